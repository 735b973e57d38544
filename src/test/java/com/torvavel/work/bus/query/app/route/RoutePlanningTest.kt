/*
 * Checks route planning by building activities with Robolectric and following each started intent
 * by hand. opened() takes the intent the previous activity recorded and builds the target activity
 * from it. Before each test, fine location is granted, the AMap privacy flags are reset, and the
 * first-run keys and a hand-picked city with its address are written to MMKV, so every test starts
 * in the same city. Answers come from the bus server rule and from other threads, so each step
 * waits with idleUntil on adapter data or on a view's visibility before it reads any row.
 */
package com.torvavel.work.bus.query.app.route

import com.torvavel.work.bus.query.idleUntil
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.google.android.flexbox.FlexboxLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.torvavel.work.bus.query.BusServerRule
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.MainActivity
import com.torvavel.work.bus.query.app.main.adapter.RouteItemAdapter
import com.torvavel.work.bus.query.app.route.bean.RouteLineInfoBean
import com.torvavel.work.bus.query.app.route.bean.RouteSearchLineBean
import com.torvavel.work.bus.query.event.EventBus
import com.torvavel.work.bus.query.event.RouteState
import com.torvavel.work.bus.query.util.MmkvPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Route planning with the bus data and AMap search stand-ins: picking the ends, the map picker,
 * the transfer plans, the saved routes and a plan's steps. The user has consented and stands in
 * 云泽市 (its centre, at 云泽市政府).
 */
@RunWith(RobolectricTestRunner::class)
class RoutePlanningTest {
    /**
     * One bus server serves every test in the class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BusServerRule()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun consentAndCity() {
        // The provider must be set up before any MMKV write below and before any activity is
        // built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // A new process: nothing has told the AMap SDKs of the consent yet (MainActivity does).
        privacy(false)
        listOf("key_first", "key_first_city", "key_first_location").forEach { MmkvPrefs.put(it, false) }
        MmkvPrefs.put("key_hand_city", "云泽市")
        MmkvPrefs.put("key_hand_city_id", "1001")
        MmkvPrefs.put("key_hand_city_latitude", 29.801349)
        MmkvPrefs.put("key_hand_city_longitude", 113.600518)
        // This address is what the header shows once "my location" is picked as the start.
        MmkvPrefs.put("key_hand_city_address", "云泽市江湾区人民路1号")
    }

    /**
     * Sets the shown and agreed flags to the same value for both the search SDK and the location
     * SDK.
     */
    private fun privacy(agreed: Boolean) {
        ServiceSettings.updatePrivacyShow(app, agreed, agreed)
        ServiceSettings.updatePrivacyAgree(app, agreed)
        AMapLocationClient.updatePrivacyShow(app, agreed, agreed)
        AMapLocationClient.updatePrivacyAgree(app, agreed)
    }


    /**
     * The default intent carries no extras; plan() and opened() pass their own.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The activity the given one started, started as the system would. */
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each started activity can be
        // followed only once.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return start(cls, intent)
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling first makes the RecyclerView bind a holder for a row off screen; if none is
        // ever bound, the !! below fails.
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** MainActivity on its Route tab: the RouteFragment's list. */
    private fun routeTab(): Pair<MainActivity, RecyclerView> {
        val main = start(MainActivity::class.java)
        // Waits for the route fragment's view, then opens the Route tab and drains the looper so
        // the tab is shown.
        assertTrue(idleUntil { main.mainFragment?.routeFragment?.view != null })
        main.findViewById<View>(R.id.ll_route).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.mainFragment!!.routeFragment!!.requireView().findViewById(R.id.route_list)
    }

    /** RouteLineActivity planning from start to end, once its answer is shown. */
    private fun plan(start: String, end: String): RouteLineActivity {
        val intent = Intent(app, RouteLineActivity::class.java)
            .putExtra("route_start", start).putExtra("route_end", end).putExtra("route_uuid", "")
        val line = start(RouteLineActivity::class.java, intent)
        // Either plans arrive or the empty layout shows; both end states are accepted, so the test
        // with no plan can use this as well.
        assertTrue(idleUntil { plans(line).isNotEmpty() || line.binding.emptyLayout.adLayout.visibility == View.VISIBLE })
        return line
    }

