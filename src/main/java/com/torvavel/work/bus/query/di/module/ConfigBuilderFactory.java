/*
 * A static provider that cannot be instantiated: provideConfigBuilder returns the Config.Builder
 * from ConfigModule and throws a NullPointerException if that method ever returns null.
 */
package com.torvavel.work.bus.query.di.module;

import com.torvavel.work.bus.query.config.Config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls ConfigModule.provideConfigBuilder for DaggerAppComponent.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigBuilderFactory {
  private ConfigBuilderFactory() {
  }

  public static Config.Builder provideConfigBuilder() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideConfigBuilder());
  }
}
