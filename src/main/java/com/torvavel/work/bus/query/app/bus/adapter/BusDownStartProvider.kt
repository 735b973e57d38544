/*
 * Binds the first row of the list in BusDownItemAdapter, for view type 1, from a BusInfoBean. It
 * shows iv_pai when isSelect holds and restores the checkbox's checked state. isShowCheck decides
 * both whether the checkbox is visible and whether fl_line uses FF3468F5 or FF999999, and the
 * title is set last.
 */
package com.torvavel.work.bus.query.app.bus.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.bus.bean.BusInfoBean

class BusDownStartProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.rv_bus_info_down_start_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as BusInfoBean
        if (bean.isSelect) {
            helper.setVisible(R.id.iv_pai, true)
        } else {
            helper.setVisible(R.id.iv_pai, false)
        }
        val checkBox = helper.getView<CheckBox>(R.id.ck_btn)
        // This is restored on every bind, since the recycled CheckBox keeps the previous row's
        // value even while hidden.
        checkBox.isChecked = bean.isCheck
        if (bean.isShowCheck) {
            helper.setVisible(R.id.ck_btn, true)
            helper.setBackgroundColor(R.id.fl_line, context.getColor(R.color.FF3468F5))
        } else {
            helper.setVisible(R.id.ck_btn, false)
            helper.setBackgroundColor(R.id.fl_line, context.getColor(R.color.FF999999))
        }
        helper.setText(R.id.tv_title, bean.title)
    }
}
