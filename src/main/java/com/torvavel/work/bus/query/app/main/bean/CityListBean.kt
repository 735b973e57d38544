/*
 * Groups a titled list of cities into one leaf list node.
 */
package com.torvavel.work.bus.query.app.main.bean

import com.chad.library.adapter.base.entity.node.BaseNode

class CityListBean : BaseNode(){
    var type = -1
    var title = ""
    /**
     * The cities are held here, not as child nodes.
     */
    var cityList : MutableList<CityBean> = ArrayList()
    override val childNode: MutableList<BaseNode>?
        get() = null

}
