/*
 * Builds a first-run consent screen: a text with three tappable links, each opening
 * BrowserAboutActivity on a bundled HTML asset with its own title, plus accept and decline
 * buttons. Accepting calls MainActivity.setFirst, while declining opens a bottom sheet that
 * repeats the linked text with its own buttons. The sheet being shown is kept in bottomDialog, so
 * opening a new one, or accepting in the sheet, dismisses it first. The host activity must be a
 * MainActivity, since every click handler casts to it.
 */
package com.torvavel.work.bus.query.app.main

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseFragment
import com.torvavel.work.bus.query.app.databinding.FirstFragmentBinding
import com.torvavel.work.bus.query.base.BaseBottomDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.king.android.ktx.activity.startActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class FirstFragment : Hilt_FirstFragment<FirstViewModel, FirstFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.first_fragment
    /**
     * Holds the last sheet created by showBottomDialog; only this class sets it, and it is not
     * cleared on dismiss, so it can refer to a closed dialog.
     */
    var bottomDialog: BottomSheetDialog? = null
        private set

    /**
     * Does nothing when no sheet has been created or the sheet is no longer showing.
     */
    fun dismissBottomDialog() {
        bottomDialog?.takeIf { it.isShowing }?.dismiss()
    }

    companion object {
        fun newInstance() = FirstFragment()
    }

    override fun initData(savedInstanceState: Bundle?) {
        Timber.i("Lumiwave FirstFragment $viewModel")

        // Each setClickSpan applies to the segment appended just before it, giving that segment
        // the link color without an underline; the plain appends between links stay unclickable,
        // and create() sets the built text on tv_content_1.
        SpanUtils
            .with(binding.tvContent1)
            .append(getString(R.string.first_content_1))
            .append(getString(R.string.user_agreement))
            .setClickSpan(ContextCompat.getColor(requireContext(), R.color.FF3468F5), false) {
                (activity as MainActivity).startActivity(BrowserAboutActivity::class.java, Bundle().apply {
                    putString("about_url", "file:///android_asset/user_agreement.html")
                    putString("about_title", getString(R.string.user_agreement_1))
                })
            }
            .append(getString(R.string.privacy_policy))
            .setClickSpan(ContextCompat.getColor(requireContext(), R.color.FF3468F5), false) {
                (activity as MainActivity).startActivity(BrowserAboutActivity::class.java, Bundle().apply {
                    putString("about_url", "file:///android_asset/privacy_policy_new_one.html")
                    putString("about_title", getString(R.string.privacy_policy_1))
                })
            }
            .append(getString(R.string.first_content_11))
            .append(getString(R.string.privacy_policy_zhai))
            .setClickSpan(ContextCompat.getColor(requireContext(), R.color.FF3468F5), false) {
                (activity as MainActivity).startActivity(BrowserAboutActivity::class.java, Bundle().apply {
                    putString("about_url", "file:///android_asset/privacy_policy_zhai.html")
                    putString("about_title", getString(R.string.privacy_policy_zhai_1))
                })
            }
            .append(getString(R.string.first_content_12))
            .create()

        // Accepting from the screen goes straight to setFirst without any sheet.
        binding.tvYes.setOnClickListener {
            (activity as MainActivity).setFirst()
        }
        binding.tvNo.setOnClickListener {
            showBottomDialog()

        }
    }

    /**
     * With the defaults, the decline sheet ignores touches outside it; for example,
     * showBottomDialog(cancel = true) lets a tap outside close it. tv_yes and tv_no get handlers
     * only if the layout contains them.
     */
    fun showBottomDialog(@LayoutRes layoutId: Int = R.layout.first_bottom_fragment, cancel: Boolean = false) {
        // Closing any previous sheet first keeps at most one sheet open through this field.
        dismissBottomDialog()
        BaseBottomDialog(requireContext())
            .apply {
                setContentView(layoutId)
                setCanceledOnTouchOutside(cancel)
                // The dialog is shown before its views are filled in; the instance is stored in
                // bottomDialog once this block finishes.
                show()
                SpanUtils
                    .with(findViewById<TextView>(R.id.tv_content_1))
                    .append(getString(R.string.first_dialog_content_1))
                    .append(getString(R.string.user_agreement))
                    .setClickSpan(ContextCompat.getColor(requireContext(), R.color.FF3468F5), false) {
                        (activity as MainActivity).startActivity(BrowserAboutActivity::class.java, Bundle().apply {
                            putString("about_url", "file:///android_asset/user_agreement.html")
                            putString("about_title", getString(R.string.user_agreement_1))
                        })
                    }
                    .append(getString(R.string.privacy_policy))
                    .setClickSpan(ContextCompat.getColor(requireContext(), R.color.FF3468F5), false) {
                        (activity as MainActivity).startActivity(BrowserAboutActivity::class.java, Bundle().apply {
                            putString("about_url", "file:///android_asset/privacy_policy_new_one.html")
                            putString("about_title", getString(R.string.privacy_policy_1))
                        })
                    }
                    .append(getString(R.string.first_content_11))
                    .append(getString(R.string.privacy_policy_zhai))
                    .setClickSpan(ContextCompat.getColor(requireContext(), R.color.FF3468F5), false) {
                        (activity as MainActivity).startActivity(BrowserAboutActivity::class.java, Bundle().apply {
                            putString("about_url", "file:///android_asset/privacy_policy_zhai.html")
                            putString("about_title", getString(R.string.privacy_policy_zhai_1))
                        })
                    }
                    .append(getString(R.string.first_dialog_content_12))
                    .create()
                // Accepting in the sheet closes it and then runs the same setFirst step as the
                // screen's own accept button.
                findViewById<TextView>(R.id.tv_yes)?.setOnClickListener {
                    dismissBottomDialog()
                    (activity as MainActivity).setFirst()
                }
                findViewById<TextView>(R.id.tv_no)?.setOnClickListener {
                    finish()
                }
            }.also { bottomDialog = it }
    }

}
