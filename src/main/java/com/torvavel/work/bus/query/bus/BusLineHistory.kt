/*
 * Room entity recording a bus line for a city along with a time value, with one row per busLineId.
 */
package com.torvavel.work.bus.query.bus

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class BusLineHistory(
    @PrimaryKey(autoGenerate = false) val busLineId: String,
    val bus_staname: String,
    val bus_cuestan: String,
    val cityId: String,
    val time: Long,
) : Serializable {
    /**
     * bus_staname is not included in the string.
     */
    override fun toString(): String {
        return "BusLineHistory(, busLineId='$busLineId', bus_cuestan='$bus_cuestan', cityId='$cityId', time=$time)"
    }
}
