/*
 * Prepares the singleton Retrofit.Builder from the parsed base URL, the configured OkHttpClient
 * and the shared Gson. Gson is registered as a converter only when Config enables it, and
 * RetrofitModule then applies its options and builds Retrofit.
 */
package com.torvavel.work.bus.query.di.module

import com.google.gson.Gson
import com.torvavel.work.bus.query.config.Config
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Included by HttpModule.
 */
@Module
@DisableInstallInCheck
object RetrofitBuilderModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideRetrofitBuilder(httpUrl: HttpUrl, client: OkHttpClient, gson: Gson, config: Config): Retrofit.Builder {
        val builder = Retrofit.Builder().baseUrl(httpUrl).client(client)
        // When this flag is off, no Gson converter is added here, and any body conversion has to
        // come from the Retrofit options.
        if (config.isAddGsonConverterFactory) {
            builder.addConverterFactory(GsonConverterFactory.create(gson))
        }
        return builder
    }
}
