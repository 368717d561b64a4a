package com.telretix.app.mocktest.database;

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
 * Room implementation of MockTestDatabase: creates and validates the mocktests table and hands out
 * one MockTestDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MockTestDatabase_Impl extends MockTestDatabase {
  private volatile MockTestDao _mockTestDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 must match the version in the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // mocktest_id is the primary key, so there is one row per mock test. mocktest_data may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mocktests` (`mocktest_id` INTEGER NOT NULL, `mocktest_data` TEXT, PRIMARY KEY(`mocktest_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to RoomOpenHelper below. It is compared on
        // open to detect a schema change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b9e1c7a5d2f4e6b8a0c1d3e5f7a9b2c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration. All rows are lost, and the callbacks are told.
        _db.execSQL("DROP TABLE IF EXISTS `mocktests`");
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
        // Assigned before the invalidation tracker starts, which uses this database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Must mirror the CREATE statement exactly. mocktest_id is key position 1 and NOT NULL;
        // mocktest_data is not in the key and is nullable.
        final HashMap<String, TableInfo.Column> _columnsMocktests = new HashMap<String, TableInfo.Column>(2);
        _columnsMocktests.put("mocktest_id", new TableInfo.Column("mocktest_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMocktests.put("mocktest_data", new TableInfo.Column("mocktest_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMocktests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMocktests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMocktests = new TableInfo("mocktests", _columnsMocktests, _foreignKeysMocktests, _indicesMocktests);
        final TableInfo _existingMocktests = TableInfo.read(_db, "mocktests");
        // Any difference in columns, keys or indices returns invalid, and opening the database
        // fails.
        if (! _infoMocktests.equals(_existingMocktests)) {
          return new RoomOpenHelper.ValidationResult(false, "mocktests(com.telretix.app.mocktest.model.mock_test.MockTestEntity).\n"
                  + " Expected:\n" + _infoMocktests + "\n"
                  + " Found:\n" + _existingMocktests);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3b9e1c7a5d2f4e6b8a0c1d3e5f7a9b2c", "8d4f2a6c0e1b3d5f7a9c2e4b6d8f0a1c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are told when mocktests changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mocktests");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction. endTransaction in finally rolls it back if it fails.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mocktests`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended, because VACUUM cannot run inside one. An outer
      // transaction skips the VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MockTestDao.class, MockTestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MockTestDao mockTestDao() {
    // Double-checked on a volatile field, so exactly one DAO is created.
    if (_mockTestDao != null) {
      return _mockTestDao;
    } else {
      synchronized(this) {
        if(_mockTestDao == null) {
          _mockTestDao = new MockTestDao_Impl(this);
        }
        return _mockTestDao;
      }
    }
  }
}
