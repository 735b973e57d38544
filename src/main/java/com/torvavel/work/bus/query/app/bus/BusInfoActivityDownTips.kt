package com.torvavel.work.bus.query.app.bus

import android.Manifest
import app.busevent.BusDownTipsDetail
import com.blankj.utilcode.util.AppUtils
import com.torvavel.work.bus.query.app.R
import com.hjq.permissions.XXPermissions

internal fun BusInfoActivity.showDownTips(t: BusDownTipsDetail) {
    viewModel.getBusLine(info, isUp, false)

    binding.tvDown.text =getString(R.string.down_bus_tips_select)
    val content = getString(R.string.down_bus_tips_content, t.busName, t.busStation)
    // When AppUtils.isAppForeground() is true, the dialog shows without the permission check.
    if (AppUtils.isAppForeground()){
        showDaoDialog(title = content)
        return
    }
    // A true XXPermissions.isGranted result for POST_NOTIFICATIONS ends here with no dialog.
    if (XXPermissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)) {
        return
    }
    showDaoDialog(title = content)
}
