/*
 * Binds a LetterBean by writing its key into tv_title of rv_letter_item. View type 1 matches what
 * LetterItemAdapter returns for every row.
 */
package com.torvavel.work.bus.query.app.main.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.bean.LetterBean

class LetterProvider : BaseNodeProvider() {
    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.rv_letter_item
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Any node that is not a LetterBean throws ClassCastException here.
        val mData = item as LetterBean
        helper.setText(R.id.tv_title, mData.key)
    }
}
