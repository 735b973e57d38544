/*
 * Stores BusCity rows in batches and reads them all back. A row whose key already exists is
 * overwritten rather than duplicated.
 */
package com.torvavel.work.bus.query.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torvavel.work.bus.query.bus.BusCity

@Dao
interface BusCityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(busCities: List<BusCity>)

    @Query("SELECT * FROM BusCity")
    suspend fun getBusCitys(): List<BusCity>
}
