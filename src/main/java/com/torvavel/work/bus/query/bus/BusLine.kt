/*
 * Room entity for one bus line row, keyed by uuid rather than busLineId, so nothing in the schema
 * stops rows from sharing a busLineId.
 */
package com.torvavel.work.bus.query.bus

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class BusLine(
    @PrimaryKey(autoGenerate = false) val uuid: String,
    val busLineId: String,
    val bus_stastan: String,
    val bus_endstan: String,
    val bus_linestrid: String,
    val bus_linenum: String,
    val bus_staname: String,
    val cityId: String
) : Serializable {
    /**
     * uuid and cityId are left out of the string.
     */
    override fun toString(): String {
        return "BusLine(busLineId='$busLineId', bus_stastan='$bus_stastan', bus_endstan='$bus_endstan', bus_linestrid='$bus_linestrid', bus_linenum='$bus_linenum', bus_staname='$bus_staname')"
    }
}
