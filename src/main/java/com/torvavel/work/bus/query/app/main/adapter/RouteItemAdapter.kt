/*
 * Single-type list: every position maps to view type 1, the type RouteProvider declares, so each
 * node must be a BusLineSearchBean.
 */
package com.torvavel.work.bus.query.app.main.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class RouteItemAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(RouteProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return 1
    }
}
