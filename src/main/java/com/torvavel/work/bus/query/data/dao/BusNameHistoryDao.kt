/*
 * Keeps name-search history for all cities. Inserts replace on duplicate keys, reads return the
 * ten newest entries, and deleteAll empties the table.
 */
package com.torvavel.work.bus.query.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torvavel.work.bus.query.bus.BusNameHistory

@Dao
interface BusNameHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: BusNameHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(histories: List<BusNameHistory>)

    /**
     * Not filtered by city. Rows beyond the newest ten are kept but never returned.
     */
    @Query("SELECT * FROM BusNameHistory ORDER BY time DESC LIMIT 10")
    suspend fun getBusNames(): List<BusNameHistory>

    /**
     * Removes every row, so later reads return an empty list until new inserts arrive.
     */
    @Query("DELETE FROM BusNameHistory")
    suspend fun deleteAll()
}
