package com.torvavel.work.bus.query.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvavel.work.bus.query.bus.BookConverters;
import com.torvavel.work.bus.query.bus.BusTfrtwo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Access to the BusTfrtwo table. lineinfo is stored as JSON text through BookConverters.
 */
public final class BusTfrtwoDaoImpl implements BusTfrtwoDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<BusTfrtwo> insertionAdapter;

  private final BookConverters bookConverters = new BookConverters();

  private final SharedSQLiteStatement deleteAllStatement;

  public BusTfrtwoDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    // Positions 1 to 8 follow uuid, lineId, xcdist, xcprice, xydurtime, xywalkdist, xytitle,
    // lineinfo.
    this.insertionAdapter = new EntityInsertionAdapter<BusTfrtwo>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusTfrtwo entity) {
        statement.bindString(1, entity.getUuid());
        statement.bindString(2, entity.getLineId());
        statement.bindString(3, entity.getXcdist());
        statement.bindString(4, entity.getXcprice());
        statement.bindString(5, entity.getXydurtime());
        statement.bindString(6, entity.getXywalkdist());
        statement.bindString(7, entity.getXytitle());
        statement.bindString(8, bookConverters.objectToString(entity.getLineinfo()));
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BusTfrtwo` (`uuid`,`lineId`,`xcdist`,`xcprice`,`xydurtime`,`xywalkdist`,`xytitle`,`lineinfo`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BusTfrtwo WHERE lineId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BusTfrtwo busCity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(busCity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final String lineId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        _stmt.bindString(1, lineId);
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
  public Object getBusTfrtwos(final String lineId, final Continuation<? super List<BusTfrtwo>> continuation) {
    final String _sql = "SELECT * FROM BusTfrtwo WHERE lineId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, lineId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BusTfrtwo>>() {
      @Override
      @NonNull
      public List<BusTfrtwo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<BusTfrtwo> _result = new ArrayList<BusTfrtwo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readBusTfrtwo(_cursor));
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
  public Object getBusTfrtwoInfo(final String uuid, final Continuation<? super BusTfrtwo> continuation) {
    final String _sql = "SELECT * FROM BusTfrtwo WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<BusTfrtwo>() {
      @Override
      @Nullable
      public BusTfrtwo call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // No match gives null.
          final BusTfrtwo _result;
          if (_cursor.moveToFirst()) {
            _result = readBusTfrtwo(_cursor);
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

  private BusTfrtwo readBusTfrtwo(final Cursor _cursor) {
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "lineId");
    final int _cursorIndexOfXcdist = CursorUtil.getColumnIndexOrThrow(_cursor, "xcdist");
    final int _cursorIndexOfXcprice = CursorUtil.getColumnIndexOrThrow(_cursor, "xcprice");
    final int _cursorIndexOfXydurtime = CursorUtil.getColumnIndexOrThrow(_cursor, "xydurtime");
    final int _cursorIndexOfXywalkdist = CursorUtil.getColumnIndexOrThrow(_cursor, "xywalkdist");
    final int _cursorIndexOfXytitle = CursorUtil.getColumnIndexOrThrow(_cursor, "xytitle");
    final int _cursorIndexOfLineinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "lineinfo");
    return new BusTfrtwo(_cursor.getString(_cursorIndexOfUuid), _cursor.getString(_cursorIndexOfLineId),
        _cursor.getString(_cursorIndexOfXcdist), _cursor.getString(_cursorIndexOfXcprice),
        _cursor.getString(_cursorIndexOfXydurtime), _cursor.getString(_cursorIndexOfXywalkdist),
        _cursor.getString(_cursorIndexOfXytitle),
        bookConverters.stringToObject(_cursor.getString(_cursorIndexOfLineinfo)));
  }

  /**
   * BookConverters is created here, not supplied to the builder, so none is required.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
