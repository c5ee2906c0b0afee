/*
 * Holds one area search result that Gson fills from the JSON keys named on each field, with
 * hand-written Parcelable support; the Parcel constructor and writeToParcel must handle the fields
 * in the same order and with the same types.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AreaSearchBean(
    @SerializedName("citycode") val citycode: String,
    @SerializedName("code") val code: String,
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("showShotName") val showShotName: Int,
    @SerializedName("status") val status: Int
) : Parcelable {
    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A null string read from
     * the parcel becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(citycode)
        parcel.writeString(code)
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(showShotName)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework uses this Creator to rebuild instances from a Parcel. newArray returns an
     * array of the requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<AreaSearchBean> {
        override fun createFromParcel(parcel: Parcel): AreaSearchBean {
            return AreaSearchBean(parcel)
        }

        override fun newArray(size: Int): Array<AreaSearchBean?> {
            return arrayOfNulls(size)
        }
    }
}
