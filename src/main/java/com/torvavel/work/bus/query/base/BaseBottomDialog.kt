package com.torvavel.work.bus.query.base

import android.content.Context
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet dialog used for the app's sheets.
 */
open class BaseBottomDialog @JvmOverloads constructor(context: Context, @StyleRes theme: Int = 0) :
    BottomSheetDialog(context, theme)
