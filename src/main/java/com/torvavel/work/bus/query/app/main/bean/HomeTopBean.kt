/*
 * Holds a title and a position index as a serializable leaf list node.
 */
package com.torvavel.work.bus.query.app.main.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class HomeTopBean : BaseNode(), Serializable {

    override val childNode: MutableList<BaseNode>?
        get() = null

    var distance = 0 //下标位置
    var title: String = ""

}
