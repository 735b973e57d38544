/*
 * Leaf node for one file row, holding a selection flag and the file; a null childNode means it has
 * no children to expand.
 */
package com.torvavel.work.bus.query.app.clean.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.scan.bean.BeanFile
import java.io.Serializable

class BodyBean : BaseNode(), Serializable {
    var isSelect = false
    var beanFile: BeanFile? = null
    override val childNode: MutableList<BaseNode>?
        get() = null
}
