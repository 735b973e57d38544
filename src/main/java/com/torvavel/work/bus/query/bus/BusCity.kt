/*
 * Room entity for one city row keyed by cityid, and Serializable so instances can be written with
 * Java serialization.
 */
package com.torvavel.work.bus.query.bus

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class BusCity(
    @PrimaryKey val cityid: String,
    val city: String,
    val key: String,
    val full: String,
    val first: String
) : Serializable {
    /**
     * Only cityid and city appear here, leaving key, full and first out.
     */
    override fun toString(): String {
        return "BusCity(id='$cityid', name='$city')"
    }
}
