/*
 * Binds a HomeTopBean into rv_home_top_item, view type 1, the value HomeItemAdapter returns for
 * that class.
 */
package com.torvavel.work.bus.query.app.main.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.bean.HomeTopBean

class HomeTopProvider : BaseNodeProvider() {
    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.rv_home_top_item
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val mData = item as HomeTopBean
        helper.setText(R.id.tv_title, mData.title)
        // The distance's text form gets 米 appended, so a distance of 350 shows as 350米.
        helper.setText(R.id.tv_content, mData.distance.toString() + "米")

    }
}
