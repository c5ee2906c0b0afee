/*
 * Room entity for the tb_arrange_driver table. Each row holds a driver's name and phone number,
 * tied to a current user id and an update time.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on tb_onlyId allows only one row per onlyId, separate from the generated tb_id
 * key.
 */
@Entity(
	tableName = "tb_arrange_driver",
	indices = [Index(value = ["tb_onlyId"],unique = true)]
)
/**
 * Leaving id null lets Room assign the key on insert.
 */
data class ArrangeDriverEntity(
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "tb_id")
	@get:JvmName("getIdValue")
	var id: Long? = null,
	@ColumnInfo(name = "tb_onlyId", defaultValue = "")
	@get:JvmName("getOnlyIdValue")
	var onlyId: String,
	@ColumnInfo(name = "tb_currentUserId")
	@get:JvmName("getCurrentUserIdValue")
	var currentUserId: String,
	@ColumnInfo(name = "tb_name")
	@get:JvmName("getNameValue")
	var name: String,
	@ColumnInfo(name = "tb_phoneNumber")
	@get:JvmName("getPhoneNumberValue")
	var phoneNumber: String,
	@ColumnInfo(name = "tb_updateTime")
	@get:JvmName("getUpdateTimeValue")
	var updateTime: Long,
)
