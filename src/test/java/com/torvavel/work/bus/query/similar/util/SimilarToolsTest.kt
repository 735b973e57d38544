/*
 * Checks SimilarTools.isSimilar on 16x16 gray images that bitmapToByteArray packs into a Photo. A
 * smooth ramp still matches after alternating columns are shifted by ±30, and does not match the
 * same ramp mirrored on both axes.
 */
package com.torvavel.work.bus.query.similar.util

import android.graphics.Bitmap
import android.graphics.Color
import com.torvavel.work.bus.query.similar.bean.Photo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SimilarToolsTest {
    private fun photo(gray: (Int, Int) -> Int): Photo {
        val bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
        // The smooth ramp runs from 40 to 40+120+60 = 220. The striped one runs from 10 to 250, so
        // every value stays within 0 to 255.
        for (x in 0 until 16) for (y in 0 until 16) gray(x, y).let { bitmap.setPixel(x, y, Color.rgb(it, it, it)) }
        return Photo("p", "", "p", SimilarTools.bitmapToByteArray(bitmap))
    }

    @Test
    fun theHashFollowsTheBroadPictureNotItsFinestDetail() {
        val smooth = photo { x, y -> 40 + 8 * x + 4 * y }
        // Alternate columns a little lighter and darker: only the highest horizontal frequency changes.
        val striped = photo { x, y -> 40 + 8 * x + 4 * y + if (x % 2 == 0) 30 else -30 }
        // Mirroring both axes turns the ramp from dark at the top left to dark at the bottom
        // right, reversing its broad structure.
        val mirrored = photo { x, y -> 40 + 8 * (15 - x) + 4 * (15 - y) }
        assertTrue(SimilarTools.isSimilar(smooth, striped))
        assertFalse(SimilarTools.isSimilar(smooth, mirrored))
    }
}
