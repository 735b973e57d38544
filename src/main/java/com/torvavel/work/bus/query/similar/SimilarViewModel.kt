/*
 * Finds groups of similar photos on the device and publishes them as a flow. initScan lists
 * photos, drops screenshot paths, sorts the rest into buckets by the day string from SimilarTools,
 * and spreads the buckets over IO coroutines, one coroutine per chunk of processor-count buckets.
 * Each bucket with two or more files goes through scanPhoto, which loads or caches Photo rows
 * through the DAO, groups them greedily, stores group ids and appends the groups to scanList.
 * scanList is only touched inside viewModelScope launches, which run on the main thread, and each
 * emission is a new copy of it.
 */
package com.torvavel.work.bus.query.similar

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.torvavel.work.bus.query.base.BaseAndroidViewModel
import com.torvavel.work.bus.query.data.AppDatabase
import com.torvavel.work.bus.query.data.Repository
import com.torvavel.work.bus.query.data.dao.SimilarPhotoDao
import com.torvavel.work.bus.query.scan.bean.BeanFile
import com.torvavel.work.bus.query.scan.util.FileTools
import com.torvavel.work.bus.query.similar.bean.GroupPhoto
import com.torvavel.work.bus.query.similar.bean.Photo
import com.torvavel.work.bus.query.similar.util.SimilarTools
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SimilarViewModel @Inject constructor(private val repository: Repository, application: Application) : BaseAndroidViewModel(application) {
    /**
     * Resolved on first access, so the database is first opened from whichever IO coroutine
     * reaches scanPhoto first.
     */
    private val similarPhotoDao: SimilarPhotoDao by lazy {
        repository.getRoomDatabase(AppDatabase::class.java, null).getSimilarPhotoDao()
    }

    /**
     * Accumulates the groups found by all buckets; collectors only ever receive copies of it.
     */
    private val scanList: MutableList<GroupPhoto> = mutableListOf()
    /**
     * A StateFlow drops a value equal to the current one, and a new collector of scanFlow gets the
     * latest list at once, starting with this empty one.
     */
    private val _scanFlow: MutableStateFlow<List<GroupPhoto>> = MutableStateFlow(mutableListOf())
    val scanFlow: SharedFlow<List<GroupPhoto>> = _scanFlow.asSharedFlow()
    
    fun initScan() {
        viewModelScope.launch(Dispatchers.IO) {
            val beanFileList = FileTools.searchPhoto(getApplication(), 0)
            val allBeanFileList = mutableListOf<BeanFile>()
            val allBeanFileMap = HashMap<String, MutableList<BeanFile>>()
            for (beanFile: BeanFile in beanFileList) {
                // Paths containing a Screenshots folder are excluded before any grouping.
                if (!beanFile.path.contains("/Screenshots/")) {
                    allBeanFileList.add(beanFile)
                }
            }
            for (beanFile: BeanFile in allBeanFileList) {
                val file = File(beanFile.path)
                // Photos are only compared with others that share the same day key, so the
                // pairwise work in scanPhoto stays within one day's files.
                val date = SimilarTools.getTimeTodayString(file)
                var fileList: MutableList<BeanFile>? = allBeanFileMap.get(date)
                if (null == fileList) {
                    fileList = mutableListOf()
                    fileList.add(beanFile)
                    allBeanFileMap[date] = fileList
                } else {
                    fileList.add(beanFile)
                    allBeanFileMap[date] = fileList
                }
            }
            Timber.i("Brightfern 所有图片相似对比 开始")
            // 需要处理的数据集
            val dataList = allBeanFileMap.entries
            val deferredList = mutableListOf<Job>()
            // 计算总共需要循环的次数
            val threadCount = Runtime.getRuntime().availableProcessors()
            val totalIterations = dataList.size / threadCount
            // Ceiling division: with 10 day keys and 4 processors, 10 / 4 = 2 with remainder 2, so
            // 3 chunk jobs run.
            val loopCount = if (dataList.size % threadCount != 0) totalIterations + 1 else totalIterations
            // 开始 N 个协程
            for (i in 0 until loopCount) {
                // 使用 launch 启动协程处理该段数据
                val job = viewModelScope.launch(Dispatchers.IO) {
                    // Each job rebuilds the entry list from the map, which is no longer modified,
                    // so every toList call gives the same order and the chunks don't overlap; for
                    // 10 keys and 4 processors they are [0,4), [4,8) and [8,10).
                    val subList = allBeanFileMap.toList().subList(i * threadCount, minOf((i * threadCount) + threadCount, allBeanFileMap.size))
                    subList.forEach { (key, value) ->
                        if (value.size > 1) {
                            // A day with a single photo has nothing to compare against and is
                            // skipped.
                            scanPhoto(key = key, beanFileList = value)
                        }
                    }
                }
                deferredList.add(job)
            }
            // Waits for the chunk jobs only; the emit launches that scanPhoto starts on
            // viewModelScope are separate jobs and are not awaited here.
            deferredList.joinAll()
            // Emits the whole list once more at the end, even if no group was found, so collectors
            // get a final result.
            viewModelScope.launch {
                _scanFlow.emit(ArrayList(scanList))
            }
            Timber.i("Brightfern 所有图片相似对比 结束")
        }
    }

    /**
     * 查询对比分类图片
     */
    suspend fun scanPhoto(key: String, beanFileList: MutableList<BeanFile>) {
        val photoList = mutableListOf<Photo>()
        for (beanFile: BeanFile in beanFileList) {
            val photo = similarPhotoDao.getPhoto(beanFile.path)
            if (null != photo) {
                val file = File(beanFile.path)
                SimilarTools.getTime(file)
                // A cached row whose file no longer exists is left out of the grouping.
                if (file.exists()) {
                    photoList.add(photo)
                }
            } else {
                val file = File(beanFile.path)
                val bitmap = SimilarTools.createBitmap(file)
                // Files that cannot be turned into a bitmap are skipped entirely.
                if (null != bitmap) {
                    val time = SimilarTools.getTime(file)
                    val byteArray = SimilarTools.bitmapToByteArray(bitmap)
                    val photoNew = Photo(beanFile.path, "", beanFile.path, byteArray, file.length(), time)
                    // Stored so that a later scan finds this path through getPhoto and does not
                    // decode the file again.
                    similarPhotoDao.insert(photoNew)
                    photoList.add(photoNew)
                }
            }
        }

        // 统一进行一次分组相似性对比
        val photoGroupList = mutableListOf<GroupPhoto>()
        var index = 0
        // Greedy grouping: the photo at index is compared with every later one. If a group
        // forms, its members are removed and index stays put, because the next photo has moved
        // into that slot. For [A,B,C,D] with A like C, the list becomes [B,D] and index stays 0.
        // Each photo ends in at most one group.
        while (index < photoList.size) {
            // 临时对比集合
            val tmpGroupList = mutableListOf<Photo>()
            var photoGroupPhotoId = UUID.randomUUID().toString()
            var groupTime: Long = 0
            val photoFrom = photoList[index]
            tmpGroupList.add(photoFrom)
            // 开始比较其他的
            for (otherIndex in index + 1 until photoList.size) {
                val photo = photoList[otherIndex]
                val isSimilar: Boolean
                // Two photos already stored with the same non-empty group id count as similar
                // without recomparing, and the group takes that id and photoFrom's time; otherwise
                // groupTime stays 0 and the fresh UUID is used.
                if (photoFrom.photoGroupPhotoId.isNotEmpty() && photo.photoGroupPhotoId.isNotEmpty() && photoFrom.photoGroupPhotoId == photo.photoGroupPhotoId) {
                    isSimilar = true
                    photoGroupPhotoId = photoFrom.photoGroupPhotoId
                    groupTime = photoFrom.time
                    tmpGroupList.add(photo)
                } else {
                    isSimilar = SimilarTools.isSimilar(photoFrom, photo)
                    if (isSimilar) {
                        tmpGroupList.add(photo)
                    }
                }
                Timber.i("Brightfern 日期:$key 图片相似对比 ${photoFrom.path} vs ${photo.path} 相似度：$isSimilar")
            }
            // 针对对比的集合处理
            if (tmpGroupList.size > 1) {
                // 更新数据库
                for (photo in tmpGroupList) {
                    // Only members without an id receive this group's id and are written back; a
                    // member that already carries a different id keeps it.
                    if (photo.photoGroupPhotoId.isEmpty()) {
                        photo.photoGroupPhotoId = photoGroupPhotoId
                        similarPhotoDao.insert(photo)
                    }
                }
                photoGroupList.add(GroupPhoto(photoGroupPhotoId, groupTime, tmpGroupList))
                photoList.removeAll(tmpGroupList)
                continue
            }
            index++
        }
        // Runs on viewModelScope's main-thread dispatcher, so concurrent bucket jobs append to
        // scanList one at a time; each emit sends a copy so the StateFlow sees a new value.
        viewModelScope.launch {
            if (photoGroupList.size > 0) {
                scanList.addAll(photoGroupList)
                _scanFlow.emit(ArrayList(scanList))
            }
        }
    }
}
