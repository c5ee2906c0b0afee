/*
 * Holds a fixed task's driver as four nullable strings and sends them through a Parcel.
 * writeToParcel and the Parcel constructor must keep the same order.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 固定任务的驾驶员
 */
data class FixedTaskDriverDTO(
    val driverUserId: String?,
    val driverName: String?,
    val driverMobile: String?,
    val driverEmployeeCode: String?
) : Parcelable {
    /**
     * Reads id, name, mobile and employee code in the order writeToParcel writes them. A null
     * written by writeString comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverUserId)
        parcel.writeString(driverName)
        parcel.writeString(driverMobile)
        parcel.writeString(driverEmployeeCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the Parcelable framework can rebuild drivers and
     * arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<FixedTaskDriverDTO> {
        override fun createFromParcel(parcel: Parcel): FixedTaskDriverDTO {
            return FixedTaskDriverDTO(parcel)
        }

        override fun newArray(size: Int): Array<FixedTaskDriverDTO?> {
            return arrayOfNulls(size)
        }
    }
}
