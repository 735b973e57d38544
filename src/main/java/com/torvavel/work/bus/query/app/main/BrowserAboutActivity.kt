/*
 * Shows one page in a WebView with a back button and a title, both taken from the launching
 * intent's "about_url" and "about_title" extras. initData reads the extras, configures the WebView
 * and loads the URL, while onCreate makes the status bar transparent with dark icons.
 */
package com.torvavel.work.bus.query.app.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseActivity
import com.torvavel.work.bus.query.app.databinding.BrowserAbuoutActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrowserAboutActivity : Hilt_BrowserAboutActivity<MainViewModel, BrowserAbuoutActivityBinding>() {

    override fun initData(savedInstanceState: Bundle?) {

        // The elvis branch runs only when the intent carries no extras at all; if extras exist but
        // lack "about_url", the default "" is loaded instead.
        val aboutUrl: String = intent.extras?.getString("about_url", "")
            ?: run {
                finish()
                return
            }

        val aboutTitle = intent.extras?.getString("about_title", "")

        try {
            packageManager.getPackageInfo(packageName, 0)
        } catch (t: Throwable) {

        }

        // A textZoom of 200 renders page text at twice its normal size.
        binding.browserWeb.settings.apply {

            //适应内容大小,默认NARROW_COLUMNS
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            //设置支持运行JS
            javaScriptEnabled = true
            //设置支持Dom存储（缓存,用于激活网页自身存储的某些特效）
            domStorageEnabled = true
            //支持缩放
            setSupportZoom(true)
            builtInZoomControls = true
            useWideViewPort = true
            loadWithOverviewMode = true
            //不显示内置的缩放控件
            displayZoomControls = false
            //支持自适应屏幕
            useWideViewPort = true
            //支持自适应屏幕
            loadWithOverviewMode = true
            //放大比例
            textZoom = 200

        }

        binding.browserWeb.setBackgroundColor(Color.parseColor("#FFF5F5F5"))
        // A plain WebViewClient keeps links opened from the page inside this WebView instead of
        // handing them to another app.
        binding.browserWeb.webViewClient = WebViewClient()
        binding.browserWeb.loadUrl(aboutUrl)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvBack.text = aboutTitle

    }

    override fun getLayoutId(): Int = R.layout.browser_abuout_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

}
