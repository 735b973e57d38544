/*
 * Binds a HomeCenterBean into the first row of a multi-entry history block, using
 * rv_home_history_top_item. The binding matches the one-entry history row, so the two stay in step
 * only if both are edited. HomeItemAdapter maps itemType 1 to 5, the itemViewType declared here.
 * Each branch resets visibility, icon, style and text, so a reused holder shows nothing from an
 * earlier row.
 */
package com.torvavel.work.bus.query.app.main.adapter

import android.widget.TextView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean

/**
 * Declares view type 5, the number HomeItemAdapter returns for a HomeCenterBean whose itemType is
 * 1.
 */
class HomeHistoryTopProvider : BaseNodeProvider() {
    override val itemViewType: Int get() {
        return 5
    }

    override val layoutId: Int get() {
        return R.layout.rv_home_history_top_item
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Any node that is not a HomeCenterBean throws ClassCastException at this cast.
        val mData = item as HomeCenterBean
        helper.setText(R.id.tv_title, mData.busName)
        // Without a line list the start_end text is shown; with one, bus_endstan of entry 0 fills
        // arrow_bus.
        if (mData.busLine == null) {
            helper.setText(R.id.tv_content, context.getString(R.string.start_end))
        } else {
            helper.setText(R.id.tv_content, context.getString(R.string.arrow_bus, mData.busLine?.get(0)?.bus_endstan))
        }

        // waitType picks icon, style and text together. 0 and 1 use the yellow icon and the
        // home_bus_FFEC662B style. 2 and unknown codes hide the icon with home_bus_FF999999. 3
        // uses the blue icon and formats waitStation and waitMinute. Example: waitType 3 puts both
        // values into bus_wait_3.
        if (mData.waitType == 0) {
            helper.setVisible(R.id.iv_wait, true)
            helper.setImageResource(R.id.iv_wait, R.drawable.ic_notice_yellow)
            helper.getView<TextView>(R.id.tv_wait).setTextAppearance(R.style.home_bus_FFEC662B)
            helper.setText(R.id.tv_wait, context.getString(R.string.bus_wait_0))
        } else if (mData.waitType == 1) {
            helper.setVisible(R.id.iv_wait, true)
            helper.setImageResource(R.id.iv_wait, R.drawable.ic_notice_yellow)
            helper.getView<TextView>(R.id.tv_wait).setTextAppearance(R.style.home_bus_FFEC662B)
            helper.setText(R.id.tv_wait, context.getString(R.string.bus_wait_1))
        } else if (mData.waitType == 2) {
            helper.setVisible(R.id.iv_wait, false)
            helper.setImageResource(R.id.iv_wait, R.drawable.ic_notice_yellow)
            helper.getView<TextView>(R.id.tv_wait).setTextAppearance(R.style.home_bus_FF999999)
            helper.setText(R.id.tv_wait, context.getString(R.string.bus_wait_2))
        } else if (mData.waitType == 3) {
            helper.setVisible(R.id.iv_wait, true)
            helper.setImageResource(R.id.iv_wait, R.drawable.ic_notice_blue)
            helper.getView<TextView>(R.id.tv_wait).setTextAppearance(R.style.home_bus_FF3468F5)
            helper.setText(R.id.tv_wait, context.getString(R.string.bus_wait_3, mData.waitStation, mData.waitMinute))
        } else {
            helper.setVisible(R.id.iv_wait, false)
            helper.setImageResource(R.id.iv_wait, R.drawable.ic_notice_yellow)
            helper.getView<TextView>(R.id.tv_wait).setTextAppearance(R.style.home_bus_FF999999)
            helper.setText(R.id.tv_wait, context.getString(R.string.bus_wait_4))
        }

        // Chooses the tv_time text. Status 3 formats waitNextStation and waitNextMinute. Status 2
        // shows waitNextMinute, or, when that is empty, fir_time from busRt.lineinfo. Other
        // statuses read fir_time at once. A null busRt or an empty fir_time shows bus_wait_2
        // instead.
        if (mData.waitNextType == 3) {
            helper.setText(R.id.tv_time, context.getString(R.string.bus_wait_3, mData.waitNextStation, mData.waitNextMinute))
        } else if (mData.waitNextType == 2) {
            if (mData.waitNextMinute == "") {
                if (mData.busRt == null) {
                    helper.setText(R.id.tv_time, context.getString(R.string.bus_wait_2))
                } else if (mData.busRt?.lineinfo?.fir_time == "") {
                    helper.setText(R.id.tv_time, context.getString(R.string.bus_wait_2))
                } else {
                    helper.setText(R.id.tv_time, context.getString(R.string.bus_wait_5, mData.busRt?.lineinfo?.fir_time))
                }
            } else {
                helper.setText(R.id.tv_time, context.getString(R.string.bus_wait_5, mData.waitNextMinute))
            }
        } else {
            if (mData.busRt == null) {
                helper.setText(R.id.tv_time, context.getString(R.string.bus_wait_2))
            } else if (mData.busRt?.lineinfo?.fir_time == "") {
                helper.setText(R.id.tv_time, context.getString(R.string.bus_wait_2))
            } else {
                helper.setText(R.id.tv_time, context.getString(R.string.bus_wait_5, mData.busRt?.lineinfo?.fir_time))
            }
        }

        // Written in both branches so the loading overlay of a recycled row does not carry over.
        if (mData.isLoading) {
            helper.setVisible(R.id.fl_loading, true)
        } else {
            helper.setVisible(R.id.fl_loading, false)
        }
    }
}
