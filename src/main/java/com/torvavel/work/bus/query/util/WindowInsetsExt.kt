/*
 * Returns the bottom navigation bar inset and the top system bar inset in pixels. Android 11 and
 * later use the typed insets API; older versions use the systemWindowInset values.
 */
package com.torvavel.work.bus.query.util

import android.os.Build
import android.view.WindowInsets

val WindowInsets.navigationBar: Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getInsets(WindowInsets.Type.navigationBars()).bottom else systemWindowInsetBottom

val WindowInsets.statusBar: Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getInsets(WindowInsets.Type.systemBars()).top else systemWindowInsetTop
