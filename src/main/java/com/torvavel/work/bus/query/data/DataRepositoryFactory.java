/*
 * Produces DataRepository objects through field injection instead of constructor arguments.
 * newInstance() calls the no-argument constructor, and get() then sets the context, Retrofit,
 * Config and Room database options through DataRepositoryMembersInjector's static setters. The
 * scope metadata records the Singleton scope, so keeping one repository is left to the component
 * that holds this factory; get() itself builds a new repository on every call.
 */
package com.torvavel.work.bus.query.data;

import android.content.Context;

import com.torvavel.work.bus.query.config.AppliesOptions;
import com.torvavel.work.bus.query.config.Config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataRepositoryFactory implements Factory<DataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Config> configProvider;

  private final Provider<AppliesOptions.RoomDatabaseOptions> roomDatabaseOptionsProvider;

  public DataRepositoryFactory(Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider, Provider<Config> mConfigProvider,
      Provider<AppliesOptions.RoomDatabaseOptions> mRoomDatabaseOptionsProvider) {
    this.contextProvider = mContextProvider;
    this.retrofitProvider = mRetrofitProvider;
    this.configProvider = mConfigProvider;
    this.roomDatabaseOptionsProvider = mRoomDatabaseOptionsProvider;
  }

  @Override
  public DataRepository get() {
    // The instance is created before any field is set, so DataRepository's constructor cannot rely
    // on any of the four injected fields.
    DataRepository instance = newInstance();
    // Each provider is queried once per get(), in this order; if any provider throws, no
    // repository is returned.
    DataRepositoryMembersInjector.injectContext(instance, contextProvider.get());
    DataRepositoryMembersInjector.injectRetrofit(instance, retrofitProvider.get());
    DataRepositoryMembersInjector.injectConfig(instance, configProvider.get());
    DataRepositoryMembersInjector.injectRoomDatabaseOptions(instance, roomDatabaseOptionsProvider.get());
    return instance;
  }

  public static DataRepositoryFactory create(Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider, Provider<Config> mConfigProvider,
      Provider<AppliesOptions.RoomDatabaseOptions> mRoomDatabaseOptionsProvider) {
    return new DataRepositoryFactory(mContextProvider, mRetrofitProvider, mConfigProvider, mRoomDatabaseOptionsProvider);
  }

  public static DataRepository newInstance() {
    return new DataRepository();
  }
}
