/*
 * Builds the singleton OkHttpClient from the shared builder. A logging interceptor is added only
 * when Config asks for a level other than NONE, then the optional client options are applied, and
 * the client is built.
 */
package com.torvavel.work.bus.query.di.module

import com.torvavel.work.bus.query.config.AppliesOptions
import com.torvavel.work.bus.query.config.Config
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Included by HttpModule.
 */
@Module
@DisableInstallInCheck
object OkHttpClientModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideOkHttpClient(
        builder: OkHttpClient.Builder,
        config: Config,
        options: AppliesOptions.OkHttpClientOptions?
    ): OkHttpClient {
        if (config.httpLoggingLevel != HttpLoggingInterceptor.Level.NONE) {
            builder.addInterceptor(HttpLoggingInterceptor().apply { level = config.httpLoggingLevel })
        }
        // Runs after the interceptor is added, so options see a builder that already logs and can
        // add their own interceptors after it.
        options?.applyOptions(builder)
        return builder.build()
    }
}
