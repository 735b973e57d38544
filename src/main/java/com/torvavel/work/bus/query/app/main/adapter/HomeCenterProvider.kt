/*
 * Binds one bus-line row of item type 2 from a HomeCenterBean into the rv_home_center_item layout.
 * The node adapter that registers this provider passes it every node of that type, and convert
 * fills four parts in turn: the title and direction, the current wait status, the next-arrival or
 * first-departure line, and a loading overlay. Each part writes its views on every branch, so a
 * recycled holder never keeps text, an icon or a style from the row it showed before.
 */
package com.torvavel.work.bus.query.app.main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean

/**
 * Declared open, so a subclass can reuse convert and override itemViewType or layoutId.
 */
open class HomeCenterProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.rv_home_center_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws ClassCastException if a node of another class arrives with type 2, so
        // only HomeCenterBean nodes may carry this type.
        val entity = item as HomeCenterBean

        helper.setText(
            R.id.tv_title,
            entity.busName
        )

        // With no line data the generic start_end text is shown. Otherwise only the first
        // element's bus_endstan fills the arrow_bus format, so a non-null busLine must hold at
        // least one element.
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

        // waitType sets the icon, the text style and the message together. Values 0 and 1 show the
        // yellow icon with the FFEC662B style. Value 2 and any unlisted value hide the icon and
        // use the FF999999 style. Value 3 shows the blue icon with a message built from
        // waitStation and waitMinute.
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

        // tv_time depends on waitNextType. Type 3 formats waitNextStation and waitNextMinute. Type
        // 2 with a non-empty waitNextMinute formats that minute. Type 2 with an empty minute, and
        // every other type, fall back to the first time held in busRt.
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
            // Example: waitNextType 2 with waitNextMinute "" and no busRt shows bus_wait_2. If
            // busRt has a non-empty fir_time, that value fills bus_wait_5 instead.
            if (entity.waitNextMinute == "") {
                if (entity.busRt == null) {
                    helper.setText(
                        R.id.tv_time,
                        context.getString(R.string.bus_wait_2)
                    )
                } else {
                    // A null lineinfo or fir_time is not equal to "", so that case takes the else
                    // branch and passes null into the format.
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
            // This branch repeats the empty-minute fallback of type 2. Example: waitNextType 0
            // with a busRt whose fir_time is "" shows bus_wait_2.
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


        // The fl_loading overlay is shown only while isLoading is true. The else branch hides it
        // on a reused holder.
        if (entity.isLoading) {
            helper.setVisible(R.id.fl_loading, true)
        } else {
            helper.setVisible(R.id.fl_loading, false)
        }
    }
}
