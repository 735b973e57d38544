package com.torvavel.work.bus.query.di.module;

import com.torvavel.work.bus.query.config.AppliesOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls ConfigModule.provideRoomDatabaseOptions for DaggerAppComponent.
 * The result is null when no options were set.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomDatabaseOptionsFactory {
  private RoomDatabaseOptionsFactory() {
  }

  public static AppliesOptions.RoomDatabaseOptions provideRoomDatabaseOptions(ConfigModule.Builder builder) {
    return ConfigModule.INSTANCE.provideRoomDatabaseOptions(builder);
  }
}
