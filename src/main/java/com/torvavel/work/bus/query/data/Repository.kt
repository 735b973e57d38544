/*
 * Supplies network service implementations and Room databases, looked up by class and optionally
 * by database name.
 */
package com.torvavel.work.bus.query.data

import androidx.room.RoomDatabase

interface Repository {
    fun <T> getRetrofitService(service: Class<T>): T

    fun <T : RoomDatabase> getRoomDatabase(database: Class<T>): T

    fun <T : RoomDatabase> getRoomDatabase(database: Class<T>, dbName: String?): T
}
