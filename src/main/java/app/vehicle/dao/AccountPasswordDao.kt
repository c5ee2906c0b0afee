/*
 * Room DAO for the vehicle_accountPassword table. Insert and update replace rows on conflict, and
 * rows are read by tb_id or all at once with the most recently updated first. Rows are removed one
 * entity at a time or by account. None of the methods suspend, so they block the calling thread.
 */
package app.vehicle.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.db.entity.AccountPasswordEntity

@Dao
interface AccountPasswordDao {

    /**
     * REPLACE removes any existing row with the same key before writing this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: AccountPasswordEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(record: AccountPasswordEntity)

    /**
     * 根据id查询
     */
    @Query("select * from vehicle_accountPassword where tb_id = :id")
    fun findById(id: String): AccountPasswordEntity


    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    fun delete(vehicleAccountPassword: AccountPasswordEntity)

    /**
     * 查询所有记录
     */
    @Query("select * from vehicle_accountPassword order by tb_updateTime DESC")
    fun getAll(): List<AccountPasswordEntity>

    /**
     * 清空车辆账号密码
     */
    @Query("delete from vehicle_accountPassword where tb_account = :account")
    fun deleteByAccount(account: String)
}
