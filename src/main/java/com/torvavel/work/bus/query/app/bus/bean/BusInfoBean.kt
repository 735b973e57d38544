/*
 * Defines a leaf list node for bus data, plus top-level helpers that store two tips objects as
 * Gson JSON in MmkvPrefs under separate keys. Each getter reads its key, parses it, and falls back
 * to a default-constructed instance when parsing yields null. Each putter overwrites its key.
 */
package com.torvavel.work.bus.query.app.bus.bean

import app.busevent.BusQueryInfo
import app.busevent.BusTipsInfo
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvavel.work.bus.query.util.MmkvPrefs
import com.google.gson.Gson
import java.io.Serializable

class BusInfoBean : BaseNode(), Serializable {

    /**
     * Returning null makes this node a leaf with no children in the node tree.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    var isCurStation: Boolean = false
    var title: String = ""
    var sid: String = ""
    var isCheck = false
    var isShowCheck = false
    var isShowBus = false
    var busType = 0
    var isSelect: Boolean = false
    var itemType: Int = 1
}



fun getBusDownTipsBean(): BusQueryInfo {
    val json: String = MmkvPrefs.getString("key_down_tips", "")
    return Gson().fromJson(json, BusQueryInfo::class.java) ?: BusQueryInfo()
}

fun getBusUpTipsBean(): BusTipsInfo {
    val json: String = MmkvPrefs.getString("key_up_tips", "")
    return Gson().fromJson(json, BusTipsInfo::class.java) ?: BusTipsInfo()
}


/**
 * This flag is held only in process memory, so it reads false again after a restart.
 */
private var startInfo: Boolean = false

fun isStartInfo(): Boolean = startInfo

fun setStartInfo(isStart: Boolean) {
    startInfo = isStart
}

fun putBusDownTipsBean(info: BusQueryInfo?) {
    // A null info is written as JSON null, which the getter turns back into a default instance.
    MmkvPrefs.putString("key_down_tips", Gson().toJson(info))
}

fun putBusUpTipsBean(info: BusTipsInfo?) {
    MmkvPrefs.putString("key_up_tips", Gson().toJson(info))
}
