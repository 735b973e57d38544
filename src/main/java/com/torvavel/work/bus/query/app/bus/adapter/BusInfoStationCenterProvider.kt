/*
 * Binds the middle stations, view type 2, in BusInfoStationItemAdapter from a BusInfoBean. The
 * title is written into two text views, tv_bus_select and tv_bus_unselect, and isSelect chooses
 * which one is visible, together with iv_pai. isCurStation shows tv_open, and isShowBus with
 * busType shows one of two bus icons or neither.
 */
package com.torvavel.work.bus.query.app.bus.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.bus.bean.BusInfoBean

class BusInfoStationCenterProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.rv_bus_info_center_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        val bean = item as BusInfoBean
        // Each branch sets all three views, so exactly one title view is visible and a recycled
        // row never keeps the previous row's selection look.
        if (bean.isSelect) {
            helper.setVisible(R.id.tv_bus_select, true)
            helper.setVisible(R.id.tv_bus_unselect, false)
            helper.setVisible(R.id.iv_pai, true)

        } else {
            helper.setVisible(R.id.tv_bus_select, false)
            helper.setVisible(R.id.tv_bus_unselect, true)
            helper.setVisible(R.id.iv_pai, false)
        }
        // Both text views get the title regardless of selection, so whichever one isSelect leaves
        // visible shows the current station.
        helper.setText(R.id.tv_bus_select, bean.title)
        helper.setText(R.id.tv_bus_unselect, bean.title)

        if (bean.isCurStation) {
            helper.setVisible(R.id.tv_open, true)
        } else {
            helper.setVisible(R.id.tv_open, false)
        }
        if (bean.isShowBus) {
            // A busType of 2 shows iv_bus. Any other value, including 0 or negatives, shows
            // iv_bus_1, so exactly one icon is visible when isShowBus is true.
            if (bean.busType == 2) {
                helper.setVisible(R.id.iv_bus, true)
                helper.setVisible(R.id.iv_bus_1, false)
            } else {
                helper.setVisible(R.id.iv_bus, false)
                helper.setVisible(R.id.iv_bus_1, true)
            }
        } else {
            // With isShowBus false, both icons are hidden whatever busType holds.
            helper.setVisible(R.id.iv_bus, false)
            helper.setVisible(R.id.iv_bus_1, false)
        }
    }
}
