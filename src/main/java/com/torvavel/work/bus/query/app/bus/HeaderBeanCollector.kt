/*
 * Collects HomeCenterBean values and, for those with isStart set, stores the bean as the
 * activity's info before asking setData to fill both header views from it.
 */
package com.torvavel.work.bus.query.app.bus

import android.view.View
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean
import kotlinx.coroutines.flow.FlowCollector

class HeaderBeanCollector(
    private val activity: BusInfoActivity,
    private val headerOneView: View,
    private val headerTwoView: View
) : FlowCollector<HomeCenterBean> {
    override suspend fun emit(value: HomeCenterBean) {
        // Emissions without isStart are ignored, leaving info and both headers unchanged.
        if (value.isStart) {
            activity.info = value
            activity.setData(value, headerOneView, headerTwoView)
        }
    }
}
