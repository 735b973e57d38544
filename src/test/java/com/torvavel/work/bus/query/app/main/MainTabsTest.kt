/*
 * Starts MainActivity as a returning user and checks what the QR and My tabs open. The first-run
 * keys and a city go straight into the default MMKV store, and the test then waits past the splash
 * until the main fragment exists. The tabs are driven through their view bindings, and the results
 * are read from Robolectric's records of started activities, toasts and dialogs.
 * checkActivities(true) makes a QR tap succeed only when the shadow package manager has an
 * activity that matches the intent.
 */
package com.torvavel.work.bus.query.app.main

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import com.torvavel.work.bus.query.App
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.about.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The QR and My tabs, reached as a returning user with a chosen city reaches them. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val looper = shadowOf(Looper.getMainLooper())
    private lateinit var activity: MainActivity
    /**
     * Taken once the splash has given way, and used by every test for its bindings and child
     * fragments.
     */
    private lateinit var main: MainFragment

    @Before
    fun startAtTabs() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        MMKV.defaultMMKV().apply {
            encode("key_first", false)
            encode("key_first_location", false)
            encode("key_first_city", false)
            encode("key_hand_city", "北京")
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The splash waits for the city list (read on a database thread) and then its own second.
        for (i in 0 until 300) {
            if (activity.mainFragment != null) break
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(100))
        }
        main = activity.mainFragment!!
        looper.idle()
        // As on a device, an intent no installed app takes cannot be started.
        shadowOf(app).checkActivities(true)
        // Clears toasts shown during startup, so each test sees only its own.
        ShadowToast.reset()
    }

    /**
     * Switches to the QR tab first, so qrFragment exists before its image is tapped.
     */
    private fun tapQrCode() {
        main.binding.llQr.performClick()
        looper.idle()
        main.qrFragment!!.binding.ivQr.performClick()
        looper.idle()
    }

    @Test
    fun qrCodeOpensThePaymentAppsRideCode() {
        // A registered activity that takes VIEW intents with the alipays scheme makes the intent
        // resolve, so the start goes through.
        val payApp = ComponentName("com.example.pay", "com.example.pay.RideCode")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(payApp)
            addIntentFilterForActivity(payApp, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("alipays")
            })
        }
        tapQrCode()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("alipays://platformapi/startapp?appId=200011235"), started.data)
        // When the intent resolves, the install prompt must not be shown.
        assertFalse(ShadowToast.showedToast(app.getString(R.string.install_alipay)))
    }

    @Test
    fun qrCodeWithoutThePaymentAppAsksToInstallIt() {
        tapQrCode()
        // With no matching activity the start is refused, so nothing is recorded and the install
        // toast is shown instead.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(ShadowToast.showedToast(app.getString(R.string.install_alipay)))
    }

    @Test
    fun myTabOpensAboutAndTheServiceText() {
        main.binding.llMy.performClick()
        looper.idle()
        val my = main.myFragment!!
        // The ad stand-in leaves the banner slot empty.
        assertEquals(0, my.binding.templateContainer.childCount)
        my.binding.clAbout.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        my.binding.clKe.performClick()
        looper.idle()
        // The service text opens as an AlertDialog, whose body is the standard
        // android.R.id.message view.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.my_ke_content), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
