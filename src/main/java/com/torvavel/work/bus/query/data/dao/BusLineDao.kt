/*
 * Caches BusLine rows one at a time or in batches, where a repeated key replaces the old row. It
 * reads them back either all together or filtered by busLineId.
 */
package com.torvavel.work.bus.query.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torvavel.work.bus.query.bus.BusLine

@Dao
interface BusLineDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(busLine: BusLine)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(busLines: List<BusLine>)

    /**
     * Returns an empty mutable list, not null, when no row has that busLineId.
     */
    @Query("SELECT * FROM BusLine WHERE busLineId = :id")
    suspend fun getBusLines(id: String): MutableList<BusLine>

    @Query("SELECT * FROM BusLine")
    suspend fun getBusLines(): List<BusLine>
}
