/*
 * Shows the profile tab. One row opens the about screen and another opens a message dialog. A
 * banner ad is requested into the template container on resume and hidden when the view is
 * destroyed.
 */
package com.torvavel.work.bus.query.app.main

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.oblaria.ads.AdManager
import com.oblaria.ads.BannerAdLoader
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.about.AboutActivity
import com.torvavel.work.bus.query.base.BaseFragment
import com.torvavel.work.bus.query.app.databinding.MyFragmentBinding
import app.ad.AdLoadListener
import com.king.android.ktx.activity.startActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyFragment : Hilt_MyFragment<FirstViewModel, MyFragmentBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.my_fragment
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cast requires MainActivity as the host; any other host throws ClassCastException on
        // click.
        binding.clAbout.setOnClickListener {
            (activity as MainActivity).startActivity(AboutActivity::class.java)
        }
        binding.clKe.setOnClickListener {
            // The dialog has no buttons, so setCancelable(true) is what lets back or an outside
            // tap close it.
            AlertDialog.Builder(requireContext()).setCancelable(true).setMessage(R.string.my_ke_content).show()
        }
    }

    companion object {

        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    //自定义原生广告
    private var customNativeAd: BannerAdLoader? = null

    override fun onResume() {
        super.onResume()
        // The loader is created only while the field is null, so later resumes of the same
        // fragment instance request no new banner.
        if (customNativeAd == null) {
            customNativeAd = BannerAdLoader(requireContext())
            customNativeAd?.showAd(requireActivity(), AdManager.posIdFirst, binding.templateContainer, object : AdLoadListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    customNativeAd?.destroy()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        customNativeAd?.hide()
    }
}
