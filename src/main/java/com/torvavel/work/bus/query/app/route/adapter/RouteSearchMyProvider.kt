/*
 * Draws the my-location entry, view type 2, in the place search results. The title always comes
 * from the my_location string, and the bean only decides whether the selection marker is shown.
 */
package com.torvavel.work.bus.query.app.route.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.route.bean.RouteSearchBean

class RouteSearchMyProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.rv_route_search_my_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        val routeSearchItem = item as RouteSearchBean

        // The bean's title, distance and snippet are ignored for this row.
        helper.setText(
            R.id.tv_title,
            context.getString(R.string.my_location)
        )

        //位置
        if (routeSearchItem.isCheck) {
            // Both views are set in each branch so a recycled row never keeps the previous row's
            // selection.
            helper.setVisible(R.id.fl_select, true)
            helper.setVisible(R.id.tv_select, true)
        } else {
            helper.setVisible(R.id.fl_select, false)
            helper.setVisible(R.id.tv_select, false)
        }

    }
}
