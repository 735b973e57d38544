package com.torvavel.work.bus.query.app.main.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.bean.CityBean

/**
 * A city row of the A-Z list and of the search results.
 */
class CityProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.rv_city_three_child_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        helper.setText(R.id.tv_title, (item as CityBean).city)
    }
}
