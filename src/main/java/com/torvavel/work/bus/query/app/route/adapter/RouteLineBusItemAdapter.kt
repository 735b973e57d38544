/*
 * Adapter for the transfer bus chain: every position reports type 1, so each node is drawn by the
 * single bus provider registered in init.
 */
package com.torvavel.work.bus.query.app.route.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 换乘所需要的公交Adapter
 */
class RouteLineBusItemAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(RouteLineBusProvider())
    }

    //换乘公交
    override fun getItemType(data: List<BaseNode>, position: Int): Int = 1
}
