/*
 * Binds view type 2 rows with the search-item layout, setting only the title of a history entry.
 */
package com.torvavel.work.bus.query.app.city.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.city.bean.BusHistoryBean

class BusSearchSelectProvider : BaseNodeProvider() {
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.rv_bus_history_search_item
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Only BusHistoryBean nodes can report itemType 2 to the adapter, so rows of this type are
        // cast to that class.
        item as BusHistoryBean
        helper.setText(R.id.tv_title, item.title)
    }
}
