/*
 * Stores and reads BusTfroneStartAndEnd records through Room, in the table of the same name. Each
 * record holds a uuid together with the start, endAdd, startImlgn and endImlgn strings. insert
 * writes one record in a transaction using an INSERT OR REPLACE adapter built in the constructor.
 * getBusTfroneStartAndEnd returns every row, and getBusTfroneStartAndEndSingle returns the first
 * row matching all four strings, or null. Each method suspends through a Kotlin Continuation, and
 * the database and adapter are the only shared state.
 */
package com.torvavel.work.bus.query.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvavel.work.bus.query.bus.BusTfroneStartAndEnd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BusTfroneStartAndEndDaoImpl implements BusTfroneStartAndEndDao {
  private final RoomDatabase database;

  /**
   * One compiled INSERT OR REPLACE statement is re-bound per entity. Positions 1 to 5 follow the
   * column list uuid, start, endAdd, startImlgn, endImlgn.
   */
  private final EntityInsertionAdapter<BusTfroneStartAndEnd> insertionAdapter;

  public BusTfroneStartAndEndDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<BusTfroneStartAndEnd>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusTfroneStartAndEnd entity) {
        // bindString does not accept null, so a null property is bound as SQL NULL. The same
        // pattern repeats for all five columns.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getStart() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStart());
        }
        if (entity.getEndAdd() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEndAdd());
        }
        if (entity.getStartImlgn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartImlgn());
        }
        if (entity.getEndImlgn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndImlgn());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes SQLite remove any existing row that conflicts on a unique or primary
        // key constraint before inserting, so a repeated key overwrites rather than fails.
        return "INSERT OR REPLACE INTO `BusTfroneStartAndEnd` (`uuid`,`start`,`endAdd`,`startImlgn`,`endImlgn`) VALUES (?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object insert(final BusTfroneStartAndEnd value, final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run this as transactional work off the calling thread.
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
          // endTransaction commits only after setTransactionSuccessful. If insert throws, the row
          // is rolled back and the exception reaches the caller.
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getBusTfroneStartAndEnd(final Continuation<? super List<BusTfroneStartAndEnd>> continuation) {
    // With no WHERE, ORDER BY or LIMIT, every row is returned in whatever order SQLite yields, so
    // callers must not rely on the order or size of the result.
    final String _sql = "SELECT * FROM BusTfroneStartAndEnd";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine triggers this signal so Room can stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BusTfroneStartAndEnd>>() {
      @Override
      @NonNull
      public List<BusTfroneStartAndEnd> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch fails at
          // once instead of reading a wrong column.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEndAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "endAdd");
          final int _cursorIndexOfStartImlgn = CursorUtil.getColumnIndexOrThrow(_cursor, "startImlgn");
          final int _cursorIndexOfEndImlgn = CursorUtil.getColumnIndexOrThrow(_cursor, "endImlgn");
          // The list is sized to the row count. An empty table gives an empty list, never null.
          final List<BusTfroneStartAndEnd> _result = new ArrayList<BusTfroneStartAndEnd>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BusTfroneStartAndEnd _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpStart;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmpStart = null;
            } else {
              _tmpStart = _cursor.getString(_cursorIndexOfStart);
            }
            final String _tmpEndAdd;
            if (_cursor.isNull(_cursorIndexOfEndAdd)) {
              _tmpEndAdd = null;
            } else {
              _tmpEndAdd = _cursor.getString(_cursorIndexOfEndAdd);
            }
            final String _tmpStartImlgn;
            if (_cursor.isNull(_cursorIndexOfStartImlgn)) {
              _tmpStartImlgn = null;
            } else {
              _tmpStartImlgn = _cursor.getString(_cursorIndexOfStartImlgn);
            }
            final String _tmpEndImlgn;
            if (_cursor.isNull(_cursorIndexOfEndImlgn)) {
              _tmpEndImlgn = null;
            } else {
              _tmpEndImlgn = _cursor.getString(_cursorIndexOfEndImlgn);
            }
            _item = new BusTfroneStartAndEnd(_tmpUuid,_tmpStart,_tmpEndAdd,_tmpStartImlgn,_tmpEndImlgn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released only after the cursor is closed, and it happens in the
          // finally, so it runs even if mapping throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getBusTfroneStartAndEndSingle(final String start, final String endAdd,
      final String startImlgn, final String endImlgn,
      final Continuation<? super BusTfroneStartAndEnd> continuation) {
    // All four conditions must hold. Since column = NULL is never true in SQL, passing null for
    // any argument always finds no row and yields null.
    final String _sql = "SELECT * FROM BusTfroneStartAndEnd WHERE start = ? AND endAdd = ? AND startImlgn = ? AND endImlgn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholders are numbered from 1 in the order they appear in the SQL, so the binding order
    // start, endAdd, startImlgn, endImlgn must match it.
    int _argIndex = 1;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 2;
    if (endAdd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endAdd);
    }
    _argIndex = 3;
    if (startImlgn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startImlgn);
    }
    _argIndex = 4;
    if (endImlgn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endImlgn);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read, not run as a transaction. The signal lets cancelling the
    // coroutine stop the query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<BusTfroneStartAndEnd>() {
      @Override
      @Nullable
      public BusTfroneStartAndEnd call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEndAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "endAdd");
          final int _cursorIndexOfStartImlgn = CursorUtil.getColumnIndexOrThrow(_cursor, "startImlgn");
          final int _cursorIndexOfEndImlgn = CursorUtil.getColumnIndexOrThrow(_cursor, "endImlgn");
          final BusTfroneStartAndEnd _result;
          // Only the first matching row is mapped. If several rows match all four values, which
          // one is returned is not fixed, because there is no ORDER BY.
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpStart;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmpStart = null;
            } else {
              _tmpStart = _cursor.getString(_cursorIndexOfStart);
            }
            final String _tmpEndAdd;
            if (_cursor.isNull(_cursorIndexOfEndAdd)) {
              _tmpEndAdd = null;
            } else {
              _tmpEndAdd = _cursor.getString(_cursorIndexOfEndAdd);
            }
            final String _tmpStartImlgn;
            if (_cursor.isNull(_cursorIndexOfStartImlgn)) {
              _tmpStartImlgn = null;
            } else {
              _tmpStartImlgn = _cursor.getString(_cursorIndexOfStartImlgn);
            }
            final String _tmpEndImlgn;
            if (_cursor.isNull(_cursorIndexOfEndImlgn)) {
              _tmpEndImlgn = null;
            } else {
              _tmpEndImlgn = _cursor.getString(_cursorIndexOfEndImlgn);
            }
            _result = new BusTfroneStartAndEnd(_tmpUuid,_tmpStart,_tmpEndAdd,_tmpStartImlgn,_tmpEndImlgn);
          } else {
            // No match gives null, hence the Nullable return.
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

  /**
   * All five columns are strings, so no type converters are required.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
