/*
 * Collector that rebuilds the activity's shared scanList in place on each emission and then passes
 * that list to the adapter.
 */
package com.torvavel.work.bus.query.app.similar

import com.torvavel.work.bus.query.app.similar.bean.SimilarBean
import com.torvavel.work.bus.query.similar.bean.GroupPhoto
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Turns each scanned list of photo groups into titled list items and refreshes the adapter.
 */
internal class ScanCollector(private val activity: SimilarActivity) : FlowCollector<List<GroupPhoto>> {
    override suspend fun emit(it: List<GroupPhoto>) {
        // Clearing first makes each emission replace the previous groups rather than append to
        // them.
        activity.scanList.clear()
        it.forEachIndexed { i, groupPhoto ->
            val bean = SimilarBean()
            // Titles use the zero-based index, so the first group is shown as 分组:0.
            bean.setTitle("分组:$i")
            bean.setGroupPhoto(groupPhoto)
            activity.scanList.add(bean)
        }
        // If mAdapter is still null, scanList is filled but nothing is displayed.
        activity.mAdapter?.setList(activity.scanList)

        Timber.i("Tracer5 扫描完成")
    }
}
