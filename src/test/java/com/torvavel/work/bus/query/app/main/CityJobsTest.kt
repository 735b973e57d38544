/*
 * Follows MainActivity through the city steps after consent, checking which fragment shows and
 * what lands in MmkvPrefs. setUp sets "amap.location" to YUNZE and runs the androidx.startup
 * initializers. tearDown destroys the activity that start() built and clears the property, so
 * every test must call start(). answerPermission acts as the system dialog: it sets the shadow
 * permission state and calls onRequestPermissionsResult by hand. locatingWithoutAFix clears the
 * property to get a locating screen with no fix; two tests then check how that screen gives up or
 * recovers.
 */
package com.torvavel.work.bus.query.app.main

import com.torvavel.work.bus.query.idleUntil
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.torvavel.work.bus.query.BusServerRule
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.util.MmkvPrefs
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
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The city steps after consent: splash, location permission, the located city, the picker. */
@RunWith(RobolectricTestRunner::class)
class CityJobsTest {
    companion object {
        /**
         * Applied once around the whole class, not per test.
         */
        @get:ClassRule
        @JvmStatic
        val server = BusServerRule()

        /** The centre of 云泽市 in the stand-in's data, where its city hall stands. */
        const val YUNZE = "29.801349,113.600518"
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set only by start(); tearDown reads it, so a test that never calls start() fails in
     * tearDown.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so it always reads from the current controller.
     */
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        // Location given as "latitude,longitude"; tests that need no fix clear it themselves.
        System.setProperty("amap.location", YUNZE)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        System.clearProperty("amap.location")
    }

    /** Starts MainActivity on a device that has agreed to the terms (unless firstRun). */
    private fun start(firstRun: Boolean = false) {
        // firstRun leaves key_first unwritten, so the consent screen shows, as the first test
        // needs.
        if (!firstRun) MmkvPrefs.put("key_first", false)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }


    /**
     * Looks only at fragments held directly by the activity's manager, and only at visible ones.
     */
    private fun shown(cls: Class<*>) = activity.supportFragmentManager.fragments.any { cls.isInstance(it) && it.isVisible }

    /**
     * Shown views only, depth-first in child order, starting from the window's decor view by
     * default.
     */
    private fun texts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Answers the system's permission dialog the way the user taps it. */
    private fun answerPermission(grant: Boolean) {
        // The yes tap may send its request only after the looper runs, so this waits until a
        // request is recorded.
        assertTrue(idleUntil { shadowOf(activity).lastRequestedPermission != null })
        val request = shadowOf(activity).lastRequestedPermission
        // The shadow state is set first, so permission checks made inside the callback see the
        // answer.
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        else shadowOf(app).denyPermissions(*request.requestedPermissions)
        // 0 and -1 are the values of PERMISSION_GRANTED and PERMISSION_DENIED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { if (grant) 0 else -1 })
    }

