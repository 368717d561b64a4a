package com.telretix.app.room_db;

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

import com.telretix.app.DAO.VideoDAO;
import com.telretix.app.DAO.VideoDAO_Impl;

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
 * Room implementation of TelreTixRoomDB: creates and validates the video_key table and hands out
 * one VideoDAO_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TelreTixRoomDB_Impl extends TelreTixRoomDB {
  // volatile, so the unlocked first check in getvideoDAO sees a fully built DAO.
  private volatile VideoDAO _videoDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed here must match the one on the database annotation. The first hash must
    // equal the one written to room_master_table; Room compares them on open, so a schema change
    // needs new hashes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns must match onValidateSchema and the VideoKeyStore fields; only id is NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_key` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_url` TEXT, `course_id` INTEGER, `topic_id` INTEGER, `video_file_name` TEXT, `update_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, so recreating the tables overwrites the hash
        // instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1c3d2a9b8e4f7c0a5d1e2b3c4f5a6b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The callbacks run after the drop, so onDestructiveMigration sees the database without
        // video_key.
        _db.execSQL("DROP TABLE IF EXISTS `video_key`");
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
        // Assigned before tracker set-up and callbacks, since both work on this database.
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
        // With no FTS table in this schema, there are no sync triggers to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments: name, SQL type, not-null, position in the primary key (0 means not
        // part of it), and default value.
        final HashMap<String, TableInfo.Column> _columnsVideoKey = new HashMap<String, TableInfo.Column>(6);
        _columnsVideoKey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoKey.put("key_url", new TableInfo.Column("key_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoKey.put("course_id", new TableInfo.Column("course_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoKey.put("topic_id", new TableInfo.Column("topic_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoKey.put("video_file_name", new TableInfo.Column("video_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoKey.put("update_at", new TableInfo.Column("update_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoKey = new TableInfo("video_key", _columnsVideoKey, _foreignKeysVideoKey, _indicesVideoKey);
        // Reads the table as it exists on disk. Any difference in columns, types, nullability,
        // keys or indices fails validation, and opening then fails with the message built below.
        final TableInfo _existingVideoKey = TableInfo.read(_db, "video_key");
        if (! _infoVideoKey.equals(_existingVideoKey)) {
          return new RoomOpenHelper.ValidationResult(false, "video_key(com.telretix.app.room_model.VideoKeyStore).\n"
                  + " Expected:\n" + _infoVideoKey + "\n"
                  + " Found:\n" + _existingVideoKey);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1c3d2a9b8e4f7c0a5d1e2b3c4f5a6b", "0e3a8f5d7c2b1a9e6d4c3b2a1f0e9d8c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The file name comes from the configuration, which is DB_NAME from the builder.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only video_key is observed; there are no views or shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "video_key");
  }

  @Override
  public void clearAllTables() {
    // The builder allows main-thread queries, so this check lets main-thread calls through.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so an exception leaves the table untouched.
      _db.execSQL("DELETE FROM `video_key`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves WAL pages into the main file, so VACUUM can then shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer one is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists whatever converters VideoDAO_Impl needs, so Room can check they were supplied when the
    // database was built.
    _typeConvertersMap.put(VideoDAO.class, VideoDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public VideoDAO getvideoDAO() {
    // The lock is only taken until the first DAO exists; after that, calls just read the volatile
    // field.
    if (_videoDAO != null) {
      return _videoDAO;
    } else {
      synchronized(this) {
        if(_videoDAO == null) {
          _videoDAO = new VideoDAO_Impl(this);
        }
        return _videoDAO;
      }
    }
  }
}
