/*
 * Checks and requests location and storage access, branching on API level R. From R onward,
 * storage means all-files access granted through a settings screen. Before R, it means the runtime
 * write and read permissions. Requests report back under the RequestCode constants, so the calling
 * activity must match on STORAGE or LOCATION when the result arrives.
 */
package com.torvavel.work.bus.query.scan.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings

import com.torvavel.work.bus.query.scan.constant.RequestCode

object PermissionTools {

    /**
     * Only coarse location is checked, which matches what requestLocationPermission asks for.
     */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean {
        var result = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (result != PackageManager.PERMISSION_GRANTED) return false
        return true
    }

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean {
        val result: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            result = Environment.isExternalStorageManager()
        } else {
            result = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        }
        return result
    }

    @JvmStatic
    fun requestLocationPermission(activity: Activity) {
        val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.requestPermissions(permissions, RequestCode.LOCATION)
    }

    /**
     * On R and later this opens the settings page for this app. The outcome arrives through
     * onActivityResult, not through the permission callback.
     */
    @JvmStatic
    fun requestStoragePermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                .setData(Uri.parse("package:${activity.packageName}"))
            activity.startActivityForResult(intent, RequestCode.STORAGE)
        } else {
            val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            activity.requestPermissions(permissions, RequestCode.STORAGE)
        }
    }
}
