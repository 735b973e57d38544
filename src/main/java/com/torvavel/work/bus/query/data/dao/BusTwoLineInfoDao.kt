/*
 * Writes BusTwoLineInfo rows, replacing on key conflict, and looks up a BusTfrone row by its imlgn
 * value.
 */
package com.torvavel.work.bus.query.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torvavel.work.bus.query.bus.BusTfrone
import com.torvavel.work.bus.query.bus.BusTwoLineInfo

@Dao
interface BusTwoLineInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(lineInfo: BusTwoLineInfo)

    /**
     * Queries the BusTfrone table by imlgn and returns null when nothing matches.
     */
    @Query("SELECT * FROM BusTfrone WHERE imlgn = :imlgn")
    suspend fun getBusTfrone(imlgn: String): BusTfrone?

}
