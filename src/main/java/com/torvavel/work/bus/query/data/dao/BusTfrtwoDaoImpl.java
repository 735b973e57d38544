/*
 * Implements BusTfrtwoDao on one RoomDatabase. Writes go through CoroutinesRoom.execute, each
 * inside its own explicit transaction, and reads run a bound query and turn each row into an
 * object with read. The insertion adapter and the delete statement are built once in the
 * constructor and reused by every call. Each row's lineinfo list passes through the same
 * LineInfoConverters instance both ways: to JSON on insert and back to a list in read. Plans
 * stored with insert for a lineId come back from getBusTfrtwos, and a single plan comes back from
 * getBusTfrtwoInfo by uuid.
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

import com.torvavel.work.bus.query.bus.LineInfoConverters;
import com.torvavel.work.bus.query.bus.BusTfrtwo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the BusTfrtwo table: the transfer plans of one searched route (lineId), with
 * lineinfo stored as JSON text through LineInfoConverters.
 */
public final class BusTfrtwoDaoImpl implements BusTfrtwoDao {
  /**
   * The database that every statement and transaction of this class runs against; it is set once
   * and never replaced.
   */
  private final RoomDatabase database;

  /**
   * Binds a BusTfrtwo to the eight placeholders of an INSERT OR REPLACE, so a row that clashes
   * with a stored key or unique column replaces that row rather than failing.
   */
  private final EntityInsertionAdapter<BusTfrtwo> insertionAdapter;

  /**
   * One converter is shared by insert and read, so the JSON written for lineinfo is the same
   * format that is parsed back.
   */
  private final LineInfoConverters lineInfoConverters = new LineInfoConverters();

  /**
   * A reusable statement for the per-lineId delete: acquire hands out the compiled statement and
   * release returns it for the next call.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public BusTfrtwoDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<BusTfrtwo>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusTfrtwo entity) {
        // Placeholder indexes follow the column order in createQuery, so moving a column there
        // means renumbering these binds. Every field is bound as a string, so a null value makes
        // the bind fail.
        statement.bindString(1, entity.getUuid());
        statement.bindString(2, entity.getLineId());
        statement.bindString(3, entity.getXcdist());
        statement.bindString(4, entity.getXcprice());
        statement.bindString(5, entity.getXydurtime());
        statement.bindString(6, entity.getXywalkdist());
        statement.bindString(7, entity.getXytitle());
        // lineinfo is stored as one text column; a list of two line infos, for example, becomes a
        // JSON array of two objects.
        statement.bindString(8, lineInfoConverters.objectToString(entity.getLineinfo()));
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
        return "DELETE FROM BusTfrtwo WHERE lineId = ?";
      }
    };
  }

  @Override
  public Object insert(final BusTfrtwo busTfrtwo, final Continuation<? super Unit> continuation) {
    // The true flag runs the Callable as a transactional write, and the call suspends until the
    // Callable returns or throws.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(busTfrtwo);
          // Marked successful only after the insert returns; if the insert throws, endTransaction
          // in finally rolls the write back and the exception reaches the caller.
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
        // Acquired before the transaction and released in the outer finally, so the statement goes
        // back for reuse even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        _stmt.bindString(1, lineId);
        try {
          database.beginTransaction();
          try {
            // Removes every plan with this lineId; a lineId with no rows deletes nothing and still
            // commits.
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
  public Object getBusTfrtwos(final String lineId,
      final Continuation<? super List<BusTfrtwo>> continuation) {
    // The bound query is released in the Callable's finally, after its cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BusTfrtwo WHERE lineId = ?", 1);
    _statement.bindString(1, lineId);
    // Handed to execute so that cancelling the coroutine can also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BusTfrtwo>>() {
      @Override
      @NonNull
      public List<BusTfrtwo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Sized from the row count; a lineId with no stored plans gives an empty list, not null.
          final List<BusTfrtwo> _result = new ArrayList<BusTfrtwo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(read(_cursor));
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
  public Object getBusTfrtwoInfo(final String uuid,
      final Continuation<? super BusTfrtwo> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BusTfrtwo WHERE uuid = ?", 1);
    _statement.bindString(1, uuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<BusTfrtwo>() {
      @Override
      public BusTfrtwo call() throws Exception {
        // Only the first matching row is read; any further rows matching the uuid are ignored.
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

  /**
   * Builds one BusTfrtwo from the cursor's current row. Each column is looked up by name, so the
   * table's column order does not matter, and a missing column throws. The lineinfo text is parsed
   * back into a list here.
   */
  private BusTfrtwo read(final Cursor _cursor) {
    return new BusTfrtwo(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uuid")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lineId")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "xcdist")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "xcprice")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "xydurtime")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "xywalkdist")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "xytitle")),
        lineInfoConverters.stringToObject(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lineinfo"))));
  }

  /**
   * Returns an empty list, so this DAO reports no converter class as required.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
