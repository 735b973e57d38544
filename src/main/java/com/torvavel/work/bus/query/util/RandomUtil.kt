/*
 * Hands out random integers and colors, all drawn from one lazily created java.util.Random.
 */
package com.torvavel.work.bus.query.util

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import java.util.Random

/**
 * 随机
 */
object RandomUtil {

    private val random by lazy {
        Random()
    }

    /**
     * 随机
     */
    fun random(min: Int, max: Int): Int {
        // Both bounds are inclusive: min 3 and max 5 give nextInt(3), which is 0 to 2, plus 3, so
        // the result is 3 to 5.
        return random.nextInt((max - min) + 1) + min
    }

    /**
     * 随机颜色
     */
    @ColorInt
    fun randomColor(@IntRange(from = 0x0, to = 0xFF) min: Int, @IntRange(from = 0x0, to = 0xFF) max: Int): Int {
        // Each channel is drawn separately from the same range.
        return Color.rgb(random(min, max), random(min, max), random(min, max))
    }
}
