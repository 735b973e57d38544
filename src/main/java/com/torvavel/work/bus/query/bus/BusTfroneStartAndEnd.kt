/*
 * Room row keyed by uuid that stores start and end strings along with their Imlgn values.
 */
package com.torvavel.work.bus.query.bus

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class BusTfroneStartAndEnd(
    @PrimaryKey
    val uuid: String,
    val start: String,
    val endAdd: String,
    val startImlgn: String,
    val endImlgn: String
): Serializable {
    /**
     * The text leaves out start and endAdd and shows only uuid and both Imlgn values.
     */
    override fun toString(): String {
        return "BusTfroneStartAndEnd(uuid='$uuid', startImlgn='$startImlgn', endImlgn='$endImlgn')"
    }
}
