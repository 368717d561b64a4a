package com.telretix.app.ebook.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telretix.app.ebook.Model.EbookBaseModel;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for ebookTable. The nested EbookModel goes through PojoConverter; every
 * write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EbookDao_Impl implements EbookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EbookBaseModel> __insertionAdapterOfEbookBaseModel;

  private final EntityDeletionOrUpdateAdapter<EbookBaseModel> __deletionAdapterOfEbookBaseModel;

  public EbookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEbookBaseModel = new EntityInsertionAdapter<EbookBaseModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ebookTable` (`ebook`,`ebook_id`,`id`,`package_id`,`type`,`user_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EbookBaseModel value) {
        final String _tmp;
        _tmp = PojoConverter.ebookModelToString(value.getEbook());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getEbookId());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getPackageId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackageId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfEbookBaseModel = new EntityDeletionOrUpdateAdapter<EbookBaseModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ebookTable` WHERE `ebook_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EbookBaseModel value) {
        stmt.bindLong(1, value.getEbookId());
      }
    };
  }

  @Override
  public void insertEbook(final EbookBaseModel ebookBaseModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEbookBaseModel.insert(ebookBaseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEbookKey(final EbookBaseModel ebookBaseModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEbookBaseModel.handle(ebookBaseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EbookBaseModel getEbook(final int ebookId) {
    final String _sql = "SELECT * FROM ebookTable WHERE ebook_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ebookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEbook = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook");
      final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final EbookBaseModel _result;
      if(_cursor.moveToFirst()) {
        _result = new EbookBaseModel();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEbook)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEbook);
        }
        _result.setEbook(PojoConverter.stringToEbookModel(_tmp));
        _result.setEbookId(_cursor.getInt(_cursorIndexOfEbookId));
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getInt(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfPackageId)) {
          _result.setPackageId(null);
        } else {
          _result.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.setType(null);
        } else {
          _result.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.setUserId(null);
        } else {
          _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * PojoConverter is called statically, so no converter instances are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
