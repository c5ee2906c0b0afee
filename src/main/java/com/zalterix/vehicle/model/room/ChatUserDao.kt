/*
 * Room data-access interface for the im_user table that reads all rows or one by userId, deletes a
 * row, and saves with REPLACE, so a conflicting row is overwritten.
 */
package com.zalterix.vehicle.model.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalterix.vehicle.model.bean.ChatUserInfo

/**
 *    用户信息相关数据库操作
 * */
@Dao
interface ChatUserDao {
    @Delete(entity = ChatUserInfo::class)
    fun delete(msg: ChatUserInfo)

    @Query("SELECT * FROM im_user")
    fun queryAll(): MutableList<ChatUserInfo>?

    @Query("SELECT * FROM im_user where userId = :userId")
    fun queryById(userId: String): ChatUserInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(msg: ChatUserInfo)
}
