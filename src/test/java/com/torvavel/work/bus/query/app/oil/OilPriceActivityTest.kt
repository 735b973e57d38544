package com.torvavel.work.bus.query.app.oil

import android.os.Looper
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.torvavel.work.bus.query.BusServerRule
import com.torvavel.work.bus.query.app.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The fuel prices screen: one row per province, its four prices beside it; back closes it. */
@RunWith(RobolectricTestRunner::class)
class OilPriceActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BusServerRule()
    }

    @Test
    fun pricesByProvince() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torvavel.work.bus.query.androidx-startup")
        val activity = Robolectric.buildActivity(OilPriceActivity::class.java).setup().get()
        val rv = activity.binding.recyclerView
        // The server answers on its own thread: let the main looper run until the rows show.
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (rv.childCount > 0) break
            Thread.sleep(20)
        }
        val first = rv.getChildAt(0)
        assertEquals("北京", first.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("92# 7.62  95# 8.11  98# 9.61  0# 7.31", first.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(10, rv.adapter!!.itemCount)
        activity.binding.ivBack.performClick()
        assertEquals(true, activity.isFinishing)
    }
}
