/*
 * Keeps per-user search history in tb_userSearchRecords, keyed by a user id together with two
 * integer type codes. Records are added one at a time through an upserting insert, read back
 * newest first for one user and type pair, and cleared for that same pair with a shared delete
 * statement. The delete and the read filter on the same three columns. A pair cleared by
 * deleteRecords therefore returns an empty list from getRecords until new records are inserted.
 */
package app.vehicle.dao;

import android.database.Cursor;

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

import app.db.entity.SearchRecordEntity;

public final class UserSearchRecordDaoImpl implements SearchRecordDao {
  public final RoomDatabase __db;

  /**
   * Upserts one record: OR REPLACE makes a uniqueness clash replace the existing row instead of
   * failing.
   */
  public final EntityInsertionAdapter<SearchRecordEntity> __insertionAdapterOfSearchRecordEntity;

  /**
   * One compiled delete statement reused across calls; every acquire must be matched by a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteRecords;

  public UserSearchRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchRecordEntity = new EntityInsertionAdapter<SearchRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order must match bind indexes 1 to 7 below.
        return "INSERT OR REPLACE INTO `tb_userSearchRecords` (`tb_id`,`tb_onlyId`,`tb_userId`,`tb_searchOrderType`,`tb_searchType`,`tb_content`,`tb_updateTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchRecordEntity value) {
        if (value.getRecordIdValue() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getRecordIdValue());
        }
        if (value.getOnlyIdValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getOnlyIdValue());
        }
        if (value.getUserIdValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUserIdValue());
        }
        // Both type codes are primitive ints bound as longs without null checks; getRecords reads
        // them back with getInt.
        statement.bindLong(4, value.getSearchOrderTypeValue());
        statement.bindLong(5, value.getSearchTypeValue());
        if (value.getContentText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getContentText());
        }
        statement.bindLong(7, value.getUpdateTimeValue());
      }
    };
    this.__preparedStmtOfDeleteRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tb_userSearchRecords where tb_userId = ? and tb_searchOrderType = ? and tb_searchType = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchRecordEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failing insert throws before success is marked, so endTransaction rolls it back.
      __insertionAdapterOfSearchRecordEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecords(final String userId, final int searchOrderType, final int searchType) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound to the acquired statement before the transaction opens; a null userId
    // matches no row, so nothing is removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecords.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, searchOrderType);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, searchType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in the finally block hands the shared statement back even if the delete throws.
      __preparedStmtOfDeleteRecords.release(_stmt);
    }
  }

  @Override
  public List<SearchRecordEntity> getRecords(final String userId, final int searchOrderType,
      final int searchType) {
    // Filters on exactly the three columns deleteRecords uses, newest first; with no limit, every
    // stored record for the pair is returned.
    final String _sql = "select * from tb_userSearchRecords where tb_userId = ? and tb_searchOrderType = ? and tb_searchType = ? order by tb_updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, searchOrderType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, searchType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_id");
      final int _cursorIndexOfOnlyIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_onlyId");
      final int _cursorIndexOfUserIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_userId");
      final int _cursorIndexOfSearchOrderTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_searchOrderType");
      final int _cursorIndexOfSearchTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_searchType");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_content");
      final int _cursorIndexOfUpdateTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tb_updateTime");
      // An empty result gives an empty list, never null.
      final List<SearchRecordEntity> _result = new ArrayList<SearchRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchRecordEntity _item;
        final Long _tmpRecordIdValue;
        // The record id is kept as a nullable Long, so a NULL tb_id stays null in the entity.
        if (_cursor.isNull(_cursorIndexOfRecordIdValue)) {
          _tmpRecordIdValue = null;
        } else {
          _tmpRecordIdValue = _cursor.getLong(_cursorIndexOfRecordIdValue);
        }
        final String _tmpOnlyIdValue;
        if (_cursor.isNull(_cursorIndexOfOnlyIdValue)) {
          _tmpOnlyIdValue = null;
        } else {
          _tmpOnlyIdValue = _cursor.getString(_cursorIndexOfOnlyIdValue);
        }
        final String _tmpUserIdValue;
        if (_cursor.isNull(_cursorIndexOfUserIdValue)) {
          _tmpUserIdValue = null;
        } else {
          _tmpUserIdValue = _cursor.getString(_cursorIndexOfUserIdValue);
        }
        final int _tmpSearchOrderTypeValue;
        _tmpSearchOrderTypeValue = _cursor.getInt(_cursorIndexOfSearchOrderTypeValue);
        final int _tmpSearchTypeValue;
        _tmpSearchTypeValue = _cursor.getInt(_cursorIndexOfSearchTypeValue);
        final String _tmpContentText;
        if (_cursor.isNull(_cursorIndexOfContentText)) {
          _tmpContentText = null;
        } else {
          _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
        }
        final long _tmpUpdateTimeValue;
        _tmpUpdateTimeValue = _cursor.getLong(_cursorIndexOfUpdateTimeValue);
        // Constructor arguments follow the table's column order, as in the insert binding.
        _item = new SearchRecordEntity(_tmpRecordIdValue,_tmpOnlyIdValue,_tmpUserIdValue,_tmpSearchOrderTypeValue,_tmpSearchTypeValue,_tmpContentText,_tmpUpdateTimeValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this access object needs no type converter classes, since every column maps to a
   * string, int or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
