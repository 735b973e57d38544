/*
 * Backs AppDatabase with a SQLite schema of nine tables and hands out DAO objects bound to this
 * database instance. createOpenHelper wires a RoomOpenHelper delegate whose createAllTables,
 * onValidateSchema and dropAllTables must describe the same tables, columns and index. When the
 * database opens, the delegate records it and starts the invalidation tracker, whose table list
 * has to match as well. clearAllTables empties all nine tables in one transaction, then
 * checkpoints and vacuums the file. Each get...Dao method builds its implementation on first call
 * under a lock on this object and returns the cached instance afterwards.
 */
package com.torvavel.work.bus.query.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torvavel.work.bus.query.data.dao.BusCityDao;
import com.torvavel.work.bus.query.data.dao.BusCityDaoImpl;
import com.torvavel.work.bus.query.data.dao.BusLineDao;
import com.torvavel.work.bus.query.data.dao.BusLineDaoImpl;
import com.torvavel.work.bus.query.data.dao.BusLineHistoryDao;
import com.torvavel.work.bus.query.data.dao.BusLineHistoryDaoImpl;
import com.torvavel.work.bus.query.data.dao.BusNameHistoryDao;
import com.torvavel.work.bus.query.data.dao.BusNameHistoryDaoImpl;
import com.torvavel.work.bus.query.data.dao.BusTfroneDao;
import com.torvavel.work.bus.query.data.dao.BusTfroneDaoImpl;
import com.torvavel.work.bus.query.data.dao.BusTfroneStartAndEndDao;
import com.torvavel.work.bus.query.data.dao.BusTfroneStartAndEndDaoImpl;
import com.torvavel.work.bus.query.data.dao.BusTfrtwoDao;
import com.torvavel.work.bus.query.data.dao.BusTfrtwoDaoImpl;
import com.torvavel.work.bus.query.data.dao.SearchHistoryDao;
import com.torvavel.work.bus.query.data.dao.SearchHistoryDaoImpl;
import com.torvavel.work.bus.query.data.dao.SimilarPhotoDao;
import com.torvavel.work.bus.query.data.dao.SimilarPhotoDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema knowledge is repeated in several places: the DDL, the validation, the tracked table names
 * and the cleared tables. A new table or column must therefore be added to createOpenHelper,
 * createInvalidationTracker and clearAllTables alike.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stays null until getSearchHistoryDao first runs. It is volatile so that a thread reading a
  // non-null value outside the lock sees the SearchHistoryDaoImpl fully constructed.
  private volatile SearchHistoryDao _searchHistoryDao;

  // Written only by getSimilarPhotoDao, inside its synchronized block, and read without the lock
  // on later calls.
  private volatile SimilarPhotoDao _similarPhotoDao;

  // Filled on first call to getBusCityDao and reused for the life of this database object.
  private volatile BusCityDao _busCityDao;

  // Cached BusLineDaoImpl, using the same lazy, lock-guarded pattern as the fields above.
  private volatile BusLineDao _busLineDao;

  // Set once by getBusTfroneStartAndEndDao; volatile for the unlocked fast-path read.
  private volatile BusTfroneStartAndEndDao _busTfroneStartAndEndDao;

  // Cached BusTfroneDaoImpl, created lazily by getBusTfroneDao.
  private volatile BusTfroneDao _busTfroneDao;

  // Cached BusTfrtwoDaoImpl, created lazily by getBusTfrtwoDao.
  private volatile BusTfrtwoDao _busTfrtwoDao;

  // Cached BusLineHistoryDaoImpl, created lazily by getBusLineHistoryDao.
  private volatile BusLineHistoryDao _busLineHistoryDao;

  // Cached BusNameHistoryDaoImpl, created lazily by getBusNameHistoryDao.
  private volatile BusNameHistoryDao _busNameHistoryDao;

  // Builds the SupportSQLiteOpenHelper used to open the file. The anonymous delegate decides what
  // happens on first creation, on open, before migration, on destructive reset and when the stored
  // schema is checked.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The first string passed after the delegate is the
    // same string that createAllTables writes into room_master_table, so the two literals must
    // stay equal.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs on a file with no schema yet. It creates the nine tables and the unique index, using
      // IF NOT EXISTS so that existing objects are left alone, and then writes the marker row.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // With AUTOINCREMENT, SQLite does not reuse the id of a deleted row. timestamp3 is the
        // only column with a SQL default; onValidateSchema expects that same default, "0", so
        // changing it here alone makes validation fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `timestamp1` INTEGER NOT NULL, `timestamp2` INTEGER NOT NULL, `timestamp3` INTEGER NOT NULL DEFAULT 0)");
        // Makes word unique across SearchHistory. A second row with an existing word hits a
        // constraint conflict, resolved by whatever conflict clause the inserting statement uses.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SearchHistory_word` ON `SearchHistory` (`word`)");
        // Photo is keyed by the text photoId; finder is a raw BLOB column and must stay BLOB to
        // match the validation below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Photo` (`photoId` TEXT NOT NULL, `photoGroupPhotoId` TEXT NOT NULL, `path` TEXT NOT NULL, `finder` BLOB NOT NULL, `size` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`photoId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BusCity` (`cityid` TEXT NOT NULL, `city` TEXT NOT NULL, `key` TEXT NOT NULL, `full` TEXT NOT NULL, `first` TEXT NOT NULL, PRIMARY KEY(`cityid`))");
        // BusLine is keyed by uuid, not busLineId, so several rows may carry the same busLineId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BusLine` (`uuid` TEXT NOT NULL, `busLineId` TEXT NOT NULL, `bus_stastan` TEXT NOT NULL, `bus_endstan` TEXT NOT NULL, `bus_linestrid` TEXT NOT NULL, `bus_linenum` TEXT NOT NULL, `bus_staname` TEXT NOT NULL, `cityId` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BusTfroneStartAndEnd` (`uuid` TEXT NOT NULL, `start` TEXT NOT NULL, `endAdd` TEXT NOT NULL, `startImlgn` TEXT NOT NULL, `endImlgn` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BusTfrone` (`imlgn` TEXT NOT NULL, `xyname` TEXT NOT NULL, `xyaddress` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`imlgn`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BusTfrtwo` (`uuid` TEXT NOT NULL, `lineId` TEXT NOT NULL, `xcdist` TEXT NOT NULL, `xcprice` TEXT NOT NULL, `xydurtime` TEXT NOT NULL, `xywalkdist` TEXT NOT NULL, `xytitle` TEXT NOT NULL, `lineinfo` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // BusLineHistory is keyed by busLineId, so it holds at most one row per line. By contrast,
        // BusNameHistory below is keyed by uuid and can repeat a station name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BusLineHistory` (`busLineId` TEXT NOT NULL, `bus_staname` TEXT NOT NULL, `bus_cuestan` TEXT NOT NULL, `cityId` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`busLineId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BusNameHistory` (`uuid` TEXT NOT NULL, `bus_staname` TEXT NOT NULL, `bus_stastan` TEXT NOT NULL, `bus_endstan` TEXT NOT NULL, `cityId` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Schema bookkeeping table, checked when the database opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Uses a fixed row id with INSERT OR REPLACE, so running this again overwrites the single
        // row instead of adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09793fcd9de80b71042b7392156c49f6')");
      }

      // Removes all nine tables when the schema is discarded instead of migrated; IF EXISTS lets
      // it run against a partly created schema.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        db.execSQL("DROP TABLE IF EXISTS `Photo`");
        db.execSQL("DROP TABLE IF EXISTS `BusCity`");
        db.execSQL("DROP TABLE IF EXISTS `BusLine`");
        db.execSQL("DROP TABLE IF EXISTS `BusTfroneStartAndEnd`");
        db.execSQL("DROP TABLE IF EXISTS `BusTfrone`");
        db.execSQL("DROP TABLE IF EXISTS `BusTfrtwo`");
        db.execSQL("DROP TABLE IF EXISTS `BusLineHistory`");
        db.execSQL("DROP TABLE IF EXISTS `BusNameHistory`");
        // mCallbacks is null when no callbacks were registered. The loop walks by index and reads
        // the size once before it starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Table creation happens in createAllTables; this step only forwards the event to registered
      // callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised and before any callback runs, so both
        // work against this opened connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Drops FTS sync triggers through DBUtil before any migration step touches the tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the tables in the same order as createAllTables and returns at the first mismatch,
      // with a message naming the entity class and both descriptions. The result is valid only
      // when all nine tables match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, not-null flag, primary-key position, default value
        // and origin. Example: id is INTEGER, not null, at key position 1, matching PRIMARY KEY on
        // id; a 0 position means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("timestamp1", new TableInfo.Column("timestamp1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("timestamp2", new TableInfo.Column("timestamp2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the string "0", matching DEFAULT 0 in the CREATE statement. A
        // null here would describe a column with no default and would not match the file.
        _columnsSearchHistory.put("timestamp3", new TableInfo.Column("timestamp3", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(1);
        // Expects index_SearchHistory_word to be unique and to cover word in ascending order,
        // exactly as created by the CREATE UNIQUE INDEX statement.
        _indicesSearchHistory.add(new TableInfo.Index("index_SearchHistory_word", true, Arrays.asList("word"), Arrays.asList("ASC")));
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        // Reads the live columns, foreign keys and indices from db. equals compares them as a
        // whole against the expected description.
        final TableInfo _existingSearchHistory = TableInfo.read(db, "SearchHistory");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          // The failure text puts the expected and found descriptions side by side, which shows
          // which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(com.torvavel.work.bus.query.bean.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(6);
        _columnsPhoto.put("photoId", new TableInfo.Column("photoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("photoGroupPhotoId", new TableInfo.Column("photoGroupPhotoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Declares finder as BLOB. A file whose finder column has another type fails here.
        _columnsPhoto.put("finder", new TableInfo.Column("finder", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoto = new TableInfo("Photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final TableInfo _existingPhoto = TableInfo.read(db, "Photo");
        if (!_infoPhoto.equals(_existingPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "Photo(com.torvavel.work.bus.query.similar.bean.Photo).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        final HashMap<String, TableInfo.Column> _columnsBusCity = new HashMap<String, TableInfo.Column>(5);
        // cityid is the sole key column, at position 1; the other four BusCity columns are plain
        // not-null TEXT.
        _columnsBusCity.put("cityid", new TableInfo.Column("cityid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusCity.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusCity.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusCity.put("full", new TableInfo.Column("full", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusCity.put("first", new TableInfo.Column("first", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusCity = new TableInfo("BusCity", _columnsBusCity, _foreignKeysBusCity, _indicesBusCity);
        final TableInfo _existingBusCity = TableInfo.read(db, "BusCity");
        if (!_infoBusCity.equals(_existingBusCity)) {
          return new RoomOpenHelper.ValidationResult(false, "BusCity(com.torvavel.work.bus.query.bus.BusCity).\n"
                  + " Expected:\n" + _infoBusCity + "\n"
                  + " Found:\n" + _existingBusCity);
        }
        // The map is sized to the eight BusLine columns. The capacity only presizes the map and
        // does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsBusLine = new HashMap<String, TableInfo.Column>(8);
        _columnsBusLine.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusLine.put("busLineId", new TableInfo.Column("busLineId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusLine.put("bus_stastan", new TableInfo.Column("bus_stastan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusLine.put("bus_endstan", new TableInfo.Column("bus_endstan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusLine.put("bus_linestrid", new TableInfo.Column("bus_linestrid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusLine.put("bus_linenum", new TableInfo.Column("bus_linenum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusLine.put("bus_staname", new TableInfo.Column("bus_staname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusLine.put("cityId", new TableInfo.Column("cityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusLine = new TableInfo("BusLine", _columnsBusLine, _foreignKeysBusLine, _indicesBusLine);
        final TableInfo _existingBusLine = TableInfo.read(db, "BusLine");
        if (!_infoBusLine.equals(_existingBusLine)) {
          return new RoomOpenHelper.ValidationResult(false, "BusLine(com.torvavel.work.bus.query.bus.BusLine).\n"
                  + " Expected:\n" + _infoBusLine + "\n"
                  + " Found:\n" + _existingBusLine);
        }
        final HashMap<String, TableInfo.Column> _columnsBusTfroneStartAndEnd = new HashMap<String, TableInfo.Column>(5);
        _columnsBusTfroneStartAndEnd.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusTfroneStartAndEnd.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusTfroneStartAndEnd.put("endAdd", new TableInfo.Column("endAdd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusTfroneStartAndEnd.put("startImlgn", new TableInfo.Column("startImlgn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusTfroneStartAndEnd.put("endImlgn", new TableInfo.Column("endImlgn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusTfroneStartAndEnd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusTfroneStartAndEnd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusTfroneStartAndEnd = new TableInfo("BusTfroneStartAndEnd", _columnsBusTfroneStartAndEnd, _foreignKeysBusTfroneStartAndEnd, _indicesBusTfroneStartAndEnd);
        final TableInfo _existingBusTfroneStartAndEnd = TableInfo.read(db, "BusTfroneStartAndEnd");
        if (!_infoBusTfroneStartAndEnd.equals(_existingBusTfroneStartAndEnd)) {
          return new RoomOpenHelper.ValidationResult(false, "BusTfroneStartAndEnd(com.torvavel.work.bus.query.bus.BusTfroneStartAndEnd).\n"
                  + " Expected:\n" + _infoBusTfroneStartAndEnd + "\n"
                  + " Found:\n" + _existingBusTfroneStartAndEnd);
        }
        final HashMap<String, TableInfo.Column> _columnsBusTfrone = new HashMap<String, TableInfo.Column>(4);
        // imlgn is the key of BusTfrone, matching PRIMARY KEY on imlgn in the DDL.
        _columnsBusTfrone.put("imlgn", new TableInfo.Column("imlgn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusTfrone.put("xyname", new TableInfo.Column("xyname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusTfrone.put("xyaddress", new TableInfo.Column("xyaddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusTfrone.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusTfrone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusTfrone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusTfrone = new TableInfo("BusTfrone", _columnsBusTfrone, _foreignKeysBusTfrone, _indicesBusTfrone);
        final TableInfo _existingBusTfrone = TableInfo.read(db, "BusTfrone");
        if (!_infoBusTfrone.equals(_existingBusTfrone)) {
          return new RoomOpenHelper.ValidationResult(false, "BusTfrone(com.torvavel.work.bus.query.bus.BusTfrone).\n"
                  + " Expected:\n" + _infoBusTfrone + "\n"
                  + " Found:\n" + _existingBusTfrone);
        }
        final HashMap<String, TableInfo.Column> _columnsBusTfrtwo = new HashMap<String, TableInfo.Column>(8);
        _columnsBusTfrtwo.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusTfrtwo.put("lineId", new TableInfo.Column("lineId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusTfrtwo.put("xcdist", new TableInfo.Column("xcdist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusTfrtwo.put("xcprice", new TableInfo.Column("xcprice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusTfrtwo.put("xydurtime", new TableInfo.Column("xydurtime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusTfrtwo.put("xywalkdist", new TableInfo.Column("xywalkdist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusTfrtwo.put("xytitle", new TableInfo.Column("xytitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusTfrtwo.put("lineinfo", new TableInfo.Column("lineinfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusTfrtwo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusTfrtwo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusTfrtwo = new TableInfo("BusTfrtwo", _columnsBusTfrtwo, _foreignKeysBusTfrtwo, _indicesBusTfrtwo);
        final TableInfo _existingBusTfrtwo = TableInfo.read(db, "BusTfrtwo");
        if (!_infoBusTfrtwo.equals(_existingBusTfrtwo)) {
          return new RoomOpenHelper.ValidationResult(false, "BusTfrtwo(com.torvavel.work.bus.query.bus.BusTfrtwo).\n"
                  + " Expected:\n" + _infoBusTfrtwo + "\n"
                  + " Found:\n" + _existingBusTfrtwo);
        }
        final HashMap<String, TableInfo.Column> _columnsBusLineHistory = new HashMap<String, TableInfo.Column>(5);
        // busLineId is at key position 1 here, unlike in BusLine, where it is an ordinary column.
        _columnsBusLineHistory.put("busLineId", new TableInfo.Column("busLineId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusLineHistory.put("bus_staname", new TableInfo.Column("bus_staname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusLineHistory.put("bus_cuestan", new TableInfo.Column("bus_cuestan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusLineHistory.put("cityId", new TableInfo.Column("cityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusLineHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusLineHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusLineHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusLineHistory = new TableInfo("BusLineHistory", _columnsBusLineHistory, _foreignKeysBusLineHistory, _indicesBusLineHistory);
        final TableInfo _existingBusLineHistory = TableInfo.read(db, "BusLineHistory");
        if (!_infoBusLineHistory.equals(_existingBusLineHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "BusLineHistory(com.torvavel.work.bus.query.bus.BusLineHistory).\n"
                  + " Expected:\n" + _infoBusLineHistory + "\n"
                  + " Found:\n" + _existingBusLineHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsBusNameHistory = new HashMap<String, TableInfo.Column>(6);
        // The uuid key mirrors BusNameHistory's DDL, so duplicate station names across rows are
        // valid.
        _columnsBusNameHistory.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusNameHistory.put("bus_staname", new TableInfo.Column("bus_staname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusNameHistory.put("bus_stastan", new TableInfo.Column("bus_stastan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusNameHistory.put("bus_endstan", new TableInfo.Column("bus_endstan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusNameHistory.put("cityId", new TableInfo.Column("cityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusNameHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusNameHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusNameHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusNameHistory = new TableInfo("BusNameHistory", _columnsBusNameHistory, _foreignKeysBusNameHistory, _indicesBusNameHistory);
        final TableInfo _existingBusNameHistory = TableInfo.read(db, "BusNameHistory");
        if (!_infoBusNameHistory.equals(_existingBusNameHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "BusNameHistory(com.torvavel.work.bus.query.bus.BusNameHistory).\n"
                  + " Expected:\n" + _infoBusNameHistory + "\n"
                  + " Found:\n" + _existingBusNameHistory);
        }
        // Reached only after every table matched its expected description.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "09793fcd9de80b71042b7392156c49f6", "9ae5b1b4cccac1e376eb03dc642543d5");
    // Combines the context and file name from config with the callback built above. The factory
    // held by config then creates the helper, so the open strategy comes from whoever built
    // config.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker watches
    // only the nine names listed, and a table missing from that list would not notify observers
    // when it changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchHistory","Photo","BusCity","BusLine","BusTfroneStartAndEnd","BusTfrone","BusTfrtwo","BusLineHistory","BusNameHistory");
  }

  // Empties every table but keeps the schema. assertNotMainThread rejects a call from the main
  // thread before any work starts.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The nine deletes run in one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction in finally rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchHistory`");
      _db.execSQL("DELETE FROM `Photo`");
      _db.execSQL("DELETE FROM `BusCity`");
      _db.execSQL("DELETE FROM `BusLine`");
      _db.execSQL("DELETE FROM `BusTfroneStartAndEnd`");
      _db.execSQL("DELETE FROM `BusTfrone`");
      _db.execSQL("DELETE FROM `BusTfrtwo`");
      _db.execSQL("DELETE FROM `BusLineHistory`");
      _db.execSQL("DELETE FROM `BusNameHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies pending pages into the main file;
      // the cursor it returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while the connection is still
      // in one, for example an outer transaction opened by the caller.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converters its implementation needs. Room checks these
    // against the converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The map is keyed by DAO interface, so insertion order does not matter. A new DAO needs its
    // own entry here.
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SimilarPhotoDao.class, SimilarPhotoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BusCityDao.class, BusCityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BusLineDao.class, BusLineDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BusLineHistoryDao.class, BusLineHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BusNameHistoryDao.class, BusNameHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BusTfroneDao.class, BusTfroneDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BusTfrtwoDao.class, BusTfrtwoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BusTfroneStartAndEndDao.class, BusTfroneStartAndEndDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The set is empty because no auto-migration spec classes are declared.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The list is empty, so no automatic migrations are supplied for this version-1 schema.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // On the fast path the volatile field is read without locking. On null, the method locks this
  // object and checks again, so two racing threads construct one SearchHistoryDaoImpl.
  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      // All DAO getters lock the same object, so first-time creation of different DAOs runs one at
      // a time.
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        // Returns inside the lock, so a caller that created the instance, or waited for another
        // thread to create it, gets the stored object.
        return _searchHistoryDao;
      }
    }
  }

  // Same double-checked creation as getSearchHistoryDao, for SimilarPhotoDaoImpl.
  @Override
  public SimilarPhotoDao getSimilarPhotoDao() {
    if (_similarPhotoDao != null) {
      return _similarPhotoDao;
    } else {
      synchronized(this) {
        if(_similarPhotoDao == null) {
          _similarPhotoDao = new SimilarPhotoDaoImpl(this);
        }
        return _similarPhotoDao;
      }
    }
  }

  // Builds BusCityDaoImpl with this database on first call and returns the cached object
  // afterwards.
  @Override
  public BusCityDao getBusCityDao() {
    if (_busCityDao != null) {
      return _busCityDao;
    } else {
      synchronized(this) {
        if(_busCityDao == null) {
          _busCityDao = new BusCityDaoImpl(this);
        }
        return _busCityDao;
      }
    }
  }

  // Builds BusLineDaoImpl once, with the same null check inside and outside the lock.
  @Override
  public BusLineDao getBusLineDao() {
    if (_busLineDao != null) {
      return _busLineDao;
    } else {
      synchronized(this) {
        if(_busLineDao == null) {
          _busLineDao = new BusLineDaoImpl(this);
        }
        return _busLineDao;
      }
    }
  }

  // Lazily creates BusTfroneStartAndEndDaoImpl, guarded by the shared lock on this object.
  @Override
  public BusTfroneStartAndEndDao getBusTfroneStartAndEndDao() {
    if (_busTfroneStartAndEndDao != null) {
      return _busTfroneStartAndEndDao;
    } else {
      synchronized(this) {
        if(_busTfroneStartAndEndDao == null) {
          _busTfroneStartAndEndDao = new BusTfroneStartAndEndDaoImpl(this);
        }
        return _busTfroneStartAndEndDao;
      }
    }
  }

  // Lazily creates BusTfroneDaoImpl; later calls skip the lock entirely.
  @Override
  public BusTfroneDao getBusTfroneDao() {
    if (_busTfroneDao != null) {
      return _busTfroneDao;
    } else {
      synchronized(this) {
        if(_busTfroneDao == null) {
          _busTfroneDao = new BusTfroneDaoImpl(this);
        }
        return _busTfroneDao;
      }
    }
  }

  // Lazily creates BusTfrtwoDaoImpl; the second null check stops a duplicate when two threads
  // arrive together.
  @Override
  public BusTfrtwoDao getBusTfrtwoDao() {
    if (_busTfrtwoDao != null) {
      return _busTfrtwoDao;
    } else {
      synchronized(this) {
        if(_busTfrtwoDao == null) {
          _busTfrtwoDao = new BusTfrtwoDaoImpl(this);
        }
        return _busTfrtwoDao;
      }
    }
  }

  // Lazily creates BusLineHistoryDaoImpl bound to this database.
  @Override
  public BusLineHistoryDao getBusLineHistoryDao() {
    if (_busLineHistoryDao != null) {
      return _busLineHistoryDao;
    } else {
      synchronized(this) {
        if(_busLineHistoryDao == null) {
          _busLineHistoryDao = new BusLineHistoryDaoImpl(this);
        }
        return _busLineHistoryDao;
      }
    }
  }

  // Lazily creates BusNameHistoryDaoImpl, the last of the nine cached DAO instances.
  @Override
  public BusNameHistoryDao getBusNameHistoryDao() {
    if (_busNameHistoryDao != null) {
      return _busNameHistoryDao;
    } else {
      synchronized(this) {
        if(_busNameHistoryDao == null) {
          _busNameHistoryDao = new BusNameHistoryDaoImpl(this);
        }
        return _busNameHistoryDao;
      }
    }
  }
}
