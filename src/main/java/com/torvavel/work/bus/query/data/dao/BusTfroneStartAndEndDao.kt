/*
 * Stores BusTfroneStartAndEnd rows, replacing on key conflict. It reads either every stored row or
 * the single row that matches all four of start, endAdd, startImlgn and endImlgn.
 */
package com.torvavel.work.bus.query.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torvavel.work.bus.query.bus.BusTfroneStartAndEnd

@Dao
interface BusTfroneStartAndEndDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(startAndEnd: BusTfroneStartAndEnd)
    @Query("SELECT * FROM BusTfroneStartAndEnd")
    suspend fun getBusTfroneStartAndEnd(): List<BusTfroneStartAndEnd>

    /**
     * All four values must match exactly as strings. A null result means no such row exists, and
     * when several rows match, only the first is returned.
     */
    @Query("SELECT * FROM BusTfroneStartAndEnd WHERE start = :start AND endAdd = :endAdd AND startImlgn = :startImlgn AND endImlgn = :endImlgn")
    suspend fun getBusTfroneStartAndEndSingle(start: String,endAdd: String, startImlgn: String,endImlgn: String): BusTfroneStartAndEnd?


}
