/*
 * Declares the Room database whose generated implementation creates a table for each listed entity
 * and provides one DAO getter per group of queries. A caller builds a single instance, then
 * reaches every table through these getters, so the DAOs returned here all read and write the same
 * database.
 */
package com.torvavel.work.bus.query.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.torvavel.work.bus.query.bean.SearchHistory
import com.torvavel.work.bus.query.bus.BusCity
import com.torvavel.work.bus.query.bus.BusLine
import com.torvavel.work.bus.query.bus.BusLineHistory
import com.torvavel.work.bus.query.bus.BusNameHistory
import com.torvavel.work.bus.query.bus.BusTfrone
import com.torvavel.work.bus.query.bus.BusTfroneStartAndEnd
import com.torvavel.work.bus.query.bus.BusTfrtwo
import com.torvavel.work.bus.query.data.dao.BusCityDao
import com.torvavel.work.bus.query.data.dao.BusLineDao
import com.torvavel.work.bus.query.data.dao.BusLineHistoryDao
import com.torvavel.work.bus.query.data.dao.BusNameHistoryDao
import com.torvavel.work.bus.query.data.dao.BusTfroneDao
import com.torvavel.work.bus.query.data.dao.BusTfroneStartAndEndDao
import com.torvavel.work.bus.query.data.dao.BusTfrtwoDao
import com.torvavel.work.bus.query.data.dao.SearchHistoryDao
import com.torvavel.work.bus.query.data.dao.SimilarPhotoDao
import com.torvavel.work.bus.query.similar.bean.Photo

/**
 * Room creates one table for each class in entities, and the table names used in the DAO queries
 * must match them. With version 1 and exportSchema false, no schema file is written, so any change
 * to an entity needs a higher version plus a migration or destructive fallback when the database
 * is built.
 */
@Database(
    entities = [SearchHistory::class, Photo::class, BusCity::class, BusLine::class, BusTfroneStartAndEnd::class,
        BusTfrone::class, BusTfrtwo::class, BusLineHistory::class, BusNameHistory::class],
    version = 1, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room implements each getter, and each returned DAO works against this database instance.
     */
    abstract fun getSearchHistoryDao(): SearchHistoryDao

    abstract fun getSimilarPhotoDao(): SimilarPhotoDao
    abstract fun getBusCityDao(): BusCityDao
    abstract fun getBusLineDao(): BusLineDao
    abstract fun getBusTfroneStartAndEndDao(): BusTfroneStartAndEndDao
    abstract fun getBusTfroneDao(): BusTfroneDao
    abstract fun getBusTfrtwoDao(): BusTfrtwoDao
    abstract fun getBusLineHistoryDao(): BusLineHistoryDao
    abstract fun getBusNameHistoryDao(): BusNameHistoryDao


}
