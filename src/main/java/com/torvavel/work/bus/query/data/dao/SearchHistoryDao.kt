/*
 * Maintains search history. Inserts replace on key conflict, deleteAll empties the table, and an
 * observable query streams the newest entries.
 */
package com.torvavel.work.bus.query.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torvavel.work.bus.query.bean.SearchHistory
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(searchHistory: SearchHistory)

    @Query("DELETE FROM SearchHistory")
    suspend fun deleteAll()

    /**
     * Not suspend: the Flow runs the query when collected and emits again whenever SearchHistory
     * changes. size caps the rows, so 5 gives the five latest timestamps, 0 gives an empty list,
     * and in SQLite a negative size means no limit.
     */
    @Query("SELECT * FROM SearchHistory ORDER BY timestamp DESC LIMIT :size")
    fun getHistoryFlow(size: Int): Flow<List<SearchHistory>>
}
