/*
 * Renders view type 3 rows of the route detail list, putting the stop name and the message in
 * parentheses into the title.
 */
package com.torvavel.work.bus.query.app.route.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.route.bean.RouteLineInfoBean

class RouteLineInfoRoadProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.rv_route_line_info_route_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
       // The cast holds because the adapter returns view type 3 only for a RouteLineInfoBean whose
       // type is 3.
       val routeLineInfoBean = item as RouteLineInfoBean

        helper.setText(
            R.id.tv_title,
            "${routeLineInfoBean.info?.staname}(${routeLineInfoBean.info?.msg})"
        )
    }
}
