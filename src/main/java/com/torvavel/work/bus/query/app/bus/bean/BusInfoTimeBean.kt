/*
 * A leaf list node holding one time label and whether it is the current one.
 */
package com.torvavel.work.bus.query.app.bus.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class BusInfoTimeBean : BaseNode(), Serializable {
    override val childNode: MutableList<BaseNode>?
        get() = null
    var title: String = ""
    var isCur = false
}
