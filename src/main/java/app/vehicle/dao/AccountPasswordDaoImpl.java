/*
 * Stores account records in the vehicle_accountPassword table and reads them back. Callers can
 * insert, update or delete by entity, delete every row of one account, list all rows newest first,
 * and look up one row by tb_id. Each write runs inside a database transaction that commits only
 * after setTransactionSuccessful; otherwise endTransaction rolls it back. Write statements come
 * from adapters built once in the constructor and shared by every call. Reads borrow a pooled
 * query, map each cursor row to an AccountPasswordEntity column by column, then close the cursor
 * and release the query in a finally block.
 */
package app.vehicle.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.db.entity.AccountPasswordEntity;

public final class AccountPasswordDaoImpl implements AccountPasswordDao {
  /**
   * Database that every adapter and query below runs against; all methods open, commit and end
   * their transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * Inserts the seven columns in the order of its bind calls. The OR REPLACE clause makes a row
   * that clashes with an existing one on a uniqueness constraint replace it instead of failing, so
   * insert also acts as an upsert.
   */
  public final EntityInsertionAdapter<AccountPasswordEntity> __insertionAdapterOfAccountPasswordEntity;

  /**
   * Deletes the row whose tb_id equals the entity's id; no other field of the entity is read.
   */
  public final EntityDeletionOrUpdateAdapter<AccountPasswordEntity> __deletionAdapterOfAccountPasswordEntity;

  /**
   * Rewrites every column of the row found by the entity's id, including tb_id itself, which is
   * bound twice: as the new value at index 1 and as the match key at index 8.
   */
  public final EntityDeletionOrUpdateAdapter<AccountPasswordEntity> __updateAdapterOfAccountPasswordEntity;

