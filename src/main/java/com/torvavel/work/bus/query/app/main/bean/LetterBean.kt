/*
 * Holds a single key as a leaf list node.
 */
package com.torvavel.work.bus.query.app.main.bean

import com.chad.library.adapter.base.entity.node.BaseNode

class LetterBean : BaseNode() {
    var key=""
    override val childNode: MutableList<BaseNode>?
        get() = null
}
