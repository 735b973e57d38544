/*
 * Leaf adapter node that pairs an integer type with an optional BusTwoLineInfo; it has no children
 * because childNode returns null.
 */
package com.torvavel.work.bus.query.app.route.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.bus.BusTwoLineInfo
import java.io.Serializable

class RouteLineInfoBean : BaseNode(), Serializable {
    var type = 0
    var info: BusTwoLineInfo? = null
    override val childNode: MutableList<BaseNode>? get() = null
}
