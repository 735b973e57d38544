package com.torvavel.work.bus.query.config

import androidx.room.RoomDatabase
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Hooks that adjust a builder before the singleton is built from it. ConfigModule.Builder holds
 * one of each, or null where nothing is to be changed.
 */
interface AppliesOptions {

    interface ConfigOptions {
        fun applyOptions(builder: Config.Builder)
    }

    interface OkHttpClientOptions {
        fun applyOptions(builder: OkHttpClient.Builder)
    }

    interface GsonOptions {
        fun applyOptions(builder: GsonBuilder)
    }

    interface RetrofitOptions {
        fun applyOptions(builder: Retrofit.Builder)
    }

    interface RoomDatabaseOptions {
        fun <T : RoomDatabase> applyOptions(builder: RoomDatabase.Builder<T>)
    }
}
