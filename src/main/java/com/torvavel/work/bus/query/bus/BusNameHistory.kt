/*
 * Room entity holding bus_staname, bus_stastan and bus_endstan for a city along with a time value,
 * keyed by a caller-supplied uuid.
 */
package com.torvavel.work.bus.query.bus

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class BusNameHistory(
    @PrimaryKey(autoGenerate = false) val uuid: String,
    val bus_staname: String,
    val bus_stastan: String,
    val bus_endstan: String,
    val cityId: String,
    val time: Long,
) : Serializable {
    /**
     * time is not included in the string.
     */
    override fun toString(): String {
        return "BusNameHistory(uuid='$uuid', bus_staname='$bus_staname', bus_stastan='$bus_stastan', bus_endstan='$bus_endstan', cityId='$cityId')"
    }
}
