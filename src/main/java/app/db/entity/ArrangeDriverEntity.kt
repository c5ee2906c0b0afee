package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
	tableName = "tb_arrange_driver",
	indices = [Index(value = ["tb_onlyId"],unique = true)]
)
data class ArrangeDriverEntity(
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "tb_id")
	var id: Long? = null,
	@ColumnInfo(name = "tb_onlyId", defaultValue = "")
	var onlyId: String,
	@ColumnInfo(name = "tb_currentUserId")
	var currentUserId: String,
	@ColumnInfo(name = "tb_name")
	var name: String,
	@ColumnInfo(name = "tb_phoneNumber")
	var phoneNumber: String,
	@ColumnInfo(name = "tb_updateTime")
	var updateTime: Long,
)
