/*
 * Carries an oil card's bound-vehicle record, filled by Gson from JSON keys of the same names, and
 * can be written to and rebuilt from an Android Parcel. The secondary constructor reads the six
 * nullable strings in the same fixed order that writeToParcel writes them, and CREATOR calls that
 * constructor to restore an instance.
 */
package com.zalterix.vehicle.model.bean.refueling

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OilCardBindVehicleBody(

    /*绑定车辆编号*/
    @SerializedName("bandVehicleCode")
    val bandVehicleCode: String?,

    @SerializedName("cardId")
    val cardId: String?,

    @SerializedName("loanStatus")
    val loanStatus: String?,

    @SerializedName("vehicleNum")
    val vehicleNum: String?,

    @SerializedName("vehiclePlateColor")
    val vehiclePlateColor: String?,

    @SerializedName("vehicleStatus")
    val vehicleStatus: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * This write order must match the reads in the Parcel constructor, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bandVehicleCode)
        parcel.writeString(cardId)
        parcel.writeString(loanStatus)
        parcel.writeString(vehicleNum)
        parcel.writeString(vehiclePlateColor)
        parcel.writeString(vehicleStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OilCardBindVehicleBody> {
        override fun createFromParcel(parcel: Parcel): OilCardBindVehicleBody {
            return OilCardBindVehicleBody(parcel)
        }

        /**
         * Every slot starts as null, which matches the nullable element type.
         */
        override fun newArray(size: Int): Array<OilCardBindVehicleBody?> {
            return arrayOfNulls(size)
        }
    }
}
