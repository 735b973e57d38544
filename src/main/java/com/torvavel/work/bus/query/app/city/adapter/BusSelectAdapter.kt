/*
 * Registers the two row providers and picks each row's view type. A BusHistoryBean uses its own
 * itemType, and any other node gets type 1.
 */
package com.torvavel.work.bus.query.app.city.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.app.city.bean.BusHistoryBean

class BusSelectAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(BusSelectProvider())
        addNodeProvider(BusSearchSelectProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val bean = data[position]
        return if (bean is BusHistoryBean) {
            bean.itemType
        } else {
            1
        }
    }
}
