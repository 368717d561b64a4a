package com.telretix.app.Room;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of DownloadDAO over the DownloadModel and DownloadDocModel tables; every
 * value is bound as a statement argument.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDAO_Impl implements DownloadDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadModel> __insertionAdapterOfDownloadModel;

  private final EntityInsertionAdapter<DownloadDocModel> __insertionAdapterOfDownloadDocModel;

  private final EntityDeletionOrUpdateAdapter<DownloadModel> __deletionAdapterOfDownloadModel;

  private final EntityDeletionOrUpdateAdapter<DownloadDocModel> __deletionAdapterOfDownloadDocModel;

  private final EntityDeletionOrUpdateAdapter<DownloadModel> __updateAdapterOfDownloadModel;

  private final EntityDeletionOrUpdateAdapter<DownloadDocModel> __updateAdapterOfDownloadDocModel;

  public DownloadDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadModel = new EntityInsertionAdapter<DownloadModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DownloadModel` (`videoUrl`,`downloadId`,`location`,`fileName`,`status`,`title`,`downloadTitle`,`downloadViewLimit`,`userDownloadCount`,`threshold`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadModel value) {
        if (value.getVideoUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoUrl());
        }
        stmt.bindLong(2, value.getDownloadId());
        if (value.getLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocation());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDownloadTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadTitle());
        }
        stmt.bindLong(8, value.getDownloadViewLimit());
        stmt.bindLong(9, value.getUserDownloadCount());
        stmt.bindLong(10, value.getThreshold());
      }
    };
    this.__insertionAdapterOfDownloadDocModel = new EntityInsertionAdapter<DownloadDocModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DownloadDocModel` (`docUrl`,`downloadId`,`location`,`fileName`,`status`,`title`,`downloadTitle`,`downloadViewLimit`,`userDownloadCount`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadDocModel value) {
        if (value.getDocUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocUrl());
        }
        stmt.bindLong(2, value.getDownloadId());
        if (value.getLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocation());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDownloadTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadTitle());
        }
        stmt.bindLong(8, value.getDownloadViewLimit());
        stmt.bindLong(9, value.getUserDownloadCount());
      }
    };
    this.__deletionAdapterOfDownloadModel = new EntityDeletionOrUpdateAdapter<DownloadModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DownloadModel` WHERE `videoUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadModel value) {
        if (value.getVideoUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoUrl());
        }
      }
    };
    this.__deletionAdapterOfDownloadDocModel = new EntityDeletionOrUpdateAdapter<DownloadDocModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DownloadDocModel` WHERE `docUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadDocModel value) {
        if (value.getDocUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocUrl());
        }
      }
    };
    this.__updateAdapterOfDownloadModel = new EntityDeletionOrUpdateAdapter<DownloadModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DownloadModel` SET `videoUrl` = ?,`downloadId` = ?,`location` = ?,`fileName` = ?,`status` = ?,`title` = ?,`downloadTitle` = ?,`downloadViewLimit` = ?,`userDownloadCount` = ?,`threshold` = ? WHERE `videoUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadModel value) {
        if (value.getVideoUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoUrl());
        }
        stmt.bindLong(2, value.getDownloadId());
        if (value.getLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocation());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDownloadTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadTitle());
        }
        stmt.bindLong(8, value.getDownloadViewLimit());
        stmt.bindLong(9, value.getUserDownloadCount());
        stmt.bindLong(10, value.getThreshold());
        if (value.getVideoUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVideoUrl());
        }
      }
    };
    this.__updateAdapterOfDownloadDocModel = new EntityDeletionOrUpdateAdapter<DownloadDocModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DownloadDocModel` SET `docUrl` = ?,`downloadId` = ?,`location` = ?,`fileName` = ?,`status` = ?,`title` = ?,`downloadTitle` = ?,`downloadViewLimit` = ?,`userDownloadCount` = ? WHERE `docUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadDocModel value) {
        if (value.getDocUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocUrl());
        }
        stmt.bindLong(2, value.getDownloadId());
        if (value.getLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocation());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDownloadTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadTitle());
        }
        stmt.bindLong(8, value.getDownloadViewLimit());
        stmt.bindLong(9, value.getUserDownloadCount());
        if (value.getDocUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDocUrl());
        }
      }
    };
  }

  @Override
  public void insertNewEntry(final DownloadModel downloadModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadModel.insert(downloadModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDocNewEntry(final DownloadDocModel downloadDocModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadDocModel.insert(downloadDocModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVideoKey(final DownloadModel downloadModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadModel.handle(downloadModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDocKey(final DownloadDocModel downloadDocModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadDocModel.handle(downloadDocModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVideoKey(final DownloadModel downloadModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadModel.handle(downloadModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDocKey(final DownloadDocModel downloadDocModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadDocModel.handle(downloadDocModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DownloadModel> get_all_data() {
    final String _sql = "SELECT * FROM DownloadModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
      final int _cursorIndexOfDownloadViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadViewLimit");
      final int _cursorIndexOfUserDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userDownloadCount");
      final int _cursorIndexOfThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "threshold");
      final List<DownloadModel> _result = new ArrayList<DownloadModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadModel _item;
        _item = new DownloadModel();
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDownloadTitle;
        if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
          _tmpDownloadTitle = null;
        } else {
          _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        }
        _item.setDownloadTitle(_tmpDownloadTitle);
        final int _tmpDownloadViewLimit;
        _tmpDownloadViewLimit = _cursor.getInt(_cursorIndexOfDownloadViewLimit);
        _item.setDownloadViewLimit(_tmpDownloadViewLimit);
        final int _tmpUserDownloadCount;
        _tmpUserDownloadCount = _cursor.getInt(_cursorIndexOfUserDownloadCount);
        _item.setUserDownloadCount(_tmpUserDownloadCount);
        final int _tmpThreshold;
        _tmpThreshold = _cursor.getInt(_cursorIndexOfThreshold);
        _item.setThreshold(_tmpThreshold);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadDocModel> get_all_doc_data() {
    final String _sql = "SELECT * FROM DownloadDocModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "docUrl");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
      final int _cursorIndexOfDownloadViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadViewLimit");
      final int _cursorIndexOfUserDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userDownloadCount");
      final List<DownloadDocModel> _result = new ArrayList<DownloadDocModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadDocModel _item;
        _item = new DownloadDocModel();
        final String _tmpDocUrl;
        if (_cursor.isNull(_cursorIndexOfDocUrl)) {
          _tmpDocUrl = null;
        } else {
          _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
        }
        _item.setDocUrl(_tmpDocUrl);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDownloadTitle;
        if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
          _tmpDownloadTitle = null;
        } else {
          _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        }
        _item.setDownloadTitle(_tmpDownloadTitle);
        final int _tmpDownloadViewLimit;
        _tmpDownloadViewLimit = _cursor.getInt(_cursorIndexOfDownloadViewLimit);
        _item.setDownloadViewLimit(_tmpDownloadViewLimit);
        final int _tmpUserDownloadCount;
        _tmpUserDownloadCount = _cursor.getInt(_cursorIndexOfUserDownloadCount);
        _item.setUserDownloadCount(_tmpUserDownloadCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadModel GetModelFromUrl(final String videoUrl) {
    final String _sql = "SELECT * FROM DownloadModel WHERE videoUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
      final int _cursorIndexOfDownloadViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadViewLimit");
      final int _cursorIndexOfUserDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userDownloadCount");
      final int _cursorIndexOfThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "threshold");
      final DownloadModel _result;
      if(_cursor.moveToFirst()) {
        _result = new DownloadModel();
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideoUrl(_tmpVideoUrl);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _result.setDownloadId(_tmpDownloadId);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDownloadTitle;
        if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
          _tmpDownloadTitle = null;
        } else {
          _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        }
        _result.setDownloadTitle(_tmpDownloadTitle);
        final int _tmpDownloadViewLimit;
        _tmpDownloadViewLimit = _cursor.getInt(_cursorIndexOfDownloadViewLimit);
        _result.setDownloadViewLimit(_tmpDownloadViewLimit);
        final int _tmpUserDownloadCount;
        _tmpUserDownloadCount = _cursor.getInt(_cursorIndexOfUserDownloadCount);
        _result.setUserDownloadCount(_tmpUserDownloadCount);
        final int _tmpThreshold;
        _tmpThreshold = _cursor.getInt(_cursorIndexOfThreshold);
        _result.setThreshold(_tmpThreshold);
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
  public DownloadDocModel GetModelDocFromUrl(final String docUrl) {
    final String _sql = "SELECT * FROM DownloadDocModel WHERE docUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (docUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "docUrl");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
      final int _cursorIndexOfDownloadViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadViewLimit");
      final int _cursorIndexOfUserDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userDownloadCount");
      final DownloadDocModel _result;
      if(_cursor.moveToFirst()) {
        _result = new DownloadDocModel();
        final String _tmpDocUrl;
        if (_cursor.isNull(_cursorIndexOfDocUrl)) {
          _tmpDocUrl = null;
        } else {
          _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
        }
        _result.setDocUrl(_tmpDocUrl);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _result.setDownloadId(_tmpDownloadId);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDownloadTitle;
        if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
          _tmpDownloadTitle = null;
        } else {
          _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        }
        _result.setDownloadTitle(_tmpDownloadTitle);
        final int _tmpDownloadViewLimit;
        _tmpDownloadViewLimit = _cursor.getInt(_cursorIndexOfDownloadViewLimit);
        _result.setDownloadViewLimit(_tmpDownloadViewLimit);
        final int _tmpUserDownloadCount;
        _tmpUserDownloadCount = _cursor.getInt(_cursorIndexOfUserDownloadCount);
        _result.setUserDownloadCount(_tmpUserDownloadCount);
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
  public List<DownloadModel> GetModelFromFileName(final String fileName) {
    final String _sql = "SELECT * FROM DownloadModel WHERE fileName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDownloadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTitle");
      final int _cursorIndexOfDownloadViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadViewLimit");
      final int _cursorIndexOfUserDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userDownloadCount");
      final int _cursorIndexOfThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "threshold");
      final List<DownloadModel> _result = new ArrayList<DownloadModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadModel _item;
        _item = new DownloadModel();
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDownloadTitle;
        if (_cursor.isNull(_cursorIndexOfDownloadTitle)) {
          _tmpDownloadTitle = null;
        } else {
          _tmpDownloadTitle = _cursor.getString(_cursorIndexOfDownloadTitle);
        }
        _item.setDownloadTitle(_tmpDownloadTitle);
        final int _tmpDownloadViewLimit;
        _tmpDownloadViewLimit = _cursor.getInt(_cursorIndexOfDownloadViewLimit);
        _item.setDownloadViewLimit(_tmpDownloadViewLimit);
        final int _tmpUserDownloadCount;
        _tmpUserDownloadCount = _cursor.getInt(_cursorIndexOfUserDownloadCount);
        _item.setUserDownloadCount(_tmpUserDownloadCount);
        final int _tmpThreshold;
        _tmpThreshold = _cursor.getInt(_cursorIndexOfThreshold);
        _item.setThreshold(_tmpThreshold);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
