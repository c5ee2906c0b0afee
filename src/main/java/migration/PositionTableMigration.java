package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * AppDatabase's AutoMigration(from = 12, to = 13). vehicle_position_table only caches track
 * samples that are fetched again from the server, so it is rebuilt in its version-13 shape; the
 * other tables keep their rows.
 */
public final class PositionTableMigration extends Migration {
  public PositionTableMigration() {
    super(12, 13);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `vehicle_position_table`");
    db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_position_table` (`acc` INTEGER, `deviceNo` TEXT, `deviceTime` TEXT, `plateColor` INTEGER, `direction` INTEGER, `plateNo` TEXT, `speedKph` TEXT, `vehicleCode` TEXT, `position_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coordinates` TEXT, `type` TEXT, `x` REAL, `y` REAL)");
  }
}
