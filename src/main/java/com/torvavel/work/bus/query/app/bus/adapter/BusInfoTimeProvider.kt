/*
 * Binds one BusInfoTimeBean row for BusInfoTimeItemAdapter, writing the title and colouring it
 * FF3468F5 when isCur is true or FF999999 otherwise.
 */
package com.torvavel.work.bus.query.app.bus.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.bus.bean.BusInfoTimeBean

class BusInfoTimeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.rv_bus_time_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast holds because the adapter routes every position to this provider, so the list
        // must contain only BusInfoTimeBean nodes.
        val bean = item as BusInfoTimeBean
        helper.setText(R.id.tv_title, bean.title)
        // Both branches set a colour, so a recycled row that was current does not keep FF3468F5
        // text after it is rebound to a non-current entry.
        if (bean.isCur) {
            helper.setTextColor(R.id.tv_title, context.getColor(R.color.FF3468F5))
        } else {
            helper.setTextColor(R.id.tv_title, context.getColor(R.color.FF999999))
        }
    }
}
