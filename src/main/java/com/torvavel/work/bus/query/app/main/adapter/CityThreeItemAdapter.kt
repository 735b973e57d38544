package com.torvavel.work.bus.query.app.main.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * The cities found by a search.
 */
class CityThreeItemAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(CityProvider())
    }

    /**
     * Every row is a city, type 2.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return 2
    }
}
