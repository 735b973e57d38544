/*
 * Sets up a returning user and checks the main screen's tabs, nearby lines and line history.
 * Before each test, the first-run keys and a hand-picked city are stored, the bus server's clock
 * is fixed at 08:03 today and a device position is passed through a system property; @After
 * restores the clock and clears the property so later tests see neither. start() builds
 * MainActivity and waits until the home fragment is resumed. Each test reads the home list through
 * its RecyclerView and its adapter data, polling with idleUntil because line data arrive from
 * other threads. Room is reached through app.repository, both to seed the history and to check
 * what a tap stored.
 */
package com.torvavel.work.bus.query.app.main

import com.torvavel.work.bus.query.idleUntil
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torvavel.work.bus.query.App
import com.torvavel.work.bus.query.BusServerRule
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.bus.BusInfoActivity
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean
import com.torvavel.work.bus.query.bus.BusLineHistory
import com.torvavel.work.bus.query.data.AppDatabase
import com.torvavel.work.bus.query.util.MmkvPrefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.bus.BusServer
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/**
 * The main screen, reached with consent given and a city chosen (as the first-run and city jobs
 * leave them): its tabs, the nearby lines, the line history and opening a line.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The class rule starts one bus server for every test in this class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BusServerRule()

        /** A line's next bus as a row shows it while buses run. */
        val NEXT_BUS = Regex("还有\\d+站，约\\d+分钟|即将到站|已到站")
    }

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val db by lazy { app.repository.getRoomDatabase(AppDatabase::class.java, null) }
    private lateinit var activity: MainActivity

    @Before
    fun consentAndCity() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torvavel.work.bus.query.androidx-startup")
        // All three keys hold false, the value the first-run flow leaves once done, so
        // MainActivity goes straight past its first-run screens.
        listOf("key_first", "key_first_location", "key_first_city").forEach { MmkvPrefs.put(it, false) }
        // 云泽市 picked by hand at its centre, next to 市民广场 (1路, 2路).
        city(29.801349, 113.600518)
        val zone = ZoneId.systemDefault()
        // A fixed time of 08:03 makes the next-bus answers the same on every run.
        BusServer.clock = Clock.fixed(LocalDate.now().atTime(8, 3).atZone(zone).toInstant(), zone)
        // The value has the form "lat,lng"; realClockAndNoFix clears it after each test.
        System.setProperty("amap.location", "29.8001,113.5690") // the device stands by 火车站
    }

    @After
    fun realClockAndNoFix() {
        // BusServer.clock is static, so without this reset other test classes would run at the
        // fixed time.
        BusServer.clock = Clock.systemDefaultZone()
        System.clearProperty("amap.location")
    }

    /**
     * Stores the city as hand-picked, with id 1001; the nearby list is searched around the given
     * latitude and longitude.
     */
    private fun city(lat: Double, lng: Double) {
        MmkvPrefs.put("key_hand_city", "云泽市")
        MmkvPrefs.put("key_hand_city_id", "1001")
        MmkvPrefs.put("key_hand_city_latitude", lat)
        MmkvPrefs.put("key_hand_city_longitude", lng)
    }


    /**
     * Null until the home fragment is resumed, so start() waits on it; view() uses !! and must
     * only be called after that wait.
     */
    private fun home() = activity.mainFragment?.homeFragment?.takeIf { it.isResumed }

    private fun <T : View> view(id: Int): T = home()!!.requireView().findViewById(id)

    private fun rows() = view<RecyclerView>(R.id.rv_home)

    /**
     * Null when no view holder is bound at that position, for example before layout.
     */
    private fun rowText(position: Int, id: Int) =
        rows().findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()

    /** Whether the line row at position has its next bus in. */
    private fun loaded(position: Int = 1) = (home()?.mAdapter?.data?.getOrNull(position) as? HomeCenterBean)?.isLoading == false

    /**
     * setup() takes the activity through create, start and resume, but the home fragment comes
     * later, so start() waits for it.
     */
    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { home() != null })
    }

    @Test
    fun fourTabsSwitchThePages() {
        start()
        val pager = activity.mainFragment!!.binding.pageTop
        // The index in the list is the page the pager must show: home 0, QR 1, route 2, my 3; each
        // click is checked without idling the looper.
        listOf(R.id.ll_home, R.id.ll_qr, R.id.ll_route, R.id.ll_my).forEachIndexed { page, id ->
            activity.findViewById<View>(id).performClick()
            assertEquals(page, pager.currentItem)
        }
        assertTrue(activity.mainFragment!!.myFragment!!.isResumed)
    }

    @Test
    fun theVivoChannelHasNoQrTab() {
        // The channel meta-data is changed before start(), so MainActivity sees the value when it
        // is built.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData
            .putString("UMENG_CHANNEL", "vivo")
        start()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_qr).visibility)
        activity.findViewById<View>(R.id.ll_route).performClick()
        // With the QR tab gone, the route tab is page 1 rather than 2.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.page_top).currentItem)
        assertTrue(activity.mainFragment!!.routeFragment!!.isResumed)
    }

    @Test
    fun nearbyStationsListTheirLinesWithTheNextBus() {
        start()
        assertTrue(idleUntil { loaded() })
        assertEquals(View.INVISIBLE, view<View>(R.id.cl_loading).visibility)
        // No location permission: the row says so, and the list is the chosen city's.
        assertEquals(View.VISIBLE, view<View>(R.id.cl_permission).visibility)
        assertEquals("市民广场", rowText(0, R.id.tv_title))
        assertTrue(rowText(0, R.id.tv_content)!!.endsWith("米"))
        // Row 0 is the station header; row 1 is its first line, with its direction.
        assertEquals(listOf("1路", "开往 高新区"), listOf(rowText(1, R.id.tv_title), rowText(1, R.id.tv_content)))
        // The row text is passed as the assertion message, so a failure shows what was displayed.
        assertTrue(rowText(1, R.id.tv_wait)!!, NEXT_BUS.matches(rowText(1, R.id.tv_wait)!!))
    }

    @Test
    fun refreshReloadsTheLinesOnceAMinute() {
        start()
        assertTrue(idleUntil { loaded() })
        val refresh = view<View>(R.id.tv_item_open)
        refresh.performClick()
        // The loading view shows as soon as the refresh is clicked, before any answer comes in.
        assertEquals(View.VISIBLE, view<View>(R.id.cl_loading).visibility)
        assertTrue(idleUntil { view<View>(R.id.cl_loading).visibility == View.INVISIBLE })
        assertTrue(NEXT_BUS.matches(rowText(1, R.id.tv_wait)!!))
        // The clock is fixed, so the minute never passes and this second click is refused with a
        // toast.
        refresh.performClick()
        assertEquals(app.getString(R.string.please_wait_refresh), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noStationNearTheCityShowsTheEmptyRow() {
        // Moves the city centre to a point with no station nearby in the served data.
        city(29.9, 113.9)
        start()
        assertTrue(idleUntil { view<View>(R.id.cl_empty).visibility == View.VISIBLE })
        assertEquals(app.getString(R.string.no_bus_info), view<TextView>(R.id.tv_empty).text.toString())
        assertEquals(0, rows().adapter!!.itemCount)
    }

    @Test
    fun allowingLocationFromThePermissionRowHidesIt() {
        start()
        assertTrue(idleUntil { loaded() })
        // Robolectric records the permission request instead of showing a dialog, so the test
        // grants the permission and hands the result back itself.
        view<View>(R.id.cl_permission).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(ACCESS_FINE_LOCATION, asked.requestedPermissions[0])
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        // The first fix is stored as the located city; the list stays the chosen city's.
        assertTrue(idleUntil { MmkvPrefs.getString("key_auto_city", "") == "云泽市" })
        assertEquals(View.GONE, view<View>(R.id.cl_permission).visibility)
        assertEquals("市民广场", rowText(0, R.id.tv_title))
    }

    @Test
    fun withLocationAllowedInTheLocatedCityTheLinesAreWhereTheDeviceIs() {
        // With the permission granted and the located city equal to the chosen one, the list
        // follows the device position near 火车站 rather than the city centre.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        MmkvPrefs.put("key_auto_city", "云泽市")
        start()
        assertTrue(idleUntil { rowText(0, R.id.tv_title) == "火车站" && loaded() })
        assertEquals(View.GONE, view<View>(R.id.cl_permission).visibility)
    }

    @Test
    fun historyListsTheLinesOpenedBeforeWithTheirNextBus() {
        // Seeds one history row for 1路 in city 1001 before start(), so the history tab has
        // something to show.
        runBlocking { db.getBusLineHistoryDao().insert(BusLineHistory("1路1001", "1路", "市民广场", "1001", 1L)) }
        start()
        // Tab 1 of the home tab bar is the history.
        view<TabLayout>(R.id.tab_home).getTabAt(1)!!.select()
        assertTrue(idleUntil { rowText(0, R.id.tv_title) == "1路" && loaded(0) })
        assertEquals(1, rows().adapter!!.itemCount)
        assertEquals(View.INVISIBLE, view<View>(R.id.cl_empty).visibility)
        assertTrue(NEXT_BUS.matches(rowText(0, R.id.tv_wait)!!))
    }

    @Test
    fun noHistoryShowsTheEmptyRow() {
        start()
        assertTrue(idleUntil { loaded() })
        view<TabLayout>(R.id.tab_home).getTabAt(1)!!.select()
        assertTrue(idleUntil { view<View>(R.id.cl_empty).visibility == View.VISIBLE })
        assertEquals(app.getString(R.string.no_history), view<TextView>(R.id.tv_empty).text.toString())
        assertEquals(0, rows().adapter!!.itemCount)
    }

    @Test
    fun anAddressComingAfterTheHomeWasLeftIsDropped() {
        start()
        // Starts a reverse geocode of the device position; startMain then replaces the main screen
        // before the answer is handled, so key_auto_city must stay empty.
        home()!!.getGeocodeSearch(29.8001, 113.5690)
        // A city chosen meanwhile: a new main screen takes this one's place.
        activity.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", MmkvPrefs.getString("key_auto_city", ""))
    }

    @Test
    fun openingANearbyLineStoresItAndShowsTheLine() {
        start()
        assertTrue(idleUntil { loaded() })
        // Row 1 is the line; row 0 is its station header.
        rows().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BusInfoActivity::class.java.name, intent.component!!.className)
        assertEquals("1路", (intent.getSerializableExtra("bus_info") as HomeCenterBean).busName)
        // The history row is written off the main thread, hence the polling.
        assertTrue(idleUntil { runBlocking { db.getBusLineHistoryDao().getBusLines("1001") }.isNotEmpty() })
        val stored = runBlocking { db.getBusLineHistoryDao().getBusLines("1001") }.single()
        assertEquals(listOf("1路1001", "市民广场"), listOf(stored.busLineId, stored.bus_cuestan))
        // Both directions of the line, as the line screen reads them: up first.
        assertEquals(listOf("火车站", "高新区"), runBlocking { db.getBusLineDao().getBusLines("1路1001") }.map { it.bus_stastan })
    }
}
