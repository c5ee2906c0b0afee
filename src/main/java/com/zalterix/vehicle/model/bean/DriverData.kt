/*
 * Carries one driver's record from JSON through Gson, with the use-time list read from
 * "dispatchOrderUseVehicleTimeDTOList", and passes it between Android components as a Parcelable.
 * statusText turns the driver's status code into a label by looking it up in DictCache.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.session2.DictCache

import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverData(
    val attendanceStatus: String?,
    val dispatchStatus: String?,
    val driverCode: String?,
    val employeeCode: String?,
    val id: String?,
    val licenseType: String?,
    val mobile: String?,
    val monthTravelDays: String?,
    val monthTravelTimes: String?,
    val name: String,
    var userId: String,
    var isSelected: Boolean,
    @SerializedName("dispatchOrderUseVehicleTimeDTOList") val taskTimeList: List<TaskTimeItemBody>?
) : Parcelable {

    val statusText get() :String {
        // A non-empty attendanceStatus takes priority; only a null or empty one falls back to
        // dispatchStatus and the dispatch dictionary.
        val fromAttend = attendanceStatus.isNullOrEmpty()
        val staList = if (fromAttend) DictCache.getDriverDispatchStatus() else DictCache.getDriverAttendanceStatus()

        val corres = staList?.firstOrNull {
            it.value == when {
                fromAttend -> this.dispatchStatus
                else -> this.attendanceStatus
            }
        }

        // Gives an empty string when the dictionary is absent or no entry's value matches the
        // chosen code.
        return corres?.labelZhCh ?: ""
    }

    /**
     * Leaves out taskTimeList.
     */
    override fun toString(): String {
        return "DriverData(attendanceStatus=$attendanceStatus, dispatchStatus=$dispatchStatus" +
                ", driverCode=$driverCode, employeeCode=$employeeCode, id=$id, licenseType=" +
                "$licenseType, mobile=$mobile, monthTravelDays=$monthTravelDays, monthTravelTimes=" +
                "$monthTravelTimes, name='$name', userId='$userId', isSelected=$isSelected)"
    }
}
