/*
 * Stores driver records in tb_arrange_driver and queries them per current user. Callers can upsert
 * single records or a batch, delete a record by id, run a keyword search on names capped at five
 * rows, and look up records by exact name and phone number. Writes run inside a transaction that
 * commits only if the adapter call returns normally, so a batch is written whole or not at all.
 * Both queries bind their arguments into a pooled statement and map rows to ArrangeDriverEntity,
 * testing nullable columns first. The cursor and statement are released in a finally block.
 */
package app.vehicle.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.db.entity.ArrangeDriverEntity;

public final class ArrangeDriverDaoImpl implements DriverDao {
  /**
   * Database shared by both adapters and both queries; each method opens and ends its transaction
   * on it.
   */
  public final RoomDatabase __db;

  /**
   * Upserts six columns: OR REPLACE turns a uniqueness clash into replacement of the old row. The
   * id is a Long bound as an integer, and a null id is bound as SQL NULL.
   */
  public final EntityInsertionAdapter<ArrangeDriverEntity> __insertionAdapterOfArrangeDriverEntity;

  /**
   * Matches only on tb_id; a null id binds NULL and deletes nothing.
   */
  public final EntityDeletionOrUpdateAdapter<ArrangeDriverEntity> __deletionAdapterOfArrangeDriverEntity;

