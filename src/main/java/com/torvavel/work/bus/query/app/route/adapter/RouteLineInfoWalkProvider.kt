/*
 * Renders walking segments, view type 2, in the route detail list, showing only the message text.
 */
package com.torvavel.work.bus.query.app.route.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.route.bean.RouteLineInfoBean

class RouteLineInfoWalkProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.rv_route_line_info_walk_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

       val routeLineInfoBean = item as RouteLineInfoBean
        // Unlike the other detail rows, no stop name is shown here; a null info passes null to the
        // title.
        helper.setText(R.id.tv_title, routeLineInfoBean.info?.msg)
    }
}
