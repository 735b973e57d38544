package com.torvavel.work.bus.query.app.dictionary

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.startup.InitializationProvider
import com.torvavel.work.bus.query.BusServerRule
import com.torvavel.work.bus.query.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The dictionary as a user runs it: the search field in the bar, the history tags, delete and pull to refresh. */
@RunWith(RobolectricTestRunner::class)
class DictionaryActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BusServerRule()
    }

    private lateinit var activity: DictionaryActivity
    private lateinit var searchView: SearchView

    @Before
    fun start() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torvavel.work.bus.query.androidx-startup")
        activity = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()
        idle()
        searchView = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.searchItem).actionView as SearchView
        // The bar shows the search icon; tapping it opens the field.
        searchView.findViewById<View>(R.id.search_button).performClick()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper until cond holds; the server and Room answer on their own threads. */
    private fun idleUntil(cond: () -> Boolean) {
        repeat(150) {
            idle()
            if (cond()) return
            Thread.sleep(20)
        }
    }

    private fun results() = activity.binding.recyclerView.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    private fun tags() = activity.binding.historyFlowLayout.let { fl -> (0 until fl.childCount).map { (fl.getChildAt(it) as TextView).text.toString() } }

    /** Types word into the search field and presses the keyboard's search key. */
    private fun lookUp(word: String) {
        val field = searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
        assertTrue(field.isShown)
        field.setText(word)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun lookUpTagsRefreshAndDelete() {
        lookUp("公")
        idleUntil { tags() == listOf("公") && results().isNotEmpty() }
        assertTrue(results().any { "公鸡" in it })
        assertEquals(listOf("公"), tags())

        lookUp("交")
        idleUntil { tags() == listOf("交", "公") }
        assertTrue(results().any { "交朋友" in it })

        // Tapping a tag looks it up again: the same word keeps one tag, now the newest.
        activity.binding.historyFlowLayout.getChildAt(1).performClick()
        idleUntil { tags() == listOf("公", "交") }
        assertEquals("公", searchView.query.toString())
        assertTrue(results().any { "公鸡" in it })

        // Pull to refresh repeats the lookup and stops the spinner when it is answered.
        val srl = activity.binding.swipeRefreshLayout
        pull(srl)
        idleUntil { !srl.isRefreshing }
        assertFalse(srl.isRefreshing)
        assertTrue(results().any { "公鸡" in it })

        activity.binding.historyDeleteIcon.performClick()
        idleUntil { tags().isEmpty() && results().isEmpty() }
        assertEquals(emptyList<String>(), tags())
        assertEquals(emptyList<String>(), results())
        assertEquals("", searchView.query.toString())
        // With no word left, a pull only stops the spinner.
        pull(srl)
        assertFalse(srl.isRefreshing)
    }

    @Test
    fun characterTheDataLacks() {
        lookUp("龘")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("字典中没有“龘”", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), results())
        assertEquals(emptyList<String>(), tags())
    }

    /** What a pull down does: the spinner shows and the refresh listener runs. */
    private fun pull(srl: SwipeRefreshLayout) {
        srl.isRefreshing = true
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(srl, "mListener").onRefresh()
    }
}