    /**
     * The adapter mixes row types, and only plan rows are kept.
     */
    private fun plans(line: RouteLineActivity) = line.mAdapter!!.data.filterIsInstance<RouteSearchLineBean>()

    @Test
    fun startAndEndArePickedNearbyOrByTypingThenSwapAndPlan() {
        val (main, list) = routeTab()
        val header = (list.adapter as RouteItemAdapter).headerLayout!!
        header.findViewById<View>(R.id.tv_input_start).performClick()
        val picker = opened(main, RouteActivity::class.java)
        val places = picker.findViewById<RecyclerView>(R.id.route_list)
        // More than two rows means that nearby places have arrived beyond the first two rows
        // checked below.
        assertTrue(idleUntil { (places.adapter?.itemCount ?: 0) > 2 })
        assertEquals(picker.getString(R.string.my_location), text(row(places, 0), R.id.tv_title))
        assertEquals("云泽市政府", text(row(places, 1), R.id.tv_title))
        // Picking row 0, the user's own location, closes the picker and puts the stored city
        // address in the start field.
        row(places, 0).findViewById<View>(R.id.tv_select).performClick()
        assertTrue(picker.isFinishing)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("云泽市江湾区人民路1号", text(header, R.id.tv_input_start))

        header.findViewById<View>(R.id.tv_input_end).performClick()
        val typed = opened(main, RouteActivity::class.java)
        typed.findViewById<EditText>(R.id.search_edit_text).setText("图书")
        val tips = typed.findViewById<RecyclerView>(R.id.route_list)
        // The typed text narrows the tips to exactly one place.
        assertTrue(idleUntil { typed.mAdapter!!.data.size == 1 })
        assertEquals("云泽图书馆", text(row(tips, 0), R.id.tv_title))
        row(tips, 0).findViewById<View>(R.id.tv_select).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("云泽图书馆", text(header, R.id.tv_input_end))

        // The switch exchanges the start and end texts in place.
        header.findViewById<View>(R.id.iv_switch).performClick()
        assertEquals("云泽图书馆", text(header, R.id.tv_input_start))
        assertEquals("云泽市江湾区人民路1号", text(header, R.id.tv_input_end))
        // Confirming starts RouteLineActivity with the two texts as extras and an empty
        // route_uuid.
        header.findViewById<View>(R.id.tv_yes).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(RouteLineActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("云泽图书馆", "云泽市江湾区人民路1号", ""),
            listOf("route_start", "route_end", "route_uuid").map { intent.getStringExtra(it) })
    }

    @Test
    fun theMapPickerPostsTheChosenPlace() {
        privacy(true) // as MainActivity has told them before anything can open the picker
        val map = start(RouteTwoActivity::class.java)
        var chosen: RouteState? = null
        // The subscriber is keyed by this test object; chosen is set when a RouteState is posted.
        EventBus.getDefault().subscribe(this, RouteState::class.java, RouteState::class.java) { chosen = it }
        // No fix in the chosen city: the places around the city's stored position.
        assertTrue(idleUntil { map.mAdapter!!.data.size > 2 })
        map.findViewById<View>(R.id.search_text).performClick()
        // The panel slides as frames are drawn: computeScroll stands for the drawing.
        val panel = map.binding.slidingPanel
        // Each round calls computeScroll to move the slide on until the panel is expanded.
        assertTrue(idleUntil { panel.computeScroll(); panel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED })
        map.findViewById<EditText>(R.id.search_edit_text).setText("滨江")
        val list = map.findViewById<RecyclerView>(R.id.route_list)
        assertTrue(idleUntil { map.mAdapter!!.data.size == 2 })
        assertEquals("滨江公园", text(row(list, 0), R.id.tv_title))
        row(list, 0).findViewById<View>(R.id.tv_select).performClick()
        // Unregistering comes before the assertions, so a failed assertion does not leave the
        // subscriber registered.
        EventBus.getDefault().unregister(this)
        assertEquals("滨江公园", chosen!!.address)
        assertTrue(map.isFinishing)
    }

