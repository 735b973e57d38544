/*
 * Node adapter for the clean list that registers the three row providers and maps each node class
 * to the view type its provider declares.
 */
package com.torvavel.work.bus.query.app.clean.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.app.clean.bean.BodyBean
import com.torvavel.work.bus.query.app.clean.bean.HeadBean
import com.torvavel.work.bus.query.app.clean.bean.PermissionBean

class CleanItemAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(HeadProvider())
        addNodeProvider(BodyProvider())
        addNodeProvider(PermissionProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // PermissionBean is tested before HeadBean because it extends HeadBean; with the order
        // swapped, permission rows would get header type 1.
        if (node is PermissionBean) {
            return 3
        } else if (node is HeadBean) {
            return 1
        } else if (node is BodyBean) {
            return 2
        }
        return -1
    }
}
