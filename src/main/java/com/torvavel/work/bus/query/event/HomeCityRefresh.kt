/*
 * Mutable serializable payload carrying a city, address, coordinates and a location-refresh flag,
 * all starting empty, zero or false.
 */
package com.torvavel.work.bus.query.event

import java.io.Serializable

class HomeCityRefresh : Serializable {
    var city = ""
    var address = ""
    var longitude = 0.0
    var latitude = 0.0
    var isRefreshLocation = false
}
