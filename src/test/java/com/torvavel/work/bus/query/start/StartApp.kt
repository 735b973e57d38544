package com.torvavel.work.bus.query.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.torvavel.work.bus.query.BusServerRule
import com.torvavel.work.bus.query.util.MmkvPrefs
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.bus.BusData
import java.io.File
import java.io.Serializable
import java.time.Duration

/**
 * The README's start command: runs the app under Robolectric as a device would, through the
 * manifest's Application, and writes what the window shows to target/screen.png and
 * target/screen.txt. Left out of the test run; started by name (-Dtest=StartApp). The bus data
 * stand-in server runs first, on the port of -Dbus.api.url; the device stands at -Damap.location,
 * by default the centre of the data's first city.
 *
 * -Dstart.activity=<class>   the activity to start (default: the manifest's launcher)
 * -Dstart.extras=<k=v;...>   string extras; a value "@<class>:<json>" is a Serializable built by Gson
 * -Dstart.seconds=<n>        how long the main looper runs, in real time so that answers from
 *                            other threads (the servers) arrive (default 5)
 * -Dstart.prefs=<k=v;...>    settings stored (MMKV) before the start: true/false as booleans, numbers
 *                            with a '.' as doubles, else strings (e.g. key_first=false for consent given)
 * -Dstart.grant=<perm,...>   permissions granted before the start, as the user who allows them in
 *                            the system's dialog (e.g. android.permission.ACCESS_FINE_LOCATION)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BusServerRule()
    }

    @Test
    fun start() {
        if (System.getProperty("amap.location") == null) {
            val city = JsonParser.parseString(BusData.read("bus.json")).asJsonObject["cities"].asJsonArray[0].asJsonObject
            System.setProperty("amap.location", "${city["lat"]},${city["lng"]}")
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        System.getProperty("start.prefs").orEmpty().split(';').filter { '=' in it }.forEach {
            val (key, value) = it.split('=', limit = 2)
            MmkvPrefs.put(key, value.toBooleanStrictOrNull() ?: value.takeIf { '.' in it }?.toDoubleOrNull() ?: value)
        }
        System.getProperty("start.grant").orEmpty().split(',').filter { it.isNotBlank() }
            .forEach { shadowOf(app).grantPermissions(it.trim()) }
        val name = System.getProperty("start.activity").orEmpty()
        var intent = if (name.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent().setClassName(app, name)
        System.getProperty("start.extras").orEmpty().split(';').filter { '=' in it }.forEach {
            val (key, value) = it.split('=', limit = 2)
            if (value.startsWith("@")) {
                val (cls, json) = value.substring(1).split(':', limit = 2)
                intent.putExtra(key, Gson().fromJson(json, Class.forName(cls)) as Serializable)
            } else intent.putExtra(key, value)
        }
        val seconds = System.getProperty("start.seconds", "5").toLong()
        var activity: Activity
        // Follows the activities the app starts, as the system would bring them to the front.
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            repeat((seconds * 10).toInt()) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            intent = shadowOf(activity).nextStartedActivity ?: break
            if (intent.component == null) break
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf(activity.javaClass.name)
        collectTexts(root, texts)
        File("target/screen.txt").writeText(texts.joinToString("\n"))
        println(texts.joinToString("\n"))
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
