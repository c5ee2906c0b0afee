/*
 * Holds one vehicle record that Gson fills from JSON through the SerializedName keys and that can
 * be passed between Android components as a Parcelable. writeToParcel flattens the record as the
 * driver count, then each driver, then the scalar fields in a fixed order. Creator reads them back
 * in exactly that order to rebuild the object, so any field added or reordered must change both
 * methods together.
 */
package com.zalterix.vehicle.model.bean

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

data class CarInfoItemBean(
    @SerializedName("bindDrivers")
    val bindDrivers: List<DriverData>,
    @SerializedName("bindDriversCode")
    val bindDriversCode: String?,
    @SerializedName("currentMileage")
    val currentMileage: String?,
    @SerializedName("enterpriseCode")
    val enterpriseCode: String?,
    @SerializedName("enterpriseName")
    val enterpriseName: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("ifForbid")
    val ifForbid: Boolean,
    @SerializedName("vehicleBrand")
    val vehicleBrand: String?,
    @SerializedName("vehicleCarrierNum")
    val vehicleCarrierNum: Int,
    @SerializedName("vehicleCode")
    val vehicleCode: String?,
    @SerializedName("vehicleColor")
    val vehicleColor: String?,
    @SerializedName("vehicleDailyStatus")
    val vehicleDailyStatus: String?,
    @SerializedName("vehicleModel")
    val vehicleModel: String?,
    @SerializedName("vehicleNum")
    val vehicleNum: String?,
    @SerializedName("vehiclePicPath")
    val vehiclePicPath: String?,
    @SerializedName("vehiclePlateColor")
    val vehiclePlateColor: String
):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // list size first, so the creator knows how many drivers to read back
            writeInt(bindDrivers.size)
            // Each driver is written inline with no type marker, so the reader must decode it with
            // DriverData's own creator, which is what createFromParcel does.
            bindDrivers.forEach {
                it.writeToParcel(out,flags)
            }
            writeString(bindDriversCode)
            writeString(currentMileage)
            writeString(enterpriseCode)
            writeString(enterpriseName)
            writeString(id)
            // Parcel has no plain boolean write here, so the flag is stored as 1 or 0. The reader
            // treats any non-zero value as true.
            writeInt(if (ifForbid) 1 else 0)
            writeString(vehicleBrand)
            writeInt(vehicleCarrierNum)
            writeString(vehicleCode)
            writeString(vehicleColor)
            writeString(vehicleDailyStatus)
            writeString(vehicleModel)
            writeString(vehicleNum)
            writeString(vehiclePicPath)
            writeString(vehiclePlateColor)
        }
    }

    /**
     * Returning 0 says the parcel holds no file descriptors.
     */
    override fun describeContents()=0

    class Creator : Parcelable.Creator<CarInfoItemBean> {
        override fun createFromParcel(parcel: Parcel): CarInfoItemBean {
            // The count comes first. For example, 2 drivers means two DriverData reads before the
            // first string field.
            val count = parcel.readInt()
            val data = ArrayList<DriverData>(count)
            for (i in 0 until  count){
                data.add(parcelableCreator<DriverData>().createFromParcel(parcel))
            }
            // The arguments match the constructor order and the write order. The `!!` on id and
            // vehiclePlateColor fits their non-null types.
            return CarInfoItemBean(
                data,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarInfoItemBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarInfoItemBean> = Creator()
    }
}
