/*
 * Returns the singleton Config by calling the ConfigModule object's provideConfig, which applies
 * any config options to the builder and then builds it. A null result makes
 * checkNotNullFromProvides throw NullPointerException instead of injecting null.
 */
package com.torvavel.work.bus.query.di.module;

import com.torvavel.work.bus.query.config.AppliesOptions;
import com.torvavel.work.bus.query.config.Config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls ConfigModule.provideConfig for DaggerAppComponent.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory {
  private ConfigFactory() {
  }

  public static Config provideConfig(Config.Builder builder, AppliesOptions.ConfigOptions options) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideConfig(builder, options));
  }
}
