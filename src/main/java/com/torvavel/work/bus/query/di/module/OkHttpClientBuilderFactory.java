/*
 * Supplies the OkHttpClient.Builder, scoped as a singleton and starting from OkHttp's defaults.
 * OkHttpClientModule later adds its logging interceptor and client options to this builder before
 * building the client.
 */
package com.torvavel.work.bus.query.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Calls HttpModule.provideClientBuilder for DaggerAppComponent.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientBuilderFactory {
  private OkHttpClientBuilderFactory() {
  }

  public static OkHttpClient.Builder provideClientBuilder() {
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideClientBuilder());
  }
}
