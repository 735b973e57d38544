/*
 * Plain holder of four string fields describing an APK, which @JvmField exposes to Java as public
 * fields.
 */
package com.torvavel.work.bus.query.scan.bean

class ApkFile(
    @JvmField var appName: String,
    @JvmField var versionName: String,
    @JvmField var packageName: String,
    @JvmField var versionCode: String
)
