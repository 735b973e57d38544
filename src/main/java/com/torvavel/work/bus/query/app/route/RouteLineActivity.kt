/*
 * Shows the line options for a trip between two place names passed in the intent extras, with a
 * banner ad below them. initData reads the extras, sets up the list and its click handler, asks
 * RouteViewModel for results, then collects two view model flows. One flow feeds the adapter, and
 * the other switches between the empty layout and the list. Tapping a result opens
 * RouteLineInfoActivity with the two names and that item's bus uuid, and leaving through back
 * posts a RouteRefresh event.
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
import com.torvavel.work.bus.query.app.databinding.RouteLineActivityBinding
import com.torvavel.work.bus.query.app.route.adapter.RouteLineItemAdapter
import com.torvavel.work.bus.query.app.route.bean.RouteSearchLineBean
import com.torvavel.work.bus.query.event.EventBus
import com.torvavel.work.bus.query.event.RouteRefresh
import com.king.android.ktx.activity.startActivity
import com.king.android.ktx.core.get
import com.king.base.adapter.divider.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RouteLineActivity : Hilt_RouteLineActivity<RouteViewModel, RouteLineActivityBinding>() {
    private var customNativeAd: BannerAdLoader? = null
    var mAdapter: RouteLineItemAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.route_line_activity
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // The extras keys must match what callers put in; route_start and route_end are also
        // passed on unchanged to the info screen.
        val beginCityName = intent.extras.get("route_start", "")
        val endCityName = intent.extras.get("route_end", "")
        val startUserLoc = intent.extras.get("route_startImlgn", "")
        val endUserLoc = intent.extras.get("route_endImlgn", "")
        // A non-empty uuid selects the five-argument request with both user locations; otherwise
        // only the two names are sent.
        val uuid = intent.extras.get("route_uuid", "")
        binding.titleText.text = "$beginCityName -> $endCityName"
        // This goes through onBackPressed rather than finish, so the title back arrow also posts
        // RouteRefresh.
        binding.backImage.setOnClickListener { onBackPressed() }

        mAdapter = RouteLineItemAdapter()
        binding.routeList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                DividerItemDecoration(
                    it.context,
                    LinearLayoutManager.VERTICAL,
                    R.drawable.list_divider_00ffffff
                )
            )
            it.adapter = mAdapter
        }
        // Only RouteSearchLineBean items with a non-null bus uuid open the info screen; other rows
        // ignore the click. The bus uuid, not this screen's uuid, is sent as route_uuid, which is
        // the key RouteLineInfoActivity reads.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.data?.get(position)
            if (item is RouteSearchLineBean) {
                item.bus?.uuid?.let {
                    val bundle = Bundle().apply {
                        putString("route_start", beginCityName)
                        putString("route_end", endCityName)
                        putString("route_uuid", it)
                    }
                    startActivity(RouteLineInfoActivity::class.java, bundle)
                }
            }
        }

        // Tapping the empty layout repeats the same request chosen below, so a search can be
        // retried with the same extras.
        binding.emptyLayout.topLayout.setOnClickListener {
            if (!uuid.isNullOrEmpty()) viewModel.getRouteLine(
                uuid.toString(),
                beginCityName.toString(),
                endCityName.toString(),
                startUserLoc.toString(),
                endUserLoc.toString()
            )
            else viewModel.getRouteLine(
                beginCityName.toString(),
                endCityName.toString()
            )
        }

        if (!uuid.isNullOrEmpty()) viewModel.getRouteLine(
            uuid.toString(),
            beginCityName.toString(),
            endCityName.toString(),
            startUserLoc.toString(),
            endUserLoc.toString()
        )
        else viewModel.getRouteLine(
            beginCityName.toString(),
            endCityName.toString()
        )

        // CREATED keeps collection running from creation until destroy, so updates also arrive
        // while the screen is stopped.
        lifecycleScope.launch {
            viewModel.routeSearchLineFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { list ->
                    mAdapter?.setList(list)
                }
        }
        lifecycleScope.launch {
            viewModel.routeSearchStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect {
                    // States 1 and 2 show the empty layout and hide the list, 3 does the reverse,
                    // and any other value leaves visibility as it was; INVISIBLE keeps the list's
                    // space in the layout.
                    when (it) {
                        1, 2 -> {
                            binding.emptyLayout.adLayout.visibility = View.VISIBLE
                            binding.routeList.visibility = View.INVISIBLE
                        }
                        3 -> {
                            binding.emptyLayout.adLayout.visibility = View.INVISIBLE
                            binding.routeList.visibility = View.VISIBLE
                        }
                    }
                }
        }
        // The null check stops a second loader from being made if initData runs again on this
        // instance.
        if (customNativeAd == null) {
            customNativeAd = BannerAdLoader(this)
            customNativeAd?.showAd(
                this,
                AdManager.posIdSeventh,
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

    /**
     * RouteRefresh is posted after super, so it is sent both for the system back action and for
     * the title back arrow.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(RouteRefresh(), RouteRefresh::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Used together with the light status bar flag, so the icons are drawn dark over the
        // screen's own background.
        window.statusBarColor = Color.TRANSPARENT
        //白底黑色字体
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onDestroy() {
        super.onDestroy()
        customNativeAd?.hide()
    }
}
