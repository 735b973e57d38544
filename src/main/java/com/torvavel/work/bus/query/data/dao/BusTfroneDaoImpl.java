/*
 * Saves and looks up BusTfrone records (imlgn, xyname, xyaddress, title) in the table of the same
 * name through Room, with each call suspending through a Kotlin Continuation. insert writes one
 * record in a transaction using an INSERT OR REPLACE adapter built in the constructor.
 * getBusTfrone returns the first row whose title equals the given string, or null when none
 * matches. The database and adapter are the only shared state.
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

import com.torvavel.work.bus.query.bus.BusTfrone;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BusTfroneDaoImpl implements BusTfroneDao {
  private final RoomDatabase database;

  /**
   * Compiled once and re-bound per insert. The four positions follow the column list imlgn,
   * xyname, xyaddress, title.
   */
  private final EntityInsertionAdapter<BusTfrone> insertionAdapter;

  public BusTfroneDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<BusTfrone>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusTfrone entity) {
        // bindString does not accept null, so each null property is bound as SQL NULL.
        if (entity.getImlgn() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getImlgn());
        }
        if (entity.getXyname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getXyname());
        }
        if (entity.getXyaddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getXyaddress());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE lets SQLite drop any existing row that conflicts on a unique or primary key
        // constraint, so saving a record with the same key overwrites it.
        return "INSERT OR REPLACE INTO `BusTfrone` (`imlgn`,`xyname`,`xyaddress`,`title`) VALUES (?,?,?,?)";
      }
    };
  }

  @Override
  public Object insert(final BusTfrone value, final Continuation<? super Unit> continuation) {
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
          // Without setTransactionSuccessful, for example when insert throws, endTransaction rolls
          // the insert back.
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getBusTfrone(final String title, final Continuation<? super BusTfrone> continuation) {
    // In SQL, title = NULL is never true, so a null title binds NULL, finds no row and makes the
    // result null.
    final String _sql = "SELECT * FROM BusTfrone WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read, not run as a transaction. The signal lets cancelling the
    // coroutine stop the query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<BusTfrone>() {
      @Override
      @Nullable
      public BusTfrone call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfImlgn = CursorUtil.getColumnIndexOrThrow(_cursor, "imlgn");
          final int _cursorIndexOfXyname = CursorUtil.getColumnIndexOrThrow(_cursor, "xyname");
          final int _cursorIndexOfXyaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "xyaddress");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final BusTfrone _result;
          // Only the first row is read. If several rows share the title, which one comes first is
          // not fixed, since the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final String _tmpImlgn;
            if (_cursor.isNull(_cursorIndexOfImlgn)) {
              _tmpImlgn = null;
            } else {
              _tmpImlgn = _cursor.getString(_cursorIndexOfImlgn);
            }
            final String _tmpXyname;
            if (_cursor.isNull(_cursorIndexOfXyname)) {
              _tmpXyname = null;
            } else {
              _tmpXyname = _cursor.getString(_cursorIndexOfXyname);
            }
            final String _tmpXyaddress;
            if (_cursor.isNull(_cursorIndexOfXyaddress)) {
              _tmpXyaddress = null;
            } else {
              _tmpXyaddress = _cursor.getString(_cursorIndexOfXyaddress);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result = new BusTfrone(_tmpImlgn,_tmpXyname,_tmpXyaddress,_tmpTitle);
          } else {
            // No match gives null, which is why the callable is marked Nullable.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the pooled query is released, in the finally so both
          // happen even if mapping throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * All four columns are strings, so no type converters are required.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
