/*
 * Declares an auto-migration spec telling Room to drop column tb_onlyId from table
 * tb_arrange_driver. Its post-migrate hook does only the default work.
 */
package com.zalterix.vehicle.storage.room

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

//数据库版本升级表字段注解标记
@DeleteColumn(tableName = "tb_arrange_driver",columnName = "tb_onlyId")
class ArrangeDriverAutoMigration : AutoMigrationSpec {

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        super.onPostMigrate(db)
    }
}
