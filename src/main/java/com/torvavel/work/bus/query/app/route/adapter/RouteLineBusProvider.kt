/*
 * Binds one transfer leg into the transfer item layout by casting the node to HuanChengBean,
 * writing its bus name and hiding both arrow views when the leg is the last one.
 */
package com.torvavel.work.bus.query.app.route.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.route.bean.HuanChengBean

/**
 * 换乘公交
 */
class RouteLineBusProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.rv_route_line_huan_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        // The cast throws for any other node class; the owning adapter reports type 1 for every
        // position, so every node it holds lands here.
        val huanChengBean = item as HuanChengBean
        //公交名称
        helper.setText(R.id.tv_bus, huanChengBean.bus)
        //最后一段不显示箭头
        if(huanChengBean.isEnd){
            // Each branch sets both arrow views because holders are recycled; if only one branch
            // set them, a reused row could keep the previous leg's arrow state.
            helper.setVisible(R.id.iv_arrow,false)
            helper.setVisible(R.id.view_arrow,false)
        }else{
            helper.setVisible(R.id.iv_arrow,true)
            helper.setVisible(R.id.view_arrow,true)
        }

    }
}
