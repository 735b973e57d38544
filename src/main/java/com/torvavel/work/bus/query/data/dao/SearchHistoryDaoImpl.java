package com.torvavel.work.bus.query.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvavel.work.bus.query.bean.SearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Access to the SearchHistory table: insert (a repeated word replaces its row through the unique
 * index), clear, and the newest rows as a Flow.
 */
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<SearchHistory> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public SearchHistoryDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    // Positions 1 to 6 follow id, word, timestamp, timestamp1, timestamp2, timestamp3. An id of 0
    // binds as 0 and is replaced by autoincrement only when bound as NULL, so 0 goes in as NULL.
    this.insertionAdapter = new EntityInsertionAdapter<SearchHistory>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchHistory entity) {
        if (entity.getId() == 0) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindString(2, entity.getWord());
        statement.bindLong(3, entity.getTimestamp());
        statement.bindLong(4, entity.getTimestamp1());
        statement.bindLong(5, entity.getTimestamp2());
        statement.bindLong(6, entity.getTimestamp3());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SearchHistory` (`id`,`word`,`timestamp`,`timestamp1`,`timestamp2`,`timestamp3`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SearchHistory";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SearchHistory searchHistory, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(searchHistory);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<SearchHistory>> getHistoryFlow(final int size) {
    final String _sql = "SELECT * FROM SearchHistory ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, size);
    // The flow re-runs the query whenever the SearchHistory table is invalidated.
    return CoroutinesRoom.createFlow(database, false, new String[] {"SearchHistory"}, new Callable<List<SearchHistory>>() {
      @Override
      @NonNull
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfTimestamp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp1");
          final int _cursorIndexOfTimestamp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp2");
          final int _cursorIndexOfTimestamp3 = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp3");
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistory _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpWord = _cursor.getString(_cursorIndexOfWord);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpTimestamp1 = _cursor.getLong(_cursorIndexOfTimestamp1);
            final long _tmpTimestamp2 = _cursor.getLong(_cursorIndexOfTimestamp2);
            final long _tmpTimestamp3 = _cursor.getLong(_cursorIndexOfTimestamp3);
            _item = new SearchHistory(_tmpId,_tmpWord,_tmpTimestamp,_tmpTimestamp1,_tmpTimestamp2,_tmpTimestamp3);
            _result.add(_item);
          }
          return _result;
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

  /**
   * No type converters are needed, because every column maps to String or long.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
