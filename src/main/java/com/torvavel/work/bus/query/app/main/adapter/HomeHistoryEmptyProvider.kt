/*
 * Binds an item-type-4 HomeCenterBean into rv_home_history_empty_item, reading only isShow.
 */
package com.torvavel.work.bus.query.app.main.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean

class HomeHistoryEmptyProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.rv_home_history_empty_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Throws ClassCastException for nodes of other classes.
        val entity = item as HomeCenterBean

        // Both branches set cl_history, so a reused holder never keeps the previous visibility.
        if (entity.isShow) {
            helper.setVisible(R.id.cl_history, true)
        } else {
            helper.setVisible(R.id.cl_history, false)
        }
    }
}
