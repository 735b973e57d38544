/*
 * Carries the state for one bus line entry: city and line ids, load and error flags, departure
 * times, stops, real-time data and the next two waits. It is a leaf list node and is Serializable
 * because HomeIndexBean embeds it.
 */
package com.torvavel.work.bus.query.app.main.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.bean.BusRt
import com.torvavel.work.bus.query.bus.BusLine
import java.io.Serializable

class HomeCenterBean : BaseNode(), Serializable {

    override val childNode: MutableList<BaseNode>?
        get() = null

    var itemType = 0;

    var isError = false; //是否显示错误提示
    var isStart = false; //是否开始刷新
    var cityId = "" //城市编码
    var bus = ""; //线路id
    var busName = ""; //线路名称
    var title = ""; //标题
    var content = ""; //内容
    var isShow = false; //是否显示
    var isLoading = true; // 是否加载中
    var isLoad = false; // 是否已获取动态坐标
    var busTimes: MutableList<String>? = ArrayList() //发车时间

    /**
     * Stays null until stops are set, unlike busTimes, which starts as an empty list.
     */
    var busLine: MutableList<BusLine>? = null; //当前线路的站点

    var busRt: BusRt? = null;

    var waitType = -1 //距离下一班
    var waitStation: String = ""
    var waitMinute = ""
    var waitNextType = -1 //距离下下一班
    var waitNextStation: String = ""
    var waitNextMinute = ""

    var curStationIndex = 0 //当前站下标
    var isBottom = false //是否是底部
}
