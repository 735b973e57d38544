/*
 * Leaf node that holds an optional BusTfrtwo and its own HuanChengBean list, which childNode does
 * not expose because childNode returns null.
 */
package com.torvavel.work.bus.query.app.route.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.bus.BusTfrtwo
import java.io.Serializable

class RouteSearchLineBean : BaseNode(), Serializable {
    var bus: BusTfrtwo? = null
    var busList:MutableList<HuanChengBean> = mutableListOf()
    override val childNode: MutableList<BaseNode>? get() = null
}
