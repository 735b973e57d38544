/*
 * Converts dp to pixels using the system display metrics rather than a context's. The Int version
 * truncates, so a result of 2.6 px becomes 2.
 */
package com.torvavel.work.bus.query.util

import android.content.res.Resources
import android.util.TypedValue

fun Int.toPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun Float.toPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
}