  public ArrangeDriverDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArrangeDriverEntity = new EntityInsertionAdapter<ArrangeDriverEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order must stay in step with the bind indexes 1 to 6 below.
        return "INSERT OR REPLACE INTO `tb_arrange_driver` (`tb_id`,`tb_onlyId`,`tb_currentUserId`,`tb_name`,`tb_phoneNumber`,`tb_updateTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ArrangeDriverEntity value) {
        if (value.getIdValue() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getIdValue());
        }
        if (value.getOnlyIdValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getOnlyIdValue());
        }
        if (value.getCurrentUserIdValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCurrentUserIdValue());
        }
        if (value.getNameValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNameValue());
        }
        if (value.getPhoneNumberValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPhoneNumberValue());
        }
        // Update time is primitive, so it is always bound as a number.
        statement.bindLong(6, value.getUpdateTimeValue());
      }
    };
    this.__deletionAdapterOfArrangeDriverEntity = new EntityDeletionOrUpdateAdapter<ArrangeDriverEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_arrange_driver` WHERE `tb_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ArrangeDriverEntity value) {
        if (value.getIdValue() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getIdValue());
        }
      }
    };
  }

  @Override
  public void insert(final ArrangeDriverEntity arrangeDriver) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failing insert throws before setTransactionSuccessful, so endTransaction rolls it back.
      __insertionAdapterOfArrangeDriverEntity.insert(arrangeDriver);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ArrangeDriverEntity> arrangeDriverList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reuses one compiled statement for each element of the list inside a single transaction; an
      // exception on any element rolls back the ones already written. An empty list commits
      // without writing anything.
      __insertionAdapterOfArrangeDriverEntity.insert(arrangeDriverList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ArrangeDriverEntity arrangeDriver) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete count from handle is discarded; a row that no longer exists raises no error.
      __deletionAdapterOfArrangeDriverEntity.handle(arrangeDriver);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ArrangeDriverEntity> searchByKeywords(final String currentUserId, final String keywords) {
    // '%'||?||'%' wraps the keyword so it matches anywhere in tb_name: the keyword "ab" matches
    // "xaby". A percent sign or underscore inside the keyword still acts as a wildcard, and
    // SQLite's LIKE ignores ASCII case by default. Only the five most recently updated matches are
    // returned.
    final String _sql = "select * from tb_arrange_driver where tb_currentUserId = ? and tb_name like  '%'||?||'%' order by tb_updateTime DESC limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null currentUserId binds NULL, so the comparison never succeeds and the result is empty.
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    _argIndex = 2;
    // A null keyword makes the concatenated pattern NULL, so LIKE never succeeds and the list is
    // empty. An empty keyword yields '%%', which matches every non-null name of that user, still
    // capped at five.
    if (keywords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywords);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_id");
      final int _cursorIndexOfOnlyIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_onlyId");
      final int _cursorIndexOfCurrentUserIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_currentUserId");
      final int _cursorIndexOfNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_name");
      final int _cursorIndexOfPhoneNumberValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_phoneNumber");
      final int _cursorIndexOfUpdateTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_updateTime");
      // Presized from the row count, which the limit keeps at five or fewer.
      final List<ArrangeDriverEntity> _result = new ArrayList<ArrangeDriverEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ArrangeDriverEntity _item;
        final Long _tmpIdValue;
        // tb_id is read as a nullable Long, matching the boxed id the entity is built with.
        if (_cursor.isNull(_cursorIndexOfIdValue)) {
          _tmpIdValue = null;
        } else {
          _tmpIdValue = _cursor.getLong(_cursorIndexOfIdValue);
        }
        final String _tmpOnlyIdValue;
        if (_cursor.isNull(_cursorIndexOfOnlyIdValue)) {
          _tmpOnlyIdValue = null;
        } else {
          _tmpOnlyIdValue = _cursor.getString(_cursorIndexOfOnlyIdValue);
        }
        final String _tmpCurrentUserIdValue;
        if (_cursor.isNull(_cursorIndexOfCurrentUserIdValue)) {
          _tmpCurrentUserIdValue = null;
        } else {
          _tmpCurrentUserIdValue = _cursor.getString(_cursorIndexOfCurrentUserIdValue);
        }
        final String _tmpNameValue;
        if (_cursor.isNull(_cursorIndexOfNameValue)) {
          _tmpNameValue = null;
        } else {
          _tmpNameValue = _cursor.getString(_cursorIndexOfNameValue);
        }
        final String _tmpPhoneNumberValue;
        if (_cursor.isNull(_cursorIndexOfPhoneNumberValue)) {
          _tmpPhoneNumberValue = null;
        } else {
          _tmpPhoneNumberValue = _cursor.getString(_cursorIndexOfPhoneNumberValue);
        }
        final long _tmpUpdateTimeValue;
        _tmpUpdateTimeValue = _cursor.getLong(_cursorIndexOfUpdateTimeValue);
        // Constructor arguments follow the same column order as the insert binding.
        _item = new ArrangeDriverEntity(_tmpIdValue,_tmpOnlyIdValue,_tmpCurrentUserIdValue,_tmpNameValue,_tmpPhoneNumberValue,_tmpUpdateTimeValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query here covers both a normal return and an
      // exception while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ArrangeDriverEntity> findByNameAndPhone(final String currentUserId, final String name,
      final String phoneNumber) {
    // All three fields must match exactly, case included. Several rows can match, so a list is
    // returned newest first. A null argument matches no row.
    final String _sql = "select * from tb_arrange_driver where tb_currentUserId = ? and tb_name = ? and tb_phoneNumber = ? order by tb_updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_id");
      final int _cursorIndexOfOnlyIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_onlyId");
      final int _cursorIndexOfCurrentUserIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_currentUserId");
      final int _cursorIndexOfNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_name");
      final int _cursorIndexOfPhoneNumberValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_phoneNumber");
      final int _cursorIndexOfUpdateTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_updateTime");
      // No matching driver yields an empty list, not null.
      final List<ArrangeDriverEntity> _result = new ArrayList<ArrangeDriverEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ArrangeDriverEntity _item;
        final Long _tmpIdValue;
        if (_cursor.isNull(_cursorIndexOfIdValue)) {
          _tmpIdValue = null;
        } else {
          _tmpIdValue = _cursor.getLong(_cursorIndexOfIdValue);
        }
        final String _tmpOnlyIdValue;
        if (_cursor.isNull(_cursorIndexOfOnlyIdValue)) {
          _tmpOnlyIdValue = null;
        } else {
          _tmpOnlyIdValue = _cursor.getString(_cursorIndexOfOnlyIdValue);
        }
        final String _tmpCurrentUserIdValue;
        if (_cursor.isNull(_cursorIndexOfCurrentUserIdValue)) {
          _tmpCurrentUserIdValue = null;
        } else {
          _tmpCurrentUserIdValue = _cursor.getString(_cursorIndexOfCurrentUserIdValue);
        }
        final String _tmpNameValue;
        if (_cursor.isNull(_cursorIndexOfNameValue)) {
          _tmpNameValue = null;
        } else {
          _tmpNameValue = _cursor.getString(_cursorIndexOfNameValue);
        }
        final String _tmpPhoneNumberValue;
        if (_cursor.isNull(_cursorIndexOfPhoneNumberValue)) {
          _tmpPhoneNumberValue = null;
        } else {
          _tmpPhoneNumberValue = _cursor.getString(_cursorIndexOfPhoneNumberValue);
        }
        final long _tmpUpdateTimeValue;
        _tmpUpdateTimeValue = _cursor.getLong(_cursorIndexOfUpdateTimeValue);
        _item = new ArrangeDriverEntity(_tmpIdValue,_tmpOnlyIdValue,_tmpCurrentUserIdValue,_tmpNameValue,_tmpPhoneNumberValue,_tmpUpdateTimeValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this access object needs no type converter classes, since its columns map to
   * strings and longs.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
