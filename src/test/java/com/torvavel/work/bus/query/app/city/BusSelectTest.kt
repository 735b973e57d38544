/*
 * Drives the line search screen, BusSelectActivity, against the class-wide BusServerRule, reaching
 * it either from the home search bar or from a direct intent. The @Before step runs the
 * androidx.startup initializers and writes preferences that skip the first-run flags and make 云泽市
 * the chosen city, so every test starts from that state. Each test types into et_search and waits
 * through idleUntil for rows or for the empty notice, tv_no_history. It then checks what was
 * launched or kept; the first test also reads the Room history table to see the clear button empty
 * it.
 */
package com.torvavel.work.bus.query.app.city

import com.torvavel.work.bus.query.idleUntil
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.torvavel.work.bus.query.App
import com.torvavel.work.bus.query.BusServerRule
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.bus.BusInfoActivity
import com.torvavel.work.bus.query.app.city.adapter.BusSelectAdapter
import com.torvavel.work.bus.query.app.city.bean.BusHistoryBean
import com.torvavel.work.bus.query.app.main.MainActivity
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean
import com.torvavel.work.bus.query.data.AppDatabase
import com.torvavel.work.bus.query.util.MmkvPrefs
import kotlinx.coroutines.runBlocking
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

/** Searching a line by name from the home search bar, in the chosen city (云泽市). */
@RunWith(RobolectricTestRunner::class)
class BusSelectTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BusServerRule()
    }

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun consentAndCity() {
        // Runs the androidx.startup initializers before any activity is built in the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torvavel.work.bus.query.androidx-startup")
        // With all three first-run flags false, MainActivity opens straight on the home screen
        // that the first test waits for.
        listOf("key_first", "key_first_location", "key_first_city").forEach { MmkvPrefs.put(it, false) }
        // Stores the chosen city's name, id and coordinates under the key_hand_city keys.
        MmkvPrefs.put("key_hand_city", "云泽市")
        MmkvPrefs.put("key_hand_city_id", "1001")
        MmkvPrefs.put("key_hand_city_latitude", 29.801349)
        MmkvPrefs.put("key_hand_city_longitude", 113.600518)
    }


    /**
     * setup() moves the activity through create, start, resume and visible, so its views exist
     * when the test reads them.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(BusSelectActivity::class.java, intent).setup().get()

    /**
     * True while the "no rows" notice shows; an empty history and a search with no match both end
     * here.
     */
    private fun BusSelectActivity.noRows() = findViewById<View>(R.id.tv_no_history).visibility == View.VISIBLE

    /**
     * Reads the titles the adapter holds, not the views on screen; an item that is not a
     * BusHistoryBean fails the cast.
     */
    private fun titles(list: RecyclerView) = (list.adapter as BusSelectAdapter).data.map { (it as BusHistoryBean).title }

    @Test
    fun aLineFoundByNameOpensAndStaysInTheHistoryUntilCleared() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Fails if idleUntil returns false. The home fragment must be resumed before its search
        // bar is clicked.
        assertTrue(idleUntil { main.mainFragment?.homeFragment?.isResumed == true })
        main.findViewById<View>(R.id.cl_search_top).performClick()
        // Under Robolectric the click only records the intent, so the test builds the search
        // screen from that same intent. The history starts empty, which the noRows wait checks.
        var screen = open(shadowOf(main).nextStartedActivity)
        assertTrue(idleUntil { screen.noRows() })

        screen.findViewById<EditText>(R.id.et_search).setText("1")
        val results = screen.findViewById<RecyclerView>(R.id.rv_search_city)
        // "1" gives two lines in this order, 1路 then 12路. The wait also needs row 0 bound, because
        // the click below uses its view holder.
        assertTrue(idleUntil { titles(results) == listOf("1路", "12路") && results.findViewHolderForAdapterPosition(0) != null })
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a row finishes the search screen and starts BusInfoActivity with the line as a
        // HomeCenterBean under "bus_info".
        assertTrue(idleUntil { screen.isFinishing })
        val line = shadowOf(screen).nextStartedActivity
        assertEquals(BusInfoActivity::class.java.name, line.component!!.className)
        assertEquals("1路", (line.getSerializableExtra("bus_info") as HomeCenterBean).busName)

        // This second screen, opened by plain intent, shows the history list rv_city instead of
        // the notice.
        screen = open(Intent(app, BusSelectActivity::class.java))
        val history = screen.findViewById<RecyclerView>(R.id.rv_city)
        assertTrue(idleUntil { history.visibility == View.VISIBLE && history.findViewHolderForAdapterPosition(0) != null })
        assertEquals(listOf("1路"), titles(history))
        // The history row keeps the line's route text as well as its title.
        assertEquals("火车站-高新区", history.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_content).text)

        screen.findViewById<View>(R.id.clear_history_bus).performClick()
        // The Room table is read directly, so the check is on what is stored and not only on the
        // screen.
        val dao = app.repository.getRoomDatabase(AppDatabase::class.java, null).getBusNameHistoryDao()
        // runBlocking runs the suspend DAO query on the test thread each time idleUntil polls.
        assertTrue(idleUntil { runBlocking { dao.getBusNames() }.isEmpty() })
        assertTrue(screen.noRows())
        // A cleared history leaves the list INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, history.visibility)
    }

    @Test
    fun aNameNoLineHasShowsNoResult() {
        val screen = open(Intent(app, BusSelectActivity::class.java))
        assertTrue(idleUntil { screen.noRows() })
        screen.findViewById<EditText>(R.id.et_search).setText("99")
        val results = screen.findViewById<RecyclerView>(R.id.rv_search_city)
        // Right after typing, the result list is visible; once the empty answer comes, it turns
        // INVISIBLE, the notice returns and the adapter holds zero items.
        assertEquals(View.VISIBLE, results.visibility)
        assertTrue(idleUntil { screen.noRows() })
        assertEquals(View.INVISIBLE, results.visibility)
        assertEquals(0, results.adapter!!.itemCount)
    }
}
