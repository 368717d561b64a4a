package com.telretix.app.ebook.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
 * Room implementation of EbookDatabase: creates and validates ebookTable and hands out one
 * EbookDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EbookDatabase_Impl extends EbookDatabase {
  private volatile EbookDao _ebookDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Must agree with onValidateSchema below and with the EbookBaseModel annotations; ebook_id
        // is the only key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ebookTable` (`ebook` TEXT, `ebook_id` INTEGER NOT NULL, `id` INTEGER, `package_id` TEXT, `type` TEXT, `user_id` INTEGER, PRIMARY KEY(`ebook_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must equal the first hash passed to RoomOpenHelper below, or opening the database fails
        // the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c19d1f7e3a5468fb5592259efc9f5e6b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by destructive migration. Registered callbacks are told only after the table is
        // gone.
        _db.execSQL("DROP TABLE IF EXISTS `ebookTable`");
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
        // The handle is stored and the invalidation tracker started before any registered onOpen
        // callback runs.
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
        // Each column entry is name, type, NOT NULL flag and primary key position: 1 for ebook_id,
        // 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsEbookTable = new HashMap<String, TableInfo.Column>(6);
        _columnsEbookTable.put("ebook", new TableInfo.Column("ebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTable.put("ebook_id", new TableInfo.Column("ebook_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTable.put("package_id", new TableInfo.Column("package_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEbookTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEbookTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEbookTable = new TableInfo("ebookTable", _columnsEbookTable, _foreignKeysEbookTable, _indicesEbookTable);
        final TableInfo _existingEbookTable = TableInfo.read(_db, "ebookTable");
        // Any difference, such as a changed type or nullability, fails the open and reports both
        // the Expected and Found forms.
        if (! _infoEbookTable.equals(_existingEbookTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ebookTable(com.telretix.app.ebook.Model.EbookBaseModel).\n"
                  + " Expected:\n" + _infoEbookTable + "\n"
                  + " Found:\n" + _existingEbookTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c19d1f7e3a5468fb5592259efc9f5e6b", "1e1c8d5fd990ab3ccdc44cc9dd6ad94a");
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
    // Only ebookTable is observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ebookTable");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ebookTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends so freed pages go back to the
      // file. VACUUM is skipped while an outer transaction is open, because SQLite refuses it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EbookDao.class, EbookDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public EbookDao ebookDao() {
    // Double-checked so that only one EbookDao_Impl is ever made. Because _ebookDao is volatile,
    // the fast path sees a fully built object.
    if (_ebookDao != null) {
      return _ebookDao;
    } else {
      synchronized(this) {
        if(_ebookDao == null) {
          _ebookDao = new EbookDao_Impl(this);
        }
        return _ebookDao;
      }
    }
  }
}
