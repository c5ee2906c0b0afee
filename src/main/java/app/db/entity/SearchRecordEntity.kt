/*
 * Defines the Room row of one saved search entry of a user, kept in table tb_userSearchRecords,
 * one row per onlyId.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index makes a second row with the same tb_onlyId violate the constraint.
 */
@Entity(
    tableName = "tb_userSearchRecords",
    indices = [Index(value = ["tb_onlyId"], unique = true)]
)
/**
 * A null id lets Room generate the key on insert; pageId is stored in column tb_searchOrderType.
 */
data class SearchRecordEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "tb_id") @get:JvmName("getRecordIdValue") var id: Long? = null,
    @ColumnInfo(name = "tb_onlyId", defaultValue = "") @get:JvmName("getOnlyIdValue") var onlyId: String,  // 唯一id
    @ColumnInfo(name = "tb_userId") @get:JvmName("getUserIdValue") var userId: String,  // userId
    @ColumnInfo(name = "tb_searchOrderType") @get:JvmName("getSearchOrderTypeValue") var pageId: Int,  // 搜索的订单类型
    @ColumnInfo(name = "tb_searchType") @get:JvmName("getSearchTypeValue") var type: Int,  //搜索的类型
    @ColumnInfo(name = "tb_content") var contentText: String,  // 记录
    @ColumnInfo(name = "tb_updateTime") @get:JvmName("getUpdateTimeValue") var updateTime: Long // 时间
)
