/*
 * Carries one vehicle task between Android components through Parcel and derives display values
 * from it. The parcel constructor and writeToParcel must handle the fields in the same order, and
 * CREATOR connects them for the framework. getCarColor looks the plate colour up in DictCache. The
 * driver getters pick the driver entry whose user id matches the logged-in user in UserSession.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable
import app.session2.DictCache
import app.session2.UserSession

/**
 * isSelected is the only var, so it is the only field that can change after construction.
 */
data class TaskBean(
    val applyCarUseType: String?,
    val applyReason: String?,
    val endDate: String?,
    val endPlace: String?,
    val endPlaceDetail: String?,
    val endPlaceTude: String?,
    val enterpriseCode: String?,
    val fixedTaskDriverDTOList: ArrayList<FixedTaskDriverDTO>?,
    val fixedTaskWayDTOList: ArrayList<FixedTaskWayDTO>?,
    val id: String?,
    val startDate: String?,
    val startFrom: String?,
    val startFromDetail: String?,
    val startFromTude: String?,
    val status: Int,
    val taskName: String?,
    val taskStatus: Int,
    val taskType: String?,
    val tenantId: String?,
    val vehicleCode: String?,
    val vehicleNum: String?,
    val vehiclePlateColor: String?,
    var isSelected: Boolean
) : Parcelable {
    /**
     * Reads must follow the exact order used in writeToParcel; moving or dropping one read shifts
     * every later value. The two lists are rebuilt through their DTO companion creators.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(FixedTaskDriverDTO),
        parcel.createTypedArrayList(FixedTaskWayDTO),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() == 1
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyCarUseType)
        parcel.writeString(applyReason)
        parcel.writeString(endDate)
        parcel.writeString(endPlace)
        parcel.writeString(endPlaceDetail)
        parcel.writeString(endPlaceTude)
        parcel.writeString(enterpriseCode)
        parcel.writeTypedList(fixedTaskDriverDTOList)
        parcel.writeTypedList(fixedTaskWayDTOList)
        parcel.writeString(id)
        parcel.writeString(startDate)
        parcel.writeString(startFrom)
        parcel.writeString(startFromDetail)
        parcel.writeString(startFromTude)
        parcel.writeInt(status)
        parcel.writeString(taskName)
        parcel.writeInt(taskStatus)
        parcel.writeString(taskType)
        parcel.writeString(tenantId)
        parcel.writeString(vehicleCode)
        parcel.writeString(vehicleNum)
        parcel.writeString(vehiclePlateColor)
        // The boolean travels as an int, so the constructor restores it with readInt() == 1.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskBean> {
        override fun createFromParcel(parcel: Parcel): TaskBean {
            return TaskBean(parcel)
        }

        override fun newArray(size: Int): Array<TaskBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns the label of the first dictionary entry whose value equals vehiclePlateColor. It
     * returns null if the cache has no list or no entry matches.
     */
    fun getCarColor(): String? {
        return DictCache.getVehiclePlateColor()?.firstOrNull { it.value == vehiclePlateColor }?.labelZhCh
    }

    //计算司机电话号码
    fun getDriverPhone(): String? {
        // Only the first driver whose id, as a string, equals the session user's id is used. It
        // returns null if the list is null, no user is logged in, or nothing matches.
        return fixedTaskDriverDTOList?.firstOrNull { it.driverUserId.toString() == UserSession.getUserBean()?.userId }
            ?.driverMobile
            ?.let { mobile ->
                // Groups the digits as 3-4-4 separated by dashes, then drops the trailing part after the last dash
                val sb = StringBuilder()
                // count is the index of the current character, so dashes follow indices 2, 6 and
                // 10: "13812345678" becomes "138-1234-5678-".
                var count = 0
                for (ch in mobile) {
                    val next = count + 1
                    sb.append(ch)
                    if (count > 3) {
                        if ((count + 2) % 4 == 0) {
                            sb.append("-")
                        }
                    } else if (next % 3 == 0) {
                        sb.append("-")
                    }
                    count = next
                }
                // For the 11-digit example only the empty tail is dropped. Shorter input loses
                // digits: "12345" becomes "123-45" and then "123". Input of two characters or
                // fewer has no dash and is returned whole.
                sb.toString().substringBeforeLast("-")
            }
    }

    //计算司机工号
    fun getDriverCode(): String? {
        // Uses the same driver match as getDriverPhone.
        return fixedTaskDriverDTOList?.firstOrNull { it.driverUserId.toString() == UserSession.getUserBean()?.userId }
            ?.driverEmployeeCode
    }

    //计算司计员姓名
    fun getDriverName(): String? {
        return fixedTaskDriverDTOList?.firstOrNull { it.driverUserId.toString() == UserSession.getUserBean()?.userId }?.driverName
    }
}
