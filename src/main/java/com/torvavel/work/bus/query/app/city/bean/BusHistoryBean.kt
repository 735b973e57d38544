/*
 * A serializable leaf node for a history list, carrying title, start and end text plus an item
 * type; childNode always returns null.
 */
package com.torvavel.work.bus.query.app.city.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class BusHistoryBean : BaseNode(), Serializable {
    /**
     * 标题
     */
    var title: String = ""

    /**
     * 开始
     */
    var start: String = ""

    /**
     * 结束
     */
    var end: String = ""

    /**
     * Item类型
     */
    var itemType = 1

    override val childNode: MutableList<BaseNode>?
        get() = null
}
