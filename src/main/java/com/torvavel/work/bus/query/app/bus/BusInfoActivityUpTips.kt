/*
 * Requests the bus line again, unchecks the up switch and builds the message from bus name,
 * tipsNum and station. In the background the dialog appears only when notification permission is
 * not granted; when it is granted, no dialog is shown.
 */
package com.torvavel.work.bus.query.app.bus

import android.Manifest
import app.busevent.BusTipsDetail
import com.blankj.utilcode.util.AppUtils
import com.torvavel.work.bus.query.app.R
import com.hjq.permissions.XXPermissions

internal fun BusInfoActivity.showUpTips(t: BusTipsDetail) {
    viewModel.getBusLine(info, isUp, false)

    binding.switchUp.setChecked(false)
    val content = getString(
        R.string.up_bus_tips_title,
        t.busName,
        t.tipsNum.toString(),
        t.busStation
    )
    // When AppUtils.isAppForeground() is true, the dialog shows without the permission check.
    if (AppUtils.isAppForeground()) {
        showDaoDialog(title = content)
        return
    }
    if (XXPermissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)) {
        return
    }
    showDaoDialog(title = content)
}
