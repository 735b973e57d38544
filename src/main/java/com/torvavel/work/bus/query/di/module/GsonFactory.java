/*
 * Creates the singleton Gson through HttpModule.provideGson. Options, which may be null, are
 * applied to the shared GsonBuilder first, and create() then builds the Gson. A null return throws
 * NullPointerException.
 */
package com.torvavel.work.bus.query.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torvavel.work.bus.query.config.AppliesOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls HttpModule.provideGson for DaggerAppComponent.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GsonFactory {
  private GsonFactory() {
  }

  public static Gson provideGson(GsonBuilder builder, AppliesOptions.GsonOptions options) {
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideGson(builder, options));
  }
}
