/*
 * Each test creates a test WorkManager with a SynchronousExecutor, registers the alert sound with
 * ShadowMediaPlayer, sets the server clock to 08:05, stores the chosen city and starts
 * MainActivity. Reminders are switched on through the line screen's dialogs. runCheck then sets
 * BusServer.clock to decide whether a bus is near, and marks the pending check's delay as met so
 * its worker runs. The third test calls UpWorker and DownWorker's doWork directly and records what
 * EventBus posts. tearDown destroys the activities and resets BusServer.clock to the system clock,
 * because that clock is shared state read by every test.
 */
package com.torvavel.work.bus.query.app.work

import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.busevent.BusQueryInfo
import app.busevent.BusTipsInfo
import com.torvavel.work.bus.query.App
import com.torvavel.work.bus.query.BusServerRule
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.bus.BusInfoActivity
import com.torvavel.work.bus.query.app.bus.bean.getBusUpTipsBean
import com.torvavel.work.bus.query.app.bus.bean.putBusDownTipsBean
import com.torvavel.work.bus.query.app.bus.bean.putBusUpTipsBean
import com.torvavel.work.bus.query.app.bus.clickRow
import com.torvavel.work.bus.query.app.bus.clockAt
import com.torvavel.work.bus.query.app.bus.dialogWith
import com.torvavel.work.bus.query.app.bus.idleUntil
import com.torvavel.work.bus.query.app.bus.lineBean
import com.torvavel.work.bus.query.app.bus.openLine
import com.torvavel.work.bus.query.app.main.MainActivity
import com.torvavel.work.bus.query.event.EventBus
import com.torvavel.work.bus.query.util.MmkvPrefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubs.bus.BusServer
import java.time.Clock
import java.time.Duration

