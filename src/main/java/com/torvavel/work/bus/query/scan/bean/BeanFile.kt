package com.torvavel.work.bus.query.scan.bean

import java.io.Serializable

/**
 * A file or folder found by a scan. size is in bytes (a folder's is the total of what it holds);
 * pathPackageName is the app package a folder under Android/data belongs to, or null; pathList,
 * when set, holds the files this entry stands for (e.g. all .log files).
 */
class BeanFile(
    val name: String,
    val path: String,
    val isDir: Boolean,
    val isDocument: Boolean,
    var size: Long,
    var pathPackageName: String?
) : Serializable {
    var pathList: MutableList<String>? = null
}
