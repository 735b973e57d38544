package com.torvavel.work.bus.query.config

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Settings the HTTP stack is built with: OkHttpClientModule reads the logging level,
 * RetrofitBuilderModule whether Gson converts the bodies.
 */
class Config private constructor(builder: Builder) {

    val httpLoggingLevel: HttpLoggingInterceptor.Level = builder.httpLoggingLevel

    val isAddGsonConverterFactory: Boolean = builder.addGsonConverterFactory

    class Builder {
        internal var httpLoggingLevel = HttpLoggingInterceptor.Level.NONE
        internal var addGsonConverterFactory = true

        fun httpLoggingLevel(level: HttpLoggingInterceptor.Level) = apply { httpLoggingLevel = level }

        fun addGsonConverterFactory(add: Boolean) = apply { addGsonConverterFactory = add }

        fun build() = Config(this)
    }
}
