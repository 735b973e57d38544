/*
 * Runs one scan on the IO dispatcher in viewModelScope. All photos from FileTools are filtered
 * down to screenshot paths and bucketed by modification month with SimilarTools. The buckets are
 * then published as one flat list through scanFlow, and a large-file search runs after that. Each
 * initScan call launches its own independent coroutine.
 */
package com.torvavel.work.bus.query.similar

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.torvavel.work.bus.query.base.BaseAndroidViewModel
import com.torvavel.work.bus.query.data.Repository
import com.torvavel.work.bus.query.scan.bean.BeanFile
import com.torvavel.work.bus.query.scan.util.FileTools
import com.torvavel.work.bus.query.similar.util.SimilarTools

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import timber.log.Timber

/**
 * Groups screenshots by modification month, emits them on scanFlow, and searches for large files
 * on an IO coroutine.
 */
@HiltViewModel
class ScreenViewModel @Inject constructor(
    private val repository: Repository,
    application: Application
) : BaseAndroidViewModel(application) {

    /**
     * Starts as an empty list and keeps only the latest value, so a new collector gets it at once,
     * and emitting a list equal to the current one notifies nobody.
     */
    private val _scanFlow: MutableStateFlow<List<BeanFile>> = MutableStateFlow(mutableListOf())
    val scanFlow: SharedFlow<List<BeanFile>> = _scanFlow.asSharedFlow()

    fun initScan() {
        viewModelScope.launch(Dispatchers.IO) {
            val beanFiles = FileTools.searchPhoto(getApplication(), 0)
            val screenshots = mutableListOf<BeanFile>()
            val beanFilesMap = mutableMapOf<String, MutableList<BeanFile>>()
            beanFiles.forEach {
                // Case-sensitive substring match, so only paths inside a directory named exactly
                // Screenshots qualify.
                if (it.path.contains("/Screenshots/")) {
                    screenshots.add(it)
                }
            }
            screenshots.forEach {
                val file = File(it.path)

                // The yyyy/MM key from lastModified puts every screenshot from one calendar month
                // into the same bucket.
                val timeMonthString = SimilarTools.getTimeMonthString(file)
                val beans = beanFilesMap[timeMonthString]
                if (beans == null) {
                    beanFilesMap[timeMonthString] = mutableListOf(it)
                } else {
                    beans.add(it)
                    beanFilesMap[timeMonthString] = beans
                }
            }
            // The screenshots reach collectors month by month, in the order each month was found.
            _scanFlow.emit(beanFilesMap.values.flatten())

            // The threshold works out to 10,485,760 bytes; the result is not kept, and the log
            // below runs only after this call returns.
            FileTools.searchBigFile(getApplication(), 1024L * 1024 * 10, 0L, 0)
            Timber.i("Owlbyte 所有图片截屏 结束")
        }
    }
}
