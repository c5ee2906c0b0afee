/*
 * Room entity for the vehicle_accountPassword table, one row per id, holding an account with its
 * password, optional nickname, avatar URL and area code, and an update time.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is not generated, so callers must supply a distinct id. Each getter gets a Value suffix
 * on the JVM, such as getIdValue.
 */
@Entity(tableName = "vehicle_accountPassword")
data class AccountPasswordEntity(
	@PrimaryKey(autoGenerate = false)
	@ColumnInfo(name = "tb_id")
	@get:JvmName("getIdValue")
	var id: String,
	@ColumnInfo(name = "tb_account")
	@get:JvmName("getAccountValue")
	var account: String,
	@ColumnInfo(name = "tb_password")
	@get:JvmName("getPasswordValue")
	var password: String,
	@ColumnInfo(name = "tb_nickname")
	@get:JvmName("getNicknameValue")
	var nickname: String?,
	@ColumnInfo(name = "tb_avatarUrl")
	@get:JvmName("getAvatarUrlValue")
	var avatarUrl: String?,
	@ColumnInfo(name = "tb_areaCode")
	@get:JvmName("getAreaCodeValue")
	var areaCode: String?,
	@ColumnInfo(name = "tb_updateTime")
	@get:JvmName("getUpdateTimeValue")
	var updateTime: Long,
)
