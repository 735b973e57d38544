package com.torvavel.work.bus.query.app.bus

import android.widget.TextView
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.base.BaseDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Ticks once per second and dismisses at zero (or below, once the user has closed it and set it
 * to 0). Starting at 3, the label shows 2, 1, 0.
 */
internal suspend fun BusInfoActivity.runUpSureCountdown(time: Ref.IntRef, dialog: BaseDialog) {
    if (time.element == 0) {
        dismissUpSureDialog()
        return
    }
    delay(1000L)
    do{
        // time is shared by reference, so the caller sees the remaining count.
        time.element--
        dialog.findViewById<TextView>(R.id.tv_btn)?.text =
            getString(R.string.up_bus_tips_open_have_btn, time.element.toString())
        if (time.element <= 0) {
            dismissUpSureDialog()
            break
        }
        delay(1000L)
    }while (true)
}
