package com.torvavel.work.bus.query.bus

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.io.Serializable

/**
 * Room cannot store a List column by itself, so lineinfo is persisted through LineInfoConverters; uuid
 * is the primary key.
 */
@Entity
@TypeConverters(LineInfoConverters::class)
data class BusTfrtwo(
    @PrimaryKey var uuid: String,
    var lineId: String,
    val xcdist: String,
    val xcprice: String,
    val xydurtime: String,
    val xywalkdist: String,
    val xytitle: String,
    var lineinfo: List<BusTwoLineInfo>
) : Serializable {

    override fun toString(): String =
        "BusTfrtwo(uuid='$uuid', xcdist='$xcdist', xcprice='$xcprice', xydurtime='$xydurtime', xywalkdist='$xywalkdist', xytitle='$xytitle', lineinfo=$lineinfo)"
}
