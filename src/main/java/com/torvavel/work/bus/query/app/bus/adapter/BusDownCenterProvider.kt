/*
 * Binds the middle rows of the list in BusDownItemAdapter, for view type 2, from a BusInfoBean. It
 * sets the iv_pai marker, the checkbox state, the fl_start background drawable, the colours of the
 * top and bottom connector lines, and the title. Two flags drive it: isShowCheck switches between
 * a check mode, with a visible checkbox and the selector drawable, and a plain mode. isSelect
 * shows iv_pai and, in plain mode only, recolours the bottom line.
 */
package com.torvavel.work.bus.query.app.bus.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.bus.bean.BusInfoBean

class BusDownCenterProvider : BaseNodeProvider() {
    /**
     * This must equal the itemType carried by middle-row BusInfoBean nodes, because
     * BusDownItemAdapter returns bean.itemType to choose a provider.
     */
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.rv_bus_info_down_center_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast holds for rows the adapter routes here, since only BusInfoBean nodes get a type
        // other than -1.
        val bean = item as BusInfoBean
        if (bean.isSelect) {
            helper.setVisible(R.id.iv_pai, true)
        } else {
            helper.setVisible(R.id.iv_pai, false)
        }
        val checkBox = helper.getView<CheckBox>(R.id.ck_btn)
        // Rows are recycled, so the checked state is written from the bean on every bind, even
        // when the box is about to be hidden.
        checkBox.isChecked = bean.isCheck
        if (bean.isShowCheck) {
            // In check mode both connector lines take FF3468F5 whatever isSelect holds.
            helper.setBackgroundResource(R.id.fl_start, R.drawable.bg_bus_down_end_selector)
            helper.setVisible(R.id.ck_btn, true)
            helper.setBackgroundColor(
                R.id.fl_top_line,
                context.getColor(R.color.FF3468F5)
            )
            helper.setBackgroundColor(
                R.id.fl_bottom_line,
                context.getColor(R.color.FF3468F5)
            )
        } else {
            helper.setBackgroundResource(R.id.fl_start, R.drawable.bg_bus_down_end_unselector)
            helper.setVisible(R.id.ck_btn, false)
            helper.setBackgroundColor(
                R.id.fl_top_line,
                context.getColor(R.color.FF999999)
            )
            helper.setBackgroundColor(
                R.id.fl_bottom_line,
                context.getColor(R.color.FF999999)
            )
            // This runs after the bottom line was set to FF999999. A selected row in plain mode
            // therefore ends with FF3468F5 below and FF999999 above; reversing the two steps would
            // lose the override.
            if (bean.isSelect) {
                helper.setBackgroundColor(
                    R.id.fl_bottom_line,
                    context.getColor(R.color.FF3468F5)
                )
            }
        }

        //线路标题
        helper.setText(R.id.tv_title, bean.title)
    }
}
