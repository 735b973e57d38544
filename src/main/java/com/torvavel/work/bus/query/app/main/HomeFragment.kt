/*
 * Shows two tabs of bus lines, nearby lines and recently viewed ones, and fills each row lazily by
 * asking the view model for line data only for rows on screen. initData sets up the list, tabs and
 * click handlers, then collects view-model flows that either replace the whole list or patch one
 * row. requestVisibleLines and those collectors share refreshCount, which decides when the loading
 * overlay hides. At start the fragment runs a one-shot location fix, which is reverse geocoded and
 * stored as the city before a nearby-bus search, or it goes straight to that search. An
 * interstitial ad is held back by a day check against a stored "create_time", and a banner is
 * requested on the first resume.
 */
package com.torvavel.work.bus.query.app.main

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.AdListener
import app.ad.AdLoadListener
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.oblaria.ads.AdManager
import com.oblaria.ads.BannerAdLoader
import com.oblaria.ads.InterstitialAdLoader
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseFragment
import com.torvavel.work.bus.query.app.bus.BusInfoActivity
import com.torvavel.work.bus.query.app.city.BusSelectActivity
import com.torvavel.work.bus.query.app.city.CitySelectActivity
import com.torvavel.work.bus.query.app.databinding.HomeFragmentBinding
import com.torvavel.work.bus.query.app.main.adapter.HomeItemAdapter
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean
import com.torvavel.work.bus.query.event.EventBus
import com.torvavel.work.bus.query.event.HomeCityRefresh
import com.torvavel.work.bus.query.event.HomeRefresh
import com.torvavel.work.bus.query.util.MmkvPrefs
import com.google.android.material.tabs.TabLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.king.android.ktx.activity.startActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar
import java.util.Date

