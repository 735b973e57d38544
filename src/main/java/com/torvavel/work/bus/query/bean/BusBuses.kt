/*
 * Serializable entry of the BusRt buses list, holding two text and two integer values.
 */
package com.torvavel.work.bus.query.bean

import java.io.Serializable

data class BusBuses(val lating: String, val longing: String, val distance: Int, val dis_stat: Int): Serializable {
}
