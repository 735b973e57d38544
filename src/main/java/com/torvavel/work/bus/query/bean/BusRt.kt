/*
 * Gson fills each part by its SerializedName key; any part absent from the input stays null, so
 * readers must check it first.
 */
package com.torvavel.work.bus.query.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BusRt(@SerializedName("lineinfo")
            var lineinfo : BusLineInfo?=null,
            @SerializedName("stations")
            var stations : List<BusStations>? = null,
            @SerializedName("buses")
            var buses : List<BusBuses>? = null) : Serializable
