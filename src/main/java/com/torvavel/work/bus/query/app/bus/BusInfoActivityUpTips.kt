package com.torvavel.work.bus.query.app.bus

import android.Manifest
import app.busevent.BusTipsDetail
import com.blankj.utilcode.util.g_2
import com.torvavel.work.bus.query.app.R
import com.hjq.permissions.w0

internal fun BusInfoActivity.showUpTips(t: BusTipsDetail) {
    viewModel.getBusLine(info, isUp(), false)

    // The switch is turned off first, so every path below leaves it off.
    binding.switchUp.setChecked(false)
    val content = getString(
        R.string.up_bus_tips_title,
        t.busName,
        t.tipsNum.toString(),
        t.busStation
    )
    // When g_2.L() is true, the dialog shows without the permission check.
    if (g_2.L()) {
        showDaoDialog(content = content)
        return
    }
    if (w0.j(this, Manifest.permission.POST_NOTIFICATIONS)) {
        return
    }
    showDaoDialog(content = content)
}
