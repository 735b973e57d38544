/*
 * Binds the last row of the list in BusDownItemAdapter, for view type 3, from a BusInfoBean.
 * Checkbox visibility follows isShowCheck and its checked state follows isCheck. isSelect both
 * shows iv_pai and picks the fl_line colour, and the title is set last.
 */
package com.torvavel.work.bus.query.app.bus.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.bus.bean.BusInfoBean

class BusDownEndProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.rv_bus_info_down_end_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as BusInfoBean
        if (bean.isShowCheck) {
            helper.setVisible(R.id.ck_btn, true)
        } else {
            helper.setVisible(R.id.ck_btn, false)
        }
        val checkBox = helper.getView<CheckBox>(R.id.ck_btn)
        // This is written on every bind, because a recycled CheckBox keeps whatever the previous
        // row set.
        checkBox.isChecked = bean.isCheck
        // Unlike the start and middle rows, the line colour here depends on isSelect, not
        // isShowCheck: a selected row gives FF999999 and an unselected row gives FF3468F5.
        if (bean.isSelect) {
            helper.setVisible(R.id.iv_pai, true)
            helper.setBackgroundColor(R.id.fl_line, context.getColor(R.color.FF999999))
        } else {
            helper.setVisible(R.id.iv_pai, false)
            helper.setBackgroundColor(R.id.fl_line, context.getColor(R.color.FF3468F5))
        }
        //线路标题
        helper.setText(R.id.tv_title, bean.title)
    }
}
