/*
 * Drives MainActivity from a fresh state, where the consent fragment is the first screen, and
 * checks each way out of it. Before each test, start() sets up the androidx-startup provider,
 * builds the activity and drains the main looper. Each test then clicks a consent control and
 * checks the result: the page a link opens, the stored consent flag and the splash, or the
 * activity finishing. idleUntil polls for results that work on other threads posts back to the
 * main looper later.
 */
package com.torvavel.work.bus.query.app.main

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.util.MmkvPrefs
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

/** The first run on a fresh install: consent, its links, agree and disagree. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * Rebuilt by start() before every test, so no activity state carries over between tests.
     */
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // The provider is set up before the activity is built, so the initializers it runs are in
        // place when MainActivity is created.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torvavel.work.bus.query.androidx-startup")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains the tasks posted during setup, so the consent fragment is visible before any test
        // looks for it.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until cond holds; Room answers on its own threads. */
    private fun idleUntil(cond: () -> Boolean): Boolean {
        // At most 100 rounds of idle plus a 20 ms sleep, about 2 s of sleeping in all, before it
        // returns false; callers assert on the result.
        repeat(100) {
            idle()
            if (cond()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Only a visible fragment counts, so an instance that is attached but hidden does not.
     */
    private fun shown(cls: Class<*>) = activity.supportFragmentManager.fragments.any { cls.isInstance(it) && it.isVisible }

    @Test
    fun consentLinkOpensItsPage() {
        assertTrue(shown(FirstFragment::class.java))
        val content = activity.findViewById<TextView>(R.id.tv_content_1)
        assertTrue(content.text.contains(activity.getString(R.string.user_agreement)))
        (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)[0].onClick(content)
        // Robolectric records the intent instead of launching it, so the page is built by hand
        // from that same intent.
        val intent = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(BrowserAboutActivity::class.java, intent).setup().get()
        idle()
        assertEquals("file:///android_asset/user_agreement.html",
            shadowOf(page.findViewById<WebView>(R.id.browser_web)).lastLoadedUrl)
    }

    @Test
    fun agreeStoresConsentAndGoesOnToTheSplash() {
        activity.findViewById<TextView>(R.id.tv_yes).performClick()
        // Agreeing reaches the splash asynchronously, hence the polling; key_first is read with a
        // default of true, so the assertion fails if the key was never written.
        assertTrue(idleUntil { shown(SplashFragment::class.java) })
        assertFalse(MmkvPrefs.getBoolean("key_first", true))
        assertFalse(shown(FirstFragment::class.java))
    }

    @Test
    fun disagreeAsksAgainAndItsNoQuits() {
        activity.findViewById<TextView>(R.id.tv_no).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertFalse(activity.isFinishing)
        // The lookup goes through the dialog, not the activity, because both have a view with the
        // id tv_no.
        sheet.findViewById<TextView>(R.id.tv_no).performClick()
        assertTrue(activity.isFinishing)
    }
}
