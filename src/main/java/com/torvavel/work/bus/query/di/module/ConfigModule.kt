package com.torvavel.work.bus.query.di.module

import android.content.Context
import com.torvavel.work.bus.query.config.AppliesOptions
import com.torvavel.work.bus.query.config.Config
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The base URL and the option hooks every other singleton of the HTTP and database stack is
 * built from.
 */
@Module
@InstallIn(SingletonComponent::class)
object ConfigModule {

    /** The system property that sets the bus server's base URL. */
    const val BUS_API_URL_PROPERTY = "bus.api.url"

    /** Where the bus server is looked for when the property is not set: this machine. */
    const val DEFAULT_BUS_API_URL = "http://127.0.0.1:18730/"

    /**
     * The context is the application's; the base URL comes from the system property.
     */
    @Provides
    @Singleton
    fun provideConfigModuleBuilder(@ApplicationContext context: Context): Builder =
        Builder(System.getProperty(BUS_API_URL_PROPERTY, DEFAULT_BUS_API_URL))

    @Provides
    @Singleton
    fun provideConfigBuilder(): Config.Builder = Config.Builder()

    @Provides
    @Singleton
    fun provideConfig(builder: Config.Builder, options: AppliesOptions.ConfigOptions?): Config {
        options?.applyOptions(builder)
        return builder.build()
    }

    @Provides
    fun provideConfigOptions(builder: Builder): AppliesOptions.ConfigOptions? = builder.configOptions

    @Provides
    fun provideOkHttpClientOptions(builder: Builder): AppliesOptions.OkHttpClientOptions? =
        builder.okHttpClientOptions

    @Provides
    fun provideGsonOptions(builder: Builder): AppliesOptions.GsonOptions? = builder.gsonOptions

    @Provides
    fun provideRetrofitOptions(builder: Builder): AppliesOptions.RetrofitOptions? = builder.retrofitOptions

    @Provides
    fun provideRoomDatabaseOptions(builder: Builder): AppliesOptions.RoomDatabaseOptions? =
        builder.roomDatabaseOptions

    /**
     * Each option is null until something sets it, and a null option changes nothing.
     */
    class Builder(val baseUrl: String) {
        var configOptions: AppliesOptions.ConfigOptions? = null
        var okHttpClientOptions: AppliesOptions.OkHttpClientOptions? = null
        var gsonOptions: AppliesOptions.GsonOptions? = null
        var retrofitOptions: AppliesOptions.RetrofitOptions? = null
        var roomDatabaseOptions: AppliesOptions.RoomDatabaseOptions? = null
    }
}
