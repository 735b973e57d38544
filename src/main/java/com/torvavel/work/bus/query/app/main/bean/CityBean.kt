/*
 * Holds one city's fields as a leaf list node.
 */
package com.torvavel.work.bus.query.app.main.bean

import com.chad.library.adapter.base.entity.node.BaseNode

class CityBean : BaseNode(){
    var cityid = ""
    var city = ""
    var key = ""
    var full = ""
    var first = ""
    var icon = 0
    var isLetter = false

    /**
     * Returning null children makes this node a leaf, so the adapter never expands it.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

}
