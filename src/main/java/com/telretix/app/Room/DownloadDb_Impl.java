package com.telretix.app.Room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of DownloadDb: creates and validates the DownloadModel and DownloadDocModel
 * tables and hands out one DownloadDAO_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDb_Impl extends DownloadDb {
  private volatile DownloadDAO _downloadDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 must equal the @Database version. The first hash must match the one stored in
    // room_master_table, because Room compares them when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // videoUrl is the primary key, so each video URL has at most one row. DownloadDocModel
        // keys on docUrl in the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadModel` (`videoUrl` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `location` TEXT, `fileName` TEXT, `status` TEXT, `title` TEXT, `downloadTitle` TEXT, `downloadViewLimit` INTEGER NOT NULL, `userDownloadCount` INTEGER NOT NULL, `threshold` INTEGER NOT NULL, PRIMARY KEY(`videoUrl`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadDocModel` (`docUrl` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `location` TEXT, `fileName` TEXT, `status` TEXT, `title` TEXT, `downloadTitle` TEXT, `downloadViewLimit` INTEGER NOT NULL, `userDownloadCount` INTEGER NOT NULL, PRIMARY KEY(`docUrl`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 makes INSERT OR REPLACE overwrite one row instead of adding rows.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f9c1e7d2b84f06c5e1d9a7b3f2c8e4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called on destructive migration. Both tables go, then registered callbacks are told.
        _db.execSQL("DROP TABLE IF EXISTS `DownloadModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DownloadDocModel`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker and callbacks run, so they work on this open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS sync triggers before migrating. Neither table here is FTS.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each entry must mirror the CREATE TABLE column exactly: type, NOT NULL, and primary-key
        // position (1 for videoUrl, 0 otherwise). Any difference fails validation.
        final HashMap<String, TableInfo.Column> _columnsDownloadModel = new HashMap<String, TableInfo.Column>(10);
        _columnsDownloadModel.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadModel.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadModel.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadModel.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadModel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadModel.put("downloadTitle", new TableInfo.Column("downloadTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadModel.put("downloadViewLimit", new TableInfo.Column("downloadViewLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadModel.put("userDownloadCount", new TableInfo.Column("userDownloadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadModel.put("threshold", new TableInfo.Column("threshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadModel = new TableInfo("DownloadModel", _columnsDownloadModel, _foreignKeysDownloadModel, _indicesDownloadModel);
        final TableInfo _existingDownloadModel = TableInfo.read(_db, "DownloadModel");
        // Stops at the first mismatching table. The message shows both the expected and the found
        // schema.
        if (! _infoDownloadModel.equals(_existingDownloadModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadModel(com.telretix.app.Room.DownloadModel).\n"
                  + " Expected:\n" + _infoDownloadModel + "\n"
                  + " Found:\n" + _existingDownloadModel);
        }
        // Nine columns. Unlike DownloadModel, there is no threshold column.
        final HashMap<String, TableInfo.Column> _columnsDownloadDocModel = new HashMap<String, TableInfo.Column>(9);
        _columnsDownloadDocModel.put("docUrl", new TableInfo.Column("docUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadDocModel.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadDocModel.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadDocModel.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadDocModel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadDocModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadDocModel.put("downloadTitle", new TableInfo.Column("downloadTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadDocModel.put("downloadViewLimit", new TableInfo.Column("downloadViewLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadDocModel.put("userDownloadCount", new TableInfo.Column("userDownloadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadDocModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadDocModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadDocModel = new TableInfo("DownloadDocModel", _columnsDownloadDocModel, _foreignKeysDownloadDocModel, _indicesDownloadDocModel);
        final TableInfo _existingDownloadDocModel = TableInfo.read(_db, "DownloadDocModel");
        if (! _infoDownloadDocModel.equals(_existingDownloadDocModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadDocModel(com.telretix.app.Room.DownloadDocModel).\n"
                  + " Expected:\n" + _infoDownloadDocModel + "\n"
                  + " Found:\n" + _existingDownloadDocModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3f9c1e7d2b84f06c5e1d9a7b3f2c8e4", "5b0d7e2c9f4a61e3b8c2d0f7a9e4c1b6");
    // The name comes from the builder, so the file is telretix_download_db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so the tracker watches only the two tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadModel","DownloadDocModel");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, even though the database otherwise allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together. If either fails, endTransaction rolls back and both tables
      // keep their rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DownloadModel`");
      _db.execSQL("DELETE FROM `DownloadDocModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Flushes the write-ahead log so VACUUM can reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DownloadDAO.class, DownloadDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DownloadDAO getDownloadDAO() {
    // Lock-free fast path. The volatile field makes this read see a constructed DAO.
    if (_downloadDAO != null) {
      return _downloadDAO;
    } else {
      synchronized(this) {
        // Re-checked under the lock so two racing callers still share one DownloadDAO_Impl.
        if(_downloadDAO == null) {
          _downloadDAO = new DownloadDAO_Impl(this);
        }
        return _downloadDAO;
      }
    }
  }
}