    private fun click(row: Int, list: RecyclerView) {
        // Waits for the row to be bound, since clicking needs its view holder.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(row) != null })
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    @Test
    fun afterConsentTheSplashGoesOnToTheLocationAsk() {
        start(firstRun = true)
        // On the consent screen, tv_yes agrees to the terms.
        activity.findViewById<View>(R.id.tv_yes).performClick()
        assertTrue(idleUntil { shown(LocationFragment::class.java) })
        assertTrue("开启定位，查看附近公交" in texts())
    }

    @Test
    fun grantedPermissionLocatesTheCityAndOpensItsMainScreen() {
        start()
        assertTrue(idleUntil { shown(LocationFragment::class.java) })
        // On the location screen, the same id asks for the permission.
        activity.findViewById<View>(R.id.tv_yes).performClick()
        answerPermission(grant = true)
        // YUNZE resolves to 云泽市 with id 1001. Both the located and the chosen keys get it, and the
        // located city also gets its address.
        assertTrue(idleUntil { shown(MainFragment::class.java) && "云泽市" in texts() })
        assertEquals("云泽市", MmkvPrefs.getString("key_auto_city", ""))
        assertEquals("1001", MmkvPrefs.getString("key_auto_city_id", ""))
        assertEquals("云泽市", MmkvPrefs.getString("key_hand_city", ""))
        assertEquals("1001", MmkvPrefs.getString("key_hand_city_id", ""))
        assertEquals("云泽市江湾区人民路1号", MmkvPrefs.getString("key_auto_city_address", ""))
    }

    @Test
    fun deniedPermissionEndsOnThePicker() {
        start()
        assertTrue(idleUntil { shown(LocationFragment::class.java) })
        activity.findViewById<View>(R.id.tv_yes).performClick()
        answerPermission(grant = false)
        // After a denial the picker shows instead of the locating screen.
        assertTrue(idleUntil { shown(LocationCitySelectFragment::class.java) })
    }

    /** Location allowed but no fix: the locating screen ends in its failed state (3). */
    private fun locatingWithoutAFix(): LocationCityFragment {
        // Without the property there is no fix, so locating ends in failure.
        System.clearProperty("amap.location")
        // With the permission already granted, start goes straight to locating and makes no
        // request.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        start()
        assertTrue(idleUntil { shown(LocationCityFragment::class.java) })
        val locating = activity.supportFragmentManager.fragments.filterIsInstance<LocationCityFragment>().single()
        assertTrue(idleUntil { locating.state == 3 })
        return locating
    }

    @Test
    fun failedFixOffersThePicker() {
        val locating = locatingWithoutAFix()
        val button = activity.findViewById<TextView>(R.id.tv_yes)
        assertTrue(button.isShown && button.text == "手动选择城市")
        // Nothing is stored as located before the tap.
        assertEquals("", MmkvPrefs.getString("key_auto_city", ""))
        // An address asked for just before the tap comes once the screen is gone, and is dropped.
        locating.getGeocodeSearch(29.801349, 113.600518)
        button.performClick()
        assertTrue(idleUntil { shown(LocationCitySelectFragment::class.java) })
        // The late geocode answer still writes nothing.
        assertEquals("", MmkvPrefs.getString("key_auto_city", ""))
    }

    @Test
    fun aRemadeLocatingViewLocatesWithANewClient() {
        val locating = locatingWithoutAFix()
        // The view goes and comes back (as off and onto a back stack), and now there is a fix.
        System.setProperty("amap.location", YUNZE)
        // Detaching and re-attaching the same fragment destroys and remakes its view. commitNow
        // runs each step at once, so the attach sees the detach done, and with the property back
        // the remade view locates 云泽市.
        activity.supportFragmentManager.beginTransaction().detach(locating).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(locating).commitNow()
        assertTrue(idleUntil { shown(MainFragment::class.java) && "云泽市" in texts() })
    }

    @Test
    fun pickerListsTheCitiesAndASearchedCityOpensItsMainScreen() {
        // Located before; the location is now allowed but no city is stored.
        MmkvPrefs.put("key_first_location", false)
        // With all three flags false and no city stored, start opens on the picker.
        MmkvPrefs.put("key_first_city", false)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        start()
        assertTrue(idleUntil { shown(LocationCitySelectFragment::class.java) && "热门城市" in texts() })
        assertTrue(texts().containsAll(listOf("当前城市", "未知", "定位城市", "云泽市", "B", "白鹭市")))
        // Back in front after another app: the hot cities come again, spaced once.
        controller.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // Still one decoration after the restart, so the hot list is not spaced twice.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_des).itemDecorationCount)
        val letters = activity.findViewById<RecyclerView>(R.id.rv_letter)
        // The letter index holds 25 entries.
        assertEquals(25, letters.adapter!!.itemCount)
        val list = activity.findViewById<RecyclerView>(R.id.rv_city)
        // The city list starts at the top, so any later offset comes from the tap on the index.
        assertEquals(0, list.computeVerticalScrollOffset())
        click(4, letters)
        // The list moves up to the B row, as far as its end lets it.
        assertTrue(idleUntil { list.computeVerticalScrollOffset() > 0 })
        // "bail" gives exactly one result, and tapping it opens 白鹭市.
        activity.findViewById<EditText>(R.id.et_search).setText("bail")
        val results = activity.findViewById<RecyclerView>(R.id.rv_search_city)
        assertTrue(idleUntil { results.adapter!!.itemCount == 1 })
        click(0, results)
        assertTrue(idleUntil { shown(MainFragment::class.java) && "白鹭市" in texts() })
        assertEquals("白鹭市", MmkvPrefs.getString("key_hand_city", ""))
        // The chosen latitude follows the picked city, within a 1e-6 delta.
        assertEquals(25.450899, MmkvPrefs.getDouble("key_hand_city_latitude", 0.0), 1e-6)
    }
}
