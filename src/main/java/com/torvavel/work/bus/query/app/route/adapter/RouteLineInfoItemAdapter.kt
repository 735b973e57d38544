/*
 * Picks the provider for each route detail row from RouteLineInfoBean.type. The five registered
 * providers cover view types 1 to 5, and bean types 5 and 6 both go to the start/end provider.
 */
package com.torvavel.work.bus.query.app.route.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.app.route.bean.RouteLineInfoBean

class RouteLineInfoItemAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(RouteLineInfoStartEndProvider())
        addNodeProvider(RouteLineInfoWalkProvider())
        addNodeProvider(RouteLineInfoRoadProvider())
        addNodeProvider(RouteLineInfoUpProvider())
        addNodeProvider(RouteLineInfoDownProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val baseNode = data[position]
        if (baseNode is RouteLineInfoBean) {
            if (baseNode.type == 1) {
                return 1
            } else if (baseNode.type == 4) {
                return 4
            } else if (baseNode.type == 5 || baseNode.type == 6) {
                return 5
            } else if (baseNode.type == 2) {
                return 2
            } else if (baseNode.type == 3) {
                return 3
            } else {
                // Unknown bean types, and nodes that are not RouteLineInfoBean, return -1, for
                // which none of the providers above is registered.
                return -1
            }
        }
        return -1
    }
}
