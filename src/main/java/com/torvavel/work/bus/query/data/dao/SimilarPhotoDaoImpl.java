/*
 * Implements SimilarPhotoDao on one RoomDatabase. insert and deletePhoto write inside their own
 * transactions, getPhoto reads one row by id, and getPhotos and getPhotoList both read the whole
 * table. getPhotos returns a Flow that reads the table again after each committed change to Photo,
 * while getPhotoList reads once and suspends until the list is ready. Both full reads use readAll,
 * which closes the cursor, and read, which turns one row into a Photo.
 */
package com.torvavel.work.bus.query.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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
 * Room access to the Photo table behind SimilarPhotoDao: the cached hash (finder) of each picture,
 * keyed by photoId.
 */
public final class SimilarPhotoDaoImpl implements SimilarPhotoDao {
  private final RoomDatabase database;

  /**
   * INSERT OR REPLACE: inserting a Photo whose photoId is already stored overwrites that row, so
   * inserting a photo again after hashing it a second time refreshes its entry.
   */
  private final EntityInsertionAdapter<Photo> insertionAdapter;

  /**
   * Used only by deletePhoto; handle binds the Photo's photoId and runs the DELETE.
   */
  private final EntityDeletionOrUpdateAdapter<Photo> deletionAdapter;

  public SimilarPhotoDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Photo>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Photo entity) {
        statement.bindString(1, entity.getPhotoId());
        statement.bindString(2, entity.getPhotoGroupPhotoId());
        statement.bindString(3, entity.getPath());
        // finder is stored as a raw blob and read back unchanged with getBlob.
        statement.bindBlob(4, entity.getFinder());
        // size and time are bound as 64-bit integers and read back with getLong.
        statement.bindLong(5, entity.getSize());
        statement.bindLong(6, entity.getTime());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Photo` (`photoId`,`photoGroupPhotoId`,`path`,`finder`,`size`,`time`) VALUES (?,?,?,?,?,?)";
      }
    };
    // @Delete matches by the primary key alone.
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
          // handle returns the number of deleted rows, which is ignored here; a photo that is not
          // in the table deletes nothing and does not throw.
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Photo WHERE photoId = ?", 1);
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A single read-only query, not run in a transaction; the cancellation signal lets a cancelled
    // coroutine stop the query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Photo>() {
      @Override
      public Photo call() throws Exception {
        // The cursor is closed and the statement released in finally, even when read throws
        // because a column is missing.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // No row gives null.
          return _cursor.moveToFirst() ? read(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Photo>> getPhotos() {
    // Held for the whole life of the flow and released in finalize, because each change to Photo
    // runs this query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Photo", 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {"Photo"},
        new Callable<List<Photo>>() {
      @Override
      @NonNull
      public List<Photo> call() throws Exception {
        // readAll closes the cursor that each run opens.
        return readAll(DBUtil.query(database, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getPhotoList(final Continuation<? super List<Photo>> continuation) {
    // Unlike the statement in getPhotos, this one serves a single read and is released as soon as
    // that read finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Photo", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Photo>>() {
      @Override
      @NonNull
      public List<Photo> call() throws Exception {
        try {
          return readAll(DBUtil.query(database, _statement, false, null));
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Collects every row in cursor order and always closes the cursor, even when read throws; an
   * empty table gives an empty list.
   */
  private static List<Photo> readAll(final Cursor _cursor) {
    try {
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Looks up each column by name on every row, so the order of the SELECT * columns does not
   * matter; a missing column throws IllegalArgumentException.
   */
  private static Photo read(final Cursor _cursor) {
    return new Photo(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "photoId")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "photoGroupPhotoId")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "path")),
        _cursor.getBlob(CursorUtil.getColumnIndexOrThrow(_cursor, "finder")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "size")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "time")));
  }

  /**
   * Returns an empty list, so this DAO reports no converter class as required.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
