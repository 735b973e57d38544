/*
 * Shows the details of one route line, chosen by the uuid in the intent, with a banner ad.
 * initData finishes at once when the uuid is empty. Otherwise it sets up the list, asks
 * RouteViewModel for the details and collects routeLineInfoLineFlow into the adapter until the
 * activity is destroyed. The keys route_start, route_end and route_uuid match the ones
 * RouteLineActivity puts in its bundle.
 */
package com.torvavel.work.bus.query.app.route

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.AdLoadListener
import com.oblaria.ads.AdManager
import com.oblaria.ads.BannerAdLoader
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.databinding.RouteLineInfoActivityBinding
import com.torvavel.work.bus.query.app.route.adapter.RouteLineInfoItemAdapter
import com.king.android.ktx.core.get
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RouteLineInfoActivity :
    Hilt_RouteLineInfoActivity<RouteViewModel, RouteLineInfoActivityBinding>() {
    private var customNativeAd: BannerAdLoader? = null
    var mAdapter: RouteLineInfoItemAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.route_line_info_activity
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        val beginCityName = intent.extras.get("route_start", "")
        val endCityName = intent.extras.get("route_end", "")
        val uuid = intent.extras.get("route_uuid", "")
        // An empty uuid ends the screen before any request or ad is made; finish does not stop
        // this method, so all the setup sits in the else branch.
        if (uuid == "") {
            finish()
        } else {
            // Unlike RouteLineActivity, this back button calls finish directly, so no RouteRefresh
            // event is posted.
            binding.backButton.setOnClickListener { finish() }
            mAdapter = RouteLineInfoItemAdapter()
            binding.routeInfoList.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = mAdapter
            }
            viewModel.getRouteLineInfo(
                uuid!!,
                beginCityName!!,
                endCityName!!
            )
            // Each list that is emitted replaces the adapter's contents; CREATED keeps collection
            // running until onDestroy.
            lifecycleScope.launch {
                viewModel.routeLineInfoLineFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                    .collect { list ->
                        mAdapter?.setList(list)
                    }
            }
            // This screen uses ad position posIdSixth, while the line list screen uses
            // posIdSeventh.
            if (customNativeAd == null) {
                customNativeAd = BannerAdLoader(this)
                customNativeAd?.showAd(
                    this,
                    AdManager.posIdSixth,
                    binding.templateContainer,
                    object : AdLoadListener() {

                        override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
                            super.onAdLoadFailed(errorCode, errorMsg)
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            customNativeAd?.destroy()
                        }
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        //白底黑色字体
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Hides the banner loader if initData created one; when the uuid was empty the loader stays
     * null and nothing happens.
     */
    override fun onDestroy() {
        super.onDestroy()
        customNativeAd?.hide()
    }
}