/**
 * The reminders firing: UpWorker/DownWorker under WorkManager over the stand-in server, then
 * MainFragment's alert or next check, and BusInfoActivity's dialog. The buses run as at 08:05
 * (03:00: none runs).
 */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    /**
     * As a class rule, one server serves all tests of this class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BusServerRule()
    }

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * A getter, so each use asks WorkManager.getInstance again and gets the test instance set up
     * for the current test.
     */
    private val work get() = WorkManager.getInstance(app)
    private lateinit var main: ActivityController<MainActivity>
    /**
     * This is null unless a test opens a line; tearDown destroys it only when it is set.
     */
    private var line: ActivityController<BusInfoActivity>? = null

    @Before
    fun setUp() {
        // SynchronousExecutor runs the work on the thread that releases it, not on a background
        // pool.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        // The alert sound, known to the MediaPlayer as a device knows it.
        val sound = Uri.parse("android.resource://${app.packageName}/${R.raw.bus_tips}")
        // This registers the sound's data source with a duration of 1000 ms and no preparation
        // delay, so the shadow player can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), ShadowMediaPlayer.MediaInfo(1000, 0))
        BusServer.clock = clockAt(8, 5)
        MmkvPrefs.put("key_hand_city", "云泽市")
        MmkvPrefs.put("key_hand_city_id", "1001")
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().startMain()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        line?.destroy()
        main.destroy()
        BusServer.clock = Clock.systemDefaultZone()
    }

    /** The line opened from the home screen, which stops behind it. */
    private fun openLineOverMain(): BusInfoActivity {
        // Pausing and stopping the home screen puts it behind the line, as when the user opens a
        // line from it; the tests then see which of the two shows the alert.
        main.pause().stop()
        line = openLine("市民广场")
        return line!!.get()
    }

    /** Lets the pending check of tag run under WorkManager with the buses as at clock. */
    private fun runCheck(tag: String, clock: Clock) {
        BusServer.clock = clock
        // single fails unless exactly one check for the tag is ENQUEUED, so each call needs one
        // pending check.
        val id = work.getWorkInfosByTag(tag).get().single { it.state == WorkInfo.State.ENQUEUED }.id
        // The test driver runs the work now instead of after its initial delay.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(id)
        // After SUCCEEDED, idling the main looper lets dialogs, vibration and toasts posted by the
        // result appear.
        idleUntil { work.getWorkInfoById(id).get()!!.state == WorkInfo.State.SUCCEEDED }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun boardingReminderChecksAgainIn30sThenRingsOnTheOpenLine() {
        val activity = openLineOverMain()
        activity.binding.clUp.performClick()
        dialogWith(R.id.txt_count).findViewById<View>(R.id.tv_yes).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // At 03:00 no bus runs, so the check finds nothing and enqueues another check 30 000 ms
        // later, and no dialog opens.
        runCheck("key_up_tips", clockAt(3, 0))
        val next = work.getWorkInfosByTag("key_up_tips").get().single { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(30_000L, next.initialDelayMillis)
        assertNull(activity.daoDialog)

        runCheck("key_up_tips", clockAt(8, 5))
        // The vibrator pattern alternates off and on times: 0 ms wait, 100 ms on, 1000 ms off.
        assertArrayEquals(longArrayOf(0, 100, 1000), shadowOf(app.getSystemService(Vibrator::class.java)).pattern)
        assertEquals("1路距离市民广场还有1站，请准备上车", activity.daoDialog!!.findViewById<TextView>(R.id.tv_title).text.toString())
        // Only the front line screen shows the alert; the home fragment's dialog stays null.
        assertNull("the open line shows it", main.get().mainFragment!!.getDaoDialog())
        idleUntil { ShadowToast.getTextOfLatestToast() == "刷新成功" }
        // Once the reminder fires, the stored boarding reminder is cleared to an empty tipsId and
        // the switch turns off.
        assertEquals("", getBusUpTipsBean().tipsId)
        assertFalse(activity.binding.switchUp.isChecked)
    }

    @Test
    fun alightingReminderShowsOnTheHomeScreenOnceTheLineIsClosed() {
        line = openLine("市民广场")
        line!!.get().binding.clDown.performClick()
        val picker = dialogWith(R.id.rv_station)
        // Row 4 of the station picker is the station the alert later names, 百货大楼.
        clickRow(picker.findViewById(R.id.rv_station), 4)
        picker.findViewById<View>(R.id.tv_yes).performClick()
        // The line is fully destroyed before the check, so the home fragment has to show the
        // alert.
        line!!.pause().stop().destroy()
        line = null

        runCheck("key_down_tips", clockAt(8, 5))
        val dialog = main.get().mainFragment!!.getDaoDialog()!!
        assertEquals("1路即将到达百货大楼，请准备下车", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertArrayEquals(longArrayOf(0, 100, 1000), shadowOf(app.getSystemService(Vibrator::class.java)).pattern)
    }

    @Test
    fun boardingFiresWithinTheChosenCountAndAlightingOnlyAtTheStation() = runBlocking {
        lineBean("市民广场")
        val fired = mutableListOf<Boolean>()
        // Both subscriptions append each posted event's isDao flag to the same list, in posting
        // order.
        EventBus.getDefault().subscribe(this, BusTipsInfo::class.java, BusTipsInfo::class.java) { fired += it.isDao }
        EventBus.getDefault().subscribe(this, BusQueryInfo::class.java, BusQueryInfo::class.java) { fired += it.isDao }
        // The nearest bus before 高新区 heads to 百货大楼, two stations before it.
        for (count in 1..2) {
            // The two rounds store a boarding reminder with tipsNum 1, then 2, and run UpWorker
            // once each. With the bus two stations away, count 1 posts false and count 2 posts
            // true.
            putBusUpTipsBean(BusTipsInfo().apply { tipsId = "yz07"; tipsNum = count; busName = "1路"; busStation = "高新区"; cityId = "1001" })
            TestListenableWorkerBuilder<UpWorker>(app).build().doWork()
        }
        // 东湖路口 is not the station the nearest bus is heading to, so the alighting check posts
        // false.
        putBusDownTipsBean(BusQueryInfo().apply { tipsId = "yz06"; busName = "1路"; busStation = "东湖路口"; cityId = "1001" })
        TestListenableWorkerBuilder<DownWorker>(app).build().doWork()
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().unregister(this)
        // The expected order is count 1 (false), count 2 (true), then alighting (false).
        assertEquals(listOf(false, true, false), fired)
    }
}
