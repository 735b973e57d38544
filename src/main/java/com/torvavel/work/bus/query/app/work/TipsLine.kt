package com.torvavel.work.bus.query.app.work

import com.torvavel.work.bus.query.App
import com.torvavel.work.bus.query.ResultCodes
import com.torvavel.work.bus.query.api.ApiService
import com.torvavel.work.bus.query.app.Constants
import com.torvavel.work.bus.query.bean.BusRt
import com.torvavel.work.bus.query.data.AppDatabase

/**
 * The real-time state of a reminder's line (stored BusLine rows of busName + cityId, direction
 * isUp 0 up / 1 down), and the index of the reminder's station (sid) on it; null when either
 * cannot be had.
 */
internal suspend fun App.tipsLine(cityId: String, busName: String, isUp: Int, sid: String): Pair<BusRt, Int>? {
    val busLines = repository.getRoomDatabase(AppDatabase::class.java, null).getBusLineDao().getBusLines(busName + cityId)
    val busLine = busLines.getOrNull(isUp) ?: return null
    val response = repository.getRetrofitService(ApiService::class.java).getBusRt(
        appid = Constants.name,
        cityid = cityId,
        bus_linestrid = busLine.bus_linestrid,
        bus_linenum = busLine.bus_linenum,
        bus_staname = busLine.bus_staname,
        signmd5 = Constants.signMD5(Constants.name, "YOUR_SIGN_KEY", "rtbus")
    )
    val busRt = response.returl_list
    if (response.status != ResultCodes.RESULT_OK || busRt == null) {
        return null
    }
    val index = busRt.stations.orEmpty().indexOfFirst { it.sid == sid }
    return if (index < 0) null else Pair(busRt, index)
}
