/*
 * Builds the about and settings screens with Robolectric and uses them as a user would. The about
 * screen must show "V" plus the build's version name and contain 公交查询. On the settings screen,
 * tapping the switch must change the setting that AdManager reports, and a newly created
 * SettingActivity must show the stored value. Tapping back finishes each screen.
 */
package com.torvavel.work.bus.query.app.about

import android.os.Looper
import com.oblaria.ads.AdManager
import com.torvavel.work.bus.query.app.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutScreensTest {

    @Test
    fun aboutShowsNameAndVersionAndGoesBack() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("V" + BuildConfig.VERSION_NAME, about.binding.tvVersion.text.toString())
        assertTrue(shadowOf(about.window.decorView).innerText().contains("公交查询"))
        about.binding.ivBack.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun settingSwitchStoresThePersonalisedSettingTheAdLayerReads() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The switch starts checked before the test touches it.
        assertTrue(setting.binding.switchUp.isChecked)
        setting.binding.switchUp.performClick()
        // Runs the work the click posted to the main looper before AdManager is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AdManager.getInstance().isPersonalTypeEnabled)
        // Shown as stored when the screen is opened again.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertFalse(again.binding.switchUp.isChecked)
        again.binding.ivBack.performClick()
        assertTrue(again.isFinishing)
    }
}
