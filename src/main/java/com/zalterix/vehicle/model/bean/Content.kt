package com.zalterix.vehicle.model.bean

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.DateTimeUtil

/**
 * One GPS point of a vehicle (a track sample), also the row of vehicle_position_table.
 * location.coordinates is [longitude, latitude].
 */
@Entity(tableName = "vehicle_position_table")
data class Content(
    val acc: Int? = null,
    val deviceNo: String? = null,
    val deviceTime: String? = null,
    val plateColor: Int? = null,
    val direction: Int? = null,
    val plateNo: String? = null,
    val speedKph: String? = null,
    val vehicleCode: String? = null,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "position_id")
    var positionId: Long = 0,
    @Embedded
    val location: GeoJsonPosition? = null
) {

    /** Online while the device's last fix (deviceTime, yyyy-MM-dd HH:mm:ss) is under ONLINE_MINUTES old. */
    fun deviceOnline(): Boolean {
        val time = DateTimeUtil.parseDateTime(deviceTime)
        return time != 0L && System.currentTimeMillis() - time < ONLINE_MINUTES * 60_000L
    }

    companion object {
        const val ONLINE_MINUTES = 10
    }
}
