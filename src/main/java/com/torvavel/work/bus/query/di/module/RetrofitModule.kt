/*
 * Finishes the shared Retrofit.Builder by applying the optional Retrofit options last, after the
 * base URL, client and converter are set, and then builds the singleton Retrofit.
 */
package com.torvavel.work.bus.query.di.module

import com.torvavel.work.bus.query.config.AppliesOptions
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Included by HttpModule.
 */
@Module
@DisableInstallInCheck
object RetrofitModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideRetrofit(builder: Retrofit.Builder, options: AppliesOptions.RetrofitOptions?): Retrofit {
        options?.applyOptions(builder)
        return builder.build()
    }
}
