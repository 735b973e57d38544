/*
 * Saves BusTfrone rows one at a time, replacing any row with the same key, and finds a row by its
 * title.
 */
package com.torvavel.work.bus.query.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torvavel.work.bus.query.bus.BusTfrone

@Dao
interface BusTfroneDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(busTfrone: BusTfrone)
    /**
     * Returns null when no title matches. If several rows share a title, only the first row the
     * query yields is returned.
     */
    @Query("SELECT * FROM BusTfrone WHERE title = :title")
    suspend fun getBusTfrone(title: String): BusTfrone?
}
