package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A via point of a fixed task, coordinates as "longitude,latitude".
 */
data class FixedTaskWayDTO(
    val lngLat: String?,
    val wayTo: String?,
    val wayToDetail: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lngLat)
        parcel.writeString(wayTo)
        parcel.writeString(wayToDetail)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FixedTaskWayDTO> {
        override fun createFromParcel(parcel: Parcel) =
            FixedTaskWayDTO(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<FixedTaskWayDTO?> = arrayOfNulls(size)
    }
}
