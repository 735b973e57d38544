/*
 * Supplies the singleton ConfigModule.Builder by calling the module object's
 * provideConfigModuleBuilder with the application context. That builder's base URL is the
 * bus.api.url system property, or the local default when the property is unset, and a null result
 * throws.
 */
package com.torvavel.work.bus.query.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls ConfigModule.provideConfigModuleBuilder for DaggerAppComponent.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConfigModuleBuilderFactory {
  private ConfigModuleBuilderFactory() {
  }

  public static ConfigModule.Builder provideConfigModuleBuilder(Context context) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideConfigModuleBuilder(context));
  }
}
