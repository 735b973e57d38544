/*
 * Lists BusInfoTimeBean rows through a single BusInfoTimeProvider; getItemType returns 1 for every
 * position, which matches that provider's itemViewType.
 */
package com.torvavel.work.bus.query.app.bus.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class BusInfoTimeItemAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(BusInfoTimeProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return 1
    }
}
