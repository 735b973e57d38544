/*
 * Leaf node for one search entry, holding title, snippet, coordinates, an integer distance and the
 * isMy and isCheck flags, with no child nodes.
 */
package com.torvavel.work.bus.query.app.route.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class RouteSearchBean : BaseNode(), Serializable {
    var title = ""
    var snippet = ""
    var isMy = false
    var isCheck = false
    var distance = 0
    var longitude = 0.0
    var latitude = 0.0
    override val childNode: MutableList<BaseNode>? get() = null
}
