/*
 * A one-screen activity: the base class inflates about_activity and then calls initData, which
 * fills the version label and wires the back arrow.
 */
package com.torvavel.work.bus.query.app.about

import android.os.Bundle
import com.torvavel.work.bus.query.app.BuildConfig
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.databinding.AboutActivityBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * About: the app's version, and back.
 */
@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity<AboutViewModel, AboutActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.about_activity

    override fun initData(savedInstanceState: Bundle?) {
        // With a VERSION_NAME of 1.2.0 the label reads V1.2.0.
        binding.tvVersion.text = "V" + BuildConfig.VERSION_NAME
        binding.ivBack.setOnClickListener { finish() }
    }
}
