/*
 * Builds 8-byte perceptual hashes of images and compares them. createBitmap decodes a downsampled
 * bitmap and turns it upright from its EXIF orientation. bitmapToByteArray shrinks a bitmap to
 * 16×16 gray, takes a 2D DCT weighted by dctScale, keeps one bit per low-frequency coefficient and
 * recycles its input. isSimilar counts the bits that differ between two hashes, against a limit
 * that tightens as the time gap between the photos grows.
 */
package com.torvavel.work.bus.query.similar.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

import com.torvavel.work.bus.query.similar.bean.Photo

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sqrt

object SimilarTools {

    /**
     * Index 0 gets 1/√2 and indices 1–15 get 1.0; the init block fills these once, when the object
     * is first accessed.
     */
    val dctScale = DoubleArray(16)

    init {
        for (index in 1..15) {
            dctScale[index] = 1.0
        }
        dctScale[0] = 1.0 / sqrt(2.0)
    }

    fun getTime(file: File): Long {
        return file.lastModified()
    }

    @SuppressLint("SimpleDateFormat")
    fun getTimeTodayString(file: File): String {
        return SimpleDateFormat("yyyy/MM/dd").format(file.lastModified())
    }

    @SuppressLint("SimpleDateFormat")
    fun getTimeMonthString(file: File): String {
        // Formats in the default time zone; a missing file reports lastModified 0, which formats
        // as the epoch's month.
        return SimpleDateFormat("yyyy/MM").format(file.lastModified())
    }

    fun isSimilar(photo: Photo, photo2: Photo): Boolean {
        val timeGap = abs(photo.time - photo2.time)
        // 900,000 ms is 15 minutes; photos this far apart never match, whatever their hashes.
        if (timeGap >= 900000L) {
            return false
        }

        // -1 marks hashes of different lengths and forces false below; two empty hashes give
        // distance 0.
        var distance = -1
        if (photo.finder.size == photo2.finder.size) {
            distance = 0
            for (index in photo.finder.indices) {
                var bits = photo.finder[index].toInt()
                bits = bits xor photo2.finder[index].toInt()// 不等为1，相等为0
                // toInt sign-extends, but only the low 8 bits are tested; each pass clears the
                // lowest set bit, so 0x0F xor 0x03 = 0x0C adds 2.
                while (bits and 0xff != 0) {
                    distance++
                    bits = bits and (bits - 1) // 消去二进制bits中的1
                }
            }
        }
        var result = false
        if (distance >= 0) {
            // Closer shots tolerate more differing bits: 1,500 ms apart with 19 differing bits
            // passes (limit 20), while 5,000 ms apart with the same 19 fails (limit 16).
            result =
                if (timeGap < 1000L) {
                    distance <= 24
                } else if (timeGap < 2000L) {
                    distance <= 20
                } else if (timeGap < 3000L) {
                    distance <= 18
                } else {
                    distance <= 16
                }
        }

        return result
    }

