/*
 * Shows a line's stations with start, middle and end layouts, choosing the provider from each
 * BusInfoBean's itemType: 1 for start, 2 for middle, 3 for end.
 */
package com.torvavel.work.bus.query.app.bus.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.app.bus.bean.BusInfoBean

class BusInfoStationItemAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(BusInfoStationStartProvider())
        addNodeProvider(BusInfoStationCenterProvider())
        addNodeProvider(BusInfoStationEndProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val bean = data[position]
        if (bean is BusInfoBean) {
            return bean.itemType
        }
        // Any other node type returns -1, for which none of the three providers is registered.
        return -1
    }
}
