package com.torvavel.work.bus.query.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvavel.work.bus.query.similar.bean.Photo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Access to the Photo table for SimilarPhotoDao (the class name differs from the interface's;
 * AppDatabase_Impl names it).
 */
public final class PhotoDaoImpl implements SimilarPhotoDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Photo> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Photo> deletionAdapter;

  public PhotoDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    // Positions 1 to 6 follow photoId, photoGroupPhotoId, path, finder, size, time.
    this.insertionAdapter = new EntityInsertionAdapter<Photo>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Photo entity) {
        statement.bindString(1, entity.getPhotoId());
        statement.bindString(2, entity.getPhotoGroupPhotoId());
        statement.bindString(3, entity.getPath());
        statement.bindBlob(4, entity.getFinder());
        statement.bindLong(5, entity.getSize());
        statement.bindLong(6, entity.getTime());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Photo` (`photoId`,`photoGroupPhotoId`,`path`,`finder`,`size`,`time`) VALUES (?,?,?,?,?,?)";
      }
    };
    // @Delete matches the row by its primary key alone.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Photo>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Photo entity) {
        statement.bindString(1, entity.getPhotoId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Photo` WHERE `photoId` = ?";
      }
    };
  }

  @Override
  public Object insert(final Photo photo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(photo);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePhoto(final Photo photo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          deletionAdapter.handle(photo);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPhoto(final String id, final Continuation<? super Photo> continuation) {
    final String _sql = "SELECT * FROM Photo WHERE photoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Photo>() {
      @Override
      @Nullable
      public Photo call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // No match gives null.
          final Photo _result;
          if (_cursor.moveToFirst()) {
            _result = readPhoto(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Photo>> getPhotos() {
    final String _sql = "SELECT * FROM Photo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {"Photo"}, new Callable<List<Photo>>() {
      @Override
      @NonNull
      public List<Photo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          return readPhotos(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getPhotos1(final Continuation<? super List<Photo>> continuation) {
    final String _sql = "SELECT * FROM Photo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Photo>>() {
      @Override
      @NonNull
      public List<Photo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          return readPhotos(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  private static List<Photo> readPhotos(final Cursor _cursor) {
    final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(readPhoto(_cursor));
    }
    return _result;
  }

  private static Photo readPhoto(final Cursor _cursor) {
    final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
    final int _cursorIndexOfPhotoGroupPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoGroupPhotoId");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
    final int _cursorIndexOfFinder = CursorUtil.getColumnIndexOrThrow(_cursor, "finder");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    return new Photo(_cursor.getString(_cursorIndexOfPhotoId), _cursor.getString(_cursorIndexOfPhotoGroupPhotoId),
        _cursor.getString(_cursorIndexOfPath), _cursor.getBlob(_cursorIndexOfFinder),
        _cursor.getLong(_cursorIndexOfSize), _cursor.getLong(_cursorIndexOfTime));
  }

  /**
   * No type converters are needed: the columns are String, byte[] and long.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