    /**
     * Returns null if decoding fails or runs out of memory; only EXIF rotations of 90, 180 and 270
     * are applied, and mirrored or unknown orientations, including the default 0, leave the bitmap
     * as decoded.
     */
    fun createBitmap(file: File): Bitmap? {
        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true

        BitmapFactory.decodeFile(file.absolutePath, opts)
        var sampleSize = 1
        val outHeight = opts.outHeight
        val outWidth = opts.outWidth
        if (outHeight > 128 || outWidth > 128) {
            // Takes the smaller rounded ratio: 3000 high by 4000 wide gives 23 and 31, so 23,
            // which BitmapFactory rounds down to a power of two, 16; a ratio of 0 acts as 1.
            sampleSize = Math.round(outHeight / 128.0f)
            val widthRatio = Math.round(outWidth / 128.0f)
            if (sampleSize >= widthRatio) {
                sampleSize = widthRatio
            }
        }
        opts.inSampleSize = sampleSize
        opts.inJustDecodeBounds = false

        var bitmap: Bitmap?
        try {
            val decoded: Bitmap = BitmapFactory.decodeFile(file.absolutePath, opts) ?: return null
            var orientation = 0
            try {
                orientation =
                    ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            } catch (e: IOException) {
                // unreadable EXIF data leaves the bitmap unrotated
            }
            bitmap = decoded
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270 ||
                orientation == ExifInterface.ORIENTATION_ROTATE_180 ||
                orientation == ExifInterface.ORIENTATION_ROTATE_90
            ) {
                val matrix = Matrix()
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        matrix.postRotate(90f, 0.0f, 0.0f)
                        matrix.postTranslate(-decoded.height.toFloat(), 0.0f)
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        matrix.postRotate(180f, 0.0f, 0.0f)
                        matrix.postTranslate(
                            -decoded.width.toFloat(),
                            -decoded.height.toFloat()
                        )
                    }
                    else -> {
                        matrix.postRotate(270f, 0.0f, 0.0f)
                        matrix.postTranslate(0.0f, -decoded.width.toFloat())
                    }
                }
                val newBitmap = Bitmap.createBitmap(
                    decoded, 0, 0, decoded.width, decoded.height,
                    matrix, false
                )
                // Only a distinct source is recycled, because the bitmap being returned must stay
                // usable.
                if (newBitmap != decoded) {
                    decoded.recycle()
                }
                bitmap = newBitmap
            }
        } catch (e: OutOfMemoryError) {
            bitmap = null
        }
        return bitmap
    }

    /**
     * Recycles the bitmap passed in unless scaling returned that same instance, so callers must
     * not use it afterwards.
     */
    fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        // 复制新的bitmap后将其缩放为 16*16 的尺寸
        val bmp = Bitmap.createScaledBitmap(bitmap, 16, 16, false)
        val width = bmp.width
        val height = bmp.height

        // 定义预处理后的像素矩阵
        val pixels = IntArray(width * height)

        // 首先对像素矩阵进行灰度化
        for (i in 0 until height) {
            for (j in 0 until width) {
                // Gray is repacked into all three channels with full alpha (-0x1000000 is
                // 0xFF000000), so each stored int is negative, and these packed ints are what the
                // DCT sums.
                val mPixel = bmp.getPixel(j, i)
                // rgb -> gray base on μ = 0.3 * R + 0.59 * G + 0.11 * B
                val gray =
                    (mPixel and 0xFF) * 0.11 +
                            (mPixel shr (8) and 0xFF) * 0.59 +
                            (mPixel shr (16) and 0xFF) * 0.3
                // ARGB 设为灰度
                pixels[i * width + j] = -0x1000000 or
                        ((gray.toInt() shl 16)) or
                        ((gray.toInt() shl 8)) or
                        gray.toInt()
            }
        }

        // 定义DCT矩阵
        val matrixDCT = IntArray(16 * 16)
        // 2D DCT-II: each coefficient (u, v) sums all 256 pixels weighted by two cosines, is
        // scaled by dctScale[u]·dctScale[v]/4 and is then truncated to Int.
        for (u in 0..15) {
            for (v in 0..15) {
                var sum = 0.0
                for (i in 0..15) {
                    for (j in 0..15) {
                        sum += cos((2 * i + 1) / (2.0 * 16) * u * PI) *
                                cos((2 * j + 1) / (2.0 * 16) * v * PI) *
                                (pixels[i * 16 + j])
                    }
                }
                sum *= (dctScale[u] * dctScale[v] / 4.0)
                matrixDCT[u * 16 + v] = sum.toInt().toUInt().toInt()
            }
        }

        // 左上角为低频系数（包含该点），右下角为高频系数
        var avg = 0
        for (i in 0..7) {
            for (j in 0..7) {
                avg += matrixDCT[i * 16 + j]
            }
        }
        // Dropping the DC term and dividing by 63 gives the integer mean of the other 63
        // low-frequency coefficients, though the DC term is still compared below.
        avg = (avg - matrixDCT[0]) / 63

        val result = ByteArray(8)
        for (i in 0..7) {
            for (j in 0..7) {
                if (matrixDCT[i * 16 + j] > avg) {
                    // Coefficient (i, j) sets byte i, bit 7−j, most significant bit first; for
                    // example, (2, 3) above the mean sets 0x10 in byte 2.
                    result[((i * 8 + j) / 8)] = (result[((i * 8 + j) / 8)].toInt() or (0x01 shl (7 - (i * 8 + j) % 8))).toByte()
                }
            }
        }

        if (bitmap != bmp) {
            bitmap.recycle()
        }

        return result
    }

    /**
     * For 4000×3000 pixels with reqSize 1,000,000 the factor is ceil(√12) = 4. A factor up to 8
     * rounds up to a power of two (5 → 8), and a larger one rounds up to a multiple of 8 (10 →
     * 16). A reqSize of -1 yields 1.
     */
    fun getInSampleSize(options: BitmapFactory.Options, reqSize: Int): Int {
        var inSampleSize = 1
        val raw_width = options.outWidth.toDouble()
        val raw_height = options.outHeight.toDouble()
        if (reqSize != -1) {
            inSampleSize = Math.ceil(sqrt(raw_width * raw_height / reqSize)).toInt()
        }
        if (128 >= inSampleSize && reqSize == -1) {
            inSampleSize = 1
        }
        if (inSampleSize <= 8) {
            var sample = 1
            while (sample < inSampleSize) {
                sample = sample shl 1
            }
            inSampleSize = sample
        } else {
            inSampleSize = (inSampleSize + 7) / 8 * 8
        }
        return inSampleSize
    }

    /**
     * Rotates by degrees, then mirrors horizontally into a new filtered bitmap, and leaves the
     * source for the caller to recycle.
     */
    fun rotateAndMirror(source: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.setRotate(degrees)
        matrix.postScale(-1f, 1f)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
}
