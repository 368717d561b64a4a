/*
 * Implements MockTestDao on a RoomDatabase, binding MockTestEntity fields into SQL for the
 * mocktests table and mapping cursor rows back into entities. The mocktest_data column holds text:
 * PojoConverter.aToString converts on write and PojoConverter.aToList converts on read. Every
 * write runs between beginTransaction and endTransaction and marks success only after the
 * statement completes, so an exception rolls it back. Reads run outside a transaction and close
 * the cursor and release the query in finally.
 */
package com.telretix.app.mocktest.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telretix.app.mocktest.model.mock_test.MockTestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MockTestDao_Impl implements MockTestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MockTestEntity> __insertionAdapterOfMockTestEntity;

  private final EntityDeletionOrUpdateAdapter<MockTestEntity> __updateAdapterOfMockTestEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMockTestEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromTable;

  public MockTestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the id to the first placeholder and the converted data to the second; a null
    // conversion binds SQL NULL, which the read methods turn back into a null string for aToList.
    this.__insertionAdapterOfMockTestEntity = new EntityInsertionAdapter<MockTestEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mocktests` (`mocktest_id`,`mocktest_data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MockTestEntity value) {
        stmt.bindLong(1, value.getMockTestId());
        final String _tmp;
        _tmp = PojoConverter.aToString(value.getMockTestData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // The id is bound twice, once for the SET clause and once for the WHERE clause, so the row
    // keeps its key while its data is replaced; if no row matches, nothing changes.
    this.__updateAdapterOfMockTestEntity = new EntityDeletionOrUpdateAdapter<MockTestEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `mocktests` SET `mocktest_id` = ?,`mocktest_data` = ? WHERE `mocktest_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MockTestEntity value) {
        stmt.bindLong(1, value.getMockTestId());
        final String _tmp;
        _tmp = PojoConverter.aToString(value.getMockTestData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getMockTestId());
      }
    };
    // Shared statements are compiled once and reused through acquire and release in the two delete
    // methods.
    this.__preparedStmtOfDeleteMockTestEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mocktests WHERE mocktest_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mocktests";
        return _query;
      }
    };
  }

  @Override
  public void insertMockTestEntity(final MockTestEntity mockTestEntity) {
    // Rejects a call made inside a suspending transaction before starting this blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMockTestEntity.insert(mockTestEntity);
      // Success is marked only after insert returns, so endTransaction commits; if insert throws,
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMockTestEntity(final MockTestEntity mockTestEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMockTestEntity.handle(mockTestEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMockTestEntity(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released in finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMockTestEntity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMockTestEntity.release(_stmt);
    }
  }

  @Override
  public void deleteAllFromTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromTable.release(_stmt);
    }
  }

  @Override
  public MockTestEntity getMockTest(final int id) {
    // The IN list has a single placeholder, so this matches exactly one id value.
    final String _sql = "Select * from mocktests where mocktest_id in(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name and throw if either column is missing from the
      // result.
      final int _cursorIndexOfMockTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "mocktest_id");
      final int _cursorIndexOfMockTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "mocktest_data");
      final MockTestEntity _result;
      // Only the first row is read; with no row the method returns null rather than an empty
      // entity.
      if(_cursor.moveToFirst()) {
        _result = new MockTestEntity();
        final int _tmpMockTestId;
        _tmpMockTestId = _cursor.getInt(_cursorIndexOfMockTestId);
        _result.setMockTestId(_tmpMockTestId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMockTestData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMockTestData);
        }
        _result.setMockTestData(PojoConverter.aToList(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MockTestEntity> getAllMockTests() {
    final String _sql = "Select * from mocktests";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMockTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "mocktest_id");
      final int _cursorIndexOfMockTestData = CursorUtil.getColumnIndexOrThrow(_cursor, "mocktest_data");
      // Presized to the row count; each row becomes a new entity, and an empty table yields an
      // empty list.
      final List<MockTestEntity> _result = new ArrayList<MockTestEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MockTestEntity _item;
        _item = new MockTestEntity();
        final int _tmpMockTestId;
        _tmpMockTestId = _cursor.getInt(_cursorIndexOfMockTestId);
        _item.setMockTestId(_tmpMockTestId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMockTestData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMockTestData);
        }
        _item.setMockTestData(PojoConverter.aToList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists no converter classes; PojoConverter is called statically in the methods above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
