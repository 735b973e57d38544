/*
 * Serializable line details held in BusRt.lineinfo; all seven fields are non-null strings,
 * including the time and money ones.
 */
package com.torvavel.work.bus.query.bean

import java.io.Serializable

data class BusLineInfo(
  val bus_staname: String,
  val sta_sta: String,
  val end_sta: String,
  val fir_time: String,
  val end_time: String,
  val bus_money: String,
  val other_lineid: String
): Serializable
