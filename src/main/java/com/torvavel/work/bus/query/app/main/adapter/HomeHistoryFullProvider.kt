/*
 * Binds a HomeCenterBean into the one-entry history row: title, destination line, current wait
 * status with icon and text style, next-bus line and a loading overlay. HomeItemAdapter sends a
 * HomeCenterBean here when its itemType is 5, by returning 8, the value of itemViewType below.
 * Every choice writes its views in each branch, because a recycled holder would otherwise keep the
 * icon, style or text of the row it showed before.
 */
package com.torvavel.work.bus.query.app.main.adapter

import android.widget.TextView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean

class HomeHistoryFullProvider : BaseNodeProvider() {
    override val itemViewType: Int get() {
        return 8
    }

    override val layoutId: Int get() {
        return R.layout.rv_home_history_full_item
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws ClassCastException for any other node class, so only HomeCenterBean may
        // map to view type 8.
        val mData = item as HomeCenterBean
        helper.setText(R.id.tv_title, mData.busName)
        // A null line list shows the fixed start_end text; otherwise the first line's bus_endstan
        // is formatted into arrow_bus.
        if (mData.busLine == null) {
            helper.setText(R.id.tv_content, context.getString(R.string.start_end))
        } else {
            helper.setText(R.id.tv_content, context.getString(R.string.arrow_bus, mData.busLine?.get(0)?.bus_endstan))
        }

        // Codes 0 and 1 share the yellow icon and the home_bus_FFEC662B style and differ only in
        // text. Code 2 and any code other than 0 to 3 hide the icon. Code 3 shows the blue icon
        // and formats waitStation and waitMinute into bus_wait_3. Example: waitType 9 falls to the
        // last branch and shows bus_wait_4.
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

        // Status 3 formats the next station and minutes. Status 2 uses waitNextMinute unless it is
        // empty, and then falls back to busRt.lineinfo.fir_time. Any other status uses fir_time
        // directly. Example: status 1 with fir_time 06:30 gives bus_wait_5 with 06:30; with busRt
        // null or fir_time empty it gives bus_wait_2.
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

        // Set on every bind so that a recycled holder never keeps another row's loading overlay.
        if (mData.isLoading) {
            helper.setVisible(R.id.fl_loading, true)
        } else {
            helper.setVisible(R.id.fl_loading, false)
        }
    }
}
