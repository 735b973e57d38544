package com.torvavel.work.bus.query.app.clean.bean

/**
 * Header node plus a flag that PermissionProvider reads to hide the row.
 */
class PermissionBean : HeadBean() {
    var isShowPermission = false
}
