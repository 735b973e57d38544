package com.torvavel.work.bus.query.app.main

import com.amap.api.maps2d.AMapUtils
import com.amap.api.maps2d.model.LatLng
import com.torvavel.work.bus.query.ResultCodes
import com.torvavel.work.bus.query.api.ApiService
import com.torvavel.work.bus.query.app.Constants
import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean
import com.torvavel.work.bus.query.bean.BusRt
import com.torvavel.work.bus.query.bus.BusLine
import com.torvavel.work.bus.query.data.dao.BusLineDao
import com.torvavel.work.bus.query.util.MmkvPrefs
import java.util.Calendar
import kotlin.math.ceil

/**
 * Loads a line for a station, for the home list and the line search: the line's two directions
 * (stored as BusLine rows under busName + cityId, [0] up and [1] down, fetched from the service
 * the first time), its real-time buses seen from the station, and its departure times (cached
 * like BusInfoViewModel does), and fills the bean's next-bus fields from them.
 */
class BusLineLoader(private val apiService: ApiService, private val busLineDao: BusLineDao) {

    /** The stored directions of the line, fetched and stored when there are none. */
    suspend fun getBusLines(cityId: String, busName: String, station: String): MutableList<BusLine> {
        val busLineId = busName + cityId
        val stored = busLineDao.getBusLines(busLineId)
        if (stored.isNotEmpty()) {
            return stored.toMutableList()
        }
        val response = apiService.getBusLine(
            appid = Constants.name,
            cityid = cityId,
            bus_linenum = busName,
            signmd5 = Constants.signMD5(Constants.name, "YOUR_SIGN_KEY", "line")
        )
        if (response.status != ResultCodes.RESULT_OK) {
            return mutableListOf()
        }
        val lines = response.returl_list.orEmpty().mapIndexed { index, line ->
            line.copy(
                uuid = busLineId + "_" + index,
                busLineId = busLineId,
                bus_staname = station.ifEmpty { line.bus_staname },
                cityId = cityId
            )
        }
        busLineDao.insert(lines)
        return lines.toMutableList()
    }

    /**
     * A bean for busName at the bean's station (title), going up, with the real-time data.
     * Returns the bean with isError set when the line or its real-time data cannot be had.
     */
    suspend fun load(bean: HomeCenterBean): HomeCenterBean {
        val busLines = getBusLines(bean.cityId, bean.busName, bean.title)
        bean.isLoading = false
        if (busLines.isEmpty()) {
            bean.isError = true
            return bean
        }
        val busLine = busLines[0]
        bean.busLine = busLines
        if (bean.title.isEmpty()) {
            bean.title = busLine.bus_staname
            bean.bus = busLine.bus_staname
        }
        val qm = "rtbus"
        val response = apiService.getBusRt(
            appid = Constants.name,
            cityid = bean.cityId,
            bus_linestrid = busLine.bus_linestrid,
            bus_linenum = busLine.bus_linenum,
            bus_staname = bean.title,
            signmd5 = Constants.signMD5(Constants.name, "YOUR_SIGN_KEY", qm)
        )
        val busRt = response.returl_list
        if (response.status != ResultCodes.RESULT_OK || busRt == null) {
            bean.isError = true
            return bean
        }
        bean.isError = false
        bean.busRt = busRt
        bean.busTimes = getBusTimes(bean.cityId, busLine, bean.title)
        fillWait(bean, busRt)
        return bean
    }

    /** Departure times at the station, from the MMKV cache or the service (then cached). */
    private suspend fun getBusTimes(cityId: String, busLine: BusLine, station: String): MutableList<String> {
        val key = station + busLine.bus_linestrid
        var times = MmkvPrefs.getString(key, "")
        if (times == "") {
            val qm = "btimept"
            val response = apiService.getBusBtimept(
                appid = Constants.name,
                cityid = cityId,
                bus_linestrid = busLine.bus_linestrid,
                bus_staname = station,
                signmd5 = Constants.signMD5(Constants.name, "YOUR_SIGN_KEY", qm)
            )
            val fetched = response.returl_list
            if (response.status == ResultCodes.RESULT_OK && !fetched.isNullOrEmpty()) {
                times = fetched
                MmkvPrefs.putString(key, fetched)
            }
        }
        return if (times == "") mutableListOf() else times.split(",").toMutableList()
    }

    /**
     * Next bus and the one after, as the home rows show them: waitType 0 at the station, 1
     * arriving, 3 N stations / M minutes away (300 m a minute), 2 none on the way, 4 outside the
     * departure times; waitNextType 3 for a second bus on the way, else 2 with the next departure.
     */
    private fun fillWait(bean: HomeCenterBean, busRt: BusRt) {
        val stations = busRt.stations.orEmpty()
        val curIndex = stations.indexOfLast { it.bus_staname == bean.title }.coerceAtLeast(0)
        bean.curStationIndex = curIndex
        val target = stations.getOrNull(curIndex)?.lng_lat?.split(";")
        val targetLatLng = if (target != null && target.size == 2) {
            LatLng(target[1].toDouble(), target[0].toDouble())
        } else {
            LatLng(0.0, 0.0)
        }
        // Buses at or before the station, nearest to it first.
        val coming = busRt.buses.orEmpty().filter { it.dis_stat - 1 <= curIndex }.sortedByDescending { it.dis_stat }
        val times = bean.busTimes.orEmpty()
        val next = coming.getOrNull(0)
        if (next == null) {
            bean.waitType = if (isOutOfService(times)) 4 else 2
        } else if (next.dis_stat - 1 == curIndex) {
            bean.waitType = if (next.distance == 0) 0 else 1
        } else {
            bean.waitType = 3
            bean.waitStation = (curIndex - next.dis_stat + 1).toString()
            bean.waitMinute = minutes(next.lating, next.longing, targetLatLng)
        }
        val after = coming.getOrNull(1)
        if (after != null && after.dis_stat - 1 < curIndex) {
            bean.waitNextType = 3
            bean.waitNextStation = (curIndex - after.dis_stat + 1).toString()
            bean.waitNextMinute = minutes(after.lating, after.longing, targetLatLng)
        } else {
            bean.waitNextType = 2
            bean.waitNextMinute = times.firstOrNull { minuteOfDay(it) > nowMinuteOfDay() } ?: ""
        }
    }

    private fun minutes(lat: String, lng: String, target: LatLng): String =
        ceil(AMapUtils.calculateLineDistance(LatLng(lat.toDouble(), lng.toDouble()), target) / 300).toInt().toString()

    private fun isOutOfService(times: List<String>): Boolean {
        if (times.isEmpty()) {
            return false
        }
        val now = nowMinuteOfDay()
        return now < minuteOfDay(times.first()) || now > minuteOfDay(times.last())
    }

    private fun nowMinuteOfDay(): Int {
        val calendar = Calendar.getInstance()
        return calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
    }

    private fun minuteOfDay(time: String): Int {
        val parts = time.trim().split(":")
        return (parts.getOrNull(0)?.toIntOrNull() ?: 0) * 60 + (parts.getOrNull(1)?.toIntOrNull() ?: 0)
    }
}
