/*
 * Fills the rv_home_history_center_item layout for nodes of item type 6, reading the same
 * HomeCenterBean fields as the other bus-row providers. The steps run in a fixed order. The title
 * and the direction line are set first. The wait icon, style and message come from waitType, and
 * tv_time comes from waitNextType, falling back to busRt's first time. The fl_loading overlay is
 * set last. Every branch assigns its views, because the holder may still carry values from an
 * earlier row.
 */
package com.torvavel.work.bus.query.app.main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean

class HomeHistoryCenterProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 6

    override val layoutId: Int
        get() = R.layout.rv_home_history_center_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // A node of any other class with type 6 makes this cast throw, so type 6 is reserved for
        // HomeCenterBean.
        val entity = item as HomeCenterBean

        helper.setText(
            R.id.tv_title,
            entity.busName
        )

        // Only the first busLine element is consulted, for its bus_endstan. A null list falls back
        // to start_end, while a non-null list needs an element at index 0.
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

        // Visibility, drawable, text appearance and message change as a set. 0 and 1 use the
        // yellow icon and FFEC662B; 3 uses the blue icon and FF3468F5 with station and minutes; 2
        // and all other values hide the icon and use FF999999.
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

        // Worked example: waitNextType 2 with waitNextMinute "5" shows bus_wait_5 formatted with
        // "5". With waitNextMinute "" it instead uses busRt's fir_time, or bus_wait_2 when there
        // is none.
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
                    // If lineinfo or fir_time is null, the comparison with "" is false, so the
                    // else branch formats bus_wait_5 with a null argument.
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
            // This covers all types other than 2 and 3, with the same busRt and fir_time checks as
            // the empty-minute case above.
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


        // The loading overlay is made visible or hidden on each bind, according to isLoading.
        if (entity.isLoading) {
            helper.setVisible(R.id.fl_loading, true)
        } else {
            helper.setVisible(R.id.fl_loading, false)
        }
    }
}
