package com.torvavel.work.bus.query.data;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.torvavel.work.bus.query.config.AppliesOptions;
import com.torvavel.work.bus.query.config.Config;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * The app's single source of Retrofit services and Room databases. The fields are set by
 * DataRepositoryMembersInjector after the no-argument constructor has run.
 */
@Singleton
public class DataRepository implements Repository {
  /**
   * The file name a database gets when the caller names none.
   */
  static final String DEFAULT_DATABASE_NAME = "bus_query.db";

  @Inject
  @ApplicationContext
  Context mContext;

  @Inject
  Retrofit mRetrofit;

  @Inject
  Config mConfig;

  @Inject
  @Nullable
  AppliesOptions.RoomDatabaseOptions mRoomDatabaseOptions;

  /**
   * One instance per database class and file, so that every caller shares its invalidation
   * tracker and sees the others' writes.
   */
  private final Map<String, RoomDatabase> mRoomDatabases = new HashMap<>();

  @Inject
  public DataRepository() {
  }

  @Override
  public <T> T getRetrofitService(Class<T> service) {
    return mRetrofit.create(service);
  }

  @Override
  public <T extends RoomDatabase> T getRoomDatabase(Class<T> database) {
    return getRoomDatabase(database, null);
  }

  /**
   * Room.databaseBuilder finds the generated implementation, e.g. AppDatabase_Impl, beside the
   * class.
   */
  @Override
  public synchronized <T extends RoomDatabase> T getRoomDatabase(Class<T> database, @Nullable String dbName) {
    String name = TextUtils.isEmpty(dbName) ? DEFAULT_DATABASE_NAME : dbName;
    String key = database.getName() + "/" + name;
    RoomDatabase roomDatabase = mRoomDatabases.get(key);
    if (roomDatabase == null) {
      RoomDatabase.Builder<T> builder = Room.databaseBuilder(mContext, database, name);
      if (mRoomDatabaseOptions != null) {
        mRoomDatabaseOptions.applyOptions(builder);
      }
      roomDatabase = builder.build();
      mRoomDatabases.put(key, roomDatabase);
    }
    return database.cast(roomDatabase);
  }
}
