/*
 * Adapter for the home list. It registers the row providers and maps each node to a view type.
 * That number selects the provider whose itemViewType equals it, so a type changed on one side
 * must change on the other.
 */
package com.torvavel.work.bus.query.app.main.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean
import com.torvavel.work.bus.query.app.main.bean.HomeTopBean

class HomeItemAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(HomeTopProvider())
        addNodeProvider(HomeCenterProvider())
        addNodeProvider(HomeBottomProvider())
        addNodeProvider(HomeHistoryEmptyProvider())
        addNodeProvider(HomeHistoryTopProvider())
        addNodeProvider(HomeHistoryCenterProvider())
        addNodeProvider(HomeHistoryBottomProvider())
        addNodeProvider(HomeHistoryFullProvider())
    }

    /**
     * HomeTopBean maps to 1. A HomeCenterBean with itemType 1 to 5 picks a history row type, and
     * any other itemType falls back to 3 or 2 by isBottom. Example: itemType 5 gives 8, and
     * itemType 0 with isBottom true gives 3. Any other node class gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is HomeTopBean -> {
                //首页顶部
                1
            }
            is HomeCenterBean -> {
                if (node.itemType == 1) {
                    //历史数据-顶部
                    5
                } else if (node.itemType == 2) {
                    //历史数据-中间
                    6
                } else if (node.itemType == 3) {
                    //历史数据-底部
                    7
                } else if (node.itemType == 4) {
                    //近期无记录
                    4
                } else if (node.itemType == 5) {
                    //历史数据(只一条)
                    8
                } else {
                    //首页数据
                    if (node.isBottom) {
                        3
                    } else {
                        2
                    }
                }

            }
            else -> -1
        }
    }
}
