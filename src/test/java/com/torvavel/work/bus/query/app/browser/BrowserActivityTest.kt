/*
 * Starts BrowserActivity from an intent and drives its single tab: the home grid, opening a link
 * into a web page and its toolbar, the tab flow, and the back key through history. The tab, page
 * and tabData getters look up the current fragment or view-model state on every read, so they
 * follow fragment replacement. recordEngine replaces the WebView's provider and the print
 * manager's service with reflective proxies. These proxies log into calls, so the order of the
 * find and print requests can be asserted.
 */
package com.torvavel.work.bus.query.app.browser

import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.view.KeyEvent
import android.webkit.JsPromptResult
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import com.torvavel.work.bus.query.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch

/** The browser as a user runs it: started by an intent, one tab with the home grid, links open pages. */
@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {
    /**
     * Set in start before each test.
     */
    private lateinit var activity: BrowserActivity

    /**
     * single() fails the test unless the activity holds exactly one fragment.
     */
    private val tab get() = activity.supportFragmentManager.fragments.single() as BrowserTabFragment
    /**
     * The child fragment in frame_content: BrowserHomeFragment for the grid, or BrowserWebFragment
     * once a link is opened.
     */
    private val page get() = tab.childFragmentManager.findFragmentById(R.id.frame_content)!!
    /**
     * ViewModelProvider(activity) returns the activity's existing BrowserViewModel, so this reads
     * the same tab list the UI uses.
     */
    private val tabData get() = ViewModelProvider(activity)[BrowserViewModel::class.java].tabList.single()

    /** What the page's engine was asked to find and to print, and the jobs the print manager got. */
    private val calls = mutableListOf<String>()

    @Before
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // setup() takes the activity to resumed; the idle that follows runs the posted fragment
        // work so the tab and its grid exist.
        activity = Robolectric.buildActivity(BrowserActivity::class.java, Intent(app, BrowserActivity::class.java)).setup().get()
        idle()
    }

    /**
     * Runs every task already due on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun back() {
        // Sends a full key press, down then up, and then idles so the WebView or fragment change
        // lands before the test asserts.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    /** The home grid's cells, by the name each shows. */
    private fun links() = (page as BrowserHomeFragment).binding.recyclerView.let { grid ->
        (0 until grid.childCount).map { grid.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.tv_name).text.toString() }
    }

    private fun openLink(name: String): BrowserWebFragment {
        // getValue throws if no grid cell shows that name.
        links().getValue(name).performClick()
        idle()
        // The cast fails if the click did not replace the home grid with a web page.
        return page as BrowserWebFragment
    }

    /**
     * Robolectric's WebView has no engine, and its print manager no print service and the
     * application (not, as on a device, the activity) for context: record what the page finds,
     * the document it gives to print and the job the print manager is handed.
     */
    private fun recordEngine(webView: WebView) {
        val printManager = activity.getSystemService(PrintManager::class.java)
        // Without this, the print manager's context is the application instead of the activity.
        ReflectionHelpers.setField(printManager, "mContext", activity)
        val service = Class.forName("android.print.IPrintManager")
        // Every IPrintManager call returns null; only print is recorded, with its first argument,
        // the job name.
        ReflectionHelpers.setField(printManager, "mService",
            Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
                if (method.name == "print") calls.add("print job ${args[0]}")
                null
            })
        // The original provider is kept so calls that are not intercepted can be forwarded to it.
        val engine = ReflectionHelpers.getField<Any>(webView, "mProvider")
        val type = Class.forName("android.webkit.WebViewProvider")
        // findAllAsync logs its search text. createPrintDocumentAdapter logs its first argument,
        // the document name, and returns an adapter whose layout and write steps do nothing. Every
        // other call goes to the saved engine, with an empty array when args is null.
        ReflectionHelpers.setField(webView, "mProvider", Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            when (method.name) {
                "findAllAsync" -> calls.add("find ${args[0]}").let { null }
                "createPrintDocumentAdapter" -> object : PrintDocumentAdapter() {
                    override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, cancel: CancellationSignal?, callback: LayoutResultCallback?, extras: Bundle?) {}
                    override fun onWrite(pages: Array<out PageRange>?, out: ParcelFileDescriptor?, cancel: CancellationSignal?, callback: WriteResultCallback?) {}
                }.also { calls.add("document ${args[0]}") }
                else -> method.invoke(engine, *(args ?: emptyArray()))
            }
        })
    }

    @Test
    fun firstTabShowsTheHomeGrid() {
        // associateBy keeps the grid's child order, so this checks the display order as well as
        // the names.
        assertEquals(listOf("Reddit", "Github", "Twitter", "Facebook", "Google", "Youtube", "Instagram", "Wikipedia"), links().keys.toList())
        assertEquals(activity.getString(R.string.title_home), tabData.title)

        // The grid's view is built again (detached and attached), twice: each link still shows once.
        val home = page
        // Each detach and attach rebuilds the grid's view; an item count of 8 after two rounds
        // shows that links are not added again on each rebuild.
        repeat(2) {
            tab.childFragmentManager.beginTransaction().detach(home).commitNow()
            tab.childFragmentManager.beginTransaction().attach(home).commitNow()
            idle()
        }
        // home was captured before the loop, so this reads the same fragment instance that was
        // detached and reattached.
        assertEquals(8, (home as BrowserHomeFragment).binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aNewTabReachesTheTabsCollectors() {
        val tabCounts = mutableListOf<Int>()
        // The collector starts before the new tab is opened; [1, 2] means it saw the existing tab
        // list first and then the list after openSingleTab.
        activity.lifecycleScope.launch { ViewModelProvider(activity)[BrowserViewModel::class.java].tabFlow.collect { tabCounts.add(it.size) } }
        idle()
        activity.openSingleTab()
        idle()
        assertEquals(listOf(1, 2), tabCounts)
    }

    @Test
    fun linkOpensPageWithItsTools() {
        val web = openLink("Github")
        val webView = web.binding.webView
        assertEquals("https://github.com/", shadowOf(webView).lastLoadedUrl)
        // Two pages: the home grid and the opened web page.
        assertEquals(2, tabData.pages.size)

        val chrome = shadowOf(webView).webChromeClient
        // Progress 40 must show on the bar, and 100 must hide the bar.
        chrome.onProgressChanged(webView, 40)
        assertEquals(40, web.binding.progressBar.progress)
        chrome.onProgressChanged(webView, 100)
        assertFalse(web.binding.progressBar.isShown)
        chrome.onReceivedTitle(webView, "GitHub")
        assertEquals("GitHub", tabData.title)
        // A true return means the app handles the prompt itself; its dialog shows the prompt text
        // as the message.
        assertTrue(chrome.onJsPrompt(webView, "https://github.com/", "Your name?", "", JsPromptResult {}))
        assertEquals("Your name?", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())

        // Installed before the tools are tapped, so find and print reach the recording proxies.
        recordEngine(webView)
        // tvDone must switch to a desktop user agent (X11, Linux, no "Mobile") and reload exactly
        // once.
        web.binding.tvDone.performClick()
        assertTrue(webView.settings.userAgentString, webView.settings.userAgentString.startsWith("Mozilla/5.0 (X11; Linux x86_64)"))
        assertFalse(webView.settings.userAgentString.contains("Mobile"))
        assertEquals(1, shadowOf(webView).reloadInvocations)
        web.binding.tvSize.performClick()
        assertEquals(200, webView.settings.textZoom)
        web.binding.tvFind.performClick()
        web.binding.tvPdf.performClick() // Robolectric's WebView gives its url as the page title
        // The expected order is: find with "Sign", then the document named after the page title
        // (the URL here), then a print job with the same name.
        assertEquals(listOf("find Sign", "document https://github.com/", "print job https://github.com/"), calls)
        web.binding.tvShare.performClick()
        // Share goes through a chooser that wraps an ACTION_SEND carrying the page URL as its
        // text.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://github.com/", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun backGoesThroughHistoryThenHomeThenCloses() {
        val webView = openLink("Wikipedia").binding.webView
        // The page loads, then the user follows a link in it.
        shadowOf(webView).pushEntryToHistory("https://www.wikipedia.org/")
        shadowOf(webView).pushEntryToHistory("https://www.wikipedia.org/wiki/Bus")

        // The first back steps back in history, the second returns to the home grid and drops the
        // web page, and the third finishes the activity.
        back()
        assertEquals("https://www.wikipedia.org/", webView.url)
        back()
        assertEquals(8, links().size)
        assertEquals(1, tabData.pages.size)
        assertFalse(activity.isFinishing)
        back()
        assertTrue(activity.isFinishing)
    }
}
