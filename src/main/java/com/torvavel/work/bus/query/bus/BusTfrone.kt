/*
 * Room entity keyed by imlgn, where title is the only var, so it can change on an existing
 * instance.
 */
package com.torvavel.work.bus.query.bus

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class BusTfrone(
    @PrimaryKey(autoGenerate = false) val imlgn: String,
    val xyname: String,
    val xyaddress: String,
    var title : String
) : Serializable {
    /**
     * title is left out of the string.
     */
    override fun toString(): String {
        return "BusTfrone(imlgn='$imlgn', xyname='$xyname', xyaddress='$xyaddress')"
    }
}
