package com.torvavel.work.bus.query.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Base of the screens: binds getLayoutId() (DataBinding unless isBinding() is false), then calls
 * initData. The view model is created on first use, through ViewModelProvider with this
 * activity's default factory (Hilt's, for activities that extend their Hilt_X), and its loading
 * and message events drive showLoading/hideLoading and showToast.
 */
abstract class BaseActivity<VM : BaseViewModel, VDB : ViewDataBinding> : AppCompatActivity(), IView<VM> {

    val viewModel: VM by lazy { createViewModel().also { observeViewModel(it) } }

    lateinit var binding: VDB

    val context: Context get() = this

    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isBinding()) {
            binding = DataBindingUtil.setContentView(this, getLayoutId())
            binding.lifecycleOwner = this
        } else {
            setContentView(getLayoutId())
        }
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        destroyData()
    }

    override fun isBinding(): Boolean = true

    override fun createViewModel(): VM = ViewModelProvider(this)[viewModelClass(javaClass)]

    private fun observeViewModel(viewModel: VM) {
        lifecycleScope.launch {
            viewModel.loadingState.flowWithLifecycle(lifecycle).collect { if (it) showLoading() else hideLoading() }
        }
        lifecycleScope.launch {
            viewModel.messageEvent.flowWithLifecycle(lifecycle).collect { showToast(it) }
        }
    }

    override fun showToast(@StringRes resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    override fun showToast(text: CharSequence) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        if (isFinishing || isDestroyed) {
            return
        }
        val dialog = loadingDialog ?: BaseDialog(this).apply {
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

    /** Called from onDestroy, for screens that release views or clients there. */
    open fun destroyData() {
    }

    /** Location permission outcome, for screens that ask for it. */
    open fun onLocationPermissionResult(isGranted: Boolean) {
    }
}
