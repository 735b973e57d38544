/*
 * Keeps a history of bus line lookups per city in a Room database, accessed through Kotlin
 * suspending calls. The constructor's insertion adapter binds four string fields and a numeric
 * time into an INSERT OR REPLACE statement. The list insert and the single-item insert share it,
 * each running in its own transaction. getBusLines returns at most ten entries for one city,
 * largest time first, mapping cursor columns by name. Time is the only column that is never bound
 * as NULL, because it comes from a primitive long.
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

import com.torvavel.work.bus.query.bus.BusLineHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BusLineHistoryDaoImpl implements BusLineHistoryDao {
    private final RoomDatabase database;

    /**
     * Both insert overloads share this adapter, so the SQL and the bind order are defined once.
     */
    private final EntityInsertionAdapter<BusLineHistory> insertionAdapter;
    
    public BusLineHistoryDaoImpl(@NonNull
    final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BusLineHistory>(database) {
            @Override
            protected void bind(@NonNull
            final SupportSQLiteStatement stmt, @NonNull
            final BusLineHistory value) {
                // Positions follow the column list in createQuery: busLineId is 1 through cityId
                // at 4, then time at 5. A missing string binds NULL.
                if (value.getBusLineId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBusLineId());
                }
                if (value.getBus_staname() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBus_staname());
                }
                if (value.getBus_cuestan() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBus_cuestan());
                }
                if (value.getCityId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCityId());
                }
                // getTime returns a primitive long, so no null check is needed and the column
                // always receives a number.
                stmt.bindLong(5, value.getTime());
            }

            @NonNull
            @Override
            protected String createQuery() {
                // OR REPLACE turns a key clash into an overwrite of the stored entry instead of an
                // error.
                return "INSERT OR REPLACE INTO `BusLineHistory` (`busLineId`,`bus_staname`,`bus_cuestan`,`cityId`,`time`) VALUES (?,?,?,?,?)";
            }
        };
    }

    /**
     * Returns the recent history for one city; the Object result is the Kotlin suspend convention,
     * either the list or a suspension marker.
     */
    @Override
    public Object getBusLines(final String cityid,
            final Continuation<? super List<BusLineHistory>> continuation) {
        // ORDER BY time DESC LIMIT 10 keeps only the ten largest times. With fifteen saved rows
        // for a city at times 1 to 15, the list holds 15 down to 6; with four rows, it holds all
        // four.
        final String _sql = "SELECT * FROM BusLineHistory WHERE cityId = ? ORDER BY time DESC LIMIT 10";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (cityid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cityid);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The read runs without a transaction and with a cancellation signal tied to the calling
        // coroutine.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BusLineHistory>>() {
            @NonNull
            @Override
            public List<BusLineHistory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfBusLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "busLineId");
                    final int _cursorIndexOfBusStaname = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_staname");
                    final int _cursorIndexOfBusCuestan = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_cuestan");
                    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    // Sized to the row count, which the LIMIT caps at ten.
                    final List<BusLineHistory> _result = new ArrayList<BusLineHistory>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BusLineHistory _item;
                        final String _tmpBusLineId;
                        if (_cursor.isNull(_cursorIndexOfBusLineId)) {
                            _tmpBusLineId = null;
                        } else {
                            _tmpBusLineId = _cursor.getString(_cursorIndexOfBusLineId);
                        }
                        final String _tmpBus_staname;
                        if (_cursor.isNull(_cursorIndexOfBusStaname)) {
                            _tmpBus_staname = null;
                        } else {
                            _tmpBus_staname = _cursor.getString(_cursorIndexOfBusStaname);
                        }
                        final String _tmpBus_cuestan;
                        if (_cursor.isNull(_cursorIndexOfBusCuestan)) {
                            _tmpBus_cuestan = null;
                        } else {
                            _tmpBus_cuestan = _cursor.getString(_cursorIndexOfBusCuestan);
                        }
                        final String _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                        }
                        final long _tmpTime;
                        // Unlike the string columns, time is read directly with getLong, with no
                        // NULL check.
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        _item = new BusLineHistory(_tmpBusLineId,_tmpBus_staname,_tmpBus_cuestan,_tmpCityId,_tmpTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing and releasing in finally frees the cursor and the statement even
                    // when mapping a row fails.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final List<BusLineHistory> list, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                // All rows of the list commit together; if one insert throws, endTransaction runs
                // without the success mark and the whole batch is rolled back.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Writes a single entry with the same transaction pattern; a failure stores nothing.
     */
    @Override
    public Object insert(final BusLineHistory history, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(history);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * No converters are needed, because the columns are strings plus one long.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }
}
