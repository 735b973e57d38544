/*
 * Stores and reads BusLine rows in a Room database through Kotlin suspending calls. One insertion
 * adapter, built in the constructor, binds a line's eight string fields into an INSERT OR REPLACE
 * statement. Both insert overloads share it, and each wraps its write in its own transaction. Two
 * getBusLines overloads read rows back: one returns the whole table, the other only rows whose
 * busLineId equals a given id. Both map cursor rows to BusLine objects by looking up columns by
 * name, and each releases its query statement once the cursor is closed.
 */
package com.torvavel.work.bus.query.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvavel.work.bus.query.bus.BusLine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BusLineDaoImpl implements BusLineDao {
    /**
     * Every query and the insertion adapter work against this one database.
     */
    private final RoomDatabase database;

    /**
     * Both insert methods call this helper, so the insert SQL and its bind order are defined in
     * one place.
     */
    private final EntityInsertionAdapter<BusLine> insertionAdapter;
    
    public BusLineDaoImpl(@NonNull
    final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BusLine>(database) {
            // Positions 1 to 8 must match the column list in createQuery: uuid is 1, busLineId is
            // 2 and cityId is 8. Because every column takes a string, swapping a bind or a column
            // name would store values under the wrong columns without any error.
            @Override
            protected void bind(@NonNull
            final SupportSQLiteStatement stmt, @NonNull
            final BusLine value) {
                // A null field binds SQL NULL rather than failing, so nothing here rejects a line
                // with missing fields.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getBusLineId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBusLineId());
                }
                if (value.getBus_stastan() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBus_stastan());
                }
                if (value.getBus_endstan() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBus_endstan());
                }
                if (value.getBus_linestrid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBus_linestrid());
                }
                if (value.getBus_linenum() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBus_linenum());
                }
                if (value.getBus_staname() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBus_staname());
                }
                if (value.getCityId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCityId());
                }
            }

            @NonNull
            @Override
            protected String createQuery() {
                // With OR REPLACE, a row that collides with a stored row on a primary or unique
                // key replaces it, so repeated saves overwrite instead of aborting.
                return "INSERT OR REPLACE INTO `BusLine` (`uuid`,`busLineId`,`bus_stastan`,`bus_endstan`,`bus_linestrid`,`bus_linenum`,`bus_staname`,`cityId`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Returns every stored line; the Object result is the Kotlin suspend convention, either the
     * list or a suspension marker, with the list passed on through continuation.
     */
    @Override
    public Object getBusLines(final Continuation<? super List<BusLine>> continuation) {
        final String _sql = "SELECT * FROM BusLine";
        // The statement takes no arguments here and is released in the finally block of the
        // callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The read runs without a transaction (false) and with a cancellation signal, so
        // cancelling the calling coroutine can stop the query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BusLine>>() {
            @NonNull
            @Override
            public List<BusLine> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Positions are looked up by name on each call, so the mapping still works if
                    // SELECT * returns columns in another order. A column missing from the table
                    // throws IllegalArgumentException before any row is read.
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfBusLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineId");
                    final int _cursorIndexOfBusStastan = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_stastan");
                    final int _cursorIndexOfBusEndstan = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_endstan");
                    final int _cursorIndexOfBusLinestrid = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_linestrid");
                    final int _cursorIndexOfBusLinenum = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_linenum");
                    final int _cursorIndexOfBusStaname = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_staname");
                    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
                    // Sized to the row count; no rows gives an empty list.
                    final List<BusLine> _result = new ArrayList<BusLine>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BusLine _item;
                        final String _tmpUuid;
                        // Each of the eight columns is read the same way: a NULL cell becomes a
                        // null field, otherwise its text is used.
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpBusLineId;
                        if (_cursor.isNull(_cursorIndexOfBusLineId)) {
                            _tmpBusLineId = null;
                        } else {
                            _tmpBusLineId = _cursor.getString(_cursorIndexOfBusLineId);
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
                        final String _tmpBus_linestrid;
                        if (_cursor.isNull(_cursorIndexOfBusLinestrid)) {
                            _tmpBus_linestrid = null;
                        } else {
                            _tmpBus_linestrid = _cursor.getString(_cursorIndexOfBusLinestrid);
                        }
                        final String _tmpBus_linenum;
                        if (_cursor.isNull(_cursorIndexOfBusLinenum)) {
                            _tmpBus_linenum = null;
                        } else {
                            _tmpBus_linenum = _cursor.getString(_cursorIndexOfBusLinenum);
                        }
                        final String _tmpBus_staname;
                        if (_cursor.isNull(_cursorIndexOfBusStaname)) {
                            _tmpBus_staname = null;
                        } else {
                            _tmpBus_staname = _cursor.getString(_cursorIndexOfBusStaname);
                        }
                        final String _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                        }
                        // Constructor arguments follow the column order, the same order in which
                        // the bind method writes them.
                        _item = new BusLine(_tmpUuid,_tmpBusLineId,_tmpBus_stastan,_tmpBus_endstan,_tmpBus_linestrid,_tmpBus_linenum,_tmpBus_staname,_tmpCityId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cleanup sits in finally, so a throw during mapping still closes the cursor
                    // and releases the statement.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final List<BusLine> list, final Continuation<? super Unit> continuation) {
        // true runs the callable in Room's transaction context; writes pass no cancellation
        // signal.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                // Begin and end make the batch all-or-nothing: if any row throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every row from
                // this list. For three lines where the third fails, none of the three is kept.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(list);
                    database.setTransactionSuccessful();
                    // Unit is returned only because the suspending signature needs a value; it
                    // carries no data.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Uses the same transaction pattern as the list insert, but for one line; a failure leaves the
     * table unchanged.
     */
    @Override
    public Object insert(final BusLine busline, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(busline);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns only the rows whose busLineId equals id, in whatever order SQLite yields them,
     * because the SQL has no ORDER BY.
     */
    @Override
    public Object getBusLines(final String id, final Continuation<? super List<BusLine>> continuation) {
        final String _sql = "SELECT * FROM BusLine WHERE busLineId = ?";
        // One placeholder means one argument slot, and _argIndex starts at 1 because SQL bind
        // positions are 1-based.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL. In SQL, "= NULL" matches no row, so the result is then an
        // empty list.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The id is bound before the callable is built, so the query uses the value it had when
        // this method was called.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BusLine>>() {
            @NonNull
            @Override
            public List<BusLine> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfBusLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineId");
                    final int _cursorIndexOfBusStastan = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_stastan");
                    final int _cursorIndexOfBusEndstan = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_endstan");
                    final int _cursorIndexOfBusLinestrid = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_linestrid");
                    final int _cursorIndexOfBusLinenum = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_linenum");
                    final int _cursorIndexOfBusStaname = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_staname");
                    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
                    // An id that matches no row gives an empty list.
                    final List<BusLine> _result = new ArrayList<BusLine>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BusLine _item;
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpBusLineId;
                        if (_cursor.isNull(_cursorIndexOfBusLineId)) {
                            _tmpBusLineId = null;
                        } else {
                            _tmpBusLineId = _cursor.getString(_cursorIndexOfBusLineId);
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
                        final String _tmpBus_linestrid;
                        if (_cursor.isNull(_cursorIndexOfBusLinestrid)) {
                            _tmpBus_linestrid = null;
                        } else {
                            _tmpBus_linestrid = _cursor.getString(_cursorIndexOfBusLinestrid);
                        }
                        final String _tmpBus_linenum;
                        if (_cursor.isNull(_cursorIndexOfBusLinenum)) {
                            _tmpBus_linenum = null;
                        } else {
                            _tmpBus_linenum = _cursor.getString(_cursorIndexOfBusLinenum);
                        }
                        final String _tmpBus_staname;
                        if (_cursor.isNull(_cursorIndexOfBusStaname)) {
                            _tmpBus_staname = null;
                        } else {
                            _tmpBus_staname = _cursor.getString(_cursorIndexOfBusStaname);
                        }
                        final String _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                        }
                        _item = new BusLine(_tmpUuid,_tmpBusLineId,_tmpBus_stastan,_tmpBus_endstan,_tmpBus_linestrid,_tmpBus_linenum,_tmpBus_staname,_tmpCityId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // This is the same cleanup as in the unfiltered read: the cursor is closed and
                    // the statement released even when mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list because all eight columns are plain strings and need no type
     * converter.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }
}
