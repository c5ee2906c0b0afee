/*
 * Parcelable record of an operator and a reassignment target. It is written to and read from a
 * parcel by hand as two strings in a fixed order.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 历史重新分配
 */
data class HisReassignes(
    val operator: String,
    val reassigneTarget: String,
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. toString turns a null
     * read into the text "null" instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operator)
        parcel.writeString(reassigneTarget)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android needs the name CREATOR to find this when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<HisReassignes> {
        override fun createFromParcel(parcel: Parcel): HisReassignes {
            return HisReassignes(parcel)
        }

        override fun newArray(size: Int): Array<HisReassignes?> {
            return arrayOfNulls(size)
        }
    }
}
