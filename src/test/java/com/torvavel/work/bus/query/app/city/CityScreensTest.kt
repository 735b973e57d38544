/*
 * Exercises the city picker, CitySelectActivity, and the city list, CityActivity, against the
 * class-wide BusServerRule. setUp sets the "amap.location" system property, which tearDown clears,
 * and runs the androidx.startup initializers before any activity. texts() flattens the shown view
 * tree into strings, and the tests wait on it through idleUntil. The first test goes from the home
 * title to the picker and back, then checks the stored city. The second listens on EventBus for
 * the HomeCityRefresh sent by the located-city row.
 */
package com.torvavel.work.bus.query.app.city

import com.torvavel.work.bus.query.idleUntil
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.torvavel.work.bus.query.BusServerRule
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.MainActivity
import com.torvavel.work.bus.query.event.EventBus
import com.torvavel.work.bus.query.event.HomeCityRefresh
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
import java.time.Duration

/** The city screens outside the first run: the picker from the home screen, the city list. */
@RunWith(RobolectricTestRunner::class)
class CityScreensTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BusServerRule()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // Location given as "latitude,longitude"; tearDown clears it so the next class run in the
        // same JVM does not inherit it.
        System.setProperty("amap.location", "29.801349,113.600518")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    @After
    fun tearDown() {
        System.clearProperty("amap.location")
    }


    /**
     * Views that are not shown give nothing, so a hidden parent drops all its children. The walk
     * is depth-first in child order, so the strings follow the layout order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(activity: Activity) = texts(activity.window.decorView)

    @Test
    fun homeCityTitleOpensThePickerAndAHotCityOpensItsMainScreen() {
        // A returning user in 云泽市 who allowed the location.
        listOf("key_first", "key_first_location", "key_first_city").forEach { MmkvPrefs.put(it, false) }
        MmkvPrefs.put("key_hand_city", "云泽市")
        // A returning user has the location already allowed, so no permission request comes up on
        // start.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil { "云泽市" in texts(main.get()) })
        // cl_top is the home title. Its click only records the picker intent, which the test then
        // builds itself.
        main.get().findViewById<View>(R.id.cl_top).performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        // MainActivity is paused and stopped while the picker is in front; the resume below brings
        // it back to show the new city.
        main.pause().stop()
        val picker = Robolectric.buildActivity(CitySelectActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { texts(picker).containsAll(listOf("当前城市", "定位城市", "热门城市", "云泽市", "白鹭市")) })
        val hot = picker.findViewById<RecyclerView>(R.id.rv_des)
        // Position 1 of the hot-city list is 白鹭市, and its row must hold exactly that one text.
        val baiLu = hot.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(listOf("白鹭市"), texts(baiLu))
        baiLu.performClick()
        assertTrue(idleUntil { picker.isFinishing })
        main.start().resume()
        assertTrue(idleUntil { "白鹭市" in texts(main.get()) })
        assertEquals("白鹭市", MmkvPrefs.getString("key_hand_city", ""))
        // The stored latitude follows the picked city; the 1e-6 delta allows for Double rounding.
        assertEquals(25.450899, MmkvPrefs.getDouble("key_hand_city_latitude", 0.0), 1e-6)
        main.pause().stop().destroy()
    }

    @Test
    fun locatedCityTapSendsTheLocatedPlaceNotTheChosenOne() {
        // The chosen city and the located city differ here. The event can only carry 云泽市 and its
        // address if the located row takes them from the key_auto_city values.
        MmkvPrefs.put("key_hand_city", "白鹭市")
        MmkvPrefs.put("key_hand_city_address", "白鹭市鹭江区迎宾路1号")
        MmkvPrefs.put("key_auto_city", "云泽市")
        MmkvPrefs.put("key_auto_city_latitude", 29.801349)
        MmkvPrefs.put("key_auto_city_address", "云泽市江湾区人民路1号")
        var sent: HomeCityRefresh? = null
        // The handler is registered under this test object, and unregister(this) removes it right
        // after the click.
        EventBus.getDefault().subscribe(this, HomeCityRefresh::class.java, HomeCityRefresh::class.java) { sent = it }
        val picker = Robolectric.buildActivity(CitySelectActivity::class.java).setup().get()
        // Child 1 of the picker adapter's header layout holds the located-city text, tv_des.
        val located = picker.mAdapter!!.headerLayout!!.getChildAt(1).findViewById<TextView>(R.id.tv_des)
        assertTrue(idleUntil { located.text == "云泽市" })
        // sent is read right after the click with no idle in between, so the asserts need the
        // event delivered during performClick.
        located.performClick()
        EventBus.getDefault().unregister(this)
        assertEquals("云泽市", sent!!.city)
        assertEquals(29.801349, sent!!.latitude, 1e-6)
        assertEquals("云泽市江湾区人民路1号", sent!!.address)
    }

    @Test
    fun cityListShowsTheHotCities() {
        val city = Robolectric.buildActivity(CityActivity::class.java).setup().get()
        // The plain city list shows the same two hot cities without any preferences set first.
        assertTrue(idleUntil { texts(city).containsAll(listOf("云泽市", "白鹭市")) })
    }
}
