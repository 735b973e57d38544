/*
 * Renders view type 1 rows: the title gets the stop name and the message, and a second text gets
 * the bus taken from info.hcbus.
 */
package com.torvavel.work.bus.query.app.route.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.route.bean.RouteLineInfoBean

class RouteLineInfoUpProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.rv_route_line_info_up_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val routeLineInfoBean = item as RouteLineInfoBean

        helper.setText(
            R.id.tv_title,
            "${routeLineInfoBean.info?.staname}(${routeLineInfoBean.info?.msg})"
        )
        // When info is null, setText receives null here rather than the "null" text the template
        // above produces.
        helper.setText(R.id.tv_bus, routeLineInfoBean.info?.hcbus)
    }
}
