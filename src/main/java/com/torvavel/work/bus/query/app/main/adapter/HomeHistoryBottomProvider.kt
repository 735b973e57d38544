/*
 * Renders an item-type-7 node as a HomeCenterBean row in the rv_home_history_bottom_item layout,
 * with the same field-to-view rules as the type 2 provider. convert first writes the title and
 * direction. It then chooses an icon, a style and a message from waitType, picks the time text
 * from waitNextType with a fallback to the line's first time, and finally toggles the loading
 * overlay. Because holders are reused, every branch sets all the views it touches.
 */
package com.torvavel.work.bus.query.app.main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean

class HomeHistoryBottomProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 7

    override val layoutId: Int
        get() = R.layout.rv_home_history_bottom_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Throws ClassCastException for any node class other than HomeCenterBean, so the adapter
        // must give type 7 only to those beans.
        val entity = item as HomeCenterBean

        helper.setText(
            R.id.tv_title,
            entity.busName
        )

        // A null busLine shows start_end. A non-null busLine is read at index 0 for bus_endstan,
        // so an empty one cannot be bound here.
        if (entity.busLine == null) {
            helper.setText(
                R.id.tv_content,
                context.getString(R.string.start_end)
            )
        } else {
            helper.setText(
                R.id.tv_content,
                context.getString(R.string.arrow_bus, entity.busLine?.get(0)?.bus_endstan)
            )
        }

        // The cases map as follows: 0 or 1 give a visible yellow icon and FFEC662B text; 2 or
        // anything unmatched give a hidden icon and FF999999 text; 3 gives a blue icon, FF3468F5
        // text and bus_wait_3 filled with waitStation and waitMinute.
        if (entity.waitType == 0) {
            helper.setVisible(R.id.iv_wait, true).setImageResource(
                R.id.iv_wait,
                R.drawable.ic_notice_yellow
            )
            helper.getView<TextView>(R.id.tv_wait)
                .setTextAppearance(R.style.home_bus_FFEC662B)
            helper.setText(
                R.id.tv_wait,
                context.getString(R.string.bus_wait_0)
            )
        } else if (entity.waitType == 1) {
            helper.setVisible(R.id.iv_wait, true).setImageResource(
                R.id.iv_wait,
                R.drawable.ic_notice_yellow
            )
            helper.getView<TextView>(R.id.tv_wait)
                .setTextAppearance(R.style.home_bus_FFEC662B)
            helper.setText(
                R.id.tv_wait,
                context.getString(R.string.bus_wait_1)
            )
        } else if (entity.waitType == 2) {
            helper.setVisible(R.id.iv_wait, false).setImageResource(
                R.id.iv_wait,
                R.drawable.ic_notice_yellow
            )
            helper.getView<TextView>(R.id.tv_wait)
                .setTextAppearance(R.style.home_bus_FF999999)
            helper.setText(
                R.id.tv_wait,
                context.getString(R.string.bus_wait_2)
            )
        } else if (entity.waitType == 3) {
            helper.setVisible(R.id.iv_wait, true).setImageResource(
                R.id.iv_wait,
                R.drawable.ic_notice_blue
            )
            helper.getView<TextView>(R.id.tv_wait)
                .setTextAppearance(R.style.home_bus_FF3468F5)
            helper.setText(
                R.id.tv_wait,
                context.getString(
                    R.string.bus_wait_3,
                    entity.waitStation,
                    entity.waitMinute
                )
            )
        } else {
            helper.setVisible(R.id.iv_wait, false).setImageResource(
                R.id.iv_wait,
                R.drawable.ic_notice_yellow
            )
            helper.getView<TextView>(R.id.tv_wait)
                .setTextAppearance(R.style.home_bus_FF999999)
            helper.setText(
                R.id.tv_wait,
                context.getString(R.string.bus_wait_4)
            )
        }

        // The three cases for tv_time are: 3 shows station and minutes; 2 with minutes present
        // shows bus_wait_5 with those minutes; the rest use busRt.lineinfo.fir_time, or bus_wait_2
        // when busRt is null or that time is empty.
        if (entity.waitNextType == 3) {
            helper.setText(
                R.id.tv_time,
                context.getString(
                    R.string.bus_wait_3,
                    entity.waitNextStation,
                    entity.waitNextMinute
                )
            )
        } else if (entity.waitNextType == 2) {
            if (entity.waitNextMinute == "") {
                if (entity.busRt == null) {
                    helper.setText(
                        R.id.tv_time,
                        context.getString(R.string.bus_wait_2)
                    )
                } else {
                    // The chain yields null when lineinfo or fir_time is missing, and null differs
                    // from "", so bus_wait_5 is then formatted with null.
                    if (entity.busRt?.lineinfo?.fir_time == "") {
                        helper.setText(
                            R.id.tv_time,
                            context.getString(R.string.bus_wait_2)
                        )
                    } else {
                        helper.setText(
                            R.id.tv_time,
                            context.getString(
                                R.string.bus_wait_5,
                                entity.busRt?.lineinfo?.fir_time
                            )
                        )
                    }
                }
            } else {
                helper.setText(
                    R.id.tv_time,
                    context.getString(R.string.bus_wait_5, entity.waitNextMinute)
                )
            }
        } else {
            // This is reached for any waitNextType other than 2 or 3. Example: type 1 with busRt
            // null gives bus_wait_2.
            if (entity.busRt == null) {
                helper.setText(
                    R.id.tv_time,
                    context.getString(R.string.bus_wait_2)
                )
            } else {
                if (entity.busRt?.lineinfo?.fir_time == "") {
                    helper.setText(
                        R.id.tv_time,
                        context.getString(R.string.bus_wait_2)
                    )
                } else {
                    helper.setText(
                        R.id.tv_time,
                        context.getString(
                            R.string.bus_wait_5,
                            entity.busRt?.lineinfo?.fir_time
                        )
                    )
                }
            }
        }


        // Both branches write fl_loading, so the overlay follows isLoading on every bind.
        if (entity.isLoading) {
            helper.setVisible(R.id.fl_loading, true)
        } else {
            helper.setVisible(R.id.fl_loading, false)
        }
    }
}
