package com.torvavel.work.bus.query

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.torvavel.work.bus.query.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * A bare screen for trying the Hilt wiring: the plain content layout, no data binding, and the
 * base ViewModel from the Hilt factory. Nothing in the app starts it.
 */
@AndroidEntryPoint
class MainTestActivity : Hilt_MainTestActivity<BaseViewModel, ViewDataBinding>() {

    override fun isBinding(): Boolean = false

    override fun getLayoutId(): Int = R.layout.mvvmframe_content_activity

    override fun initData(savedInstanceState: Bundle?) {
    }
}
