/*
 * Passes each emitted list of search matches to the activity's search adapter, and does nothing
 * while that adapter is null.
 */
package com.torvavel.work.bus.query.app.city

import com.torvavel.work.bus.query.app.main.bean.CityBean
import kotlinx.coroutines.flow.FlowCollector

class CitySearchResultsCollector(private val activity: CitySelectActivity) :
    FlowCollector<List<CityBean>> {
    override suspend fun emit(value: List<CityBean>) {
        activity.mSearchAdapter?.setList(value)
    }
}
