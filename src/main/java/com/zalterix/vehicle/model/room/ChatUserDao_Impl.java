/*
 * Implements ChatUserDao on the im_user table through two Room adapters and one shared row mapper.
 * Save upserts by userId with INSERT OR REPLACE, and delete removes by userId. Both reads go
 * through the private query, which turns each cursor row into a ChatUserInfo and keeps empty
 * optional columns as null.
 */
package com.zalterix.vehicle.model.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalterix.vehicle.model.bean.ChatUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to im_user (ChatUserDao), written in the shape of the other DAO implementations that
 * AppDatabase_Impl creates. Each write runs in its own transaction; each read closes its cursor.
 */
public final class ChatUserDao_Impl implements ChatUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatUserInfo> __insertionAdapterOfChatUserInfo;

  private final EntityDeletionOrUpdateAdapter<ChatUserInfo> __deletionAdapterOfChatUserInfo;

  /**
   * Both adapters are built once per DAO and are bound to a new entity on each call.
   */
  public ChatUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatUserInfo = new EntityInsertionAdapter<ChatUserInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `im_user` (`userId`,`nickname`,`avatar`,`phone`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChatUserInfo value) {
        // userId is the conflict key, so saving a user whose id already exists replaces the whole
        // row, including any columns that are now null.
        statement.bindString(1, value.getUserId());
        bindNullable(statement, 2, value.getNickname());
        bindNullable(statement, 3, value.getAvatar());
        bindNullable(statement, 4, value.getPhone());
      }
    };
    this.__deletionAdapterOfChatUserInfo = new EntityDeletionOrUpdateAdapter<ChatUserInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `im_user` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChatUserInfo value) {
        statement.bindString(1, value.getUserId());
      }
    };
  }

  /**
   * Sends a null string as SQL NULL, so optional columns can be stored empty without failing the
   * bind.
   */
  private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public void delete(final ChatUserInfo msg) {
    // Room rejects this blocking write when it is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a userId that has no row changes nothing and raises no error.
      __deletionAdapterOfChatUserInfo.handle(msg);
      // If an exception skips this call, endTransaction rolls the write back and the table stays
      // unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final ChatUserInfo msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatUserInfo.insert(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatUserInfo> queryAll() {
    // An empty table gives an empty list, not null.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM im_user", 0));
  }

  @Override
  public ChatUserInfo queryById(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM im_user where userId = ?", 1);
    _statement.bindString(1, userId);
    // Only the first matching row is returned, and an id with no row gives null.
    final List<ChatUserInfo> _rows = query(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  private List<ChatUserInfo> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on the column order of
      // SELECT *; a missing column throws.
      final int _userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _nickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _phone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // The list is sized to the row count, so it does not grow while it fills.
      final List<ChatUserInfo> _result = new ArrayList<ChatUserInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new ChatUserInfo(_cursor.getString(_userId),
            _cursor.isNull(_nickname) ? null : _cursor.getString(_nickname),
            _cursor.isNull(_avatar) ? null : _cursor.getString(_avatar),
            _cursor.isNull(_phone) ? null : _cursor.getString(_phone)));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement goes back to Room's pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is read and bound as a string.
    return Collections.emptyList();
  }
}
