/*
 * Adapter for route search results: every row is type 1 and is drawn by RouteLineProvider.
 */
package com.torvavel.work.bus.query.app.route.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class RouteLineItemAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(RouteLineProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int = 1
}
