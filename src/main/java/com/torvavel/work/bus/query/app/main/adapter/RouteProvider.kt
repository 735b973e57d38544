/*
 * Binds a BusLineSearchBean into rv_route_item, putting its start text into tv_input_start and its
 * end text into tv_input_end. View type 1 matches the constant RouteItemAdapter returns.
 */
package com.torvavel.work.bus.query.app.main.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.bean.BusLineSearchBean

class RouteProvider : BaseNodeProvider() {
    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.rv_route_item
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Nodes of any other class throw ClassCastException at this cast.
        val mData = item as BusLineSearchBean
        helper.setText(R.id.tv_input_start, mData.start)
        helper.setText(R.id.tv_input_end, mData.end)
    }
}
