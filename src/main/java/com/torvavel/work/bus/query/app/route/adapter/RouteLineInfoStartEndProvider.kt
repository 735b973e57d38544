/*
 * Renders the first and last stops of the route detail list. The adapter sends bean types 5 and 6
 * here under view type 5, and convert shows the stop name plus one of the start and end markers.
 */
package com.torvavel.work.bus.query.app.route.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.route.bean.RouteLineInfoBean

class RouteLineInfoStartEndProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 5

    override val layoutId: Int
        get() = R.layout.rv_route_line_info_start_end_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
       val routeLineInfoBean = item as RouteLineInfoBean
        //站点名称
        helper.setText(R.id.tv_title, routeLineInfoBean.info?.staname)

        // Type 5 shows the start frame. Type 6, or any other value, falls to the end frame, and
        // both branches set both views so a recycled row is reset.
        if (routeLineInfoBean.type == 5) {
            //起点
            helper.setVisible(R.id.fl_start, true)
            helper.setVisible(R.id.fl_end, false)
        } else {
            helper.setVisible(R.id.fl_start, false)
            helper.setVisible(R.id.fl_end, true)
        }

    }
}