/**
 * The class implements AMapLocationListener, so startLocationClient passes the fragment itself to
 * the location client and results arrive in onLocationChanged.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FirstViewModel, HomeFragmentBinding>(), AMapLocationListener {
    /**
     * Built lazily by startLocationClient and released in onDestroyView, which nulls it so a later
     * call builds a fresh client.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Every flow collector checks this value and drops results meant for the other tab, so a late
     * answer cannot overwrite the list being shown. requestVisibleLines also uses it to choose
     * between the history and home line requests.
     */
    var currentTab = 0 // 0为首页,1为历史
    /**
     * Assigned in initData. requestVisibleLines callers cast it with "as", so they must not run
     * before initData has set it.
     */
    var mLayoutManager: LinearLayoutManager ? = null
    /**
     * Time of the last accepted manual refresh in milliseconds. Zero means no manual refresh has
     * happened yet.
     */
    private var refreshTime = 0L
    /**
     * Checked against the gap since refreshTime. For example, a tap 45000 ms after the last
     * refresh is refused with a toast, and a tap 61000 ms after it is accepted.
     */
    private val REFRESH_TIMEOUT = 60000L // 60秒超时时间，单位为毫秒
    /**
     * Number of pending line requests. requestVisibleLines raises it, each list or index emission for
     * the shown tab lowers it, and the loading overlay is hidden once it reaches zero or below.
     * Full-list emissions lower it too, so it can go negative, which the <= 0 checks allow.
     */
    var refreshCount = 0

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
    /**
     * Rows are tested with "is HomeCenterBean" before every use, so entries of any other type are
     * never clicked through or requested.
     */
    var mAdapter = HomeItemAdapter()
    var customInterAd: InterstitialAdLoader? = null
    /**
     * Blocks a second interstitial request while one is loading or showing. Closing the ad or a
     * failed load clears it. A successful load alone does not clear it.
     */
    var isLoadAd = false
    /**
     * Created in onResume only while null, so the banner is requested once for each fragment
     * instance. onDestroyView hides it but keeps the reference.
     */
    private var customNativeAd: BannerAdLoader? = null
    var tabLayout: TabLayout? = null

    override fun getLayoutId(): Int {
        return R.layout.home_fragment
    }

    override fun initData(savedInstanceState: Bundle?) {
        mLayoutManager = LinearLayoutManager(context)
        binding.apply {
            rvHome.layoutManager = mLayoutManager
            rvHome.adapter = mAdapter
            rvHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When scrolling stops, rows that just came into view get requested. isReset
                    // is false here, so only rows still marked isLoading and not yet isLoad are
                    // sent.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                          Timber.i( "Tracer 名称: requestVisibleLines 请求")
                        requestVisibleLines(rvHome.layoutManager as LinearLayoutManager,false)
                    }
                }
            })
            // The hand-picked city saved under "key_hand_city" becomes the title. It is also
            // compared further down with "key_auto_city" to decide whether to start location.
            val cityStr = MmkvPrefs.getString("key_hand_city", "")
            binding.tvTitle.text = cityStr
            clTop.setOnClickListener {
                (activity as MainActivity).startActivity(CitySelectActivity::class.java)
            }
            clSearchTop.setOnClickListener {
                (activity as MainActivity).startActivity(BusSelectActivity::class.java)
            }
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item = mAdapter.data[position]
                if (item is HomeCenterBean) {
                    // Rows that are still loading or in error do not open. A valid row is first
                    // recorded as history through the view model, then passed whole to
                    // BusInfoActivity as the serializable "bus_info" extra.
                    if (!item.isLoading && !item.isError) {
                        viewModel.setHistoryLine(item)
                        val bundle = Bundle()
                        bundle.putSerializable("bus_info", item)
                        (activity as MainActivity).startActivity(BusInfoActivity::class.java, bundle)
                    }
                }
            }
            tvItemOpen.setOnClickListener {
                // Acts only when the list holds more than one row.
                if (mAdapter.data.size > 1) {
                    val currentTime = System.currentTimeMillis()
                    // 如果距上次刷新超过超时时间
                    if (currentTime - refreshTime > REFRESH_TIMEOUT) {
                        // A manual refresh resets the pending count and re-requests every visible
                        // row. The 60000 ms gap between manual refreshes is measured from
                        // refreshTime, which starts at 0, so the first tap always passes.
                        refreshCount = 0
                        binding.clEmpty.visibility = View.INVISIBLE
                        // The overlay shown here is hidden by a collector once enough row answers
                        // have brought refreshCount to zero or below.
                        binding.clLoading.visibility = View.VISIBLE
                        requestVisibleLines(mLayoutManager as LinearLayoutManager,true)
                        refreshTime = System.currentTimeMillis()
                    } else {
                        showToast(R.string.please_wait_refresh)
                    }
                }

            }

            // Tabs are added in this order, so position 0 is the home list and position 1 is
            // history, which matches the values currentTab uses.
            binding.tabHome.addTab(binding.tabHome.newTab().setText(getString(R.string.home_tab_1)))
            binding.tabHome.addTab(binding.tabHome.newTab().setText(getString(R.string.home_tab_2)))

            // 循环遍历所有 Tab，并设置它们的自定义视图
            for (i in 0 until binding.tabHome.tabCount) {
                val tab: TabLayout.Tab? = binding.tabHome.getTabAt(i)

                // Each tab gets the custom layout. The selected tab starts bold at 16sp in the
                // dark colour and the others start normal at 14sp in grey. The listener below
                // reapplies the same values whenever the selection changes.
                tab?.apply {
                    // 填充你的自定义Tab布局
                    setCustomView(R.layout.tab_item)

                    // 更新自定义布局内的TextView
                    val tvTabText: TextView? = customView?.findViewById(R.id.tab_text)
                    // The custom layout replaces the default label, so the text given to setText
                    // is copied into its own TextView.
                    tvTabText?.text = text

                    // 根据索引设置初始字体样式
                    if (currentTab == i) {
                        tvTabText?.setTypeface(null, Typeface.BOLD)
                        tvTabText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                        context?.let {
                            tvTabText?.setTextColor(it.getColor(R.color.FF333333))
                        }
                    } else {
                        tvTabText?.setTypeface(null, Typeface.NORMAL)
                        tvTabText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                        context?.let {
                            tvTabText?.setTextColor(it.getColor(R.color.FF999999))
                        }
                    }
                }
            }
            binding.tabHome.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {


                    // currentTab is set before the load starts, so the collectors accept the
                    // incoming emissions for the new tab and discard those for the old one.
                    // Reselecting a tab triggers no reload.
                    currentTab = tab.position

                    // 字体变亮、加大
                    // 当 Tab 被选中时，设置 TextView 的样式
                    val customView = tab.customView
                    val tvTabText: TextView? = customView?.findViewById(R.id.tab_text)
                    tvTabText?.setTypeface(null, Typeface.BOLD)
                    tvTabText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    context?.let {
                        tvTabText?.setTextColor(it.getColor(R.color.FF333333))
                    }
                    // 在这里根据选中的 Tab 执行不同操作
                    if (currentTab == 1) {
                        viewModel.getBusHistory()
                    } else {
                        viewModel.getBusHome()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // 字体变暗、缩小
                    // 当 Tab 没有被选中时，重置 TextView 的样式
                    val customView = tab.customView
                    val tvTabText: TextView? = customView?.findViewById(R.id.tab_text)
                    tvTabText?.setTypeface(null, Typeface.NORMAL)
                    tvTabText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                    context?.let {
                        tvTabText?.setTextColor(it.getColor(R.color.FF999999))
                    }
                }
                override fun onTabReselected(tab: TabLayout.Tab) {
                    // 当 Tab 被重新选择时，不需要做任何事情
                }
            })

            // 观察 ViewModel 的 homeBeanFlow
            lifecycleScope.launch {
                // Full home-list emissions are collected while the fragment is at least CREATED.
                // They apply only on the home tab, where setList replaces every row and counts as
                // one answer against refreshCount.
                viewModel.homeBeanFlow.flowWithLifecycle(
                    this@HomeFragment.lifecycle,
                    Lifecycle.State.CREATED
                ).collect { list ->
                            if (currentTab == 0) {
                                refreshCount--
                                if (refreshCount <= 0) {
                                    binding.clEmpty.visibility = View.INVISIBLE
                                    binding.clLoading.visibility = View.INVISIBLE
                                }
                                mAdapter?.setList(list)
                            }
                        }
            }
            lifecycleScope.launch {
                // Single-row answers carry an index into mAdapter.data and the new bean. An index
                // of -1 is ignored. Replacing the row in place and notifying only that position
                // leaves the rest of the list and the scroll position alone.
                viewModel.homeBeanIndexFlow.flowWithLifecycle(
                    this@HomeFragment.lifecycle,
                    Lifecycle.State.CREATED
                ).collect { it ->
                    if (it.index != -1) {
                        if (currentTab == 0) {
                            refreshCount--
                            if (refreshCount <= 0) {
                                binding.clEmpty.visibility = View.INVISIBLE
                                binding.clLoading.visibility = View.INVISIBLE
                            }
                            mAdapter.data[it.index] = it.bean
                            mAdapter.notifyItemChanged(it.index)


                        }
                    }


                }
            }

            lifecycleScope.launch {
                // Full history-list emissions follow the same rules as the home list, but only
                // while the history tab (1) is shown.
                viewModel.homeHistoryFlow.flowWithLifecycle(
                    this@HomeFragment.lifecycle,
                    Lifecycle.State.CREATED
                ).collect { list ->
                    if (currentTab == 1) {
                        refreshCount--
                        if (refreshCount <= 0) {
                            binding.clEmpty.visibility = View.INVISIBLE
                            binding.clLoading.visibility = View.INVISIBLE
                        }
                        mAdapter?.setList(list)
                    }
                }
            }



            lifecycleScope.launch {
                // Single-row answers for the history tab. They patch one row in place like the
                // home version and ignore an index of -1.
                viewModel.homeHistoryBeanIndexFlow.flowWithLifecycle(
                    this@HomeFragment.lifecycle,
                    Lifecycle.State.CREATED
                ).collect {  it ->

                    if (it.index != -1) {
                        if (currentTab == 1) {
                            refreshCount--
                            if (refreshCount <= 0) {
                                binding.clEmpty.visibility = View.INVISIBLE
                                binding.clLoading.visibility = View.INVISIBLE
                            }
                            mAdapter.data[it.index] = it.bean
                            mAdapter.notifyItemChanged(it.index)


                        }
                    }


                }
            }

            lifecycleScope.launch {
                viewModel.startHomeFlow.flowWithLifecycle(
                    this@HomeFragment.lifecycle,
                    Lifecycle.State.CREATED
                ).collect {
                    // State 1 means the home list is ready. After 500 ms the new rows have had a
                    // chance to be laid out, and requestVisibleLines only reaches positions that
                    // already have views. State 2 shows the empty view, with wording that depends
                    // on the tab.
                    if (it.state == 1) {
                        binding.clEmpty.visibility = View.INVISIBLE
                        binding.clLoading.visibility = View.INVISIBLE
                        Timber.i("Tracer startHomeFlow1111")
                        delay(500)
                        requestVisibleLines(mLayoutManager as LinearLayoutManager,true)
                    }else if (it.state == 2) {
                        // The empty message depends on the tab shown when state 2 arrives: "no
                        // history" on tab 1 and "no bus info" otherwise.
                        if (currentTab == 1) {
                            binding.tvEmpty.text = getString(R.string.no_history)
                        } else {
                            binding.tvEmpty.text = getString(R.string.no_bus_info)
                        }
                        binding.clEmpty.visibility = View.VISIBLE
                        binding.clLoading.visibility = View.INVISIBLE
                    }
                }
            }

            // One loader per view serves both the homeInterFlow path and showInterAd.
            // onDestroyView releases it.
            customInterAd = InterstitialAdLoader(requireContext())
            lifecycleScope.launch {
                // Collected only while RESUMED, so no interstitial loads while the screen is in
                // the background. Only true values act, and only when isDayToOpen allows it and no
                // ad is already in progress.
                viewModel.homeInterFlow.flowWithLifecycle(
                    this@HomeFragment.lifecycle,
                    Lifecycle.State.RESUMED
                )
                    .collect { isRefresh ->

                        if (isRefresh) {
                            if (isDayToOpen() && !isLoadAd) {
                                isLoadAd = true
                                customInterAd?.loadAd(AdManager.posIdNinth,object: AdListener() {

                                    // Closing the ad frees the isLoadAd guard and asks
                                    // MainActivity to resetTimer.
                                    override fun onAdClose() {
                                        super.onAdClose()
                                        isLoadAd = false
                                        (activity as MainActivity).resetTimer()
                                    }

                                    override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
                                        super.onAdLoadFailed(errorCode, errorMsg)
                                        isLoadAd = false
                                    }

                                    // The ad shows 5000 ms after loading, then "create_time" is
                                    // stored, which restarts the day gate checked by isDayToOpen.
                                    // The wait runs in lifecycleScope, so it is cancelled if the
                                    // fragment is destroyed first.
                                    override fun onAdLoaded() {
                                        super.onAdLoaded()
                                        lifecycleScope.launch {
                                            delay(5000)
                                            customInterAd?.show(requireActivity())
                                            setCreateTime()
                                        }
                                    }
                                })
                            }
                        }
                    }
            }

            // With neither fine nor coarse location granted, the permission row and loading
            // overlay are shown and the nearby search runs at once without a fix. Tapping the row
            // asks for fine location.
            if (!XXPermissions.isGranted(requireContext(), "android.permission.ACCESS_FINE_LOCATION") && !XXPermissions.isGranted(
                    requireContext(),
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            ) {
                clPermission.setOnClickListener {
                    XXPermissions.with(this@HomeFragment)
                        .permission("android.permission.ACCESS_FINE_LOCATION")
                        .request(object : OnPermissionCallback {
                            // A denial of fine location can still leave coarse granted, and then
                            // location starts anyway. A permanent denial opens the app settings
                            // page, whose return is handled in onActivityResult under
                            // XXPermissions.REQUEST_CODE.
                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                if (XXPermissions.isGranted(requireContext(),"android.permission.ACCESS_FINE_LOCATION") || XXPermissions.isGranted(requireContext(),"android.permission.ACCESS_COARSE_LOCATION")) {
                                    startLocationClient()
                                }else{
                                    if (never) {
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(this@HomeFragment, permissions)
                                    }else{
                                        // A non-permanent denial still starts the client, and its
                                        // result goes through onLocationChanged.
                                        startLocationClient()
                                    }
                                }
                            }

                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                startLocationClient()
                            }
                        })
                }
                binding.clPermissionView.visibility = View.GONE
                binding.clPermission.visibility = View.VISIBLE
                binding.clLoading.visibility = View.VISIBLE
                viewModel.getSearchNearlyBus()

            } else {
                // With permission held, location runs only when the hand-picked city equals the
                // last auto-located one. Otherwise the nearby search runs for the chosen city. If
                // no auto city is stored yet, location starts as well, so both branches can run in
                // one pass.
                binding.clPermission.visibility = View.GONE
                binding.clPermissionView.visibility = View.VISIBLE
                binding.clLoading.visibility = View.VISIBLE
                val cityAutoStr = MmkvPrefs.getString("key_auto_city", "")
                if (cityStr == cityAutoStr) {
                    startLocationClient()
                }else{
                    viewModel.getSearchNearlyBus()
                }
                if (cityAutoStr == "") {
                    startLocationClient()
                }
            }


        }
        /**
         * 订阅刷新事件
         */
        EventBus.getDefault().observe(this, HomeRefresh::class.java, HomeRefresh::class.java) {
            // A HomeRefresh event re-requests the visible rows after 500 ms with isReset true.
            // Rows whose isLoad is already true are still skipped by requestVisibleLines.
            lifecycleScope.launch {
                delay(500)
                requestVisibleLines(mLayoutManager as LinearLayoutManager,true)
            }
        }
        EventBus.getDefault().observe(this, HomeCityRefresh::class.java, HomeCityRefresh::class.java) {
            // With isRefreshLocation set, MainActivity geocodes the city name. Otherwise the
            // event's coordinates and address are stored as the hand city and the main screen
            // restarts through startMain.
            if(it.isRefreshLocation) {
                (activity as MainActivity).getGeocodeKeySearch(it.city)
            }else{
                (activity as MainActivity).viewModel.setHandCity(it.city, "", it.latitude, it.longitude, it.address)
                (activity as MainActivity).startMain()
            }
        }
    }
    /**
     * Time of the last interstitial shown through the homeInterFlow path, in milliseconds. It
     * reads 0 when nothing has been stored, and that value makes isDayToOpen return true.
     */
    val createTime: Long
        get() = MmkvPrefs.getLong("create_time", 0)

    /**
     * Walks every position from the first to the last visible one. For each HomeCenterBean row
     * that is still loading, or every such row when isReset is true, it sends one request unless
     * isLoad is already set. isLoad is set before sending, so repeated scroll events do not send
     * the same row twice. For example, five visible rows with two already loaded give three
     * requests and add 3 to refreshCount. When nothing is visible, both positions are -1 and the
     * single pass is skipped by the checks below.
     */
    fun requestVisibleLines(layoutManager: LinearLayoutManager,isReset: Boolean) {
        // 获取当前RecyclerView的第一个和最后一个可见子项的位置

        val firstVisibleItemPosition =
            layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition =
            layoutManager.findLastVisibleItemPosition()

        // 通过itemPosition获取子项的view
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            // Only positions that already have an attached view are requested, so rows laid out
            // later wait for the next scroll or refresh.
            val view = layoutManager.findViewByPosition(i)

                // 解析子项view的控件
                if (view != null) {
                    if (i >= 0) {
                        val bean = mAdapter.data[i]
                        if (bean is HomeCenterBean) {
                                Timber.i( "Tracer 名称: requestVisibleLines 请求111111:"+bean.busName+":"+"请求12222:"+bean.isLoad)
                            if (bean.isLoading ||  isReset) {
                                if (!bean.isLoad) {
                                    bean.isLoad = true
                                    refreshCount ++
                                    if (currentTab == 1) {
                                        // The tab shown decides which view-model call is used. The
                                        // position i goes with the request so the answer can patch
                                        // that row.
                                        viewModel.getHistoryBusLine(bean.title, bean.busName, i)
                                    } else {
                                        viewModel.getBusLine(bean.title, bean.busName, i)
                                    }
                                }
                            }
                        }
                    }
            }

        }
    }

    /**
     * Reverse geocodes a fix with a 200 m radius in the library's own coordinate type. Only a
     * reverse query is issued here, so results arrive in onRegeocodeSearched. Every failure path
     * still falls back to getSearchNearlyBus, so the list always gets some source.
     */
    fun getGeocodeSearch(latitude: Double,longitude: Double) {
        //1、构造 GeocodeSearch 对象
        val geocoderSearch = GeocodeSearch(requireContext())
        //2、设置 GeocodeSearch 的监听函数
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(
                regeocodeResult: RegeocodeResult,
                rCode: Int,
            ) {
                // The user may have left this screen before the answer came.
                if (activity == null) return
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    val cityStr = regeocodeResult.regeocodeAddress.city
                    val districtStr = regeocodeResult.regeocodeAddress.district

                    //获取当前位置的具体描述
                    val result = regeocodeResult.regeocodeAddress.formatAddress

                    val build = regeocodeResult.regeocodeAddress.building
                    val cityAutoStr = MmkvPrefs.getString("key_auto_city", "")

                    Timber.i( "Tracer, address:$result build:$build")
                    // With no auto city stored yet, only the auto city is saved and the permission
                    // rows are updated, and this branch starts no nearby search. Otherwise the fix
                    // overwrites both the auto and the hand city, the title is refreshed, the
                    // permission rows follow the current grant, and the nearby search runs.
                    if (cityAutoStr == "") {
                        (activity as MainActivity).viewModel.setAutoCity(cityStr,districtStr,latitude,longitude,result)
                        // A fix means location is allowed now, so the row asking for it goes.
                        binding.clPermission.visibility = View.GONE
                        binding.clPermissionView.visibility = View.VISIBLE
                    } else {
                        (activity as MainActivity).viewModel.setAutoCity(cityStr,districtStr,latitude,longitude,result)
                        (activity as MainActivity).viewModel.setHandCity(cityStr,districtStr,latitude,longitude,result)
                        // The title is read back from storage after setHandCity, so it shows
                        // exactly what was saved. This local shadows the outer cityStr.
                        val cityStr = MmkvPrefs.getString("key_hand_city", "")
                        binding.tvTitle.text = cityStr
                        if (!XXPermissions.isGranted(requireContext(), "android.permission.ACCESS_FINE_LOCATION") && !XXPermissions.isGranted(
                                requireContext(),
                                "android.permission.ACCESS_COARSE_LOCATION"
                            )
                        ) {
                            binding.clPermission.visibility = View.VISIBLE
                            binding.clPermissionView.visibility = View.GONE
                        } else {
                            binding.clPermission.visibility = View.GONE
                            binding.clPermissionView.visibility = View.VISIBLE
                        }
                        viewModel.getSearchNearlyBus()
                    }
                } else {
                    // 根据错误码显示对应信息，便于自己排查错误
                    viewModel.getSearchNearlyBus()
                    Timber.i( "Tracer AmapError location Error, code:$rCode, msg: error1")
                }
            }

            // Forward results follow the same city-storing rules as the reverse path, using only
            // the first address in the list. An empty list, a null list or a failure code falls
            // back to the nearby search.
            override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {
                if (activity == null) return
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    val addresses = geocodeResult.geocodeAddressList
                    if (addresses != null && addresses.size > 0) {
                        val address = geocodeResult.geocodeAddressList[0]
                        val cityStr = address.city
                        val districtStr = address.district
                        val result = address.formatAddress
                        val cityAutoStr =
                            MmkvPrefs.getString("key_auto_city", "")

                        if (cityAutoStr == "") {
                            (activity as MainActivity).viewModel.setAutoCity(cityStr,districtStr,latitude,longitude,result)
                        } else {
                            (activity as MainActivity).viewModel.setAutoCity(cityStr,districtStr,latitude,longitude,result)
                            (activity as MainActivity).viewModel.setHandCity(cityStr,districtStr,latitude,longitude,result)

                            val cityStr = MmkvPrefs.getString("key_hand_city", "")
                            binding.tvTitle.text = cityStr
                            if (!XXPermissions.isGranted(requireContext(), "android.permission.ACCESS_FINE_LOCATION") && !XXPermissions.isGranted(
                                    requireContext(),
                                    "android.permission.ACCESS_COARSE_LOCATION"
                                )
                            ) {
                                binding.clPermission.visibility = View.VISIBLE
                            } else {
                                binding.clPermission.visibility = View.GONE
                            }

                            viewModel.getSearchNearlyBus()
                        }
                    } else {
                        viewModel.getSearchNearlyBus()
                        Timber.i( "Tracer AmapError location Error, code:$rCode, msg: error2")
                    }

                } else {
                    viewModel.getSearchNearlyBus()
                    Timber.i( "Tracer AmapError location Error, code:$rCode, msg: error3")
                }
            }
        })

        //3、创建逆向偏码的请求

        val point = LatLonPoint(
            latitude,
            longitude
        )
        val query = RegeocodeQuery(point, 200f, GeocodeSearch.AMAP)
        //4、地址信息偏码请求（异步）
        geocoderSearch.getFromLocationAsyn(query)
    }

    /**
     * Compares the local midnights of "create_time" and now, and returns true once they are at
     * least one calendar day apart. For example, an ad shown at 23:50 allows another at 00:10 the
     * next day: the two midnights differ by 86400000 ms, though only 20 minutes have passed.
     */
    fun isDayToOpen() : Boolean{
        val startTime = getStartTime(createTime)
        val cycleTime = getStartTime(System.currentTimeMillis())
        if ((cycleTime - startTime) >= (24 * 60 * 60 * 1000)) { //   天
            return true
        }
        return false
    }

    /**
     * Truncates a millisecond time to the start of its day in the device's default time zone by
     * zeroing the hour, minute, second and millisecond fields.
     */
    private fun getStartTime(dateTime: Long): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(Date(dateTime))
        calendar.set(Calendar.HOUR_OF_DAY, 0) //设置为0时
        calendar.set(Calendar.MINUTE, 0) //设置为0分
        calendar.set(Calendar.SECOND, 0) //设置为0秒
        calendar.set(Calendar.MILLISECOND, 0) //设置为0毫秒
        return calendar.getTime().getTime()
    }

    /**
     * Handles the return from the settings page opened by startPermissionActivity. Location starts
     * if either location permission is now granted, and otherwise nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(requireContext(), "android.permission.ACCESS_FINE_LOCATION") || XXPermissions.isGranted(
                    requireContext(),
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            ) {
                startLocationClient()
            }
        }
    }

    /**
     * Tied to the view rather than the fragment: it stops and frees the location client so the
     * next view builds a new one, and it hides the banner and releases the interstitial loader.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        if (locationClient != null) {
            locationClient?.stopLocation()//停止定位
            locationClient?.onDestroy() //销毁定位客户端。
            locationClient = null
        }
        customNativeAd?.hide()
        customInterAd?.release()
    }

    /**
     * A null callback is ignored. A successful fix goes to reverse geocoding. Any error code falls
     * back to the nearby search without coordinates and logs the code and message.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                // 获取位置信息
                getGeocodeSearch(amapLocation.latitude,amapLocation.longitude)
            } else {
                // 定位失败
                viewModel.getSearchNearlyBus()
                Timber.i( "Tracer AmapError location Error, code:" + amapLocation.errorCode
                    .toString() + ", msg:" + amapLocation.errorInfo
                )
            }
        }
    }

    /**
     * Requests the banner into templateContainer only on the first resume, because customNativeAd
     * stays set afterwards.
     */
    override fun onResume() {
        super.onResume()
        if (customNativeAd == null) {
            customNativeAd = BannerAdLoader(requireContext())
            customNativeAd?.showAd(requireActivity(),AdManager.posIdThird,binding.templateContainer , object:AdLoadListener() {

                override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
                    super.onAdLoadFailed(errorCode, errorMsg)

                }
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    customNativeAd?.destroy()
                }
            })
        }
    }

    /**
     * Stores the current time as the reference point for the day gate in isDayToOpen.
     */
    fun setCreateTime() {
        MmkvPrefs.putLong("create_time", System .currentTimeMillis())
    }
    /**
     * Returns early when isDayToOpen is true or an ad is already in progress. Otherwise it shows
     * the interstitial as soon as it loads, with no delay, and does not update "create_time".
     */
    fun showInterAd() {
        if (isDayToOpen()) {
            return
        }
        if (isLoadAd) {
            return
        }
        isLoadAd = true
        customInterAd?.loadAd(AdManager.posIdNinth,object: AdListener() {

            override fun onAdClose() {
                super.onAdClose()
                isLoadAd = false
                (activity as MainActivity).resetTimer()
            }

            override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
                super.onAdLoadFailed(errorCode, errorMsg)
                isLoadAd = false
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                customInterAd?.show(requireActivity())
            }
        })
    }

    /**
     * 开始定位
     */
    fun startLocationClient() {
        // The client and its options are built once per view and reused. Later calls only start
        // location again.
        if (locationClient == null) {
            // The fragment is registered as the listener, so each fix reaches onLocationChanged.
            locationClient = AMapLocationClient(requireContext())
            //设置定位请求监听
            locationClient?.setLocationListener(this)
            locationOption = AMapLocationClientOption()

            // Asks for high-accuracy mode with address data and a single fix. isMockEnable false
            // refuses mock locations.
            locationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置是否返回地址信息
            locationOption?.isNeedAddress = true
            //获取一次定位结果
            locationOption?.isOnceLocation = true
            locationOption?.isMockEnable = false
            //单位是毫秒
            locationOption?.interval = 2000
            locationClient?.setLocationOption(locationOption)
        }
        // 启动定位
        locationClient?.startLocation()
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        // Stops updates but keeps the client, so startLocationClient can restart it without
        // building a new one.
        locationClient?.stopLocation()
    }
}
