/*
 * Room DAO for saved search history in tb_userSearchRecords. Reads and clears are scoped by user
 * id, order type and search type together, so clearing one kind leaves the user's other kinds
 * untouched. getRecords returns the newest-updated first.
 */
package app.vehicle.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.db.entity.SearchRecordEntity

/**
 * Every query needs all three keys; a record stored under another searchType is invisible to
 * getRecords.
 */
@Dao
interface SearchRecordDao {

    /**
     * REPLACE lets a repeated record overwrite the stored row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(searchRecord: SearchRecordEntity)

    /**
     * 查询当前用户对应类型的搜索记录
     */
    @Query("select * from tb_userSearchRecords where tb_userId = :currentUserId and tb_searchOrderType = :searchOrderType and tb_searchType = :searchType order by tb_updateTime DESC")
    fun getRecords(
        currentUserId: String,
        searchOrderType: Int,
        searchType: Int
    ): List<SearchRecordEntity>?

    /**
     * 清空当前用户对应类型的搜索记录
     */
    @Query("delete from tb_userSearchRecords where tb_userId = :currentUserId and tb_searchOrderType = :searchOrderType and tb_searchType = :searchType ")
    fun deleteRecords(currentUserId: String, searchOrderType: Int, searchType: Int)
}
