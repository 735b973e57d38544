/*
 * Binds the first station, view type 1, in BusInfoStationItemAdapter from a BusInfoBean. It uses
 * the same select, title and current-station handling as the middle and end providers. It differs
 * only in the bus marker: isShowBus alone toggles iv_bus, busType is not read, and iv_bus_1 is
 * never touched.
 */
package com.torvavel.work.bus.query.app.bus.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.bus.bean.BusInfoBean

class BusInfoStationStartProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.rv_bus_info_start_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as BusInfoBean
        // isSelect swaps tv_bus_select and tv_bus_unselect, so exactly one title view is visible
        // at a time.
        if (bean.isSelect) {
            helper.setVisible(R.id.tv_bus_select, true)
            helper.setVisible(R.id.tv_bus_unselect, false)
            helper.setVisible(R.id.iv_pai, true)
        } else {
            helper.setVisible(R.id.tv_bus_select, false)
            helper.setVisible(R.id.tv_bus_unselect, true)
            helper.setVisible(R.id.iv_pai, false)
        }
        // The title goes into both text views so whichever one is visible shows it.
        helper.setText(R.id.tv_bus_select, bean.title)
        helper.setText(R.id.tv_bus_unselect, bean.title)

        // tv_open is set in both branches so a recycled row cannot keep the marker of a previous
        // current station.
        if (bean.isCurStation) {
            helper.setVisible(R.id.tv_open, true)
        } else {
            helper.setVisible(R.id.tv_open, false)
        }
        if (bean.isShowBus) {
            helper.setVisible(R.id.iv_bus, true)
        } else {
            helper.setVisible(R.id.iv_bus, false)
        }
    }
}
