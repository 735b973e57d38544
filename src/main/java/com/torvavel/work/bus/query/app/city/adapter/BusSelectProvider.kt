/*
 * Binds view type 1 rows with the history layout, showing an entry's title and its start and end.
 */
package com.torvavel.work.bus.query.app.city.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.city.bean.BusHistoryBean

class BusSelectProvider : BaseNodeProvider() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.rv_bus_history_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as BusHistoryBean
        helper.setText(R.id.tv_title, item.title)
        // For example, start "A" and end "B" appear as "A-B".
        helper.setText(R.id.tv_content, item.start + "-" + item.end)
    }
}
