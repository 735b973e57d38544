/*
 * Sets the four injected fields of an existing DataRepository from their providers.
 * injectMembers() reads each provider once and passes the value to a static setter, one setter per
 * field. DataRepositoryFactory calls the same setters directly after construction, so both paths
 * assign the context, Retrofit, Config and Room database options in the same order. Each setter
 * writes its field directly, so those fields must be accessible from this package.
 */
package com.torvavel.work.bus.query.data;

import android.content.Context;

import com.torvavel.work.bus.query.config.AppliesOptions;
import com.torvavel.work.bus.query.config.Config;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class DataRepositoryMembersInjector implements MembersInjector<DataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Config> configProvider;

  private final Provider<AppliesOptions.RoomDatabaseOptions> roomDatabaseOptionsProvider;

  public DataRepositoryMembersInjector(Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider, Provider<Config> mConfigProvider,
      Provider<AppliesOptions.RoomDatabaseOptions> mRoomDatabaseOptionsProvider) {
    this.contextProvider = mContextProvider;
    this.retrofitProvider = mRetrofitProvider;
    this.configProvider = mConfigProvider;
    this.roomDatabaseOptionsProvider = mRoomDatabaseOptionsProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, and builds a new
   * injector on each call.
   */
  public static MembersInjector<DataRepository> create(Provider<Context> mContextProvider,
      Provider<Retrofit> mRetrofitProvider, Provider<Config> mConfigProvider,
      Provider<AppliesOptions.RoomDatabaseOptions> mRoomDatabaseOptionsProvider) {
    return new DataRepositoryMembersInjector(mContextProvider, mRetrofitProvider, mConfigProvider, mRoomDatabaseOptionsProvider);
  }

  @Override
  public void injectMembers(DataRepository instance) {
    // Each provider is called exactly once per injection, and the setters store whatever the
    // providers return, without checks.
    injectContext(instance, contextProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectConfig(instance, configProvider.get());
    injectRoomDatabaseOptions(instance, roomDatabaseOptionsProvider.get());
  }

  /**
   * The ApplicationContext qualifier marks that mContext receives the application context, not an
   * activity's; the class-level qualifier metadata names the same qualifier for that reason.
   */
  @ApplicationContext
  @InjectedFieldSignature("com.torvavel.work.bus.query.data.DataRepository.mContext")
  public static void injectContext(DataRepository instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * Each InjectedFieldSignature names the exact DataRepository field that its setter assigns.
   */
  @InjectedFieldSignature("com.torvavel.work.bus.query.data.DataRepository.mRetrofit")
  public static void injectRetrofit(DataRepository instance, Retrofit mRetrofit) {
    instance.mRetrofit = mRetrofit;
  }

  @InjectedFieldSignature("com.torvavel.work.bus.query.data.DataRepository.mConfig")
  public static void injectConfig(DataRepository instance, Config mConfig) {
    instance.mConfig = mConfig;
  }

  @InjectedFieldSignature("com.torvavel.work.bus.query.data.DataRepository.mRoomDatabaseOptions")
  public static void injectRoomDatabaseOptions(DataRepository instance,
      AppliesOptions.RoomDatabaseOptions mRoomDatabaseOptions) {
    instance.mRoomDatabaseOptions = mRoomDatabaseOptions;
  }
}
