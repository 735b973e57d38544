/*
 * Keeps BusTfrtwo rows grouped by lineId. Single inserts replace on key conflict, a line's rows
 * can be read or removed together, and one row can be fetched by uuid.
 */
package com.torvavel.work.bus.query.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torvavel.work.bus.query.bus.BusTfrtwo

@Dao
interface BusTfrtwoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(busTfrtwo: BusTfrtwo)

    /**
     * Removes only the rows with the given lineId and leaves other lines untouched.
     */
    @Query("DELETE FROM BusTfrtwo WHERE lineId = :lineId")
    suspend fun deleteAll(lineId: String)

    @Query("SELECT * FROM BusTfrtwo WHERE lineId = :lineId")
    suspend fun getBusTfrtwos(lineId: String): List<BusTfrtwo>

    /**
     * Returns null when no row has that uuid.
     */
    @Query("SELECT * FROM BusTfrtwo WHERE uuid = :uuid")
    suspend fun getBusTfrtwoInfo(uuid:String):BusTfrtwo?
}