  /**
   * One compiled delete-by-account statement reused across calls; each acquire must be paired with
   * a release so the next caller can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByAccount;

  public AccountPasswordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountPasswordEntity = new EntityInsertionAdapter<AccountPasswordEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here must stay in step with the bind indexes 1 to 7 used below.
        return "INSERT OR REPLACE INTO `vehicle_accountPassword` (`tb_id`,`tb_account`,`tb_password`,`tb_nickname`,`tb_avatarUrl`,`tb_areaCode`,`tb_updateTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AccountPasswordEntity value) {
        // Bind indexes are 1-based and follow the column list above; each nullable string is bound
        // as SQL NULL instead of being passed to bindString.
        if (value.getIdValue() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getIdValue());
        }
        if (value.getAccountValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAccountValue());
        }
        if (value.getPasswordValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPasswordValue());
        }
        if (value.getNicknameValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNicknameValue());
        }
        if (value.getAvatarUrlValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAvatarUrlValue());
        }
        if (value.getAreaCodeValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAreaCodeValue());
        }
        // Update time is a primitive long, so it is bound directly with no null check.
        statement.bindLong(7, value.getUpdateTimeValue());
      }
    };
    this.__deletionAdapterOfAccountPasswordEntity = new EntityDeletionOrUpdateAdapter<AccountPasswordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `vehicle_accountPassword` WHERE `tb_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AccountPasswordEntity value) {
        // A null id binds NULL, and since tb_id = NULL is never true in SQL, deleting such an
        // entity removes nothing.
        if (value.getIdValue() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getIdValue());
        }
      }
    };
    this.__updateAdapterOfAccountPasswordEntity = new EntityDeletionOrUpdateAdapter<AccountPasswordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a uniqueness constraint held by
        // another row, that other row is removed so the update can go through.
        return "UPDATE OR REPLACE `vehicle_accountPassword` SET `tb_id` = ?,`tb_account` = ?,`tb_password` = ?,`tb_nickname` = ?,`tb_avatarUrl` = ?,`tb_areaCode` = ?,`tb_updateTime` = ? WHERE `tb_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AccountPasswordEntity value) {
        if (value.getIdValue() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getIdValue());
        }
        if (value.getAccountValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAccountValue());
        }
        if (value.getPasswordValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPasswordValue());
        }
        if (value.getNicknameValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNicknameValue());
        }
        if (value.getAvatarUrlValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAvatarUrlValue());
        }
        if (value.getAreaCodeValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAreaCodeValue());
        }
        statement.bindLong(7, value.getUpdateTimeValue());
        // Index 8 is the WHERE key; because it carries the same id as index 1, the id column is
        // rewritten with its own value. A null id matches no row.
        if (value.getIdValue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getIdValue());
        }
      }
    };
    this.__preparedStmtOfDeleteByAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this account, not just one, because nothing limits the match.
        final String _query = "delete from vehicle_accountPassword where tb_account = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AccountPasswordEntity accountPassword) {
    // Checked before the transaction starts, so a call made from inside a suspending transaction
    // fails before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountPasswordEntity.insert(accountPassword);
      // Success is marked only after the insert returns; if the insert throws, endTransaction
      // below rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AccountPasswordEntity account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were removed, and that count is dropped here; deleting an
      // entity whose id is not stored raises no error.
      __deletionAdapterOfAccountPasswordEntity.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AccountPasswordEntity accountPassword) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is not stored leaves the table unchanged and raises no error, since the
      // update count is discarded.
      __updateAdapterOfAccountPasswordEntity.handle(accountPassword);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAccount(final String account) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens; a null account binds NULL, which matches
    // no row, so nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccount.acquire();
    int _argIndex = 1;
    if (account == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, account);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release is in the finally block after endTransaction, so the shared statement is handed
      // back even when the delete throws.
      __preparedStmtOfDeleteByAccount.release(_stmt);
    }
  }

  @Override
  public List<AccountPasswordEntity> getAll() {
    // Newest first by tb_updateTime; the query fixes no order for rows that share the same time.
    final String _sql = "select * from vehicle_accountPassword order by tb_updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // rather than letting the loop read the wrong data.
      final int _cursorIndexOfIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_id");
      final int _cursorIndexOfAccountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_account");
      final int _cursorIndexOfPasswordValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_password");
      final int _cursorIndexOfNicknameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_nickname");
      final int _cursorIndexOfAvatarUrlValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_avatarUrl");
      final int _cursorIndexOfAreaCodeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_areaCode");
      final int _cursorIndexOfUpdateTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_updateTime");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<AccountPasswordEntity> _result = new ArrayList<AccountPasswordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountPasswordEntity _item;
        final String _tmpIdValue;
        // Each nullable text column is tested with isNull first, so SQL NULL maps explicitly to a
        // Java null.
        if (_cursor.isNull(_cursorIndexOfIdValue)) {
          _tmpIdValue = null;
        } else {
          _tmpIdValue = _cursor.getString(_cursorIndexOfIdValue);
        }
        final String _tmpAccountValue;
        if (_cursor.isNull(_cursorIndexOfAccountValue)) {
          _tmpAccountValue = null;
        } else {
          _tmpAccountValue = _cursor.getString(_cursorIndexOfAccountValue);
        }
        final String _tmpPasswordValue;
        if (_cursor.isNull(_cursorIndexOfPasswordValue)) {
          _tmpPasswordValue = null;
        } else {
          _tmpPasswordValue = _cursor.getString(_cursorIndexOfPasswordValue);
        }
        final String _tmpNicknameValue;
        if (_cursor.isNull(_cursorIndexOfNicknameValue)) {
          _tmpNicknameValue = null;
        } else {
          _tmpNicknameValue = _cursor.getString(_cursorIndexOfNicknameValue);
        }
        final String _tmpAvatarUrlValue;
        if (_cursor.isNull(_cursorIndexOfAvatarUrlValue)) {
          _tmpAvatarUrlValue = null;
        } else {
          _tmpAvatarUrlValue = _cursor.getString(_cursorIndexOfAvatarUrlValue);
        }
        final String _tmpAreaCodeValue;
        if (_cursor.isNull(_cursorIndexOfAreaCodeValue)) {
          _tmpAreaCodeValue = null;
        } else {
          _tmpAreaCodeValue = _cursor.getString(_cursorIndexOfAreaCodeValue);
        }
        final long _tmpUpdateTimeValue;
        _tmpUpdateTimeValue = _cursor.getLong(_cursorIndexOfUpdateTimeValue);
        // Constructor arguments follow the table's column order, the same order the insert binding
        // uses.
        _item = new AccountPasswordEntity(_tmpIdValue,_tmpAccountValue,_tmpPasswordValue,_tmpNicknameValue,_tmpAvatarUrlValue,_tmpAreaCodeValue,_tmpUpdateTimeValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccountPasswordEntity findById(final String id) {
    // Selects by tb_id; if several rows shared an id, only the first one returned would be used.
    final String _sql = "select * from vehicle_accountPassword where tb_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_id");
      final int _cursorIndexOfAccountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_account");
      final int _cursorIndexOfPasswordValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_password");
      final int _cursorIndexOfNicknameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_nickname");
      final int _cursorIndexOfAvatarUrlValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_avatarUrl");
      final int _cursorIndexOfAreaCodeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_areaCode");
      final int _cursorIndexOfUpdateTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_updateTime");
      final AccountPasswordEntity _result;
      // moveToFirst is false on an empty result, so an unknown id gives null rather than an
      // exception, and callers must check for null.
      if (_cursor.moveToFirst()) {
        final String _tmpIdValue;
        if (_cursor.isNull(_cursorIndexOfIdValue)) {
          _tmpIdValue = null;
        } else {
          _tmpIdValue = _cursor.getString(_cursorIndexOfIdValue);
        }
        final String _tmpAccountValue;
        if (_cursor.isNull(_cursorIndexOfAccountValue)) {
          _tmpAccountValue = null;
        } else {
          _tmpAccountValue = _cursor.getString(_cursorIndexOfAccountValue);
        }
        final String _tmpPasswordValue;
        if (_cursor.isNull(_cursorIndexOfPasswordValue)) {
          _tmpPasswordValue = null;
        } else {
          _tmpPasswordValue = _cursor.getString(_cursorIndexOfPasswordValue);
        }
        final String _tmpNicknameValue;
        if (_cursor.isNull(_cursorIndexOfNicknameValue)) {
          _tmpNicknameValue = null;
        } else {
          _tmpNicknameValue = _cursor.getString(_cursorIndexOfNicknameValue);
        }
        final String _tmpAvatarUrlValue;
        if (_cursor.isNull(_cursorIndexOfAvatarUrlValue)) {
          _tmpAvatarUrlValue = null;
        } else {
          _tmpAvatarUrlValue = _cursor.getString(_cursorIndexOfAvatarUrlValue);
        }
        final String _tmpAreaCodeValue;
        if (_cursor.isNull(_cursorIndexOfAreaCodeValue)) {
          _tmpAreaCodeValue = null;
        } else {
          _tmpAreaCodeValue = _cursor.getString(_cursorIndexOfAreaCodeValue);
        }
        final long _tmpUpdateTimeValue;
        _tmpUpdateTimeValue = _cursor.getLong(_cursorIndexOfUpdateTimeValue);
        _result = new AccountPasswordEntity(_tmpIdValue,_tmpAccountValue,_tmpPasswordValue,_tmpNicknameValue,_tmpAvatarUrlValue,_tmpAreaCodeValue,_tmpUpdateTimeValue);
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
   * Lists the type converter classes this access object depends on; it needs none, because every
   * column maps to a string or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
