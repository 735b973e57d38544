/*
 * Scans device storage for cleanable files in several categories and publishes the results as a
 * six-slot list through a state flow. initScan must run first: on its first call it adds six empty
 * ScanBeanFile placeholders, then starts either the cache scan or the no-cache path, plus the ad,
 * APK and thumbnail scans. Each scan builds its BeanFile list in an IO coroutine, then hands it to
 * a nested viewModelScope coroutine that replaces its fixed index in the shared scanList and emits
 * a copy. Because the scans run concurrently, slots can fill in any order and collectors see
 * several partial emissions.
 */
package com.torvavel.work.bus.query.scan

import android.app.Application
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.torvavel.work.bus.query.base.BaseAndroidViewModel
import com.torvavel.work.bus.query.data.Repository
import com.torvavel.work.bus.query.scan.bean.BeanFile
import com.torvavel.work.bus.query.scan.bean.ScanBeanFile
import com.torvavel.work.bus.query.scan.util.FileTools
import com.torvavel.work.bus.query.scan.util.PackageTools
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class ScanViewModel @Inject constructor(
    private val repository: Repository,
    application: Application
) : BaseAndroidViewModel(application) {

    /**
     * Shared result list indexed by category: 0 cache, 2 ad, 3 apk, 4 residual, 5 thumbnails. Only
     * initScan grows it and the scans replace elements with set, so a scan that runs before the
     * slots are added would fail with an index error.
     */
    private val scanList = mutableListOf<ScanBeanFile>()
    /**
     * Starts as an empty list, so collectors get that value before anything is published. Each
     * publish emits a toList copy, so later set calls on scanList never change a list a collector
     * already holds.
     */
    private val _scanFlow = MutableStateFlow<List<ScanBeanFile>>(emptyList())
    /**
     * Read-only view of the state flow, which replays the latest list to each new collector.
     */
    val scanFlow: SharedFlow<List<ScanBeanFile>> = _scanFlow.asSharedFlow()

    fun initScan() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first run adds the slots; a rescan overwrites them.
            if (scanList.isEmpty()) {
            scanList.add(ScanBeanFile())//0
            scanList.add(ScanBeanFile())//1
            scanList.add(ScanBeanFile())//2
            scanList.add(ScanBeanFile())//3
            scanList.add(ScanBeanFile())//4
            scanList.add(ScanBeanFile())//5
            }
            // When the data root still needs a URI permission grant, the per-package scan is
            // skipped and slots 0 and 4 are published empty instead.
            if (FileTools.shouldRequestUriPermission(FileTools.ROOT_PATH_DATA)) {
                scanNoCache()
            } else {
                scanCache()//0
            }
            // These calls only launch coroutines and return at once, so these three scans run
            // alongside the cache scan rather than after it.
            scanAd()//2
            scanApk()//3
            scanMore()//5
        }
    }

    /**
     * Fills slot 2 with up to two entries: the DCIM thumbnail folder and the .log matches found
     * under external storage.
     */
    fun scanAd(){
        viewModelScope.launch(Dispatchers.IO){
            val list = mutableListOf<BeanFile>()
            val adPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath+"/.thumbnails"
            val adFile = FileTools.getSortedFileList(adPath,true)
            if (!adFile.isNullOrEmpty()){
                var adSize = 0L
                for (item in adFile){
                    adSize += item.size
                }
                // The whole thumbnail folder becomes one entry whose size is the sum of its listed
                // items; for example, items of 100 and 250 bytes give 350.
                list.add(BeanFile(adPath,adPath,true,false,adSize,""))
            }
            val adLogPath = Environment.getExternalStorageDirectory().absolutePath+"/.log"
            // Searches from the external storage root for .log matches. The resulting entry is
            // keyed by adLogPath but carries each match's real path in pathList, so its files need
            // not sit in one folder.
            val adLog = FileTools.searchFile(getApplication(),Environment.getExternalStorageDirectory().absolutePath,".log",0)
            if (!adLog.isNullOrEmpty()) {
                val beanFile =BeanFile(adLogPath,adLogPath,false,false,0,"")
                val pathList = mutableListOf<String>()
                var adLogSize = 0L
                for (item in adLog){
                    adLogSize += item.size
                    pathList.add(item.path)
                }
                beanFile.pathList = pathList
                beanFile.size = adLogSize
                list.add(beanFile)
            }
            // The slot write and emit run in a viewModelScope coroutine, which dispatches on the
            // main thread, so the scans' writes to scanList are serialized there instead of racing
            // on IO threads.
            viewModelScope.launch {
                val adSlot = ScanBeanFile()
                adSlot.beanList = list
                // A slot is written with state 1 even when nothing was found, so an empty result
                // is published the same way as a full one.
                adSlot.state = 1
                scanList.set(2,adSlot)
                _scanFlow.emit(scanList.toList())
            }
        }
    }
    /**
     * Fills slot 3 with every .apk match found under external storage, copied as-is.
     */
    fun scanApk(){
        viewModelScope.launch(Dispatchers.IO){
            val apkFiles = FileTools.searchFile(getApplication(),Environment.getExternalStorageDirectory().absolutePath,".apk",0)
            val list = mutableListOf<BeanFile>()
            if (!apkFiles.isNullOrEmpty()) {
                for (item in apkFiles){
                    list.add(item)
                }
            }
            viewModelScope.launch {
                val apkSlot = ScanBeanFile()
                apkSlot.beanList = list
                apkSlot.state = 1
                scanList.set(3,apkSlot)
                _scanFlow.emit(scanList.toList())
            }
        }
    }

    /**
     * Walks the data root and sorts each package folder into the cache list (slot 0) or the
     * residual list (slot 4), spreading the folders over parallel jobs.
     */
    fun scanCache() {
        viewModelScope.launch(Dispatchers.IO) {
            // Used as the batch width: each job handles this many consecutive entries of the data
            // root listing.
            val parallel = Runtime.getRuntime().availableProcessors()

            // filled concurrently by the jobs below
            val cacheList = Collections.synchronizedList(mutableListOf<BeanFile>())
            val residualList = Collections.synchronizedList(mutableListOf<BeanFile>())

            val dataPath = FileTools.ROOT_PATH_DATA
            val fileList = FileTools.getSortedFileList(dataPath, false)

            val jobList = mutableListOf<Job>()

            if (!fileList.isNullOrEmpty()) {
                // Rounds the batch count up; for example, 10 entries with 4 processors give 2 plus
                // 1 for the remainder, so 3 batches cover indexes 0 to 3, 4 to 7 and 8 to 9.
                var size = fileList.size / parallel
                if (fileList.size % parallel != 0) {
                    size ++
                }
                for (i in 0 until size) {
                    // Launched on viewModelScope rather than as a child of this coroutine, so
                    // nothing waits for it by itself; the joinAll below supplies that wait.
                    val job = viewModelScope.launch(Dispatchers.IO) {
                        val interList = fileList.subList(i * parallel, min(i * parallel + parallel, fileList.size))
                        interList.forEach { beanFile ->
                            if (!TextUtils.isEmpty(beanFile.pathPackageName)) {
                                val packageName = beanFile.pathPackageName
                                if (packageName != null) {
                                    if (PackageTools.isPkgInstall(getApplication(), packageName)) {
                                        val cache = FileTools.ROOT_PATH_DATA + "/" + packageName + "/cache"
                                        val dataCache = FileTools.getSortedFileList(cache, true)
                                        if (!dataCache.isNullOrEmpty()) {
                                            var dataSize = 0L
                                            dataCache.forEach {
                                                dataSize += it.size
                                            }
                                            // Installed packages contribute only their cache
                                            // folder, tagged with getPathPackageName of the name,
                                            // while the residual entries keep the raw name.
                                            cacheList.add(
                                                BeanFile(
                                                    cache,
                                                    cache,
                                                    true,
                                                    true,
                                                    dataSize,
                                                    FileTools.getPathPackageName(packageName)
                                                )
                                            )
                                        }
                                    } else {
                                        // A package folder whose app is not installed is counted
                                        // whole as residual data.
                                        val pkg = FileTools.ROOT_PATH_DATA + "/" + packageName
                                        val dataSub = FileTools.getSortedFileList(pkg, true)
                                        if (!dataSub.isNullOrEmpty()) {
                                            var dataSize = 0L
                                            dataSub.forEach {
                                                dataSize += it.size
                                            }
                                            residualList.add(
                                                BeanFile(
                                                    pkg,
                                                    pkg,
                                                    true,
                                                    true,
                                                    dataSize,
                                                    packageName
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {
                                // Entries without a package name fall back to their lowercased
                                // name. Names starting with a dot are skipped, and the rest are
                                // also counted as residual.
                                val packageName = beanFile.name.lowercase()
                                if (!packageName.startsWith(".")) {
                                    val pkg = FileTools.ROOT_PATH_DATA + "/" + packageName
                                    val dataSub = FileTools.getSortedFileList(pkg, true)
                                    if (!dataSub.isNullOrEmpty()) {
                                        var dataSize = 0L
                                        dataSub.forEach {
                                            dataSize += it.size
                                        }
                                        residualList.add(
                                            BeanFile(
                                                pkg,
                                                pkg,
                                                true,
                                                true,
                                                dataSize,
                                                packageName
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    jobList.add(job)
                }
            }
            // Waits for every batch so both lists are complete before they are published; without
            // this the slots could be emitted half filled. With an empty listing there are no
            // jobs, so this returns at once and empty slots are published.
            jobList.joinAll()
            viewModelScope.launch {
                val cacheSlot = ScanBeanFile()
                cacheSlot.beanList = cacheList
                cacheSlot.state = 1
                // Slots 0 and 4 are replaced together and emitted once. The order of entries in
                // each list follows job completion, so it can differ between runs.
                scanList.set(0, cacheSlot)

                val residualSlot = ScanBeanFile()
                residualSlot.beanList = residualList
                residualSlot.state = 1
                scanList.set(4, residualSlot)
                _scanFlow.emit(scanList.toList())
            }
        }
    }

    /**
     * Fills slot 5 with one entry for the .thumbnails folder under Pictures, counting only its
     * JPEG thumbnail files.
     */
    fun scanMore() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = mutableListOf<BeanFile>()

            val thumbnailsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath+"/.thumbnails"
            val fileList = FileTools.getSortedFileList(thumbnailsPath,true)
            if (!fileList.isNullOrEmpty()){
                val beanFile = BeanFile(thumbnailsPath,thumbnailsPath,false,false,0,"")
                val pathList = mutableListOf<String>()
                var thumbnailsSize = 0L
                for (item in fileList){
                    val name = item.name.lowercase()
                    // The name is lowercased before the suffix test, so IMG.JPG matches. Other
                    // files are left out of both pathList and size.
                    if (name.endsWith(".jpg") || name.endsWith(".jpg.hwbk")){
                        thumbnailsSize += item.size
                        pathList.add(item.path)
                    }
                }
                beanFile.pathList = pathList
                beanFile.size = thumbnailsSize
                // The entry is added whenever the folder listing is non-empty, even if no name
                // matched; in that case it has an empty pathList and size 0.
                list.add(beanFile)
            }
            viewModelScope.launch {
                val thumbnailSlot = ScanBeanFile()
                thumbnailSlot.beanList = list
                thumbnailSlot.state = 1
                scanList.set(5, thumbnailSlot)
                _scanFlow.emit(scanList.toList())
            }
        }
    }

    /**
     * Publishes empty cache and residual slots without reading storage. It uses the same indexes
     * and state as scanCache, so both paths reach collectors in the same shape.
     */
    fun scanNoCache(){
        viewModelScope.launch(Dispatchers.IO){
            val cacheList = mutableListOf<BeanFile>()
            val residualList = mutableListOf<BeanFile>()
            viewModelScope.launch {
                val cacheSlot = ScanBeanFile()
                cacheSlot.beanList = cacheList
                cacheSlot.state = 1
                scanList.set(0, cacheSlot)

                val residualSlot = ScanBeanFile()
                residualSlot.beanList = residualList
                residualSlot.state = 1
                scanList.set(4, residualSlot)
                _scanFlow.emit(scanList.toList())
            }
        }
    }

}
