/*
 * Draws a route detail row of view type 4, writing the stop name followed by the message in
 * parentheses into the title.
 */
package com.torvavel.work.bus.query.app.route.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.route.bean.RouteLineInfoBean

class RouteLineInfoDownProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.rv_route_line_info_down_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val routeLineInfoBean = item as RouteLineInfoBean

        // Null parts come out as the literal text null through the string template, so a missing
        // info shows as "null(null)".
        helper.setText(
            R.id.tv_title,
            "${routeLineInfoBean.info?.staname}(${routeLineInfoBean.info?.msg})"
        )
    }
}
