/*
 * Hosts the bottom-tab screen: a pager (pageTop) of child page fragments and a row of tab views
 * whose icons and colours follow the selected page. initData reads a channel value from the app's
 * manifest metadata to decide whether the QR page exists, then reuses or creates each page
 * fragment, wires the tab clicks and subscribes to BusQueryInfo and BusTipsInfo events. An event
 * flagged isDao plays a sound and vibration, reposts a detail event, and alerts the rider with
 * either a dialog or a system notification. Any other event enqueues a one-time worker that runs
 * again after 30 seconds. Whether llQr is GONE changes how tab numbers map to pager positions, and
 * daoDialog holds the single alert dialog.
 */
package com.torvavel.work.bus.query.app.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.TextView

import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.blankj.utilcode.util.AppUtils
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseFragment
import com.torvavel.work.bus.query.app.bus.bean.isStartInfo
import com.torvavel.work.bus.query.app.databinding.MainFragmentBinding
import com.torvavel.work.bus.query.app.main.adapter.MainAdapter
import com.torvavel.work.bus.query.app.work.DownWorker
import com.torvavel.work.bus.query.app.work.UpWorker
import com.torvavel.work.bus.query.base.BaseDialog
import com.torvavel.work.bus.query.event.EventBus
import com.hjq.permissions.XXPermissions

import app.busevent.BusDownTipsDetail
import app.busevent.BusQueryInfo
import app.busevent.BusTipsDetail
import app.busevent.BusTipsInfo

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import timber.log.Timber

