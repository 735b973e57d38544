/*
 * Parses the configured base URL into the HttpUrl singleton through the HttpModule object's single
 * instance, then guards that the provided value is non-null.
 */
package com.torvavel.work.bus.query.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.HttpUrl;

/**
 * Calls HttpModule.provideHttpUrl for DaggerAppComponent.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HttpUrlFactory {
  private HttpUrlFactory() {
  }

  public static HttpUrl provideHttpUrl(ConfigModule.Builder builder) {
    // checkNotNullFromProvides throws NullPointerException on a null result; errors from parsing
    // the base URL propagate unchanged.
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideHttpUrl(builder));
  }
}
