package com.torvavel.work.bus.query

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * An empty screen on the injected base (Hilt_MainTestActivity), with the main activity's layout;
 * nothing in the app opens it.
 */
@AndroidEntryPoint
class MainTestActivity : Hilt_MainTestActivity<BaseViewModel, ViewDataBinding>() {

    override fun isBinding(): Boolean = false

    override fun getLayoutId(): Int = R.layout.main_activity

    override fun initData(savedInstanceState: Bundle?) {
    }
}
