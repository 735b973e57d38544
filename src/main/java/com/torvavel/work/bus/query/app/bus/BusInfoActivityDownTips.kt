package com.torvavel.work.bus.query.app.bus

import android.Manifest
import app.busevent.BusLineInfo2
import com.blankj.utilcode.util.g_2
import com.torvavel.work.bus.query.app.R
import com.hjq.permissions.w0

internal fun BusInfoActivity.showDownTips(t: BusLineInfo2) {
    viewModel.getBusLine(info, isUp(), false)

    binding.tvDown.text =getString(R.string.down_bus_tips_select)
    val content = getString(R.string.down_bus_tips_content, t.busName, t.busStation)
    // When g_2.L() is true, the dialog shows without the permission check.
    if (g_2.L()){
        showDaoDialog(content = content)
        return
    }
    // A true w0.j result for POST_NOTIFICATIONS ends here with no dialog.
    if (w0.j(this, Manifest.permission.POST_NOTIFICATIONS)) {
        return
    }
    showDaoDialog(content = content)
}
