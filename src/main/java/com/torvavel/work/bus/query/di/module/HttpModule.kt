package com.torvavel.work.bus.query.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.torvavel.work.bus.query.config.AppliesOptions
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * The HTTP stack: base URL, OkHttp client, Gson, and through the included modules the Retrofit
 * instance the repository creates its services from.
 */
@Module(includes = [OkHttpClientModule::class, RetrofitBuilderModule::class, RetrofitModule::class])
@InstallIn(SingletonComponent::class)
object HttpModule {

    /** Throws IllegalArgumentException when the configured base URL is not an http(s) URL. */
    @Provides
    @Singleton
    fun provideHttpUrl(builder: ConfigModule.Builder): HttpUrl = builder.baseUrl.toHttpUrl()

    @Provides
    @Singleton
    fun provideClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()

    @Provides
    @Singleton
    fun provideGsonBuilder(): GsonBuilder = GsonBuilder()

    @Provides
    @Singleton
    fun provideGson(builder: GsonBuilder, options: AppliesOptions.GsonOptions?): Gson {
        options?.applyOptions(builder)
        return builder.create()
    }
}
