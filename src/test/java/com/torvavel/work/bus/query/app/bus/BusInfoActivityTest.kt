/*
 * Drives BusInfoActivity against BusServer with the server clock fixed at 08:05 today, so bus
 * positions and arrival texts are known in advance. The top-level helpers build a line bean
 * through BusLineLoader as the home list does, open it in the activity, find shown dialogs and
 * click list rows; the other bus screen tests can use them too. The tests cover refresh and its
 * throttle, switching direction, timetables, the chosen station, and the boarding and alighting
 * reminders that are stored and scheduled through WorkManager. setUp installs a synchronous test
 * WorkManager before each activity opens, and tearDown destroys the activity and restores the real
 * clock.
 */
package com.torvavel.work.bus.query.app.bus

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.torvavel.work.bus.query.App
import com.torvavel.work.bus.query.BusServerRule
import com.torvavel.work.bus.query.api.ApiService
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.bus.adapter.BusInfoStationItemAdapter
import com.torvavel.work.bus.query.app.bus.adapter.BusInfoTimeItemAdapter
import com.torvavel.work.bus.query.app.bus.bean.BusInfoBean
import com.torvavel.work.bus.query.app.bus.bean.BusInfoTimeBean
import com.torvavel.work.bus.query.app.bus.bean.getBusDownTipsBean
import com.torvavel.work.bus.query.app.bus.bean.getBusUpTipsBean
import com.torvavel.work.bus.query.app.main.BusLineLoader
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean
import com.torvavel.work.bus.query.data.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.bus.BusServer
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/** The server's buses as they run at hour:minute today. */
internal fun clockAt(hour: Int, minute: Int): Clock {
    // For example, clockAt(8, 5) is 08:05 today in the default zone, frozen so the buses do not
    // move between requests.
    val zone = ZoneId.systemDefault()
    return Clock.fixed(LocalDate.now().atTime(hour, minute).atZone(zone).toInstant(), zone)
}