    @Test
    fun plansShowTheirTimeWalkDistanceFareAndLines() {
        val line = plan("火车站", "云泽大学")
        // The title joins the start and the end with " -> ".
        assertEquals("火车站 -> 云泽大学", line.binding.titleText.text.toString())
        val first = row(line.binding.routeList, 0)
        val bus = plans(line)[0].bus!!
        assertTrue(text(first, R.id.tv_time).startsWith("约") && text(first, R.id.tv_walk).startsWith("步行"))
        // The distance text is the all_distance format filled with the plan's xcdist.
        assertEquals(line.getString(R.string.all_distance, bus.xcdist), text(first, R.id.tv_distance))
        assertEquals(line.getString(R.string.piao_jia), text(first, R.id.tv_yuan))
        val chips = first.findViewById<FlexboxLayout>(R.id.txt_rv)
        // One chip per bus line of the plan, in the order the plan rides them.
        assertEquals(listOf("1路", "5路"), (0 until chips.childCount).map { text(chips.getChildAt(it), R.id.tv_bus) })
    }

    @Test
    fun aPlanNoBusServesShowsTheEmptyState() {
        val line = plan("火车站", "云泽机场")
        // With no plan, the empty layout shows and the list is hidden, not removed.
        assertEquals(View.VISIBLE, line.binding.emptyLayout.adLayout.visibility)
        assertEquals(View.INVISIBLE, line.binding.routeList.visibility)
        assertTrue(plans(line).isEmpty())
    }

    @Test
    fun aSavedRouteShowsItsPlansFromTheCache() {
        val line = plan("火车站", "云泽大学")
        // The plan ids from the first search are kept, so the saved route can be shown to reopen
        // the same ones.
        val uuids = plans(line).map { it.bus!!.uuid }
        line.binding.backImage.performClick()

        val (main, list) = routeTab()
        val adapter = list.adapter as RouteItemAdapter
        assertTrue(idleUntil { adapter.data.isNotEmpty() })
        // The first saved route is the first row after the header rows.
        val saved = row(list, adapter.headerLayoutCount)
        assertEquals(listOf("火车站", "云泽大学"), listOf(text(saved, R.id.tv_input_start), text(saved, R.id.tv_input_end)))
        saved.performClick()
        val again = opened(main, RouteLineActivity::class.java)
        assertTrue(idleUntil { plans(again).isNotEmpty() })
        // The network would have given the plans new ids: these are the stored ones.
        assertEquals(uuids, plans(again).map { it.bus!!.uuid })
    }

    @Test
    fun aPlanListsItsSteps() {
        val line = plan("火车站", "云泽大学")
        row(line.binding.routeList, 0).performClick()
        val info = opened(line, RouteLineInfoActivity::class.java)
        assertTrue(idleUntil { info.mAdapter!!.data.isNotEmpty() })
        val steps = info.mAdapter!!.data.filterIsInstance<RouteLineInfoBean>()
        // Nine steps with these types in this order; the rows below check the start, the first bus
        // and the end.
        assertEquals(listOf(5, 1, 3, 4, 1, 3, 4, 2, 6), steps.map { it.type })
        val list = info.binding.routeInfoList
        assertEquals("火车站", text(row(list, 0), R.id.tv_title))
        assertEquals("1路", text(row(list, 1), R.id.tv_bus))
        assertEquals("云泽大学", text(row(list, steps.size - 1), R.id.tv_title))

        // A plan no longer stored (its search was planned again since) shows no steps and no error.
        val job = info.viewModel.getRouteLineInfo("gone", "火车站", "云泽大学")
        // The job is awaited before the looper is drained, so any toast it posts would show up
        // before the check.
        assertTrue(idleUntil { job.isCompleted })
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
