/*
 * Supplies the GsonBuilder, scoped as a singleton, from HttpModule. provideGson later applies the
 * optional Gson options to this same builder before create(), so anything set on it earlier
 * carries into the Gson.
 */
package com.torvavel.work.bus.query.di.module;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls HttpModule.provideGsonBuilder for DaggerAppComponent.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GsonBuilderFactory {
  private GsonBuilderFactory() {
  }

  public static GsonBuilder provideGsonBuilder() {
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideGsonBuilder());
  }
}
