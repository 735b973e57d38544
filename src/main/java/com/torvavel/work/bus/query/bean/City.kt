package com.torvavel.work.bus.query.bean

import java.io.Serializable

/**
 * A city shown in the city list (variable data of rv_city_item).
 */
data class City(val name: String) : Serializable
