package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on tb_onlyId makes a second row with the same onlyId conflict on insert, and
 * Room assigns tb_id when id is null.
 */
@Entity(
    tableName = "tb_userSearchRecords",
    indices = [Index(value = ["tb_onlyId"], unique = true)]
)
data class UserSearchRecordsEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "tb_id") var id: Long? = null,
    @ColumnInfo(name = "tb_onlyId", defaultValue = "") var onlyId: String,  // 唯一id
    @ColumnInfo(name = "tb_userId") var userId: String,  // userId
    @ColumnInfo(name = "tb_searchOrderType") var searchOrderType: Int,  // 搜索的订单类型
    @ColumnInfo(name = "tb_searchType") var searchType: Int,  //搜索的类型
    @ColumnInfo(name = "tb_content") var content: String,  // 记录
    @ColumnInfo(name = "tb_updateTime") var updateTime: Long // 时间
)
