/*
 * Holds a fixed task's waypoint as three nullable strings and sends them through a Parcel.
 * writeToParcel and the Parcel constructor keep the same order.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 固定任务的途经点：地址、详细地址与经纬度（"经度,纬度"）
 */
data class FixedTaskWayDTO(
    val wayTo: String?,
    val wayToDetail: String?,
    val lngLat: String?
) : Parcelable {
    /**
     * Reads wayTo, wayToDetail and lngLat in the order writeToParcel writes them. lngLat comes
     * back as the same single string and is not split into numbers.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wayTo)
        parcel.writeString(wayToDetail)
        parcel.writeString(lngLat)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the Parcelable framework can rebuild waypoints from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<FixedTaskWayDTO> {
        override fun createFromParcel(parcel: Parcel): FixedTaskWayDTO {
            return FixedTaskWayDTO(parcel)
        }

        override fun newArray(size: Int): Array<FixedTaskWayDTO?> {
            return arrayOfNulls(size)
        }
    }
}
