/*
 * Holds one day's fee figures as strings, plus four nullable fields filled later for the subsidy
 * calculation, and parcels them by hand. writeToParcel writes nine strings: the five constructor
 * values first, then the four extra fields. The Parcel constructor reads them back in that same
 * order, so adding or moving a field means changing both in step. getMMDD formats costDate as a
 * month-day string through DateTimeUtil.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

import app.util.DateTimeUtil

import java.util.Date

//补贴费用
data class SupplementaryFees(
    var date: String,
    var carTime: String,
    var limitPrice: String,

    var overtimeMileage: String,//超里程
    var overtimeFee: String,//超时间
) : Parcelable {

    //--- 补贴计算使用 ---//
    var costDate: String? = null
    var dayTotalCost: String? = null
    var expression: String? = null
    var overtimeExpression: String? = null

    /**
     * The constructor values are non-null Strings, so a null read from the parcel becomes "" here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
        // These are read after the five constructor values to match the write order, and they keep
        // null when null was written.
        costDate = parcel.readString()
        dayTotalCost = parcel.readString()
        expression = parcel.readString()
        overtimeExpression = parcel.readString()
    }

    /**
     * 转换出新的字符串
     */
    fun getMMDD(): String {
        // Relies on costDate having been set for the calculation. The parsed millis go into a Date
        // and straight back out, so the same value reaches formatMonthDay.
        val time = DateTimeUtil.parseDateTime(costDate)
        val dataToTime = Date(time)
        return DateTimeUtil.formatMonthDay(dataToTime.time)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(carTime)
        parcel.writeString(limitPrice)
        parcel.writeString(overtimeMileage)
        parcel.writeString(overtimeFee)
        parcel.writeString(costDate)
        parcel.writeString(dayTotalCost)
        parcel.writeString(expression)
        parcel.writeString(overtimeExpression)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SupplementaryFees> {
        override fun createFromParcel(parcel: Parcel): SupplementaryFees {
            return SupplementaryFees(parcel)
        }

        override fun newArray(size: Int): Array<SupplementaryFees?> {
            return arrayOfNulls(size)
        }
    }
}
