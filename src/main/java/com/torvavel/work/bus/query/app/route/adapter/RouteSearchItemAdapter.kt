/*
 * Adapter for place search results that draws the user's own location with a separate provider. A
 * RouteSearchBean with isMy set gets type 2, and everything else gets type 1.
 */
package com.torvavel.work.bus.query.app.route.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.app.route.bean.RouteSearchBean

class RouteSearchItemAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(RouteSearchProvider())
        addNodeProvider(RouteSearchMyProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val baseNode = data[position]
        if (baseNode is RouteSearchBean) {
            if (baseNode.isMy) {
                return 2
            }
        }
        return 1
    }


}