import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<FirstViewModel, MainFragmentBinding>() {

    override fun getLayoutId() = R.layout.main_fragment

    /**
     * Position of the most recently added page, starting at 0 for home; it advances once per added
     * page and names the tag used to find that page.
     */
    private var index = 0

    /**
     * Page references kept so the tab clicks and showInterAd can reach the home and QR pages
     * directly; qrFragment stays null when the QR page is left out.
     */
    var homeFragment: HomeFragment? = null
    var qrFragment: QrFragment? = null
    var routeFragment: RouteFragment? = null
    var myFragment: MyFragment? = null

    /**
     * Pages in pager order, passed to MainAdapter: four entries normally, three when the QR page
     * is omitted.
     */
    var mFragments: ArrayList<Fragment> = ArrayList<Fragment>()

    /**
     * Pager position, not tab number; the two differ once the QR page is omitted, e.g. the route
     * tab is position 1 then.
     */
    private var currentPage = 0

    /**
     * Undoes the two subscribe calls made in initData, which register this fragment as the
     * subscriber.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds the tag that initData looks up to find a page fragment the child FragmentManager
     * already holds, e.g. position 2 gives "f2".
     */
    private fun pageFragmentTag(position: Int): String {
        return "f" + position
    }

    /**
     * Posts the drop-off alert on channel TIPS_DOWN; the fragment must be attached, because the
     * NotificationManager cast fails on a null context. The fixed id 10002 makes each new drop-off
     * alert replace the previous one, and tapping it opens MainActivity.
     */
    @SuppressLint("NewApi")
    fun playDownNotify(title: String = "") {
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("TIPS_DOWN", "BUS", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "BUS_DOWN"
            notificationManager.createNotificationChannel(channel)
        }
        val intent = Intent(requireContext(), MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(requireContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val build = NotificationCompat.Builder(requireContext(), "TIPS_DOWN")
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle(getString(R.string.down_bus_tips))
            .setContentText(title)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        notificationManager.notify(10002, build.build())
    }

    /**
     * Same as playDownNotify but on channel TIPS_UP with id 10001, so a boarding alert and a
     * drop-off alert can be shown at the same time.
     */
    @SuppressLint("NewApi")
    fun playUpNotify(title: String = "") {
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("TIPS_UP", "BUS", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "BUS_UP"
            notificationManager.createNotificationChannel(channel)
        }
        val intent = Intent(requireContext(), MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(requireContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val build = NotificationCompat.Builder(requireContext(), "TIPS_UP")
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle(getString(R.string.up_bus_tips))
            .setContentText(title)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        notificationManager.notify(10001, build.build())
    }

    /**
     * Takes a tab number 0..3 and turns it into a pager position: with the QR tab hidden, tab 2
     * (route) becomes position 1 and tab 3 (my) becomes position 2. Exactly one tab is then
     * highlighted and the rest are greyed.
     */
    @SuppressLint("ResourceAsColor")
    private fun setCurrentPage(page: Int) {
        if (binding.llQr.visibility == View.GONE) {
            when (page) {
                2 -> {
                    currentPage = 1
                }
                3 -> {
                    currentPage = 2
                }
                else -> {
                    currentPage = page
                }
            }
        } else {
            currentPage = page
        }
        // false switches pages without the scroll animation.
        binding.pageTop.setCurrentItem(currentPage, false)
        if (currentPage == 0) {
            binding.ivHome.setImageResource(R.drawable.nav_home_pre)
            binding.tvHome.setTextColor(resources.getColor(R.color.FF3468F5))
            binding.ivQr.setImageResource(R.drawable.nav_qr)
            binding.tvQr.setTextColor(resources.getColor(R.color.FF666666))
            binding.ivRoute.setImageResource(R.drawable.nav_route)
            binding.tvRoute.setTextColor(resources.getColor(R.color.FF666666))
            binding.ivMy.setImageResource(R.drawable.nav_my)
            binding.tvMy.setTextColor(resources.getColor(R.color.FF666666))
        } else if (currentPage == 1 && binding.llQr.visibility != View.GONE) {
            binding.ivHome.setImageResource(R.drawable.nav_home)
            binding.tvHome.setTextColor(resources.getColor(R.color.FF666666))
            binding.ivQr.setImageResource(R.drawable.nav_qr_pre)
            binding.tvQr.setTextColor(resources.getColor(R.color.FF3468F5))
            binding.ivRoute.setImageResource(R.drawable.nav_route)
            binding.tvRoute.setTextColor(resources.getColor(R.color.FF666666))
            binding.ivMy.setImageResource(R.drawable.nav_my)
            binding.tvMy.setTextColor(resources.getColor(R.color.FF666666))
        } else if ((currentPage == 2 && binding.llQr.visibility != View.GONE) || (currentPage == 1 && binding.llQr.visibility == View.GONE)) {
            binding.ivHome.setImageResource(R.drawable.nav_home)
            binding.tvHome.setTextColor(resources.getColor(R.color.FF666666))
            binding.ivQr.setImageResource(R.drawable.nav_qr)
            binding.tvQr.setTextColor(resources.getColor(R.color.FF666666))
            binding.ivRoute.setImageResource(R.drawable.nav_route_pre)
            binding.tvRoute.setTextColor(resources.getColor(R.color.FF3468F5))
            binding.ivMy.setImageResource(R.drawable.nav_my)
            binding.tvMy.setTextColor(resources.getColor(R.color.FF666666))
        } else if (currentPage == 3 || (currentPage == 2 && binding.llQr.visibility == View.GONE)) {
            binding.ivHome.setImageResource(R.drawable.nav_home)
            binding.tvHome.setTextColor(resources.getColor(R.color.FF666666))
            binding.ivQr.setImageResource(R.drawable.nav_qr)
            binding.tvQr.setTextColor(resources.getColor(R.color.FF666666))
            binding.ivRoute.setImageResource(R.drawable.nav_route)
            binding.tvRoute.setTextColor(resources.getColor(R.color.FF666666))
            binding.ivMy.setImageResource(R.drawable.nav_my_pre)
            binding.tvMy.setTextColor(resources.getColor(R.color.FF3468F5))
        }
    }

    @SuppressLint("CutPasteId", "SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to "open" when the metadata lookup throws or yields an empty string. A
        // missing key produces the text "null" through toString() on a null value, and that value
        // is kept. Only the value "vivo" changes the layout.
        var channel = "open"
        try {
            channel =
                context?.packageName?.let {
                    context?.packageManager?.getApplicationInfo(
                        it,
                        PackageManager.GET_META_DATA,
                    )
                }?.metaData?.getString("UMENG_CHANNEL").toString()
            if (channel.isEmpty()) {
                channel = "open"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            channel = "open"
        }

        // Reuses a page the child FragmentManager already holds under the expected tag, otherwise
        // creates one. The cast assumes the fragment under that tag has this page's type.
        childFragmentManager.findFragmentByTag(pageFragmentTag(index))?.let {
            homeFragment = it as HomeFragment
        } ?: run {
            homeFragment = HomeFragment.newInstance()
        }
        mFragments.add(homeFragment!!)

        // For the "vivo" channel the QR page is neither created nor shown, so route and my take
        // positions 1 and 2.
        if (channel != "vivo") {
            index += 1
            childFragmentManager.findFragmentByTag(pageFragmentTag(index))?.let {
                qrFragment = it as QrFragment
            } ?: run {
                qrFragment = QrFragment.newInstance()
            }
            mFragments.add(qrFragment!!)
            binding.llQr.visibility = View.VISIBLE
        } else {
            binding.llQr.visibility = View.GONE
        }

        index += 1
        childFragmentManager.findFragmentByTag(pageFragmentTag(index))?.let {
            routeFragment = it as RouteFragment
        } ?: run {
            routeFragment = RouteFragment.newInstance()
        }
        mFragments.add(routeFragment!!)

        index += 1
        childFragmentManager.findFragmentByTag(pageFragmentTag(index))?.let {
            myFragment = it as MyFragment
        } ?: run {
            myFragment = MyFragment.newInstance()
        }
        mFragments.add(myFragment!!)

        val mAdapter = MainAdapter(this, mFragments)
        binding.pageTop.adapter = mAdapter
        // Swiping is disabled, so pages change only through setCurrentPage.
        binding.pageTop.isUserInputEnabled = false
        // A limit of 3 keeps every other page alive whether there are three or four pages.
        binding.pageTop.offscreenPageLimit = 3

        // Only the home and QR tabs also ask their page to show its interstitial ad.
        binding.llHome.setOnClickListener {
            setCurrentPage(0)
            homeFragment?.showInterAd()
        }

        binding.llQr.setOnClickListener {
            setCurrentPage(1)
            qrFragment?.showInterAd()
        }

        binding.llRoute.setOnClickListener {
            setCurrentPage(2)
        }

        binding.llMy.setOnClickListener {
            setCurrentPage(3)
        }

        setCurrentPage(0)

        // subscribe, not observe: the checks go on while another screen (or none) is in front.
        EventBus.getDefault().subscribe(this, BusQueryInfo::class.java, BusQueryInfo::class.java) {
            // isDao true means the drop-off alert is due. Otherwise a fresh DownWorker is queued
            // to run after 30 seconds, so checking continues as a chain of one-time requests
            // rather than a periodic job.
            if (it.isDao) {
                Timber.i("Ridetrack DownWorker 弹窗提醒 2")
                // lifecycleScope runs the block on the main thread and cancels it when the
                // fragment's lifecycle is destroyed, so the dialog and resources are touched only
                // while the fragment exists.
                lifecycleScope.launch {
                    playTips()
                    // Reposts the event's fields as a BusDownTipsDetail, with isDao set, for other
                    // subscribers.
                    EventBus.getDefault().post(
                        BusDownTipsDetail().also { info ->
                            info.isDao = true
                            info.busName = it.busName
                            info.busStation = it.busStation
                            info.cityId = it.cityId
                            info.isUp = it.isUp
                        },
                        BusDownTipsDetail::class.java,
                    )
                    val title =
                        getString(R.string.down_bus_tips_content, it.busName, it.busStation)
                    // The dialog is used when AppUtils.isAppForeground() is true or when notifications may not be
                    // posted. In both cases it is skipped while isStartInfo() is true.
                    if (AppUtils.isAppForeground()) {
                        if (!isStartInfo()) {
                            showDaoDialog(title = title)
                        }
                    } else {
                        // In the background, the system notification is used only when
                        // POST_NOTIFICATIONS is granted.
                        if (XXPermissions.isGranted(requireContext(), Manifest.permission.POST_NOTIFICATIONS)) {
                            playDownNotify(title)
                        } else {
                            if (!isStartInfo()) {
                                showDaoDialog(title = title)
                            }
                        }
                    }
                }
            } else {
                Timber.i("Ridetrack DownWorker 继续 请求 2")
                val request = OneTimeWorkRequest.Builder(DownWorker::class.java).apply {
                    setInitialDelay(30, TimeUnit.SECONDS)
                    // The tag groups these requests in WorkManager.
                    addTag("key_down_tips")
                }.build()
                WorkManager.getInstance(requireContext()).enqueue(request)
            }
        }

        // Mirrors the BusQueryInfo handler for boarding alerts: UpWorker, tag key_up_tips, and
        // playUpNotify instead of playDownNotify.
        EventBus.getDefault().subscribe(
            this,
            BusTipsInfo::class.java,
            BusTipsInfo::class.java,
        ) { info ->
            if (info.isDao) {
                Timber.i("Ridetrack UpWorker 弹窗提醒 2")
                lifecycleScope.launch {
                    playTips()

                    // The title also carries tipsNum, converted to text before formatting.
                    val title = getString(
                        R.string.up_bus_tips_title, info.busName,
                        info.tipsNum.toString(), info.busStation,
                    )
                    // Built and posted after the title here, while the drop-off handler builds its
                    // title after posting; both post before any dialog or notification.
                    EventBus.getDefault().post(
                        BusTipsDetail().also {
                            it.isDao = true
                            it.busName = info.busName
                            it.tipsNum = info.tipsNum
                            it.busStation = info.busStation
                            it.cityId = info.cityId
                            it.isUp = info.isUp
                        },
                        BusTipsDetail::class.java,
                    )

                    if (AppUtils.isAppForeground()) {
                        if (!isStartInfo()) {
                            showDaoDialog(title = title)
                        }
                    } else {
                        if (XXPermissions.isGranted(requireContext(), Manifest.permission.POST_NOTIFICATIONS)) {
                            playUpNotify(title)
                        } else {
                            if (!isStartInfo()) {
                                showDaoDialog(title = title)
                            }
                        }
                    }
                }
            } else {
                Timber.i("Ridetrack UpWorker 继续 请求 2")
                val request = OneTimeWorkRequest.Builder(UpWorker::class.java).apply {
                    setInitialDelay(30, TimeUnit.SECONDS)
                    addTag("key_up_tips")
                }.build()
                WorkManager.getInstance(requireContext()).enqueue(request)
            }
        }
    }

    /**
     * Holds the last alert dialog so a new one can close it first and the button can close it.
     */
    private var daoDialog: Dialog? = null

    /**
     * Closes any visible alert before building the new one, so at most one is on screen. The views
     * are looked up after show(); if the layout lacks tv_title or tv_btn, that part is skipped by
     * the safe calls.
     */
    fun showDaoDialog(
        layoutId: Int = R.layout.dialog_notify_three,
        cancel: Boolean = false,
        title: String = "",
    ) {
        dismissDaoDialog()
        daoDialog = BaseDialog(requireActivity()).apply {
            setContentView(layoutId)
            setCanceledOnTouchOutside(cancel)
            show()
            findViewById<TextView>(R.id.tv_title)?.apply {
                text = title
            }
            findViewById<TextView>(R.id.tv_btn)?.apply {
                setOnClickListener {
                    // The layout's button only closes the dialog.
                    dismissDaoDialog()
                }
            }
        }
    }

    /**
     * Returns the last dialog built, whether or not it is still showing.
     */
    fun getDaoDialog() = this.daoDialog

    /**
     * Dismisses only while showing; the reference is kept after dismissal.
     */
    fun dismissDaoDialog() {
        (daoDialog?.takeIf { it.isShowing })?.dismiss()
    }

    /**
     * Goes by pager position. With the QR page hidden, position 1 is the route page while
     * qrFragment is null, so nothing is shown.
     */
    fun showInterAd() {
        if (currentPage == 0) {
            homeFragment?.showInterAd()
        } else if (currentPage == 1) {
            qrFragment?.showInterAd()
        }
    }

    companion object {
        fun newInstance() = MainFragment()
    }

    fun playTips() {
        val uri = Uri.parse("android.resource://" + context?.packageName + "/" + R.raw.bus_tips)
        val ringtone: Ringtone = RingtoneManager.getRingtone(context, uri)
        ringtone.play()

        val vibrator = context?.run {
            // Also needs an attached context: with none, the cast to Vibrator fails.
            getSystemService(Context.VIBRATOR_SERVICE)
        } as Vibrator
        vibrator.apply {
            // 判断设备是否支持振动功能
            if (hasVibrator()) {
                // 当设备支持振动功能时，使用以下代码进行振动
                val pattern = longArrayOf(0, 100, 1000) // 振动模式：延迟0毫秒，振动0.1秒，再停止1秒
                vibrate(pattern, -1) // 使用pattern数组来控制振动模式，-1代表不重复，只执行一次
            }
        }
    }
}
