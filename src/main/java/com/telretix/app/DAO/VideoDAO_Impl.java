/*
 * Implements VideoDAO over a RoomDatabase by mapping VideoKeyStore objects to and from the six
 * columns of the video_key table. The constructor builds one reusable statement holder per write
 * operation. Each write method runs its holder inside its own transaction, so if the write throws,
 * the transaction ends without being marked successful and the change is rolled back. The two read
 * methods bind arguments into a pooled query, read the cursor's columns by name and turn NULL
 * columns into null fields. Every cursor and pooled statement is released in a finally block, even
 * when reading throws.
 */
package com.telretix.app.DAO;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telretix.app.room_model.VideoKeyStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDAO_Impl implements VideoDAO {
  // Database that every statement and transaction runs against; all the holders below are built on
  // it.
  private final RoomDatabase __db;

  // Writes one row per insert call, reusing the same compiled SQL text each time.
  private final EntityInsertionAdapter<VideoKeyStore> __insertionAdapterOfVideoKeyStore;

  // Deletes by primary key only; the other fields of the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter<VideoKeyStore> __deletionAdapterOfVideoKeyStore;

  // Rewrites every column of the row whose id matches the passed object's id.
  private final EntityDeletionOrUpdateAdapter<VideoKeyStore> __updateAdapterOfVideoKeyStore;

  // Holder for the parameterless table wipe, borrowed and handed back around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromTable;

  public VideoDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoKeyStore = new EntityInsertionAdapter<VideoKeyStore>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an object whose id is still 0 is never written
        // with a literal 0; OR ABORT makes a constraint conflict throw and undo this statement.
        return "INSERT OR ABORT INTO `video_key` (`id`,`key_url`,`course_id`,`topic_id`,`video_file_name`,`update_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoKeyStore value) {
        // Placeholder numbers follow the column list above: 1 id, 2 key_url, 3 course_id, 4
        // topic_id, 5 video_file_name, 6 update_at.
        stmt.bindLong(1, value.getId());
        if (value.getKey_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey_url());
        }
        if (value.getCourse_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCourse_id());
        }
        if (value.getTopic_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTopic_id());
        }
        // The video_file_name column is filled from getUnsigned_file_name, and reads put it back
        // through setUnsigned_file_name.
        if (value.getUnsigned_file_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnsigned_file_name());
        }
        if (value.getUpdate_at() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdate_at());
        }
      }
    };
    this.__deletionAdapterOfVideoKeyStore = new EntityDeletionOrUpdateAdapter<VideoKeyStore>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `video_key` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoKeyStore value) {
        // Only the id is bound, so if no row has that id, nothing is deleted and no error is
        // raised.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVideoKeyStore = new EntityDeletionOrUpdateAdapter<VideoKeyStore>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: placeholder 1 sets it and placeholder 7 selects the row, and both
        // receive the same value, so this call never changes a row's id.
        return "UPDATE OR ABORT `video_key` SET `id` = ?,`key_url` = ?,`course_id` = ?,`topic_id` = ?,`video_file_name` = ?,`update_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoKeyStore value) {
        stmt.bindLong(1, value.getId());
        if (value.getKey_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey_url());
        }
        if (value.getCourse_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCourse_id());
        }
        if (value.getTopic_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTopic_id());
        }
        if (value.getUnsigned_file_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnsigned_file_name());
        }
        if (value.getUpdate_at() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdate_at());
        }
        // Binds the WHERE id; an object whose id matches no row updates nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_key";
        return _query;
      }
    };
  }

  @Override
  public void insertVideoKey(final VideoKeyStore video_obj) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoKeyStore.insert(video_obj);
      // Marked successful only after the insert returns; if the insert throws, endTransaction in
      // finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVideoKey(final VideoKeyStore video_obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete and returns the affected-row count, which is dropped here.
      __deletionAdapterOfVideoKeyStore.handle(video_obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVideoKey(final VideoKeyStore video_obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVideoKeyStore.handle(video_obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFromTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, inside finally, so the holder
    // goes back even if the delete throws.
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
  public VideoKeyStore getSignedUrl(final String file_name, final Integer c_id, final Integer t_id,
      final String updated_at) {
    // All four tests must hold at once; a null argument binds NULL, for which the in test is never
    // true, so such a call finds nothing and returns null.
    final String _sql = "Select * from video_key where video_file_name in(?) and course_id in(?) and topic_id in(?) and update_at in(?)";
    // Borrows a pooled query object sized for four placeholders; it is returned to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (file_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, file_name);
    }
    _argIndex = 2;
    if (c_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, c_id);
    }
    _argIndex = 3;
    if (t_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, t_id);
    }
    _argIndex = 4;
    if (updated_at == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, updated_at);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so their order in the table does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "key_url");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfUnsignedFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_name");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final VideoKeyStore _result;
      // Only the first row is read, and any further matching rows are ignored; when nothing
      // matches, the result is null rather than an empty object.
      if(_cursor.moveToFirst()) {
        _result = new VideoKeyStore();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfKeyUrl)) {
          _result.setKey_url(null);
        } else {
          _result.setKey_url(_cursor.getString(_cursorIndexOfKeyUrl));
        }
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _result.setCourse_id(null);
        } else {
          _result.setCourse_id(_cursor.getInt(_cursorIndexOfCourseId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _result.setTopic_id(null);
        } else {
          _result.setTopic_id(_cursor.getInt(_cursorIndexOfTopicId));
        }
        if (_cursor.isNull(_cursorIndexOfUnsignedFileName)) {
          _result.setUnsigned_file_name(null);
        } else {
          _result.setUnsigned_file_name(_cursor.getString(_cursorIndexOfUnsignedFileName));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _result.setUpdate_at(null);
        } else {
          _result.setUpdate_at(_cursor.getString(_cursorIndexOfUpdateAt));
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

  @Override
  public List<VideoKeyStore> get_all_url() {
    final String _sql = "Select * from video_key";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "key_url");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfUnsignedFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_name");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<VideoKeyStore> _result = new ArrayList<VideoKeyStore>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last.
      while(_cursor.moveToNext()) {
        final VideoKeyStore _item;
        _item = new VideoKeyStore();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfKeyUrl)) {
          _item.setKey_url(null);
        } else {
          _item.setKey_url(_cursor.getString(_cursorIndexOfKeyUrl));
        }
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _item.setCourse_id(null);
        } else {
          _item.setCourse_id(_cursor.getInt(_cursorIndexOfCourseId));
        }
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _item.setTopic_id(null);
        } else {
          _item.setTopic_id(_cursor.getInt(_cursorIndexOfTopicId));
        }
        if (_cursor.isNull(_cursorIndexOfUnsignedFileName)) {
          _item.setUnsigned_file_name(null);
        } else {
          _item.setUnsigned_file_name(_cursor.getString(_cursorIndexOfUnsignedFileName));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _item.setUpdate_at(null);
        } else {
          _item.setUpdate_at(_cursor.getString(_cursorIndexOfUpdateAt));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since every field maps directly to an SQLite integer or text column and
  // needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
