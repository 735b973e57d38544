/*
 * Records per-city history of line lookups. Inserting an entry with an existing key replaces it.
 */
package com.torvavel.work.bus.query.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torvavel.work.bus.query.bus.BusLineHistory

@Dao
interface BusLineHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: BusLineHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(histories: List<BusLineHistory>)

    /**
     * Returns at most the 10 rows with the largest time for one cityId, newest first. For example,
     * 15 stored rows for that city yield the top 10, and the older 5 stay in the table.
     */
    @Query("SELECT * FROM BusLineHistory WHERE cityId = :cityId ORDER BY time DESC LIMIT 10")
    suspend fun getBusLines(cityId: String): List<BusLineHistory>

}
