/*
 * Reads and writes BusCity rows in a Room database through Kotlin suspending calls. The
 * constructor builds one insertion adapter, which binds a city's five string fields into an INSERT
 * OR REPLACE statement, and the insert method reuses it for every call. getBusCitys runs a
 * full-table SELECT away from the calling coroutine and maps every cursor row to a new BusCity.
 * insert writes a whole list inside one transaction. Both methods work only through the database
 * passed to the constructor.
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

import com.torvavel.work.bus.query.bus.BusCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BusCityDaoImpl implements BusCityDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<BusCity> __insertionAdapterOfBusCity;
    
    public BusCityDaoImpl(@NonNull
    final RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfBusCity = new EntityInsertionAdapter<BusCity>(database) {
            @Override
            protected void bind(@NonNull
            final SupportSQLiteStatement stmt, @NonNull
            final BusCity value) {
                // Bind positions are 1-based and must follow the column order in createQuery:
                // cityid is 1 and first is 5. A null getter result binds SQL NULL, so any of the
                // five fields may be missing.
                if (value.getCityid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCityid());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCity());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getKey());
                }
                if (value.getFull() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFull());
                }
                if (value.getFirst() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFirst());
                }
            }

            @NonNull
            @Override
            protected String createQuery() {
                // With OR REPLACE, a new row that clashes with a stored one on a primary or unique
                // key overwrites it instead of aborting the insert.
                return "INSERT OR REPLACE INTO `BusCity` (`cityid`,`city`,`key`,`full`,`first`) VALUES (?,?,?,?,?)";
            }
        };
    }

    /**
     * The Object return follows the Kotlin suspend convention: it is either the finished list or a
     * suspension marker, with the list then delivered through continuation.
     */
    @Override
    public Object getBusCitys(final Continuation<? super List<BusCity>> continuation) {
        final String _sql = "SELECT * FROM BusCity";
        // No bind arguments are needed because the SQL has no placeholders; release in the finally
        // block below gives the statement back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The read runs without a transaction (false), and the cancellation signal lets a
        // cancelled caller stop the query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BusCity>>() {
            @NonNull
            @Override
            public List<BusCity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name once per call, so the mapping does not rely on
                    // the table's column order; a missing column throws before any row is read.
                    final int _cursorIndexOfCityid = CursorUtil.getColumnIndexOrThrow(_cursor, "cityid");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfFull = CursorUtil.getColumnIndexOrThrow(_cursor, "full");
                    final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
                    // Sized to the row count; an empty table yields an empty list, not null.
                    final List<BusCity> _result = new ArrayList<BusCity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BusCity _item;
                        final String _tmpCityid;
                        if (_cursor.isNull(_cursorIndexOfCityid)) {
                            _tmpCityid = null;
                        } else {
                            _tmpCityid = _cursor.getString(_cursorIndexOfCityid);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpFull;
                        if (_cursor.isNull(_cursorIndexOfFull)) {
                            _tmpFull = null;
                        } else {
                            _tmpFull = _cursor.getString(_cursorIndexOfFull);
                        }
                        final String _tmpFirst;
                        if (_cursor.isNull(_cursorIndexOfFirst)) {
                            _tmpFirst = null;
                        } else {
                            _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
                        }
                        _item = new BusCity(_tmpCityid,_tmpCity,_tmpKey,_tmpFull,_tmpFirst);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cleanup sits in finally so the cursor is closed and the statement released
                    // even when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final List<BusCity> list, final Continuation<? super Unit> continuation) {
        // true runs the callable in Room's transaction context; unlike the read, no cancellation
        // signal is passed.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                // The explicit transaction makes the batch all-or-nothing: if any row throws,
                // endTransaction runs without setTransactionSuccessful and every row from this
                // call is rolled back. An empty list writes no rows.
                database.beginTransaction();
                try {
                    __insertionAdapterOfBusCity.insert(list);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * No type converters are needed because every column maps to a String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }
}
