package com.torvavel.work.bus.query.app.main.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * The grid of hot cities.
 */
class CityTwoItemAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(CityHotProvider())
    }

    /**
     * Every cell is type 1, which CityHotProvider handles.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return 1
    }
}
