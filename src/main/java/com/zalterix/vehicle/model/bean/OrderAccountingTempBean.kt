/*
 * Holds order settlement base data as nullable strings and passes it through a Parcel, with
 * writeToParcel and the Parcel constructor handling the nine fields in the same declaration order.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 下单结算基础数据
 * @param passengerNumber 乘车人数
 * @param useCarDays 用车天数
 * @param orderMileage 订单里程
 * @param vehicleCode,vehicleUnitCode 车辆Code和车辆单位Code
 */
data class OrderAccountingTempBean(
        val passengerNumber: String? = "0",
        val useCarDays: String? = "0",
        val startingMileage: String? ="0.00",
        val endMileage: String?="0.00",
        val orderMileage: String?,
        val startTime: String?,
        val endTime: String?,
        val vehicleCode: String?,
        val vehicleUnitCode: String?) : Parcelable {
    /**
     * Each value read is passed straight through, so defaults such as "0" do not apply on this
     * path, and a null that was written comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * A field that is added or reordered here without the same change in the Parcel constructor
     * shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(passengerNumber)
            writeString(useCarDays)
            writeString(startingMileage)
            writeString(endMileage)
            writeString(orderMileage)
            writeString(startTime)
            writeString(endTime)
            writeString(vehicleCode)
            writeString(vehicleUnitCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a companion named CREATOR when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrderAccountingTempBean> {
        override fun createFromParcel(parcel: Parcel): OrderAccountingTempBean {
            return OrderAccountingTempBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderAccountingTempBean?> {
            return arrayOfNulls(size)
        }
    }

}
