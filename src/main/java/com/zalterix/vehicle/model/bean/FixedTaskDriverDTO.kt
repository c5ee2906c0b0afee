package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A driver of a fixed task.
 */
data class FixedTaskDriverDTO(
    val driverUserId: String?,
    val driverName: String?,
    val driverMobile: String?,
    val driverEmployeeCode: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverUserId)
        parcel.writeString(driverName)
        parcel.writeString(driverMobile)
        parcel.writeString(driverEmployeeCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FixedTaskDriverDTO> {
        override fun createFromParcel(parcel: Parcel) = FixedTaskDriverDTO(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<FixedTaskDriverDTO?> = arrayOfNulls(size)
    }
}
