/*
 * Checks CleanActivity's scan and clean of junk files on Robolectric's external storage. Each test
 * fills or leaves empty the FileTools.ROOT_PATH_DATA folder and the public folders, then starts
 * the activity. waitUntil polls the main looper until every group in scanList reaches state 1.
 * children() reads what the scan filed under each head, and shown() reads the titles of the
 * visible recycler rows. The first test expands the groups, cleans and checks which files are
 * gone; the second checks the grant row that appears while the data folder is missing, and the
 * picker that row opens.
 */
package com.torvavel.work.bus.query.app.clean

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.clean.bean.BodyBean
import com.torvavel.work.bus.query.app.clean.bean.PermissionBean
import com.torvavel.work.bus.query.scan.util.FileTools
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CleanActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so the path is read again each time it is used.
     */
    private val root get() = Environment.getExternalStorageDirectory().absolutePath
    private val data = File(FileTools.ROOT_PATH_DATA)
    private val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path
    private val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path

    @Before
    fun setUp() {
        // Lets the activity see installed packages. com.gone.app is not installed, so its data
        // folder counts as a leftover.
        shadowOf(app).grantPermissions(Manifest.permission.QUERY_ALL_PACKAGES)
        // Deleting the data folder first keeps one test's files out of the next. Whether the
        // folder exists also decides if the grant row shows.
        data.deleteRecursively()
    }

    /**
     * Writes a zero-filled file of the given length, making its parent folders first; these
     * lengths are the sizes summed in the groups.
     */
    private fun put(path: String, bytes: Int) = File(path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

    private fun start() = Robolectric.buildActivity(CleanActivity::class.java, Intent(app, CleanActivity::class.java)).setup().get()

    /**
     * Tries up to 500 times, idling the main looper and sleeping 10 ms between tries, about 5 s in
     * all. It throws if done never holds.
     */
    private fun waitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("scan did not finish")
    }

    /**
     * Done once every head has state 1; PermissionBean rows are skipped whatever their state.
     */
    private fun CleanActivity.scanned() = scanList.all { it.state == 1 || it is PermissionBean }

    /**
     * Gives the path and size of each child under one head; a null child list counts as empty.
     */
    private fun CleanActivity.children(head: Int) =
        scanList[head].cleanChilds.orEmpty().map { (it as BodyBean).beanFile!!.let { f -> f.path to f.size } }

    /**
     * Idles first so any pending layout places the row. A row that is not bound fails the !!
     * check.
     */
    private fun CleanActivity.row(position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun CleanActivity.shown(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val rv = binding.recyclerView
        // Only VISIBLE rows count, so the hidden grant row drops out of the list.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    @Test
    fun scanFillsSixGroupsAndCleanDeletesApksAndLeftovers() {
        data.mkdirs()
        put("${data.path}/${app.packageName}/cache/img.tmp", 1000)
        put("${data.path}/com.gone.app/files/left.dat", 2000)
        put("$dcim/.thumbnails/t1.jpg", 300)
        put("$root/Download/debug.log", 400)
        // debug.log (400 bytes) and b.log (100 bytes) sit in different folders, yet both end up in
        // the single child "$root/.log".
        put("$root/logs/b.log", 100)
        put("$root/Download/game.apk", 5000)
        put("$pictures/.thumbnails/p.jpg", 600)
        // p.txt (50 bytes) is not counted: the Pictures thumbnails child stays at 600.
        put("$pictures/.thumbnails/p.txt", 50)
        val activity = start()
        waitUntil { activity.scanned() }

        assertEquals(listOf("${data.path}/${app.packageName}/cache" to 1000L), activity.children(0))
        // Head 2 holds the DCIM thumbnails (300) and the two logs summed, 400 + 100 = 500. Head 1
        // is the grant row and is not read.
        assertEquals(listOf("$dcim/.thumbnails" to 300L, "$root/.log" to 500L), activity.children(2))
        assertEquals(listOf("$root/Download/game.apk" to 5000L), activity.children(3))
        assertEquals(listOf("${data.path}/com.gone.app" to 2000L), activity.children(4))
        assertEquals(listOf("$pictures/.thumbnails" to 600L), activity.children(5))
        // The grant row is hidden: the data folder can be read.
        assertEquals(listOf("缓存垃圾", "广告垃圾", "无用安装包", "残留的垃圾文件", "清理更多"), activity.shown())

        // Expand the heads from the last, so the earlier positions do not move.
        for (position in listOf(5, 4, 3, 2, 0)) activity.row(position).performClick()
        // Each expanded head lists its children right below itself, in the order the scan stored
        // them.
        assertEquals(
            listOf("缓存垃圾", "${data.path}/${app.packageName}/cache", "广告垃圾", "$dcim/.thumbnails", "$root/.log",
                "无用安装包", "$root/Download/game.apk", "残留的垃圾文件", "${data.path}/com.gone.app",
                "清理更多", "$pictures/.thumbnails"),
            activity.shown()
        )

        // btn0 starts the clean. Only the installer and leftover groups empty; the log file stays
        // on disk.
        activity.findViewById<View>(R.id.btn0).performClick()
        waitUntil { activity.children(3).isEmpty() && activity.children(4).isEmpty() }
        assertFalse(File("$root/Download/game.apk").exists())
        assertFalse(File("${data.path}/com.gone.app").exists())
        assertTrue(File("$root/Download/debug.log").exists())
        assertEquals(
            listOf("缓存垃圾", "${data.path}/${app.packageName}/cache", "广告垃圾", "$dcim/.thumbnails", "$root/.log",
                "无用安装包", "残留的垃圾文件", "清理更多", "$pictures/.thumbnails"),
            activity.shown()
        )
        // With the data folder out of reach now, the first group's file (at position 1) is still no
        // grant row: tapping it asks for nothing.
        data.deleteRecursively()
        // Position 1 is now the cache child, not the grant row, so the tap opens no dialog.
        activity.row(1).performClick()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun nothingToCleanShowsEmptyGroupsAndTheGrantRowAsksForTheDataFolder() {
        val activity = start()
        waitUntil { activity.scanned() }
        // With no files written, all six heads end empty.
        assertTrue((0..5).all { activity.children(it).isEmpty() })
        // With no data folder, the grant row shows at position 1, right after the cache head.
        assertEquals(listOf("缓存垃圾", "文件夹权限", "广告垃圾", "无用安装包", "残留的垃圾文件", "清理更多"), activity.shown())
        activity.findViewById<View>(R.id.btn0).performClick()

        activity.row(1).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Accepting the dialog asks for a folder through the document-tree picker, started for a
        // result.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
