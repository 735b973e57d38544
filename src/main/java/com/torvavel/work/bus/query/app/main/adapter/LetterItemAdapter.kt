/*
 * Single-type list: getItemType returns 1 for every position, matching LetterProvider, so each
 * node must be a LetterBean.
 */
package com.torvavel.work.bus.query.app.main.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class LetterItemAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(LetterProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return 1
    }
}
