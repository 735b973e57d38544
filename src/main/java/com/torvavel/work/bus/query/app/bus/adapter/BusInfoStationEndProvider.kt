/*
 * Binds the last station, view type 3, in BusInfoStationItemAdapter from a BusInfoBean, with the
 * same logic as the middle provider. isSelect swaps the selected and unselected title views and
 * shows iv_pai. isCurStation shows tv_open, and isShowBus together with busType picks iv_bus,
 * iv_bus_1 or no icon.
 */
package com.torvavel.work.bus.query.app.bus.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.bus.bean.BusInfoBean

class BusInfoStationEndProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.rv_bus_info_end_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        val bean = item as BusInfoBean
        // Every branch writes all three views, because a recycled row would otherwise keep the
        // visibility set for a different station.
        if (bean.isSelect) {
            helper.setVisible(R.id.tv_bus_select, true)
            helper.setVisible(R.id.tv_bus_unselect, false)
            helper.setVisible(R.id.iv_pai, true)
        } else {
            helper.setVisible(R.id.tv_bus_select, false)
            helper.setVisible(R.id.tv_bus_unselect, true)
            helper.setVisible(R.id.iv_pai, false)
        }
        // The same title goes into both views so the one left visible always matches the bean.
        helper.setText(R.id.tv_bus_select, bean.title)
        helper.setText(R.id.tv_bus_unselect, bean.title)

        if (bean.isCurStation) {
            helper.setVisible(R.id.tv_open, true)
        } else {
            helper.setVisible(R.id.tv_open, false)
        }
        if (bean.isShowBus) {
            // Only busType 2 selects iv_bus; every other value falls to iv_bus_1. For example,
            // busType 1 or 0 both show iv_bus_1.
            if (bean.busType == 2) {
                helper.setVisible(R.id.iv_bus, true)
                helper.setVisible(R.id.iv_bus_1, false)
            } else {
                helper.setVisible(R.id.iv_bus, false)
                helper.setVisible(R.id.iv_bus_1, true)
            }
        } else {
            // When isShowBus is false, neither icon is shown, and busType is not consulted.
            helper.setVisible(R.id.iv_bus, false)
            helper.setVisible(R.id.iv_bus_1, false)
        }
    }
}
