/*
 * Feeds a list through RouteLineBusProvider from the route package. getItemType reports type 1 for
 * every position, so that provider must be the one the adapter finds for type 1.
 */
package com.torvavel.work.bus.query.app.bus.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.app.route.adapter.RouteLineBusProvider

class BusInfoItemAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(RouteLineBusProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return 1
    }
}
