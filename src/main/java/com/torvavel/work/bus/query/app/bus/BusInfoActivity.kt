/*
 * Shows the detail screen for one bus line: the line arrives as a HomeCenterBean in the launching
 * intent, and two header views in a RecyclerView show it. The first header holds the line's
 * summary and next-bus texts; the second holds a horizontal strip of stations. Taps on refresh,
 * direction switch or a station call viewModel.getBusLine, and each bean from homeCenterBeanFlow
 * redraws the headers. Boarding and alighting reminders are stored through the get/put tips
 * helpers and run as one-time WorkManager jobs tagged "key_up_tips" and "key_down_tips", chosen in
 * bottom sheets and confirmed in timed dialogs. The isSelect flags in mAdapterStation's data, the
 * info and isUp fields, and one customTimeNativeAd shared by every popup connect these handlers,
 * while an interstitial is tried after refreshes and after five idle seconds.
 */
package com.torvavel.work.bus.query.app.bus

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.oblaria.ads.AdManager
import com.oblaria.ads.BannerAdLoader
import com.oblaria.ads.InterstitialAdLoader
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.bus.adapter.BusDownItemAdapter
import com.torvavel.work.bus.query.app.bus.adapter.BusInfoItemAdapter
import com.torvavel.work.bus.query.app.bus.adapter.BusInfoStationItemAdapter
import com.torvavel.work.bus.query.app.bus.adapter.BusInfoTimeItemAdapter
import com.torvavel.work.bus.query.app.bus.bean.BusInfoBean
import com.torvavel.work.bus.query.app.bus.bean.BusInfoTimeBean
import com.torvavel.work.bus.query.app.bus.bean.getBusDownTipsBean
import com.torvavel.work.bus.query.app.bus.bean.getBusUpTipsBean
import com.torvavel.work.bus.query.app.bus.bean.putBusDownTipsBean
import com.torvavel.work.bus.query.app.bus.bean.putBusUpTipsBean
import com.torvavel.work.bus.query.app.bus.bean.setStartInfo
import com.torvavel.work.bus.query.app.databinding.BusInfoActivityBinding
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean
import com.torvavel.work.bus.query.app.work.DownWorker
import com.torvavel.work.bus.query.app.work.UpWorker
import com.torvavel.work.bus.query.base.BaseActivity
import com.torvavel.work.bus.query.base.BaseBottomDialog
import com.torvavel.work.bus.query.base.BaseDialog
import com.torvavel.work.bus.query.bean.BusBuses
import com.torvavel.work.bus.query.event.EventBus
import com.torvavel.work.bus.query.event.HomeRefresh
import com.torvavel.work.bus.query.util.MmkvPrefs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import dagger.hilt.android.AndroidEntryPoint
import app.ad.AdListener
import app.ad.AdLoadListener
import app.busevent.BusDownTipsDetail
import app.busevent.BusQueryInfo
import app.busevent.BusTipsDetail
import app.busevent.BusTipsInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Hilt-injected screen whose ViewModel and binding types come from the generated
 * Hilt_BusInfoActivity base. Everything is wired in initData, and nothing is set up unless the
 * "bus_info" extra holds a HomeCenterBean.
 */
@AndroidEntryPoint
class BusInfoActivity : Hilt_BusInfoActivity<BusInfoViewModel, BusInfoActivityBinding>() {
    /**
     * Last dialog built by showUpReSureDialog, kept so that a later show or dismiss can close it.
     * Only this class can replace it.
     */
    var upReSureDialog: Dialog? = null
        private set

    /**
     * Hides whichever customTimeNativeAd the most recent popup created, then dismisses the dialog
     * only if it is still showing. Calling it when nothing was ever shown does nothing.
     */
    fun dismissUpReSureDialog() {
        customTimeNativeAd?.hide()
        upReSureDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }


    /**
     * Line being displayed. initData replaces this default with the intent's bean, and later the
     * station click, the reminder records and setData all read from or write to it.
     */
    var info = HomeCenterBean()
    /**
     * Minimum gap between manual refreshes: 60 * 1000 ms is one minute.
     */
    private val REFRESH_TIMEOUT = 60 * 1000L

    /**
     * Bottom sheet for choosing how many stops ahead the boarding reminder fires. It is set at the
     * end of showUpBottomDialog.
     */
    var upBottomDialog: BottomSheetDialog? = null
        private set

