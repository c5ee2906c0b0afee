package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vehicle_accountPassword")
data class AccountPasswordEntity(
	@PrimaryKey(autoGenerate = false)
	@ColumnInfo(name = "tb_id")
	var id: String,
	@ColumnInfo(name = "tb_account")
	var account: String,
	@ColumnInfo(name = "tb_password")
	var password: String,
	@ColumnInfo(name = "tb_nickname")
	var nickname: String?,
	@ColumnInfo(name = "tb_avatarUrl")
	var avatarUrl: String?,
	@ColumnInfo(name = "tb_areaCode")
	var areaCode: String?,
	@ColumnInfo(name = "tb_updateTime")
	var updateTime: Long,
)
