package com.torvavel.work.bus.query.app.main.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.app.main.bean.CityBean

/**
 * The A-Z city list: letter rows (CityBean.isLetter) and city rows.
 */
class CityItemAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(CityLetterProvider())
        addNodeProvider(CityProvider())
    }

    /**
     * Letter rows are type 1, cities type 2.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return if (node is CityBean && node.isLetter) 1 else 2
    }
}
