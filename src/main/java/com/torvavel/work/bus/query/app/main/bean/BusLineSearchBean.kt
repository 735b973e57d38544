/*
 * Holds one bus line search result, its uuid and start and end values, as a leaf list node.
 */
package com.torvavel.work.bus.query.app.main.bean

import com.chad.library.adapter.base.entity.node.BaseNode

class BusLineSearchBean : BaseNode(){
    var uuid = "";
    var start = "";
    var end = "";
    var startImlgn = ""
    var endImlgn = ""

    override val childNode: MutableList<BaseNode>?
        get() = null

}