    fun dismissUpBottomDialog() {
        upBottomDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Bottom sheet for choosing the alighting station. It is set at the end of
     * showDownBottomDialog.
     */
    var downBottomDialog: BottomSheetDialog? = null
        private set

    fun dismissDownBottomDialog() {
        downBottomDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Time of the last accepted manual refresh, in epoch milliseconds. Only the tvOpen handler
     * reads or writes it.
     */
    private var lastRefreshTime: Long = 0

    /**
     * Direction of travel passed to getBusLine. Reminders store it as 0 when true and 1 when
     * false.
     */
    var isUp = true

    override fun getLayoutId(): Int {
        return R.layout.bus_info_activity
    }

    /**
     * Returns local midnight of the given instant. For example, 14:37:12.500 on some day becomes
     * 00:00:00.000 on that same day, so two instants on the same calendar day map to the same
     * value.
     */
    private fun getStartTime(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time.time
    }


    /**
     * setStartInfo(true) here is paired with setStartInfo(false) in onDestroy. The status bar is
     * made transparent, and the light-status-bar flag asks for dark icons on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStartInfo(true)
        this.window.statusBarColor = Color.TRANSPARENT
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    override fun initData(savedInstanceState: Bundle?) {
        // The line comes as a Serializable under the "bus_info" key. With no extras or no value,
        // the screen closes at once.
        val bundle = this.intent.extras
        val item = bundle?.getSerializable("bus_info")
        if (item == null) {
            finish()
            return
        }

        // Any other Serializable type is ignored: the screen stays open, but no listener, adapter
        // or subscription is set up.
        if (item is HomeCenterBean) {
            info = item
            // isStart lets the flow collector below show the refresh toast even when the reloaded
            // bean has no busRt.
            info.isStart = true
            binding.ivBack.setOnClickListener {
                onBackPressed()
            }
            binding.tvOpen.setOnClickListener {
                // Allows at most one manual refresh per REFRESH_TIMEOUT. lastRefreshTime starts at 0,
                // so the first tap always passes.
                if (System.currentTimeMillis() - lastRefreshTime > REFRESH_TIMEOUT) {
                    viewModel.getBusLine(info, isUp, true)
                    lastRefreshTime = System.currentTimeMillis()
                } else {
                    showToast(R.string.please_wait_refresh)
                }
            }
            // Boarding reminder toggle. It asks for notification permission, which is
            // asynchronous, and acts on the selected station right away without waiting for the
            // permission result.
            binding.clUp.setOnClickListener {
                XXPermissions.with(this)
                    .permission("android.permission.POST_NOTIFICATIONS")
                    .request(UpTipsPermissionCallback())

                // Read once before the loop, so every station is compared with the same stored
                // reminder.
                val upTipsInfo = getBusUpTipsBean()
                mAdapterStation?.let {
                    it.data.forEachIndexed { index, node ->
                        if (node is BusInfoBean) {
                            if (node.isSelect) {
                                // The first station has no earlier stops to count down from, so a
                                // reminder cannot be set there; showUpBottomDialog relies on this
                                // and never gets index 0.
                                if (index == 0) {
                                    showToast(R.string.up_bus_tips_open_first)
                                } else if (upTipsInfo.tipsId == node.sid) {
                                    putBusUpTipsBean(BusTipsInfo())
                                    WorkManager.getInstance(this).cancelAllWorkByTag("key_up_tips")
                                    binding.switchUp.isChecked = false
                                    showToast(R.string.up_bus_tips_close)
                                } else {
                                    // With an empty stored tipsId the count sheet opens; a
                                    // reminder on a different station first asks for confirmation,
                                    // with type 0.
                                    if (upTipsInfo.tipsId == "") {
                                        showUpBottomDialog(bean = node, index = index)
                                    } else {
                                        showUpReSureDialog(type = 0)
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // Alighting reminder. A stored non-empty tipsId leads to the type 1 confirm dialog;
            // otherwise the station picker opens.
            binding.clDown.setOnClickListener {
                XXPermissions.with(this)
                    .permission("android.permission.POST_NOTIFICATIONS")
                    .request(DownTipsPermissionCallback())

                val downTipsInfo = getBusDownTipsBean()
                if (downTipsInfo.tipsId != "") {
                    showUpReSureDialog(type = 1)
                } else {
                    showDownBottomDialog()
                }
            }

            // Outer list. It has no item data of its own in this class and serves as a holder for
            // the two header views added below.
            mAdapter = BusInfoItemAdapter()
            binding.rvBus.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }

            // 创建顶部item view
            val headerOneView: View =
                LayoutInflater.from(this).inflate(R.layout.rv_bus_info_header_item, null)
            val titleOneTv = headerOneView.findViewById<TextView>(R.id.tv_title)
            val titleTwoTv = headerOneView.findViewById<TextView>(R.id.tv_time)
            val openTv = headerOneView.findViewById<TextView>(R.id.tv_open)
            val switchTv = headerOneView.findViewById<TextView>(R.id.tv_switch)
            val busOneTv = headerOneView.findViewById<TextView>(R.id.tv_bus_one_content)
            val oneWaitIv = headerOneView.findViewById<ImageView>(R.id.iv_one_wait)
            val busTwoTv = headerOneView.findViewById<TextView>(R.id.tv_bus_two_content)
            val twoWaitIv = headerOneView.findViewById<ImageView>(R.id.iv_two_wait)

            // Flips the direction and reloads at once with the new value.
            switchTv.setOnClickListener {
                isUp = !isUp
                viewModel.getBusLine(info, isUp, true)
            }

            // showTimeDialog reads nodeList[0] when no later departure is found, so it must never
            // get an empty busTimes; this check covers that.
            openTv.setOnClickListener {
                if (info.busTimes.isNullOrEmpty()) {
                    Toaster.show(getString(R.string.bus_fa_no))
                } else {
                    showTimeDialog(bean = info)
                }
            }

            // Headers are shown in the order they are added: the summary first, then the station
            // strip.
            mAdapter?.addHeaderView(headerOneView)

            // 创建底部item view
            val headerTwoView: View =
                LayoutInflater.from(this)
                    .inflate(R.layout.rv_bus_info_header_station_item, null)
            // Station strip, scrolled sideways; setData fills it and scrolls it to the current
            // station.
            val stationRv = headerTwoView.findViewById<RecyclerView>(R.id.rv_bus_station)

            mAdapterStation = BusInfoStationItemAdapter()
            stationRv.apply {
                layoutManager =
                    LinearLayoutManager(
                        this@BusInfoActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                adapter = mAdapterStation
            }

            mAdapter?.addHeaderView(headerTwoView)

            // Selecting a station moves isSelect to the tapped index, syncs the boarding switch
            // with the stored reminder and marks which later stations can be checked.
            mAdapterStation?.setOnItemClickListener { _, _, position ->

                val item = mAdapterStation?.data?.get(position)

                val upTipsInfo = getBusUpTipsBean()
                mAdapterStation?.let {

                    // Becomes the tapped index once the loop reaches it. Only stations after it
                    // get isShowCheck true. For example, tapping position 2 of 5 stations leaves
                    // indexes 0 to 2 false and sets indexes 3 and 4 true.
                    var tempPosition = -1
                    it.data.forEachIndexed { index, node ->
                        if (node is BusInfoBean) {
                            node.isSelect = index == position

                            if (index == position) {
                                binding.switchUp.isChecked = upTipsInfo.tipsId == node.sid
                                tempPosition = index
                            }

                            node.isCheck = false
                            if (tempPosition == -1) {
                                node.isShowCheck = false
                            } else {
                                if (tempPosition < index) {
                                    node.isShowCheck = true
                                } else {
                                    node.isShowCheck = false
                                }
                            }
                        }
                    }
                    // Puts the same list back into the adapter so the changed flags are drawn
                    // again.
                    it.setList(it.data)
                }
                // The next-bus texts follow the chosen station.
                if (item is BusInfoBean) {
                    info.bus = item.title
                    // Reloads for the chosen station name, passing false where the refresh and
                    // switch handlers pass true.
                    viewModel.getBusLine(info, isUp, false)
                }
            }

            setData(info, headerOneView, headerTwoView)
            // Collected from CREATED upward, so updates also arrive while the screen is paused in
            // the background. A bean with busRt goes to HeaderBeanCollector, shows the success
            // toast and then tries an interstitial. A bean without busRt still shows the toast if
            // isStart is set.
            lifecycleScope.launch {
                    viewModel.homeCenterBeanFlow.flowWithLifecycle(
                        lifecycle,
                        Lifecycle.State.CREATED
                    )
                    .collect { bean ->
                        if (bean.busRt != null) {
                            HeaderBeanCollector(this@BusInfoActivity, headerOneView, headerTwoView).emit(bean)
                            showToast(R.string.refresh_success)
                            showInterAd()
                        } else if (bean.isStart) {
                            showToast(R.string.refresh_success)
                        }
                    }
            }

            // The null check means the banner loader is created at most once per activity
            // instance, even if initData runs again.
            if (customNativeAd == null) {
                customNativeAd = BannerAdLoader(this)
                customNativeAd?.showAd(this, AdManager.posIdFourth, binding.templateContainer, object :
                    AdLoadListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        customNativeAd?.destroy()
                    }
                    override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
                        super.onAdLoadFailed(errorCode, errorMsg)
                    }
                })
            }

            // A new loader each time initData runs; onDestroy releases only the one held here.
            customInterAd = InterstitialAdLoader(this)

            // Collected only while RESUMED, so values emitted in the background are handled after
            // the screen returns.
            lifecycleScope.launch {
                viewModel.homeInterFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                    .collect(InterAdFlowCollector(this@BusInfoActivity))
            }

            // Either event with isDao set reloads the line and opens the arrival dialog, unless the
            // app is in the background with notifications allowed (MainFragment notifies then).
            // Both subscriptions end with unregister in onDestroy.
            EventBus.getInstance()
                .subscribe(this, BusDownTipsDetail::class.java, BusDownTipsDetail::class.java) {
                    if (it.isDao) {
                        Timber.i("BusDemo DownWorker 弹窗提醒 info")
                        lifecycleScope.launch {
                            showDownTips(it)
                        }

                    }

                }

            EventBus.getInstance().subscribe(this, BusTipsDetail::class.java, BusTipsDetail::class.java) {
                if (it.isDao) {
                    Timber.i("BusDemo UpWorker 弹窗提醒 info")
                    lifecycleScope.launch {
                        showUpTips(it)
                    }
                }
            }
        }
    }

    /**
     * Interstitial loader shared by showInterAd and the homeInterFlow collector.
     */
    internal var customInterAd: InterstitialAdLoader? = null


    /**
     * HomeRefresh is posted after super, which normally finishes the activity, so subscribers can
     * reload once this screen closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val event = HomeRefresh()
        EventBus.getInstance().post(event, HomeRefresh::class.java)
    }

    /**
     * Reverses the onCreate and initData setup: clears the start flag, drops both EventBus
     * subscriptions, frees the ad loaders and removes any pending idle callback so it cannot run
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        setStartInfo(false)
        EventBus.getInstance().unregister(this)
        customNativeAd?.hide()
        customNativeAd?.destroy()

        customTimeNativeAd?.hide()
        customTimeNativeAd?.destroy()
        customInterAd?.release()
        handler.removeCallbacks(idleRunnable)

    }

    /**
     * True while an interstitial request is in progress. It stops a second load from starting
     * before the first closes or fails.
     */
    internal var isLoadAd = false

    /**
     * Tries to load and show an interstitial. It is called after each refresh that carries busRt
     * and by the idle timer. It returns early when isDayToOpen is true or a load is already
     * running.
     */
    fun showInterAd() {
        // isDayToOpen uses the stored create time. With the default of 0 it compares against the
        // day of that instant, so the difference is far over a day and this returns at once.
        if(isDayToOpen()) {
            return
        }

        if (isLoadAd) {
            return
        }

        isLoadAd = true


        // The ad is shown as soon as it loads. Closing it starts the idle timer again, and a
        // failure only clears the flag without rescheduling.
        customInterAd?.loadAd(AdManager.posIdTenth, object: AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                customInterAd?.show(this@BusInfoActivity)

            }
            // After a close, showInterAd runs again after INACTIVITY_TIMEOUT unless a touch or
            // onPause cancels the callback first.
            override fun onAdClose() {
                super.onAdClose()
                isLoadAd = false
                handler.removeCallbacks(idleRunnable)
                handler.postDelayed(idleRunnable, INACTIVITY_TIMEOUT)

            }

            override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
                super.onAdLoadFailed(errorCode, errorMsg)
                isLoadAd = false

            }
        })

    }



    /**
     * Read again from MmkvPrefs on every access, so a new setCreateTime is seen right away.
     */
    val createTime: Long
        get() = MmkvPrefs.getLong("create_time_info", 0)

    // 是否已过一天
    fun isDayToOpen(): Boolean {
        val startDay = getStartTime(this.createTime)
        val today = getStartTime(System.currentTimeMillis())
        return today - startDay >= 86400000
    }

     /**
      * Stores the current time under the same key that createTime reads.
      */
     fun setCreateTime() {
        MmkvPrefs.putLong("create_time_info", System.currentTimeMillis())
    }


    internal val INACTIVITY_TIMEOUT = 5000L // 无操作超时时间
    /**
     * Created while the activity is being constructed, so it uses the main thread's looper;
     * idleRunnable therefore runs on the UI thread.
     */
    internal val handler = Handler()
    /**
     * The idle callback. It only calls showInterAd, whose own guards decide whether anything
     * loads.
     */
    internal val idleRunnable = Runnable {

        showInterAd()

    }

    // 触摸事件监听
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only down and up events touch the timer. A press cancels it and a release restarts the
        // full 5000 ms, so the ad is tried 5 s after the last lift of a finger; move and cancel
        // events leave it as it is.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // 触摸开始
            handler.removeCallbacks(idleRunnable)
        } else if (ev?.action == MotionEvent.ACTION_UP) {
            // 触摸结束
            // 重置计时器
            handler.removeCallbacks(idleRunnable)
            handler.postDelayed(idleRunnable, INACTIVITY_TIMEOUT)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Stops the idle timer in the background. It starts again only after the next touch release or
     * ad close.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(idleRunnable)
    }

    /**
     * Draws a HomeCenterBean into both headers and rebuilds the station strip from info.busRt. The
     * views are looked up again here, so it works with any pair of inflated headers of these
     * layouts.
     */
    fun setData(info: HomeCenterBean, headerOneView: View, headerTwoView: View) {

        binding.tvBack.text = info.busName

        val titleOneTv = headerOneView.findViewById<TextView>(R.id.tv_title)
        val titleTwoTv = headerOneView.findViewById<TextView>(R.id.tv_time)
        val openTv = headerOneView.findViewById<TextView>(R.id.tv_open)
        val switchTv = headerOneView.findViewById<TextView>(R.id.tv_switch)
        val busOneTv = headerOneView.findViewById<TextView>(R.id.tv_bus_one_content)
        val oneWaitIv = headerOneView.findViewById<ImageView>(R.id.iv_one_wait)
        val busTwoTv = headerOneView.findViewById<TextView>(R.id.tv_bus_two_content)
        val twoWaitIv = headerOneView.findViewById<ImageView>(R.id.iv_two_wait)

        val stationRv = headerTwoView.findViewById<RecyclerView>(R.id.rv_bus_station)

        // Without busRt, both title lines show fallback strings instead of the start and end times
        // and station names.
        if (info.busRt == null) {
            titleTwoTv.text = getString(R.string.bus_fa_no)
            titleOneTv.text = getString(R.string.bus_zhan_no)
        } else {
            titleTwoTv.text = getString(
                R.string.bus_start_end_time,
                info.busRt?.lineinfo?.fir_time,
                info.busRt?.lineinfo?.end_time
            )
            titleOneTv.text = "${info.busRt?.lineinfo?.sta_sta} -> ${info.busRt?.lineinfo?.end_sta}"
        }

        // waitType chooses the icon, text and colour of the first bus line. Types 0 and 3 are
        // blue, 1 is yellow, and 2 and any other value hide the icon and use grey. Only type 3
        // puts waitStation and waitMinute into the text.
        if (info.waitType == 0) {
            oneWaitIv.visibility = View.VISIBLE
            oneWaitIv.setImageResource(R.drawable.ic_notice_blue)
            busOneTv.text = getString(R.string.bus_wait_0)
            busOneTv.setTextAppearance(R.style.home_bus_FF3468F5)
        } else if (info.waitType == 1) {
            oneWaitIv.visibility = View.VISIBLE
            oneWaitIv.setImageResource(R.drawable.ic_notice_yellow)
            busOneTv.text = getString(R.string.bus_wait_1)
            busOneTv.setTextAppearance(R.style.home_bus_FFEC662B)
        } else if (info.waitType == 2) {
            oneWaitIv.visibility = View.INVISIBLE
            busOneTv.text = getString(R.string.bus_wait_2)
            busOneTv.setTextAppearance(R.style.home_bus_FF999999)
        } else if (info.waitType == 3) {
            oneWaitIv.visibility = View.VISIBLE
            oneWaitIv.setImageResource(R.drawable.ic_notice_blue)
            busOneTv.text =
                getString(R.string.bus_wait_3, info.waitStation, info.waitMinute)
            busOneTv.setTextAppearance(R.style.home_bus_FF3468F5)
        } else {
            oneWaitIv.visibility = View.INVISIBLE
            busOneTv.text = getString(R.string.bus_wait_4)
            busOneTv.setTextAppearance(R.style.home_bus_FF999999)
        }

        // Second bus line: type 3 mirrors the first line's type 3. Every other type uses grey with
        // no icon and shows a departure time taken from waitNextMinute, or the first departure
        // from lineinfo, or the bus_wait_2 text when neither is available.
        if (info.waitNextType == 3) {
            twoWaitIv.visibility = View.VISIBLE
            twoWaitIv.setImageResource(R.drawable.ic_notice_blue)
            busTwoTv.text =
                getString(R.string.bus_wait_3, info.waitNextStation, info.waitNextMinute)
            busTwoTv.setTextAppearance(R.style.home_bus_FF3468F5)
        } else {
            if (info.waitNextType == 2) {
                twoWaitIv.visibility = View.INVISIBLE
                // For type 2, an empty waitNextMinute falls back to lineinfo's fir_time.
                if (info.waitNextMinute == "") {
                    if (info.busRt == null) {
                        busTwoTv.text = getString(R.string.bus_wait_2)
                    } else {
                        if (info.busRt?.lineinfo?.fir_time == "") {
                            busTwoTv.text = getString(R.string.bus_wait_2)
                        } else {
                            busTwoTv.text = getString(R.string.bus_wait_5, info.busRt?.lineinfo?.fir_time)
                        }
                    }
                } else {
                    busTwoTv.text =
                        getString(R.string.bus_wait_5, info.waitNextMinute)
                }
                busTwoTv.setTextAppearance(R.style.home_bus_FF999999)
            } else {
                twoWaitIv.visibility = View.INVISIBLE
                if (info.busRt == null) {
                    busTwoTv.text = getString(R.string.bus_wait_2)
                } else {
                    if (info.busRt?.lineinfo?.fir_time == "") {
                        busTwoTv.text = getString(R.string.bus_wait_2)
                    } else {
                        busTwoTv.text = getString(R.string.bus_wait_5, info.busRt?.lineinfo?.fir_time)
                    }
                }
                busTwoTv.setTextAppearance(R.style.home_bus_FF999999)
            }

        }

        val curBuses = mutableListOf<BusInfoBean>()

        // Maps a station index to the bus reported there. dis_stat counts from 1, so a bus with
        // dis_stat 3 is drawn at index 2, and a dis_stat of 0 is skipped. If two buses share a
        // dis_stat, the later one replaces the earlier.
        val busesByStation = mutableMapOf<Int, BusBuses?>()
        info.busRt?.buses?.forEach {
            if (it.dis_stat != 0) {
                busesByStation.put(it.dis_stat - 1, it)
            }
        }

        // Same rule as the station click handler: isShowCheck is true only for stations after
        // curStationIndex.
        var tempPosition = -1
        info.busRt?.stations?.forEachIndexed { index, stationsBean ->
            val isLast = index + 1 == info.busRt?.stations?.size
            val busInfoBean = BusInfoBean()
            busInfoBean.title = stationsBean.bus_staname
            busInfoBean.isSelect = info.curStationIndex == index
            if (busInfoBean.isSelect) {
                tempPosition = index
            }
            busInfoBean.isCurStation = info.curStationIndex == index
            busInfoBean.sid = stationsBean.sid
            busInfoBean.isCheck = false
            if (tempPosition == -1) {

                busInfoBean.isShowCheck = false
            } else {
                if (tempPosition < index) {
                    busInfoBean.isShowCheck = true

                } else {
                    busInfoBean.isShowCheck = false
                }
            }
            // The first check wins, so a line with a single station gets type 1, not 3. Otherwise
            // the last station gets 3 and all others 2.
            if (index == 0) {
                busInfoBean.itemType = 1
            } else if (isLast) {
                busInfoBean.itemType = 3
            } else {
                busInfoBean.itemType = 2
            }
            // busType 1 when the bus's distance is 0, otherwise 2; a station without a bus does
            // not show one.
            val busAtStation = busesByStation[index]
            if (busAtStation == null) {
                busInfoBean.isShowBus = false
            } else {
                busInfoBean.isShowBus = true
                if (busAtStation.distance == 0) {
                    busInfoBean.busType = 1
                } else {
                    busInfoBean.busType = 2
                }
            }

            curBuses.add(busInfoBean)
        }

        (stationRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            info.curStationIndex,
            ScreenUtils.getScreenWidth() / 2
        )
        // Fills the strip. The scroll just above places curStationIndex half the screen width from
        // the strip's left edge.
        mAdapterStation?.setList(curBuses)

        // Read after the strip is filled so that the boarding switch and the alighting label match
        // the stored reminders.
        val upBusBean = getBusUpTipsBean()
        val downBusBean = getBusDownTipsBean()

        val downBusId = downBusBean.tipsId
        val downBusName = downBusBean.busStation

        mAdapterStation?.data?.forEach { busBean ->
            if (busBean is BusInfoBean) {
                if (busBean.isSelect) {
                    binding.switchUp.isChecked = upBusBean.tipsId == busBean.sid
                }

                // tvDown is changed only when a stored station name exists and its sid is in this
                // line's list; otherwise it keeps its current text.
                if (downBusName != "") {
                    if (downBusId == busBean.sid) {

                        binding.tvDown.text = downBusName
                    }
                }
            }
        }


    }


    /**
     * Bottom banner on the main screen, created once in initData and destroyed in onDestroy.
     */
    private var customNativeAd : BannerAdLoader? = null
    /**
     * Banner inside popups. Each show method replaces it with a new loader, and every dismiss
     * method hides whichever one is current, so only the newest popup's banner is controlled here.
     */
    private var customTimeNativeAd: BannerAdLoader? = null



    /**
     * Last dialog built by showDaoDialog. Its title comes from the caller.
     */
    var daoDialog: Dialog? = null
        private set

    /**
     * Simple one-button notice. Any earlier copy is dismissed first, so at most one is referenced.
     * It is not cancelable by an outside tap unless cancel is true.
     */
    fun showDaoDialog(
        layoutId: Int = R.layout.dialog_notify_three,
        cancel: Boolean = false,
        title: String = ""
    ) {
        dismissDaoDialog()
        val dialog = BaseDialog(this@BusInfoActivity)
        dialog.setContentView(layoutId)
        dialog.setCanceledOnTouchOutside(cancel)
        dialog.show()

        // The banner goes into the dialog's template_container, so the layout used must contain
        // that view.
        customTimeNativeAd = BannerAdLoader(this)
        customTimeNativeAd?.loadAd(this, AdManager.posIdEighth, dialog.findViewById<ViewGroup>(
            R.id.template_container), object :
            AdLoadListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                customTimeNativeAd?.destroy()
            }
            override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
                super.onAdLoadFailed(errorCode, errorMsg)
            }
        })

        dialog.findViewById<TextView>(R.id.tv_title)?.text = title

        // The button only dismisses; the dialog keeps no other result.
        dialog.findViewById<TextView>(R.id.tv_btn)?.setOnClickListener {
            dismissDaoDialog()
        }
        daoDialog = dialog
    }

    fun dismissDaoDialog() {
        customTimeNativeAd?.hide()
        daoDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    var downSureDialog: Dialog? = null
        private set

    fun dismissDownSureDialog() {
        customTimeNativeAd?.hide()
        downSureDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Confirmation shown after an alighting reminder is saved. It closes through the button, a
     * back-press cancel or the countdown.
     */
    fun showDownSureDialog(
        layoutId: Int = R.layout.dialog_notify_one,
        cancel: Boolean = false,
        count: Int = 1,
    ) {

        dismissDownSureDialog()

        // Mutable box shared by the cancel listener, the button and the countdown coroutine.
        // Setting it to 0 from either close path changes the same value the countdown was given.
        val time = Ref.IntRef().apply { element = 5 }
        val dialog = BaseDialog(this@BusInfoActivity)
        dialog.setContentView(layoutId)
        dialog.setCanceledOnTouchOutside(cancel)
        // Back-press cancel zeroes the counter the same way the button does.
        dialog.setOnCancelListener {
            time.element = 0
        }
        dialog.show()

        customTimeNativeAd = BannerAdLoader(this)
        customTimeNativeAd?.loadAd(this, AdManager.posIdEighth,dialog.findViewById<ViewGroup>(R.id.template_container), object :
            AdLoadListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                customTimeNativeAd?.destroy()
            }

            override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
                super.onAdLoadFailed(errorCode, errorMsg)
            }
        })


        dialog.findViewById<TextView>(R.id.tv_title)?.text =
            getString(R.string.down_bus_tips_open)

        val fontSize =
            resources.getDimensionPixelSize(R.dimen.sp_14)
        // Content text: start string, a fixed highlighted figure in 14sp with the accent colour
        // and a click span that does nothing, then the end string.
        SpanUtils.with(dialog.findViewById<TextView>(R.id.tv_content))
            .append(getString(R.string.down_bus_tips_open_content_start))
            .append("100").setFontSize(fontSize, false)
            .setClickSpan(ContextCompat.getColor(this, R.color.FF3468F5), false) { }
            .append(getString(R.string.down_bus_tips_open_content_end))
            .create()

        // Button label starts with the initial value 5 and is filled in through the same format
        // string the boarding confirmation uses.
        dialog.findViewById<TextView>(R.id.tv_btn)?.text = getString(
            R.string.up_bus_tips_open_have_btn,
            time.element.toString()
        )
        dialog.findViewById<TextView>(R.id.tv_btn)?.setOnClickListener {
            dismissDownSureDialog()
            time.element = 0
        }

        // 倒计时结束后自动关闭
        lifecycleScope.launch {
            // The label counts down from 5 once per second; at 0 the dialog closes.
            runDownSureCountdown(time, dialog)
        }
        downSureDialog = dialog
    }


    /**
     * Yes/no prompt before replacing an existing reminder. Type 0 is used by the boarding toggle;
     * type 1 is used by the alighting row when a reminder is already stored.
     */
    fun showUpReSureDialog(
        layoutId: Int = R.layout.dialog_notify_two,
        cancel: Boolean = false,
        type: Int
    ) {
        dismissUpReSureDialog()
        val dialog = BaseDialog(this@BusInfoActivity)
        dialog.setContentView(layoutId)
        dialog.setCanceledOnTouchOutside(cancel)
        dialog.show()
        customTimeNativeAd = BannerAdLoader(this)
        customTimeNativeAd?.loadAd(this, AdManager.posIdEighth,dialog.findViewById<ViewGroup>(R.id.template_container), object :
            AdLoadListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                customTimeNativeAd?.destroy()
            }

            override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
                super.onAdLoadFailed(errorCode, errorMsg)
            }
        })


        dialog.findViewById<TextView>(R.id.tv_no)?.setOnClickListener {
            dismissUpReSureDialog()
        }

        // The dialog is dismissed before the work is launched. The work runs on lifecycleScope, so
        // it is dropped if the activity is destroyed first.
        dialog.findViewById<TextView>(R.id.tv_yes)?.setOnClickListener {
            dismissUpReSureDialog()
            lifecycleScope.launch {
                // type 0：上车提醒，type 1：下车提醒
                if (type == 0) {
                    putBusUpTipsBean(BusTipsInfo())
                    WorkManager.getInstance(this@BusInfoActivity).cancelAllWorkByTag("key_up_tips")
                    binding.switchUp.isChecked = false
                } else {
                    // Any type other than 0 goes to handleUpReSure with that type.
                    handleUpReSure(type)
                }
            }
        }
        upReSureDialog = dialog
    }

    /**
     * Alighting station picker. It lists the same station data as the strip, starts scrolled to
     * the selected station, and on confirm saves the checked station and schedules DownWorker.
     */
    fun showDownBottomDialog(
        layoutId: Int = R.layout.down_bottom_fragment,
        cancel: Boolean = false
    ) {

        dismissDownBottomDialog()

        val bottomSheetDialog = BaseBottomDialog(this@BusInfoActivity)
        bottomSheetDialog.setContentView(layoutId)
        bottomSheetDialog.setCanceledOnTouchOutside(cancel)
        bottomSheetDialog.show()
        val downAdapter = BusDownItemAdapter()
        val stationRv =
            bottomSheetDialog.findViewById<RecyclerView?>(R.id.rv_station)
        stationRv?.layoutManager = LinearLayoutManager(this@BusInfoActivity)
        stationRv?.adapter = downAdapter

        // Makes the check exclusive: only the tapped row keeps isCheck, and the list is put back
        // to redraw.
        downAdapter.setOnItemClickListener { _, _, position ->
            val item = downAdapter.data[position]
            downAdapter.data.forEachIndexed { index, node ->
                if (node is BusInfoBean) {
                    node.isCheck = index == position
                }
            }
            downAdapter.setList(downAdapter.data)

        }
        // Filled from the strip's current data, so it has the same order and the same isSelect
        // flags as the strip.
        downAdapter.setList(mAdapterStation?.data)
        var selectPosition = 0

        // Defaults to 0 when no station is selected; if several were, the last one wins.
        downAdapter.data.forEachIndexed { index, node ->
            if (node is BusInfoBean) {
                if (node.isSelect) {
                    selectPosition = index
                }
            }
        }

        (stationRv?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selectPosition, 0)

        bottomSheetDialog.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismissDownBottomDialog()
        }

        // Saves the first checked station, if any, as a BusQueryInfo with this line's name, city
        // and direction. It enqueues a DownWorker 2 s later with the "key_down_tips" tag and
        // updates tvDown.
        bottomSheetDialog.findViewById<TextView>(R.id.tv_yes)?.setOnClickListener {
            dismissDownBottomDialog()

            downAdapter.data.forEach { li ->
                if (li is BusInfoBean) {
                    if (li.isCheck) {
                        val info = BusQueryInfo()
                        info.tipsId = li.sid
                        info.busStation = li.title
                        info.busName = this.info.busName
                        info.cityId = this.info.cityId
                        // Same direction encoding as the boarding reminder: 0 when isUp is true, 1
                        // when it is false.
                        info.isUp = if (isUp) 0 else 1
                        putBusDownTipsBean(info)
                        val workRequest =
                            OneTimeWorkRequest.Builder(DownWorker::class.java)
                                .setInitialDelay(2, TimeUnit.SECONDS)
                                .addTag("key_down_tips")
                                .build()

                        WorkManager.getInstance(this).enqueue(workRequest)
                        binding.tvDown.text = li.title
                        // return@forEach only ends this element's lambda, not the loop. Because
                        // isCheck is exclusive, at most one element matches anyway.
                        return@forEach
                    }
                }
            }
            // Shown after the loop whether or not a station was checked.
            showDownSureDialog()
        }
        downBottomDialog = bottomSheetDialog

    }

    var timeDialog: Dialog? = null
        private set

    fun dismissTimeDialog() {
        customTimeNativeAd?.hide()
        timeDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }


    /**
     * Timetable dialog in five columns. It marks the first departure that is still ahead today and
     * scrolls to it. bean.busTimes must be non-empty and each entry must be "HH:mm", since
     * SimpleDateFormat.parse throws ParseException on text it cannot read.
     */
    fun showTimeDialog(
        layoutId: Int = R.layout.dialog_bus_time, cancel: Boolean = true,
        bean: HomeCenterBean?
    ) {
        dismissTimeDialog()

        val dialog = BaseDialog(this@BusInfoActivity)
        dialog.setContentView(layoutId)
        dialog.setCanceledOnTouchOutside(cancel)
        dialog.show()

        customTimeNativeAd = BannerAdLoader(this)
        customTimeNativeAd?.loadAd(this, AdManager.posIdEighth,dialog.findViewById<ViewGroup>(R.id.template_container), object :
            AdLoadListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                customTimeNativeAd?.destroy()
            }

            override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
                super.onAdLoadFailed(errorCode, errorMsg)
            }
        })

        dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissTimeDialog()
        }

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_time)
        val timeAdapter = BusInfoTimeItemAdapter()
        recyclerView.adapter = timeAdapter
        recyclerView.layoutManager = GridLayoutManager(this@BusInfoActivity, 5)
        val nodeList = mutableListOf<BusInfoTimeBean>()

        // Current hour and minute, compared with each departure's hour and minute; dates are
        // ignored.
        val cal = Calendar.getInstance()
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)


        val sdf = SimpleDateFormat("HH:mm", Locale.CHINESE)


        // tempIndex holds the marked entry and isAdd stops parsing once one is found. Later
        // entries are still added, just not compared.
        var tempIndex = -1
        var isAdd = false
        bean?.busTimes?.forEachIndexed { index, time ->
            val node = BusInfoTimeBean()
            node.title = time
            if (!isAdd) {
                // 解析时间字符串为Date对象
                val date: Date? = sdf.parse(time)
                val cal = Calendar.getInstance()

                if (date != null) {
                    cal.time = date
                    val departureHour = cal.get(Calendar.HOUR_OF_DAY)
                    val departureMinute = cal.get(Calendar.MINUTE)

                    // A later hour always qualifies. In the same hour, a minute not earlier than
                    // now qualifies, so a departure at the current minute counts as upcoming. For
                    // example, at 08:15 with 07:50, 08:10 and 08:30, index 2 is marked.
                    if (hour < departureHour) {
                        isAdd = true
                        node.isCur = true
                        tempIndex = index
                        val fontSize =
                            resources.getDimensionPixelSize(R.dimen.sp_14)
                        SpanUtils.with(dialog.findViewById<TextView>(R.id.tv_zuijin))
                            .append(getString(R.string.bus_zuijin_time))
                            .append(" ").append(time).setFontSize(fontSize, false)
                            .setClickSpan(
                                ContextCompat.getColor(this, R.color.FF3468F5),
                                false
                            ) { }
                            .create()
                    } else if (hour == departureHour) {

                        if (minute <= departureMinute) {
                            tempIndex = index
                            isAdd = true
                            node.isCur = true
                            val fontSize =
                                resources.getDimensionPixelSize(R.dimen.sp_14)
                            SpanUtils.with(dialog.findViewById<TextView>(R.id.tv_zuijin))
                                .append(getString(R.string.bus_zuijin_time))
                                .append(" ").append(time).setFontSize(fontSize, false)
                                .setClickSpan(
                                    ContextCompat.getColor(this, R.color.FF3468F5),
                                    false
                                ) { }
                                .create()
                        }
                    }
                }


            }
            nodeList.add(node)
        }


        // When every departure is earlier than now, for example at 23:30, the first entry of the
        // list is marked instead.
        if (!isAdd) {
            nodeList[0].isCur = true
            tempIndex = 0
            val fontSize =
                resources.getDimensionPixelSize(R.dimen.sp_14)
            SpanUtils.with(dialog.findViewById<TextView>(R.id.tv_zuijin))
                .append(getString(R.string.bus_zuijin_time))
                .append(" ").append(nodeList[0].title).setFontSize(fontSize, false)
                .setClickSpan(
                    ContextCompat.getColor(this, R.color.FF3468F5),
                    false
                ) { }
                .create()
        }

        timeAdapter.setList(nodeList)

        // Scrolls to the marked departure so it is in view when the dialog opens.
        recyclerView.layoutManager?.scrollToPosition(tempIndex)
        timeDialog = dialog
    }



    /**
     * Boarding reminder sheet for the station at index. The counter sets how many stops ahead the
     * reminder fires. It starts at 1 and is capped at both 5 and index, the number of stations
     * before the chosen one.
     */
    fun showUpBottomDialog(
        layoutId: Int = R.layout.up_bottom_fragment,
        cancel: Boolean = false, bean: BusInfoBean, index: Int
    ) {

        dismissUpBottomDialog()
        val bottomSheetDialog = BaseBottomDialog(this@BusInfoActivity)
        bottomSheetDialog.setContentView(layoutId)
        bottomSheetDialog.setCanceledOnTouchOutside(cancel)
        bottomSheetDialog.show()
        bottomSheetDialog.findViewById<TextView>(R.id.tv_hou_end)?.text = bean.title

        var count = 1

        bottomSheetDialog.findViewById<TextView>(R.id.txt_count)?.text =
            count.toString()

        // Each tap increases by one and then clamps. For index 3: 1, 2, 3, then 4 falls back to 3.
        // For index 7: up to 4, then 5 becomes minOf(5, 7) = 5 and stays 5.
        bottomSheetDialog.findViewById<ImageView>(R.id.img_add)?.setOnClickListener {
            count++
            if (count >= 5) {
                count = minOf(5, index)
            } else if (count >= index) {
                count = index
            }

            bottomSheetDialog.findViewById<TextView>(R.id.txt_count)?.text = count.toString()
        }
        // Never drops below 1.
        bottomSheetDialog.findViewById<ImageView>(R.id.img_sub)?.setOnClickListener {
            count--
            if (count <= 0) {
                count = 1
            }
            bottomSheetDialog.findViewById<TextView>(R.id.txt_count)?.text = count.toString()
        }

        bottomSheetDialog.findViewById<TextView>(R.id.tv_yes)?.setOnClickListener {
            dismissUpBottomDialog()

            // The switch is turned on before the reminder is saved and before the job is queued.
            binding.switchUp.isChecked = true

            val upTipsInfo = BusTipsInfo()
            upTipsInfo.tipsId = bean.sid
            upTipsInfo.tipsNum = count
            upTipsInfo.busName = info.busName
            upTipsInfo.busStation = bean.title
            upTipsInfo.cityId = info.cityId
            // Saved before the worker is queued, with the chosen station's sid and name, the
            // count, and this line's name, city and direction.
            upTipsInfo.isUp = if (isUp) 0 else 1

            putBusUpTipsBean(upTipsInfo)
            // The job runs once, 2 s after enqueue. The "key_up_tips" tag is what the toggle-off
            // paths use to cancel it.
            val workRequest =
                OneTimeWorkRequest.Builder(UpWorker::class.java)
                    .setInitialDelay(2, TimeUnit.SECONDS)
                    .addTag("key_up_tips")
                    .build()
            WorkManager.getInstance(this).enqueue(workRequest)
            // count is copied into a new IntRef, so later taps on the closed sheet cannot change
            // the value passed on.
            lifecycleScope.launch {
                showUpBottomDelayed(Ref.IntRef().apply { element = count })
            }

        }

        bottomSheetDialog.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismissUpBottomDialog()
        }

        upBottomDialog = bottomSheetDialog
    }


    /**
     * Outer list adapter that holds the two header views.
     */
    private var mAdapter: BusInfoItemAdapter? = null

    /**
     * Station strip adapter. Its data is the shared station list that the strip, the boarding
     * toggle, the station click handler and the alighting picker all read.
     */
    internal var mAdapterStation: BusInfoStationItemAdapter? = null

    var upSureDialog: Dialog? = null
        private set

    fun dismissUpSureDialog() {
        customTimeNativeAd?.hide()
        upSureDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Confirmation after a boarding reminder is set. The count is shown in the content text, and
     * the button, a back-press cancel or the countdown closes it.
     */
    fun showUpSureDialog(
        layoutId: Int = R.layout.dialog_notify_one,
        cancel: Boolean = false,
        count: Int = 1,
    ) {

        dismissUpSureDialog()

        // Shared between the close paths and runUpSureCountdown, as in showDownSureDialog. Zeroing
        // it from the button or a cancel changes the value the countdown holds.
        val time = Ref.IntRef().apply { element = 5 }
        val dialog = BaseDialog(this@BusInfoActivity)
        dialog.setContentView(layoutId)
        dialog.setCanceledOnTouchOutside(cancel)
        dialog.setOnCancelListener {
            time.element = 0
        }
        dialog.show()

        customTimeNativeAd = BannerAdLoader(this)
        customTimeNativeAd?.loadAd(this, AdManager.posIdEighth,dialog.findViewById<ViewGroup>(R.id.template_container), object :
            AdLoadListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                customTimeNativeAd?.destroy()

            }

            override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
                super.onAdLoadFailed(errorCode, errorMsg)

            }
        })

        // The content is formatted with the chosen stop count as text, for example "3" when the
        // reminder fires three stops ahead.
        dialog.findViewById<TextView>(R.id.tv_content)?.text = getString(
            R.string.up_bus_tips_open_have_content,
            count.toString()
        )

        dialog.findViewById<TextView>(R.id.tv_btn)?.text = getString(
            R.string.up_bus_tips_open_have_btn,
            time.element.toString()
        )
        dialog.findViewById<TextView>(R.id.tv_btn)?.setOnClickListener {
            dismissUpSureDialog()
            time.element = 0
        }

        // 倒计时结束后自动关闭
        lifecycleScope.launch {
            runUpSureCountdown(time, dialog)
        }
        upSureDialog = dialog
    }

    companion object {
        /** Outcome of the notification permission the reminders ask for; they go on either way. */
        @JvmStatic
        fun onUpTipsPermissionGranted(permissions: List<*>, all: Boolean) {
        }

        /** Outcome of the notification permission the reminders ask for; they go on either way. */
        @JvmStatic
        fun onDownTipsPermissionGranted(permissions: List<*>, all: Boolean) {
        }
    }
}
