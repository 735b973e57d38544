/*
 * Robolectric tests for finding similar photos. picture() draws 200x150 images and compresses them
 * into DCIM/Camera, each with a modification time set from a fixed noon. SimilarActivity is then
 * started, and the main looper is idled until its scanList fills; the test checks the rendered
 * group rows and the photos in scanList. The second test drives ScreenViewModel directly and waits
 * on its scanFlow replay cache. Both scans read the Robolectric external storage directory, so the
 * files written here are the ones the scans find.
 */
package com.torvavel.work.bus.query.app.similar

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.torvavel.work.bus.query.App
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.similar.ScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SimilarActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val dcim = File(Environment.getExternalStorageDirectory(), "DCIM")
    /**
     * picture() offsets each file from this millisecond timestamp by whole minutes, so files made
     * with minutes 0, 1 and 2 lie one and two minutes apart.
     */
    private val noon = Calendar.getInstance().apply { set(2024, 4, 20, 12, 0, 0) }.timeInMillis

    /** A 200x150 picture: a dark-to-light gradient with a disc, or (other) light-to-dark bars. */
    private fun picture(name: String, format: Bitmap.CompressFormat, minutes: Int, other: Boolean = false, mark: Boolean = false) {
        val bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        for (x in 0 until 200) {
            // For the gradient, x=0 gives 0 and x=199 gives 199*255/200 = 253 after integer
            // division. For bars, x/25%2 flips every 25 columns: columns 0 to 24 are 230, columns
            // 25 to 49 are 30, and so on, giving eight bars across the 200 columns.
            val gray = if (other) (if (x / 25 % 2 == 0) 230 else 30) else x * 255 / 200
            paint.color = Color.rgb(gray, gray, gray)
            canvas.drawLine(x.toFloat(), 0f, x.toFloat(), 150f, paint)
        }
        paint.color = Color.WHITE
        if (!other) canvas.drawCircle(60f, 75f, 30f, paint)
        paint.color = Color.RED
        // mark adds a 6x6 red square near the bottom-right corner, a small difference that b.png
        // carries while still grouping with a.jpg.
        if (mark) canvas.drawRect(180f, 130f, 186f, 136f, paint)
        val file = File(dcim, "Camera/$name").apply { parentFile!!.mkdirs() }
        // The quality of 90 affects JPEG output; PNG is lossless and ignores it.
        file.outputStream().use { bitmap.compress(format, 90, it) }
        // minutes * 60_000L multiplies as a Long, so the offset cannot overflow an Int.
        file.setLastModified(noon + minutes * 60_000L)
    }

    @Test
    fun nearIdenticalPicturesTakenTogetherShowAsOneGroup() {
        picture("a.jpg", Bitmap.CompressFormat.JPEG, 0)
        picture("b.png", Bitmap.CompressFormat.PNG, 1, mark = true)
        picture("c.jpg", Bitmap.CompressFormat.JPEG, 2, other = true)
        // A file named like a picture that is none is skipped; the others are still grouped.
        File(dcim, "Camera/broken.jpg").apply { writeText("not a picture"); setLastModified(noon + 30_000L) }
        val activity = Robolectric.buildActivity(SimilarActivity::class.java, Intent(app, SimilarActivity::class.java)).setup().get()
        // The loop alternates idling the main looper with 10 ms sleeps, so results that finish off
        // the main thread can post back. It stops as soon as scanList holds a group, or after 500
        // rounds, after which the assertions fail.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.scanList.isNotEmpty()) break
            Thread.sleep(10)
        }
        // One more idle lets the adapter lay out rows for a list that arrived in the last round.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = activity.binding.recyclerView
        // a.jpg and b.png differ in format and by the red mark, yet they form the single row.
        // c.jpg, with bars instead of a gradient, and the unreadable broken.jpg form none.
        assertEquals(1, rows.childCount)
        assertEquals("分组:0", rows.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(
            listOf("${dcim.path}/Camera/a.jpg", "${dcim.path}/Camera/b.png"),
            activity.scanList[0].groupPhoto.photos.map { it.path }.sorted()
        )
        // The inner rv_photo adapter holds one item per photo of the group, here two.
        assertEquals(2, rows.getChildAt(0).findViewById<RecyclerView>(R.id.rv_photo).adapter!!.itemCount)
    }

    @Test
    fun theScreenScanListsTheScreenshotsOnly() {
        picture("a.jpg", Bitmap.CompressFormat.JPEG, 0)
        val shot = File(Environment.getExternalStorageDirectory(), "Pictures/Screenshots/s.png")
        shot.apply { parentFile!!.mkdirs(); writeText("png") }
        val model = ScreenViewModel(ApplicationProvider.getApplicationContext<App>().repository, app)
        model.initScan()
        // This waits up to 500 rounds of 10 ms for the replayed value to become non-empty.
        // single() requires the flow to have replayed exactly one value.
        for (i in 0 until 500) if (model.scanFlow.replayCache.single().isEmpty()) Thread.sleep(10)
        // Only the file under Pictures/Screenshots is listed. Its content is just the text "png",
        // while a.jpg, a real picture in DCIM/Camera, is left out.
        assertEquals(listOf(shot.path), model.scanFlow.replayCache.single().map { it.path })
    }
}
