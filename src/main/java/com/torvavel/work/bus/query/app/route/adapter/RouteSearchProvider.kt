/*
 * Draws an ordinary place result, view type 1. It shows the title, then the distance in metres and
 * the snippet joined by a bar, plus a selection marker driven by isCheck.
 */
package com.torvavel.work.bus.query.app.route.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.route.bean.RouteSearchBean

class RouteSearchProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.rv_route_search_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        val routeSearchItem = item as RouteSearchBean
        //详细地址
        helper.setText(R.id.tv_title, routeSearchItem.title)
        //距离和地点
        helper.setText(R.id.tv_content, "${routeSearchItem.distance}米|${routeSearchItem.snippet}")

        //位置
        if (routeSearchItem.isCheck) {
            // Both marker views are toggled together, as in the my-location provider, so a
            // selected row looks the same for both row kinds.
            helper.setVisible(R.id.fl_select, true)
            helper.setVisible(R.id.tv_select, true)
        } else {
            helper.setVisible(R.id.fl_select, false)
            helper.setVisible(R.id.tv_select, false)
        }

    }
}
