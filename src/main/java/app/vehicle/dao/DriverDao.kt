/*
 * Room DAO for drivers remembered per user in tb_arrange_driver, and every query filters on
 * tb_currentUserId. searchByKeywords does a substring match on the name and returns at most five
 * rows, newest first; an empty keyword therefore returns the five most recently updated drivers.
 * findByNameAndPhone needs an exact match on both name and phone number.
 */
package app.vehicle.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.db.entity.ArrangeDriverEntity

/**
 * Both inserts use REPLACE, so a row with a clashing key overwrites the stored one instead of
 * failing.
 */
@Dao
interface DriverDao {

    /**
     * 模糊查询前五条数据
     */
    @Query("select * from tb_arrange_driver where tb_currentUserId = :currentUserId and tb_name like  '%'||:keywords||'%' order by tb_updateTime DESC limit 5")
    fun searchByKeywords(currentUserId: String, keywords: String): List<ArrangeDriverEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: ArrangeDriverEntity)

    /**
     * The row to delete is matched by the entity's primary key.
     */
    @Delete
    fun delete(arrangeDriver: ArrangeDriverEntity)

    /**
     * 查询姓名与电话是否存在
     */
    @Query("select * from tb_arrange_driver where tb_currentUserId = :currentUserId and tb_name = :name and tb_phoneNumber = :phoneNumber order by tb_updateTime DESC")
    fun findByNameAndPhone(
        currentUserId: String,
        name: String,
        phoneNumber: String
    ): List<ArrangeDriverEntity>?

    /**
     * 批量插入司机
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<ArrangeDriverEntity>)
}
