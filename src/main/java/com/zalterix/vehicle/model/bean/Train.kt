/*
 * Carries one record's strings and its File list between Android components through a Parcel.
 * writeToParcel writes the twelve fields in a fixed order, and CREATOR.createFromParcel rebuilds a
 * Train through the Parcel constructor, which reads them back in that same order. Adding, removing
 * or reordering a field needs the same change in both places.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

data class Train(
    val areaCode: String,
    val fileList: MutableList<File>,
    val id: String,
    val position: String,
    val sort: String,
    val tenantId: String,
    val trainTitle: String,
    val trainType: String,
    val uploadPersonMobile: String,
    val uploadPersonName: String,
    val uploadPersonUserId: String,
    val uploadTime: String
) : Parcelable {

    /**
     * Each null read falls back to an empty string or an empty mutable list, so an unparcelled
     * Train holds no nulls.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createTypedArrayList(File.CREATOR) ?: mutableListOf(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaCode)
        // Written as a typed list to match createTypedArrayList(File.CREATOR) in the constructor.
        parcel.writeTypedList(fileList)
        parcel.writeString(id)
        parcel.writeString(position)
        parcel.writeString(sort)
        parcel.writeString(tenantId)
        parcel.writeString(trainTitle)
        parcel.writeString(trainType)
        parcel.writeString(uploadPersonMobile)
        parcel.writeString(uploadPersonName)
        parcel.writeString(uploadPersonUserId)
        parcel.writeString(uploadTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Train> {
        override fun createFromParcel(parcel: Parcel): Train {
            return Train(parcel)
        }

        /**
         * Returns size null slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<Train?> {
            return arrayOfNulls(size)
        }
    }
}
