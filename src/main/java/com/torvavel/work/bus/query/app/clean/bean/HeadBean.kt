/*
 * Expandable group header node whose children are whatever list cleanChilds holds, with null
 * meaning no children; it is open so that PermissionBean can extend it.
 */
package com.torvavel.work.bus.query.app.clean.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable
import kotlin.jvm.JvmField

open class HeadBean : BaseExpandNode(), Serializable {
    @JvmField
    var type = 0 // 类型
    @JvmField
    var title: String = "" // 标题
    var cleanChilds: MutableList<BaseNode>? = null

    @JvmField
    var state = 0
    override val childNode: MutableList<BaseNode>?
        get() = cleanChilds
}
