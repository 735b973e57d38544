/*
 * Hosts one container view and swaps fragments into it as the view model's first-run and city
 * state dictate. The first run shows a first-use fragment; later runs record privacy consent for
 * the map SDKs, load hot cities and show a splash fragment. startPermissionAndSelectCity, the
 * geocoding callbacks and startMain then pick the location, city or main screen. A handler-based
 * idle timer, armed on touch release and on homeInterFlow, asks the current MainFragment to show
 * an interstitial ad after five seconds without a new touch.
 */
package com.torvavel.work.bus.query.app.main

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.FragmentUtils
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.bus.bean.putBusDownTipsBean
import com.torvavel.work.bus.query.app.bus.bean.putBusUpTipsBean
import com.torvavel.work.bus.query.app.databinding.MainActivityBinding
import com.hjq.permissions.XXPermissions
import dagger.hilt.android.AndroidEntryPoint
import privacy.PrivacyConfig
import app.busevent.BusQueryInfo
import app.busevent.BusTipsInfo
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel, MainActivityBinding>() {
    private val isNeedCheck = true
    var mainFragment: MainFragment? = null
    private val INACTIVITY_TIMEOUT = 5000L
    /**
     * Created while the activity is constructed, so it binds to that thread's looper and runs
     * idleRunnable on that same thread.
     */
    private val handler = Handler()

    private val idleRunnable = Runnable {
        showInterAd()
    }

    /**
     * Only DOWN and UP change the timer; MOVE and CANCEL leave any pending ad post as it is. For
     * example, a tap released at t=0.2s brings the ad at t=5.2s unless another press comes first.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // 用户开始触摸，取消定时器
            handler.removeCallbacks(idleRunnable)
        } else if (ev?.action == MotionEvent.ACTION_UP) {
            // 用户触摸结束，开始计时
            handler.removeCallbacks(idleRunnable)
            // Removing first keeps at most one idleRunnable queued, so repeated taps restart the
            // countdown rather than stacking ads.
            handler.postDelayed(idleRunnable, INACTIVITY_TIMEOUT)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Forward-geocodes the typed name and hands the first match's coordinates, city, district and
     * formatted address to the view model, then opens the main screen.
     */
    fun getGeocodeKeySearch(key: String) {
        val geocodeSearch = GeocodeSearch(applicationContext)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // Mirrors onGeocodeSearched but reads the point from the query instead of the returned
            // address.
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, resultCode: Int) {
                if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    val latLonPoint = regeocodeResult.regeocodeQuery.point
                    val selectLat = latLonPoint.latitude
                    val selectLon = latLonPoint.longitude
                    val city = regeocodeResult.regeocodeAddress.city
                    var district = regeocodeResult.regeocodeAddress.district
                    // An empty district falls back to the raw key, so the view model never
                    // receives an empty district.
                    if (district == "") {
                        district = key
                    }
                    val stationName = regeocodeResult.regeocodeAddress.formatAddress
                    viewModel.setHandCity(city, district, selectLat, selectLon, stationName)
                    startMain()
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult, resultCode: Int) {
                // On a failed code, a null list or an empty list, nothing is stored and no
                // navigation happens, so the current screen stays.
                if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (geocodeResult.geocodeAddressList != null && geocodeResult.geocodeAddressList.size > 0) {
                        val address = geocodeResult.geocodeAddressList[0]
                        val latLonPoint = address.latLonPoint
                        val selectLat = latLonPoint.latitude
                        val selectLon = latLonPoint.longitude
                        val city = address.city
                        var district = address.district
                        if (district == "") {
                            district = key
                        }
                        val stationName = address.formatAddress
                        viewModel.setHandCity(
                            city,
                            district,
                            selectLat,
                            selectLon,
                            stationName
                        )
                        startMain()
                    }
                }
            }
        })
        // name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode
        geocodeSearch.getFromLocationNameAsyn(
            GeocodeQuery(
                key.replace(
                    "市",
                    ""
                ), key
            )
        )
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Drops any WorkManager jobs still queued from earlier runs before the tips beans are
        // reset to empty objects.
        WorkManager.getInstance(this).cancelAllWork()
        putBusUpTipsBean(BusTipsInfo())
        putBusDownTipsBean(BusQueryInfo())


        lifecycleScope.launch {
            // Collected from CREATED on, so the first-run choice can replace fragments before the
            // activity is visible.
            viewModel.firstFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { firstFlow ->
                    if (firstFlow) {
                        Timber.i("Brightleaf 第一次")
                        FragmentUtils.replace(
                            supportFragmentManager,
                            FirstFragment.newInstance(),
                            R.id.container
                        )
                    } else {
                        Timber.i("Brightleaf 第二次 ")
                        // Consent is given: AMap's SDKs refuse to run in a process that has not set these.
                        ServiceSettings.updatePrivacyShow(this@MainActivity, true, true)
                        ServiceSettings.updatePrivacyAgree(this@MainActivity, true)
                        AMapLocationClient.updatePrivacyShow(this@MainActivity, true, true)
                        AMapLocationClient.updatePrivacyAgree(this@MainActivity, true)
                        viewModel.getSelectHotCities()
                        FragmentUtils.replace(
                            supportFragmentManager,
                            SplashFragment.newInstance(),
                            R.id.container
                        )

                    }
                }
        }

        lifecycleScope.launch {
            // Collected only while RESUMED, so an ad timer is never armed while paused.
            viewModel.homeInterFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collect { homeInterFlow ->
                    if (homeInterFlow) {
                        // 重置定时器
                        handler.removeCallbacks(idleRunnable)
                        handler.postDelayed(idleRunnable, INACTIVITY_TIMEOUT)
                    }
                }
        }

        // Called after both collectors are launched, so the state it loads is picked up by the
        // first collector.
        viewModel.getFirstStat()
    }

    override fun onLocationPermissionResult(isGranted: Boolean) {
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent status bar with dark icons, drawn over the layout's own background.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(idleRunnable)
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here keeps an ad from firing after the activity leaves the foreground; the
        // timer is armed again only by a touch release or a true homeInterFlow value.
        handler.removeCallbacks(idleRunnable)
    }

    /**
     * Same cancel-then-post sequence as the touch handler, for callers outside this activity.
     */
    fun resetTimer() {
        handler.removeCallbacks(idleRunnable)
        handler.postDelayed(idleRunnable, INACTIVITY_TIMEOUT)
    }

    /**
     * Records consent for AMap search and turns off the privacy dialog and check before the view
     * model is told the first run is done.
     */
    fun setFirst() {
        ServiceSettings.updatePrivacyShow(this, true, true) //设置隐私合规检查
        ServiceSettings.updatePrivacyAgree(this, true) //设置同意隐私状态
        PrivacyConfig.setShowPrivacyDialog(false)
        PrivacyConfig.setCheckPrivacy(false)
        viewModel.setFirst()
    }

    fun showInterAd() {
        // Does nothing until startMain has created a MainFragment.
        if (mainFragment != null){
            mainFragment?.showInterAd()
        }
    }


    fun startLocationCity() {
        FragmentUtils.replace(
            supportFragmentManager,
            LocationCityFragment.newInstance(),
            R.id.container
        )
    }

    fun startLocationCitySelect() {
        FragmentUtils.replace(
            supportFragmentManager,
            LocationCitySelectFragment.newInstance(),
            R.id.container
        )
    }

    /**
     * Keeps a reference to the new fragment so idle timeouts can reach it; without a stored city
     * the activity closes.
     */
    fun startMain() {
        if (viewModel.isHaveCity()) {
            mainFragment = MainFragment.newInstance()
            FragmentUtils.replace(
                supportFragmentManager,
                mainFragment!!,
                R.id.container
            )
        } else {
            finish()
        }
    }

    fun startPermissionAndSelectCity() {
        // Either fine or coarse location permission counts as granted.
        if (XXPermissions.isGranted(this, ACCESS_FINE_LOCATION) || XXPermissions.isGranted(this, ACCESS_COARSE_LOCATION)) {
            // Order matters: a first-time city pick wins over an existing city, and the selection
            // screen is the last fallback.
            if (viewModel.isFirstCity()) {
                startLocationCity()
            } else if (viewModel.isHaveCity()) {
                startMain()
            } else {
                startLocationCitySelect()
            }
        } else {
            // Without permission, a first launch asks via LocationFragment; after that the same
            // three-way city choice applies as with permission.
            if (viewModel.isFirstLocation()) {
                FragmentUtils.replace(supportFragmentManager, LocationFragment.newInstance(), R.id.container)
            } else {
                if (viewModel.isFirstCity()) {
                    startLocationCity()
                } else if (viewModel.isHaveCity()) {
                    startMain()
                } else {
                    startLocationCitySelect()
                }
            }
        }
    }


}
