/*
 * Hands each emitted city list to the activity's city adapter, then rebuilds the side index with
 * one LetterBean per INDEX_STRING entry; the index never depends on which cities arrived.
 */
package com.torvavel.work.bus.query.app.city

import com.torvavel.work.bus.query.app.main.bean.CityBean
import com.torvavel.work.bus.query.app.main.bean.LetterBean
import kotlinx.coroutines.flow.FlowCollector

class CityBeansCollector(private val activity: CitySelectActivity) :
    FlowCollector<List<CityBean>> {
    override suspend fun emit(value: List<CityBean>) {
        activity.mAdapter?.setList(value)
        val list = ArrayList<LetterBean>()
        // The letters come from the activity's fixed array, so their order and positions match
        // INDEX_STRING exactly.
        activity.INDEX_STRING.forEach {
            val letterBean = LetterBean()
            letterBean.key = it
            list.add(letterBean)
        }
        activity.mLetterAdapter?.setList(list)
    }
}
