/*
 * Renders a BodyBean row in the clean list by putting its file's path into tv_title; view type 2
 * matches what CleanItemAdapter.getItemType returns for BodyBean.
 */
package com.torvavel.work.bus.query.app.clean.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.clean.bean.BodyBean

class BodyProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.rcl_body

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as BodyBean
        // When beanFile is null, the path passed to setText is null too.
        helper.setText(R.id.tv_title, bean.beanFile?.path)
    }
}
