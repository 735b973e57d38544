package com.torvavel.work.bus.query.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Base of the fragments: inflates getLayoutId() (DataBinding unless isBinding() is false) and
 * calls initData once the view exists. The view model, scoped to this fragment, is created on
 * first use through ViewModelProvider with the activity's default factory (Hilt's, for
 * activities that extend their Hilt_X); its loading and message events drive
 * showLoading/hideLoading and showToast.
 */
abstract class BaseFragment<VM : BaseViewModel, VDB : ViewDataBinding> : Fragment(), IView<VM> {

    val viewModel: VM by lazy { createViewModel().also { observeViewModel(it) } }

    lateinit var binding: VDB

    private var loadingDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (isBinding()) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            binding.lifecycleOwner = this
            return binding.root
        }
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
    }

    override fun onDestroyView() {
        hideLoading()
        super.onDestroyView()
    }

    override fun isBinding(): Boolean = true

    override fun createViewModel(): VM =
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[viewModelClass(javaClass)]

    private fun observeViewModel(viewModel: VM) {
        lifecycleScope.launch {
            viewModel.loadingState.flowWithLifecycle(lifecycle).collect { if (it) showLoading() else hideLoading() }
        }
        lifecycleScope.launch {
            viewModel.messageEvent.flowWithLifecycle(lifecycle).collect { showToast(it) }
        }
    }

    override fun showToast(@StringRes resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    override fun showToast(text: CharSequence) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        val context = context ?: return
        val dialog = loadingDialog ?: BaseDialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }.also { loadingDialog = it }
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun hideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** Closes the host activity. */
    fun finish() {
        activity?.finish()
    }

    /** Back press handed down by the host; true when this fragment consumed it. */
    open fun onBackPressed(): Boolean = false
}
