package com.torvavel.work.bus.query.scan.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import com.torvavel.work.bus.query.scan.bean.BeanFile
import java.io.File

/**
 * File-system scans of the shared storage. In the searches, limit is the most results to
 * return, 0 for all.
 */
object FileTools {

    /** The apps' data folders on the shared storage. */
    @JvmField
    val ROOT_PATH_DATA: String = Environment.getExternalStorageDirectory().absolutePath + "/Android/data"

    /** Request code of requestUriPermission. */
    const val REQUEST_CODE_URI = 1026

    private val PHOTO_SUFFIXES = listOf(".jpg", ".jpeg", ".png", ".webp", ".heic")

    private val PACKAGE_NAME = Regex("^[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+$")

    /** True when path cannot be read directly (Android 11+ keeps Android/data behind a grant). */
    @JvmStatic
    fun shouldRequestUriPermission(path: String): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && File(path).listFiles() == null
    }

    /** Asks the user, through the system folder picker, for access to path. */
    @JvmStatic
    fun requestUriPermission(activity: Activity, path: String) {
        val relative = path.removePrefix(Environment.getExternalStorageDirectory().absolutePath).trim('/')
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            putExtra(
                DocumentsContract.EXTRA_INITIAL_URI,
                DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:$relative")
            )
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        }
        activity.startActivityForResult(intent, REQUEST_CODE_URI)
    }

    /**
     * The entries of path sorted by name: with files, every file below it (recursively);
     * otherwise its direct children, files and folders, each folder with its total size. Null
     * when path cannot be listed.
     */
    @JvmStatic
    fun getSortedFileList(path: String, files: Boolean): List<BeanFile>? {
        val children = File(path).listFiles() ?: return null
        val list = ArrayList<BeanFile>()
        if (files) {
            File(path).walkTopDown().filter { it.isFile }.forEach { list.add(toBeanFile(it)) }
        } else {
            children.forEach { list.add(toBeanFile(it)) }
        }
        return list.sortedBy { it.name.lowercase() }
    }

    /** Files under root whose name ends with suffix (any case). */
    @JvmStatic
    fun searchFile(context: Context, root: String, suffix: String, limit: Int): List<BeanFile>? {
        if (!File(root).isDirectory) {
            return null
        }
        return search(File(root), limit) { it.name.lowercase().endsWith(suffix.lowercase()) }
    }

    /** The pictures on the shared storage. */
    @JvmStatic
    fun searchPhoto(context: Context, limit: Int): List<BeanFile> {
        return search(Environment.getExternalStorageDirectory(), limit) { file ->
            PHOTO_SUFFIXES.any { file.name.lowercase().endsWith(it) }
        }
    }

    /** Files of at least minSize bytes, and at most maxSize when maxSize is above 0. */
    @JvmStatic
    fun searchBigFile(context: Context, minSize: Long, maxSize: Long, limit: Int): List<BeanFile> {
        return search(Environment.getExternalStorageDirectory(), limit) {
            it.length() >= minSize && (maxSize <= 0 || it.length() <= maxSize)
        }
    }

    /** The package name a folder path ends with, or null when its name is not one. */
    @JvmStatic
    fun getPathPackageName(path: String): String? {
        val name = path.trimEnd('/').substringAfterLast('/')
        return if (PACKAGE_NAME.matches(name)) name else null
    }

    /** Deletes the entry's file or folder, and every file of its pathList. */
    @JvmStatic
    fun deleteFile(beanFile: BeanFile?): Boolean {
        if (beanFile == null) {
            return false
        }
        var deleted = File(beanFile.path).let { !it.exists() || it.deleteRecursively() }
        beanFile.pathList?.forEach { path ->
            deleted = File(path).let { !it.exists() || it.delete() } && deleted
        }
        return deleted
    }

    private fun search(root: File, limit: Int, accept: (File) -> Boolean): List<BeanFile> {
        val found = ArrayList<BeanFile>()
        for (file in root.walkTopDown()) {
            if (file.isFile && accept(file)) {
                found.add(toBeanFile(file))
                if (limit > 0 && found.size >= limit) {
                    break
                }
            }
        }
        return found
    }

    private fun toBeanFile(file: File): BeanFile {
        val size = if (file.isDirectory) file.walkTopDown().filter { it.isFile }.sumOf { it.length() } else file.length()
        val packageName = if (file.isDirectory) getPathPackageName(file.absolutePath) else null
        return BeanFile(file.name, file.absolutePath, file.isDirectory, false, size, packageName)
    }
}
