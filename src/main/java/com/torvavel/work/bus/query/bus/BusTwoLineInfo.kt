/*
 * One entry of BusTfrtwo.lineinfo with no table of its own; Room stores it through
 * LineInfoConverters.
 */
package com.torvavel.work.bus.query.bus

import java.io.Serializable

data class BusTwoLineInfo(
    val stype: Int,
    val staname: String,
    val hcbus: String,
    val msg: String
): Serializable {
    override fun toString(): String =
        "BusTwoLineInfo(stype=$stype, staname='$staname', hcbus='$hcbus', msg='$msg')"

}
