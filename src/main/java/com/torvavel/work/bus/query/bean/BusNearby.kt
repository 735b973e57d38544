package com.torvavel.work.bus.query.bean

import java.io.Serializable

/**
 * A station near the asked position: its distance in metres, "lng;lat" like BusStations, and the
 * names of the lines that stop there.
 */
data class BusNearby(
    val bus_staname: String,
    val distance: Int,
    val lng_lat: String,
    val lines: List<String>?,
) : Serializable
