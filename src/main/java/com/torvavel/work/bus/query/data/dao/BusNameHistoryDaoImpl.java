/*
 * Stores and reads BusNameHistory rows (uuid, bus_staname, bus_stastan, bus_endstan, cityId and
 * time) through Room. Each operation is a suspending call that takes a Kotlin Continuation. Writes
 * go through an INSERT OR REPLACE adapter or a shared DELETE statement, both built once in the
 * constructor, and each write runs inside its own transaction. getBusNames reads back the ten rows
 * with the largest time value, newest first, and maps each cursor row to a BusNameHistory. The
 * database, adapter and delete statement are the only shared state.
 */
package com.torvavel.work.bus.query.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvavel.work.bus.query.bus.BusNameHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BusNameHistoryDaoImpl implements BusNameHistoryDao {
  private final RoomDatabase database;

  /**
   * Holds one compiled INSERT OR REPLACE statement that is re-bound for each entity, so inserts do
   * not re-parse the SQL.
   */
  private final EntityInsertionAdapter<BusNameHistory> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public BusNameHistoryDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<BusNameHistory>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusNameHistory entity) {
        // Positions 1 to 5 follow the column list in the query below. bindString does not accept
        // null, so each null property is bound as SQL NULL instead.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getBus_staname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBus_staname());
        }
        if (entity.getBus_stastan() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBus_stastan());
        }
        if (entity.getBus_endstan() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBus_endstan());
        }
        if (entity.getCityId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCityId());
        }
        // time is bound as a long with no null check.
        statement.bindLong(6, entity.getTime());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that clashes with the new one on a
        // unique or primary key constraint before inserting, so re-saving an entry overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `BusNameHistory` (`uuid`,`bus_staname`,`bus_stastan`,`bus_endstan`,`cityId`,`time`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM BusNameHistory";
        return _query;
      }
    };
  }

  /**
   * Suspends until the row is written. The true flag asks Room to run the callable as
   * transactional work off the caller's thread.
   */
  @Override
  public Object insert(final BusNameHistory value, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(value);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful ran. If insert throws, the
          // work is rolled back and the exception reaches the caller.
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction, so if any row fails, none of the list is kept. An
   * empty list writes nothing and still commits.
   */
  @Override
  public Object insert(final List<BusNameHistory> values, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(values);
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
        // The shared delete statement is acquired outside the transaction and released in the
        // outer finally, so it goes back for reuse even when the delete or the commit throws.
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
  public Object getBusNames(final Continuation<? super List<BusNameHistory>> continuation) {
    // Rows come newest first by time, capped at ten. With times 1 to 15 stored, the result holds
    // 15 down to 6. Rows with equal time have no fixed order.
    final String _sql = "SELECT * FROM BusNameHistory ORDER BY time DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine triggers this signal so Room can stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BusNameHistory>>() {
      @Override
      @NonNull
      public List<BusNameHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is absent, so a schema mismatch surfaces at
          // once instead of reading the wrong field.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBusStaname = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_staname");
          final int _cursorIndexOfBusStastan = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_stastan");
          final int _cursorIndexOfBusEndstan = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_endstan");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // getCount is at most 10 here because of the LIMIT, so the list is sized once. An empty
          // table yields an empty list, never null.
          final List<BusNameHistory> _result = new ArrayList<BusNameHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BusNameHistory _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpBus_staname;
            if (_cursor.isNull(_cursorIndexOfBusStaname)) {
              _tmpBus_staname = null;
            } else {
              _tmpBus_staname = _cursor.getString(_cursorIndexOfBusStaname);
            }
            final String _tmpBus_stastan;
            if (_cursor.isNull(_cursorIndexOfBusStastan)) {
              _tmpBus_stastan = null;
            } else {
              _tmpBus_stastan = _cursor.getString(_cursorIndexOfBusStastan);
            }
            final String _tmpBus_endstan;
            if (_cursor.isNull(_cursorIndexOfBusEndstan)) {
              _tmpBus_endstan = null;
            } else {
              _tmpBus_endstan = _cursor.getString(_cursorIndexOfBusEndstan);
            }
            final String _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item = new BusNameHistory(_tmpUuid,_tmpBus_staname,_tmpBus_stastan,_tmpBus_endstan,_tmpCityId,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query goes back to the pool only after the cursor is closed, and it does so
          // in the finally, so this happens even if mapping a row throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed, because every column maps to a String or a long.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
