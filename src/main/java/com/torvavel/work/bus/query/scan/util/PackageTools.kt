/*
 * Reads package metadata from the platform PackageManager. It turns an APK file on disk into an
 * ApkFile, lists installed package names either all together or split by the system flag, and
 * checks whether a package is installed. The two filtered lists call isSystemApplication once for
 * each installed package, so every entry costs a second package lookup. The list functions catch
 * any Throwable and return whatever names were collected before the failure.
 */
package com.torvavel.work.bus.query.scan.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.torvavel.work.bus.query.scan.bean.ApkFile

import java.io.File

object PackageTools {

    /**
     * Parses the archive without installing it. If the archive cannot be parsed, returns an
     * ApkFile whose four fields are all empty.
     */
    @JvmStatic
    fun fileToPackage(packageManager: PackageManager, file: File): ApkFile {
        val filePath = file.absolutePath
        val pkgInfo = packageManager.getPackageArchiveInfo(filePath, 0)
            ?: return ApkFile("", "", "", "")

        val appInfo = pkgInfo.applicationInfo!!
        // Points the parsed info at the archive path so that loadLabel can read the label from the
        // file's own resources.
        appInfo.sourceDir = filePath
        appInfo.publicSourceDir = filePath

        val appName = appInfo.loadLabel(packageManager).toString()
        val versionName = pkgInfo.versionName
        val packageName = pkgInfo.packageName
        // The legacy int version code becomes a decimal string, so 42 becomes "42".
        val versionCode = pkgInfo.versionCode.toString()

        // A null versionName is stored as an empty string.
        return ApkFile(appName, versionName ?: "", packageName, versionCode)
    }

    @JvmStatic
    fun getPkgAllList(context: Context): List<String> {
        val applications = ArrayList<String>()
        try {
            val packageManager = context.packageManager
            val packageNameList = packageManager.getInstalledPackages(0)
            for (item in packageNameList) {
                applications.add(item.packageName)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return applications
    }

    @JvmStatic
    fun getPkgNoSysList(context: Context): List<String> {
        val applications = ArrayList<String>()
        try {
            val packageManager = context.packageManager
            val packageNameList = packageManager.getInstalledPackages(0)
            for (item in packageNameList) {
                if (!isSystemApplication(context, item.packageName)) {
                    applications.add(item.packageName)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return applications
    }

    @JvmStatic
    fun getPkgSysList(context: Context): List<String> {
        val applications = ArrayList<String>()
        try {
            val packageManager = context.packageManager
            val packageNameList = packageManager.getInstalledPackages(0)
            for (item in packageNameList) {
                if (isSystemApplication(context, item.packageName)) {
                    applications.add(item.packageName)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return applications
    }

    /**
     * Returns true when FLAG_SYSTEM is set in the package's flags. A package name that is not
     * found gives false, while a null name throws at the !! because only NameNotFoundException is
     * caught.
     */
    @JvmStatic
    fun isSystemApplication(context: Context, packageName: String?): Boolean {
        val packageManager = context.packageManager
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName!!, PackageManager.GET_CONFIGURATIONS)
            packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM != 0
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * An empty name returns false. Without QUERY_ALL_PACKAGES it first looks for a MAIN activity
     * in that package and returns true if it finds one. If there is no match, or the permission is
     * held, it falls back to getPackageInfo, where a missing package or a SecurityException gives
     * false.
     */
    @JvmStatic
    @SuppressLint("QueryPermissionsNeeded")
    fun isPkgInstall(context: Context, packageName: String): Boolean {
        if (TextUtils.isEmpty(packageName)) return false

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.QUERY_ALL_PACKAGES)
            != PackageManager.PERMISSION_GRANTED) {
            val packageManager = context.packageManager
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setPackage(packageName)
            val list = packageManager.queryIntentActivities(intent, 0)
            if (list.size > 0) return true
        }

        val packageManager = context.applicationContext.packageManager ?: return false
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        } catch (e: SecurityException) {
            false
        }
    }
}
