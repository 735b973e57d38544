package com.torvavel.work.bus.query.bean

import java.io.Serializable

/**
 * Fuel prices of one province (yuan per litre): petrol 92, 95, 98 and diesel 0.
 */
data class OilPrice(
    val province: String,
    val p92: String,
    val p95: String,
    val p98: String,
    val p0: String,
) : Serializable
