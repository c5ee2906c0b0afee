/*
 * Implements the Room database behind AppDatabase, with five tables at schema version 13.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, migrates and validates
 * those tables, then passes it to the configured SQLite helper factory. When the database opens,
 * the delegate stores it and starts the invalidation tracker from createInvalidationTracker, which
 * watches the same five tables. The DAO getters each build their implementation once per database
 * instance, passing this object so every DAO shares one connection and tracker. The table list is
 * repeated in clearAllTables, createAllTables, dropAllTables, onValidateSchema and the tracker, so
 * a table change must be made in all of them together.
 */
package com.zalterix.vehicle.storage.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalterix.vehicle.model.room.ChatUserDao;
import com.zalterix.vehicle.model.room.ChatUserDao_Impl;

import app.vehicle.dao.AccountPasswordDao;
import app.vehicle.dao.AccountPasswordDaoImpl;
import app.vehicle.dao.ArrangeDriverDaoImpl;
import app.vehicle.dao.DriverDao;
import app.vehicle.dao.SearchRecordDao;
import app.vehicle.dao.UserSearchRecordDaoImpl;
import migration.PositionTableMigration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, so new code added here
 * will not show these warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that a thread reading it outside the lock in the getters below
  // sees a fully built object rather than a half-published reference. Each field stays null until
  // its getter is first called.
  private volatile ChatUserDao _chatUserDao;

  private volatile SearchRecordDao _infoDao;

  private volatile AccountPasswordDao _contentDao;

  private volatile DriverDao _cacheDao;

  @Override
  public void clearAllTables() {
    // Room's assertNotMainThread throws when called on the main thread, so this bulk delete must
    // run on a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All five deletes share one transaction, so callers see either every table emptied or, if any
    // statement throws, none of them.
    try {
      // The transaction is started through the database object rather than directly on _db, so
      // Room's own transaction handling, including invalidation tracking, takes part.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vehicle_position_table`");
      _db.execSQL("DELETE FROM `im_user`");
      _db.execSQL("DELETE FROM `vehicle_accountPassword`");
      _db.execSQL("DELETE FROM `tb_arrange_driver`");
      _db.execSQL("DELETE FROM `tb_userSearchRecords`");
      // Without this mark, endTransaction in the finally block rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // The steps below run even after a failed delete, following endTransaction.
      super.endTransaction();
      // A full WAL checkpoint writes the logged deletions back into the main database file before
      // VACUUM runs. The cursor from query is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction on
      // this connection is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because none of these tables has a shadow table and no database view is
    // declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for the five tables named here, so a new table must be added to
    // this list to trigger invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vehicle_position_table","im_user","vehicle_accountPassword","tb_arrange_driver","tb_userSearchRecords");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 13 is the schema version. RoomOpenHelper uses it to decide between create, migrate or
    // destructive recreation when the stored version differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement harmless when a table is already present. position_id
        // is the only NOT NULL column here, so every other field may be stored as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_position_table` (`acc` INTEGER, `deviceNo` TEXT, `deviceTime` TEXT, `plateColor` INTEGER, `direction` INTEGER, `plateNo` TEXT, `speedKph` TEXT, `vehicleCode` TEXT, `position_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coordinates` TEXT, `type` TEXT, `x` REAL, `y` REAL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_user` (`userId` TEXT NOT NULL, `nickname` TEXT, `avatar` TEXT, `phone` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_accountPassword` (`tb_id` TEXT NOT NULL, `tb_account` TEXT NOT NULL, `tb_password` TEXT NOT NULL, `tb_nickname` TEXT, `tb_avatarUrl` TEXT, `tb_areaCode` TEXT, `tb_updateTime` INTEGER NOT NULL, PRIMARY KEY(`tb_id`))");
        // tb_onlyId defaults to the empty string and has a unique index. If two rows are inserted
        // without a tb_onlyId, both get '' and the second one violates the index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_arrange_driver` (`tb_id` INTEGER PRIMARY KEY AUTOINCREMENT, `tb_onlyId` TEXT NOT NULL DEFAULT '', `tb_currentUserId` TEXT NOT NULL, `tb_name` TEXT NOT NULL, `tb_phoneNumber` TEXT NOT NULL, `tb_updateTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_arrange_driver_tb_onlyId` ON `tb_arrange_driver` (`tb_onlyId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_userSearchRecords` (`tb_id` INTEGER PRIMARY KEY AUTOINCREMENT, `tb_onlyId` TEXT NOT NULL DEFAULT '', `tb_userId` TEXT NOT NULL, `tb_searchOrderType` INTEGER NOT NULL, `tb_searchType` INTEGER NOT NULL, `tb_content` TEXT NOT NULL, `tb_updateTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_userSearchRecords_tb_onlyId` ON `tb_userSearchRecords` (`tb_onlyId`)");
        // This bookkeeping table holds a single row whose identity_hash must equal the first hash
        // passed to RoomOpenHelper below. That is how a later open checks that the file matches
        // this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fd20e6bf7fc6ab9b0a615561faaabfd6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // These drops run during destructive migration. IF EXISTS lets them succeed on a partially
        // built database before createAllTables rebuilds it.
        _db.execSQL("DROP TABLE IF EXISTS `vehicle_position_table`");
        _db.execSQL("DROP TABLE IF EXISTS `im_user`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicle_accountPassword`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_arrange_driver`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_userSearchRecords`");
        // Registered callbacks hear about the destructive migration only after all five tables are
        // gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is started before the user callbacks run,
        // so code in a callback's onOpen can already query and observe the tables.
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
        // FTS sync triggers are removed before migration steps alter tables, so no stale trigger
        // fires during the change.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsVehiclePositionTable = new HashMap<String, TableInfo.Column>(13);
        // The Column arguments are name, declared type, NOT NULL flag, position in the primary key
        // (0 when not part of it), default value and origin. For acc that is INTEGER, nullable,
        // not a key and no default, which matches the CREATE statement above.
        _columnsVehiclePositionTable.put("acc", new TableInfo.Column("acc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePositionTable.put("deviceNo", new TableInfo.Column("deviceNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePositionTable.put("deviceTime", new TableInfo.Column("deviceTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePositionTable.put("plateColor", new TableInfo.Column("plateColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePositionTable.put("direction", new TableInfo.Column("direction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePositionTable.put("plateNo", new TableInfo.Column("plateNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePositionTable.put("speedKph", new TableInfo.Column("speedKph", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePositionTable.put("vehicleCode", new TableInfo.Column("vehicleCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // position_id is marked NOT NULL with primary key position 1, matching its INTEGER PRIMARY
        // KEY AUTOINCREMENT NOT NULL declaration.
        _columnsVehiclePositionTable.put("position_id", new TableInfo.Column("position_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePositionTable.put("coordinates", new TableInfo.Column("coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePositionTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePositionTable.put("x", new TableInfo.Column("x", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePositionTable.put("y", new TableInfo.Column("y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table must have no foreign keys and no indices. An index added by
        // hand to the file would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehiclePositionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehiclePositionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehiclePositionTable = new TableInfo("vehicle_position_table", _columnsVehiclePositionTable, _foreignKeysVehiclePositionTable, _indicesVehiclePositionTable);
        final TableInfo _existingVehiclePositionTable = TableInfo.read(_db, "vehicle_position_table");
        if (!_infoVehiclePositionTable.equals(_existingVehiclePositionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_position_table(com.zalterix.vehicle.model.bean.Content).\n"
                  + " Expected:\n" + _infoVehiclePositionTable + "\n"
                  + " Found:\n" + _existingVehiclePositionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsImUser = new HashMap<String, TableInfo.Column>(4);
        // userId is the table's only key column, at position 1, and the only NOT NULL column in
        // im_user.
        _columnsImUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImUser = new TableInfo("im_user", _columnsImUser, _foreignKeysImUser, _indicesImUser);
        final TableInfo _existingImUser = TableInfo.read(_db, "im_user");
        if (!_infoImUser.equals(_existingImUser)) {
          return new RoomOpenHelper.ValidationResult(false, "im_user(com.zalterix.vehicle.model.bean.ChatUserInfo).\n"
                  + " Expected:\n" + _infoImUser + "\n"
                  + " Found:\n" + _existingImUser);
        }
        final HashMap<String, TableInfo.Column> _columnsVehicleAccountpassword = new HashMap<String, TableInfo.Column>(7);
        // This table's key is TEXT, not an auto-increment integer, so rows are identified by
        // whatever tb_id the caller supplies.
        _columnsVehicleAccountpassword.put("tb_id", new TableInfo.Column("tb_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleAccountpassword.put("tb_account", new TableInfo.Column("tb_account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleAccountpassword.put("tb_password", new TableInfo.Column("tb_password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleAccountpassword.put("tb_nickname", new TableInfo.Column("tb_nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleAccountpassword.put("tb_avatarUrl", new TableInfo.Column("tb_avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleAccountpassword.put("tb_areaCode", new TableInfo.Column("tb_areaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tb_updateTime is stored as a NOT NULL INTEGER, so the entity field must never be written
        // as null.
        _columnsVehicleAccountpassword.put("tb_updateTime", new TableInfo.Column("tb_updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleAccountpassword = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleAccountpassword = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleAccountpassword = new TableInfo("vehicle_accountPassword", _columnsVehicleAccountpassword, _foreignKeysVehicleAccountpassword, _indicesVehicleAccountpassword);
        final TableInfo _existingVehicleAccountpassword = TableInfo.read(_db, "vehicle_accountPassword");
        if (!_infoVehicleAccountpassword.equals(_existingVehicleAccountpassword)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_accountPassword(com.zalterix.vehicle.storage.room.entity.AccountPasswordEntity).\n"
                  + " Expected:\n" + _infoVehicleAccountpassword + "\n"
                  + " Found:\n" + _existingVehicleAccountpassword);
        }
        final HashMap<String, TableInfo.Column> _columnsTbArrangeDriver = new HashMap<String, TableInfo.Column>(6);
        // This tb_id is declared INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so it is
        // expected as nullable with key position 1. Adding NOT NULL to the CREATE statement alone
        // would make validation fail.
        _columnsTbArrangeDriver.put("tb_id", new TableInfo.Column("tb_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the SQL literal '' with its quotes, because the comparison uses
        // the default text as SQLite reports it.
        _columnsTbArrangeDriver.put("tb_onlyId", new TableInfo.Column("tb_onlyId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbArrangeDriver.put("tb_currentUserId", new TableInfo.Column("tb_currentUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbArrangeDriver.put("tb_name", new TableInfo.Column("tb_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbArrangeDriver.put("tb_phoneNumber", new TableInfo.Column("tb_phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbArrangeDriver.put("tb_updateTime", new TableInfo.Column("tb_updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbArrangeDriver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbArrangeDriver = new HashSet<TableInfo.Index>(1);
        // The expected index is unique, on tb_onlyId alone, ascending, with the same name the
        // CREATE UNIQUE INDEX statement uses.
        _indicesTbArrangeDriver.add(new TableInfo.Index("index_tb_arrange_driver_tb_onlyId", true, Arrays.asList("tb_onlyId"), Arrays.asList("ASC")));
        final TableInfo _infoTbArrangeDriver = new TableInfo("tb_arrange_driver", _columnsTbArrangeDriver, _foreignKeysTbArrangeDriver, _indicesTbArrangeDriver);
        final TableInfo _existingTbArrangeDriver = TableInfo.read(_db, "tb_arrange_driver");
        if (!_infoTbArrangeDriver.equals(_existingTbArrangeDriver)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_arrange_driver(com.zalterix.vehicle.storage.room.entity.ArrangeDriverEntity).\n"
                  + " Expected:\n" + _infoTbArrangeDriver + "\n"
                  + " Found:\n" + _existingTbArrangeDriver);
        }
        final HashMap<String, TableInfo.Column> _columnsTbUserSearchRecords = new HashMap<String, TableInfo.Column>(7);
        // The key column is declared the same way as tb_arrange_driver's tb_id, so it is also
        // expected as nullable with key position 1.
        _columnsTbUserSearchRecords.put("tb_id", new TableInfo.Column("tb_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserSearchRecords.put("tb_onlyId", new TableInfo.Column("tb_onlyId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserSearchRecords.put("tb_userId", new TableInfo.Column("tb_userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserSearchRecords.put("tb_searchOrderType", new TableInfo.Column("tb_searchOrderType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserSearchRecords.put("tb_searchType", new TableInfo.Column("tb_searchType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserSearchRecords.put("tb_content", new TableInfo.Column("tb_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserSearchRecords.put("tb_updateTime", new TableInfo.Column("tb_updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbUserSearchRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbUserSearchRecords = new HashSet<TableInfo.Index>(1);
        // As in tb_arrange_driver, the expected index is unique on tb_onlyId, so rows that keep
        // the '' default collide.
        _indicesTbUserSearchRecords.add(new TableInfo.Index("index_tb_userSearchRecords_tb_onlyId", true, Arrays.asList("tb_onlyId"), Arrays.asList("ASC")));
        final TableInfo _infoTbUserSearchRecords = new TableInfo("tb_userSearchRecords", _columnsTbUserSearchRecords, _foreignKeysTbUserSearchRecords, _indicesTbUserSearchRecords);
        final TableInfo _existingTbUserSearchRecords = TableInfo.read(_db, "tb_userSearchRecords");
        if (!_infoTbUserSearchRecords.equals(_existingTbUserSearchRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_userSearchRecords(com.zalterix.vehicle.storage.room.entity.UserSearchRecordsEntity).\n"
                  + " Expected:\n" + _infoTbUserSearchRecords + "\n"
                  + " Found:\n" + _existingTbUserSearchRecords);
        }
        // A true result with a null message lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fd20e6bf7fc6ab9b0a615561faaabfd6", "8887d19f86e340a1da6b3075863e604e");
    // The file name and context come from the Room configuration. The callback is the
    // RoomOpenHelper, so every create, upgrade and open of the file goes through the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides the concrete SQLite helper, so this method never opens the
    // file itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The autoMigrationSpecs map is not read. A single PositionTableMigration is returned whatever
    // specs are passed in.
    return Arrays.asList(new PositionTableMigration());
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The returned set is empty, so Room requires no AutoMigrationSpec instance from the database
    // builder.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public ChatUserDao chatUserDao() {
    // This is double-checked locking: the unlocked read covers the common case where the DAO
    // already exists. The second null check inside the lock stops two threads that both saw null
    // from each building a ChatUserDao_Impl.
    if (_chatUserDao != null) {
      return _chatUserDao;
    } else {
      // Locking on this database object means every DAO getter shares one lock, so first calls to
      // different getters wait for each other briefly.
      synchronized(this) {
        if(_chatUserDao == null) {
          _chatUserDao = new ChatUserDao_Impl(this);
        }
        return _chatUserDao;
      }
    }
  }

  @Override
  public SearchRecordDao infoDao() {
    // This follows the same double-checked pattern as chatUserDao, returning a single
    // UserSearchRecordDaoImpl through the SearchRecordDao interface.
    if (_infoDao != null) {
      return _infoDao;
    } else {
      synchronized(this) {
        if(_infoDao == null) {
          _infoDao = new UserSearchRecordDaoImpl(this);
        }
        return _infoDao;
      }
    }
  }

  @Override
  public AccountPasswordDao contentDao() {
    // This follows the same double-checked pattern, returning a single AccountPasswordDaoImpl
    // through the AccountPasswordDao interface.
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        if(_contentDao == null) {
          _contentDao = new AccountPasswordDaoImpl(this);
        }
        return _contentDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is mapped to the converter list reported by its implementation class, so
    // Room can check that every converter class those DAOs rely on was registered with the
    // builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatUserDao.class, ChatUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountPasswordDao.class, AccountPasswordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DriverDao.class, ArrangeDriverDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchRecordDao.class, UserSearchRecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DriverDao cacheDao() {
    // This follows the same double-checked pattern, returning a single ArrangeDriverDaoImpl
    // through the DriverDao interface.
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new ArrangeDriverDaoImpl(this);
        }
        return _cacheDao;
      }
    }
  }
}
