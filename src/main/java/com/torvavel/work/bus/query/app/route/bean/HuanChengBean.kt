/*
 * Leaf adapter node that carries a bus string and an isEnd flag; its childNode getter returns
 * null, so the node has no children.
 */
package com.torvavel.work.bus.query.app.route.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class HuanChengBean : BaseNode(), Serializable {
    var isEnd = false
    override val childNode: MutableList<BaseNode>? get() = null
    var bus = ""
}
