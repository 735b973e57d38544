/*
 * Saves the line shown by a HomeCenterBean as a BusLineHistory entry, stamped with the current
 * time, through the model's busLineHistoryDao.
 */
package com.torvavel.work.bus.query.app.main

import com.torvavel.work.bus.query.app.main.bean.HomeCenterBean
import com.torvavel.work.bus.query.bus.BusLineHistory

class HistoryLineSaver (private val node: HomeCenterBean,
                        private val model:FirstViewModel) {

    suspend fun execute() {
        val curStationIndex: Int = node.curStationIndex
        val busRt = node.busRt
        val stations = busRt?.stations
        // A missing route or station list gives an empty station name, but an index outside the
        // list throws instead.
        val curStation = stations?.get(curStationIndex)
        val busStaName = curStation?.bus_staname ?: ""
        val lineHistory = BusLineHistory(
            node.busName + node.cityId,
            node.busName,
            busStaName,
            node.cityId, System.currentTimeMillis()
        )
        model.busLineHistoryDao.insert(lineHistory)
    }
}
