package com.torvavel.work.bus.query.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog

/**
 * Dialog without a title bar and with a transparent window, so the content layout draws its own
 * background.
 */
open class BaseDialog @JvmOverloads constructor(context: Context, @StyleRes themeResId: Int = 0) :
    AppCompatDialog(context, themeResId) {

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
