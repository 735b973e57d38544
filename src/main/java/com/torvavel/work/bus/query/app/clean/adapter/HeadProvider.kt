/*
 * Binds a HeadBean group header: it sets the title text and shows or hides cp_title from state,
 * under view type 1.
 */
package com.torvavel.work.bus.query.app.clean.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.clean.bean.HeadBean

class HeadProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.rcl_head

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as HeadBean
        helper.setText(R.id.tv_title, bean.title)
        // A state of 0 shows cp_title, and any other value, such as 1 or -1, sets it GONE so it
        // takes no space.
        if (bean.state == 0) {
            helper.setGone(R.id.cp_title, false)
        } else {
            helper.setGone(R.id.cp_title, true)
        }
    }
}