/** Runs the main looper until done() holds (requests answer on OkHttp's threads). */
internal fun idleUntil(done: () -> Boolean) {
    // Runs up to 500 rounds, with a 20 ms sleep after each failed check, before the
    // AssertionError. idle() runs only tasks that are already due, and the sleep gives OkHttp's
    // threads time to post their answers.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** A line (1路 unless named) seen from station, as the home list builds it; its BusLine rows get stored. */
internal fun lineBean(station: String, line: String = "1路"): HomeCenterBean {
    val app = ApplicationProvider.getApplicationContext<App>()
    // The loader gets the app's own Retrofit service and Room DAO, so the rows it stores are the
    // ones the activity later reads.
    val loader = BusLineLoader(
        app.repository.getRetrofitService(ApiService::class.java),
        app.repository.getRoomDatabase(AppDatabase::class.java, null).getBusLineDao()
    )
    return runBlocking {
        // The bean carries city 1001, the line name, and the station in both title and bus;
        // runBlocking waits for load to finish.
        loader.load(HomeCenterBean().apply { cityId = "1001"; busName = line; title = station; bus = station })
    }
}

/** That line opened on BusInfoActivity, as the home list and the line search open it. */
internal fun openLine(station: String, line: String = "1路", change: HomeCenterBean.() -> Unit = {}): ActivityController<BusInfoActivity> {
    val app = ApplicationProvider.getApplicationContext<App>()
    // change runs after loading, so a test can alter the loaded bean; for example, emptying
    // busTimes.
    val bean = lineBean(station, line).apply(change)
    // BusInfoActivity receives the bean under the extra key "bus_info".
    val intent = Intent(app, BusInfoActivity::class.java).putExtra("bus_info", bean)
    return Robolectric.buildActivity(BusInfoActivity::class.java, intent).setup().also {
        // Runs the work posted during creation before the controller is returned.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The showing dialog that holds the view id. */
internal fun dialogWith(id: Int): Dialog =
    ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

/** Clicks row position of a list, scrolled into view first. */
internal fun clickRow(list: RecyclerView, position: Int) {
    // Scrolling comes first because an off-screen row has no view holder, and the !! would then
    // fail.
    list.scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idle()
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** BusInfoActivity as the user drives it, over the stand-in server, the buses stopped at 08:05. */
@RunWith(RobolectricTestRunner::class)
class BusInfoActivityTest {
    companion object {
        /**
         * The same class rule as ApiServiceTest: the server and its URL must be ready before App
         * is created.
         */
        @get:ClassRule
        @JvmStatic
        val server = BusServerRule()
    }

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var controller: ActivityController<BusInfoActivity>
    /**
     * These getters read through controller, so they follow a test that reopens the screen with
     * openLine.
     */
    private val activity get() = controller.get()
    private val header get() = activity.binding.rvBus
    private val strip get() = header.findViewById<RecyclerView>(R.id.rv_bus_station)

    private fun text(id: Int) = header.findViewById<TextView>(id).text.toString()

    /** Station titles, and where buses stand, on the strip. */
    private fun stations() = (strip.adapter as BusInfoStationItemAdapter).data.map { it as BusInfoBean }

    /**
     * get() blocks until WorkManager answers the query.
     */
    private fun works(tag: String) = WorkManager.getInstance(app).getWorkInfosByTag(tag).get()

    @Before
    fun setUp() {
        // SynchronousExecutor runs WorkManager's bookkeeping on the calling thread, so work states
        // can be read right after scheduling.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Set before openLine, so the first load already sees the buses as they stand at 08:05.
        BusServer.clock = clockAt(8, 5)
        controller = openLine("市民广场")
    }

    @After
    fun tearDown() {
        controller.destroy()
        BusServer.clock = Clock.systemDefaultZone()
    }

    @Test
    fun showsTheLineAndRefreshShowsTheBusesNow() {
        assertEquals("1路", activity.binding.tvBack.text.toString())
        assertEquals("火车站 -> 高新区", text(R.id.tv_title))
        assertEquals("首班 06:00 末班 22:00", text(R.id.tv_time))
        assertEquals("还有1站，约6分钟", text(R.id.tv_bus_one_content))
        assertEquals(listOf("火车站", "人民医院", "文化宫", "市民广场", "百货大楼", "东湖路口", "高新区"), stations().map { it.title })
        assertEquals(listOf(2, 4), stations().indices.filter { stations()[it].isShowBus })
        // No toast has appeared yet, so the 刷新成功 checks below can only be met by the refresh tap.
        assertNull("no refresh yet", ShadowToast.getTextOfLatestToast())

        // At 08:07 the buses stand at strip positions 2 and 5, and the next bus is about 4 minutes
        // away instead of 6.
        BusServer.clock = clockAt(8, 7)
        activity.binding.tvOpen.performClick()
        // The refresh is answered off the main thread, so the test waits for the success toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "刷新成功" }
        assertEquals("还有1站，约4分钟", text(R.id.tv_bus_one_content))
        assertEquals(listOf(2, 5), stations().indices.filter { stations()[it].isShowBus })
    }

    @Test
    fun aSecondRefreshWithinAMinuteIsRefused() {
        activity.binding.tvOpen.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "刷新成功" }
        // Moving BusServer.clock does not lift the refusal, and the text keeps the first refresh's
        // 6 minutes.
        BusServer.clock = clockAt(8, 7)
        activity.binding.tvOpen.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("刷新太频繁，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertEquals("还有1站，约6分钟", text(R.id.tv_bus_one_content))
    }

    @Test
    fun switchShowsTheOtherDirection() {
        // After switching, the station list runs in reverse, 市民广场 stays selected at index 3, and
        // the buses for that direction are shown.
        header.findViewById<View>(R.id.tv_switch).performClick()
        idleUntil { text(R.id.tv_title) == "高新区 -> 火车站" }
        assertEquals(listOf("高新区", "东湖路口", "百货大楼", "市民广场", "文化宫", "人民医院", "火车站"), stations().map { it.title })
        assertTrue(stations()[3].isSelect)
        assertEquals("还有1站，约7分钟", text(R.id.tv_bus_one_content))
        assertEquals(listOf(2, 4), stations().indices.filter { stations()[it].isShowBus })
    }

    @Test
    fun timetableMarksTheNextDepartureOrSaysThereIsNone() {
        header.findViewById<View>(R.id.tv_open).performClick()
        val dialog = dialogWith(R.id.rv_time)
        val times = (dialog.findViewById<RecyclerView>(R.id.rv_time).adapter as BusInfoTimeItemAdapter).data.map { it as BusInfoTimeBean }
        // The expected next departure comes from the real device time, not BusServer.clock. It is
        // the first "HH:mm" string not earlier than now; if there is none, it wraps to times[0],
        // so at 22:30 it is the first departure.
        val now = Calendar.getInstance().let { "%02d:%02d".format(it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) }
        val next = times.firstOrNull { it.title >= now } ?: times[0]
        assertEquals(listOf(next.title), times.filter { it.isCur }.map { it.title })
        assertEquals("最近一班发车时间： ${next.title}", dialog.findViewById<TextView>(R.id.tv_zuijin).text.toString())

        controller.destroy()
        // With busTimes emptied, tapping shows a toast instead of the timetable dialog.
        controller = openLine("市民广场") { busTimes = mutableListOf() }
        header.findViewById<View>(R.id.tv_open).performClick()
        assertEquals("暂无发车时刻信息", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachLineThroughAStationHasItsOwnDepartures() {
        // 文化宫 is on 1路 (every 10 minutes, 06:00-22:00) and is where 5路 (17 set departures) starts.
        val five = listOf("06:40", "07:20", "08:00", "08:40", "09:30", "10:30", "11:30", "12:30", "13:30",
            "14:30", "15:30", "16:30", "17:10", "17:50", "18:30", "19:30", "20:30")
        assertEquals(five, lineBean("文化宫", "5路").busTimes)
        // 1路 leaves every 10 minutes from 06:00 to 22:00: 16 hours × 6 + 1 = 97 departures.
        assertEquals(97, lineBean("文化宫").busTimes!!.size)

        // The other way 文化宫 is 5路's last station; the line screen fetches those times itself.
        controller.destroy()
        controller = openLine("文化宫", "5路")
        // In this direction 文化宫 is the last station, so the 17 times come from the screen's own
        // fetch rather than from the bean.
        header.findViewById<View>(R.id.tv_switch).performClick()
        idleUntil { text(R.id.tv_title) == "大学城 -> 文化宫" }
        header.findViewById<View>(R.id.tv_open).performClick()
        assertEquals(17, (dialogWith(R.id.rv_time).findViewById<RecyclerView>(R.id.rv_time).adapter as BusInfoTimeItemAdapter).data.size)
    }

    @Test
    fun theChosenStationDrivesTheNextBusAndTheReminders() {
        // Row 5 is 东湖路口; choosing it changes the next-bus text to about 4 minutes.
        clickRow(strip, 5)
        idleUntil { text(R.id.tv_bus_one_content) == "还有1站，约4分钟" }
        assertEquals(listOf(5), stations().indices.filter { stations()[it].isSelect })

        activity.binding.clUp.performClick()
        // The boarding picker names the chosen station in tv_hou_end.
        assertEquals("东湖路口", dialogWith(R.id.txt_count).findViewById<TextView>(R.id.tv_hou_end).text.toString())
    }

    /** Sets the boarding reminder at the chosen station, count taps on +. */
    private fun setUpReminder(taps: Int) {
        activity.binding.clUp.performClick()
        val picker = dialogWith(R.id.txt_count)
        repeat(taps) { picker.findViewById<View>(R.id.img_add).performClick() }
        picker.findViewById<View>(R.id.tv_yes).performClick()
        // Runs the tasks due within the next 200 ms, which a plain idle() would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** Sets the alighting reminder at the picker's row position. */
    private fun setDownReminder(position: Int) {
        activity.binding.clDown.performClick()
        val picker = dialogWith(R.id.rv_station)
        clickRow(picker.findViewById(R.id.rv_station), position)
        picker.findViewById<View>(R.id.tv_yes).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun remindersAreStoredAndTheirChecksScheduled() {
        // With five taps the stored tipsNum is 3, and the check is enqueued with an initial delay
        // of 2000 ms.
        setUpReminder(5)
        val up = getBusUpTipsBean()
        assertEquals(listOf("yz04", "3", "1路", "市民广场", "1001", "0"),
            listOf(up.tipsId, "${up.tipsNum}", up.busName, up.busStation, up.cityId, "${up.isUp}"))
        assertTrue(activity.binding.switchUp.isChecked)
        assertEquals("车辆距离本站还有3站时将提醒您上车", dialogWith(R.id.tv_content).findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(listOf(WorkInfo.State.ENQUEUED to 2000L), works("key_up_tips").map { it.state to it.initialDelayMillis })

        // Row 5 of the alighting picker is 东湖路口.
        setDownReminder(5)
        val down = getBusDownTipsBean()
        assertEquals(listOf("yz06", "东湖路口", "1路", "0"), listOf(down.tipsId, down.busStation, down.busName, "${down.isUp}"))
        assertEquals("东湖路口", activity.binding.tvDown.text.toString())
        assertEquals("下车提醒已开启", dialogWith(R.id.tv_title).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(listOf(WorkInfo.State.ENQUEUED), works("key_down_tips").map { it.state })
    }

    @Test
    fun remindersAreCleared() {
        setUpReminder(1)
        setDownReminder(5)

        // Tapping clUp while a boarding reminder is set clears it: a toast, an empty tipsId, the
        // switch turned off and the work cancelled.
        activity.binding.clUp.performClick()
        assertEquals("上车提醒已关闭", ShadowToast.getTextOfLatestToast())
        assertEquals("", getBusUpTipsBean().tipsId)
        assertFalse(activity.binding.switchUp.isChecked)
        assertEquals(listOf(WorkInfo.State.CANCELLED), works("key_up_tips").map { it.state })

        activity.binding.clDown.performClick()
        // The dialog is found by its tv_no view, and tv_yes is clicked to confirm clearing the
        // alighting reminder.
        dialogWith(R.id.tv_no).findViewById<View>(R.id.tv_yes).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("", getBusDownTipsBean().tipsId)
        assertEquals("选择下车站点", activity.binding.tvDown.text.toString())
        assertEquals(listOf(WorkInfo.State.CANCELLED), works("key_down_tips").map { it.state })
        // After clearing, the station picker opens again so a new alighting station can be chosen.
        assertTrue("the picker opens for a new one", dialogWith(R.id.rv_station).isShowing)
    }
}
