/*
 * Serializable entry of the BusRt stations list, with three string fields.
 */
package com.torvavel.work.bus.query.bean

import java.io.Serializable

data class BusStations(val bus_staname: String, val sid: String, val lng_lat: String): Serializable {
}
