/*
 * Shows a list of BusInfoBean rows with three layouts, letting each node's itemType pick the start
 * (1), middle (2) or end (3) provider registered below.
 */
package com.torvavel.work.bus.query.app.bus.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.app.bus.bean.BusInfoBean

class BusDownItemAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(BusDownStartProvider())
        addNodeProvider(BusDownCenterProvider())
        addNodeProvider(BusDownEndProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val bean = data[position]
        if (bean is BusInfoBean) {
            return bean.itemType
        }
        // Nodes that are not a BusInfoBean get -1, which matches none of the three registered
        // providers' types.
        return -1
    }
}
