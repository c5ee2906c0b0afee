/*
 * Holds one order's cost details and carries them between Android components as a Parcelable,
 * while also building display text from the supplementary fee list. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, because a Parcel has no field names
 * and is read back by position. getTotalDate reads the dates of the first and last detailList
 * entries, and overtimeExpression reads the first entry's template. Both string builders fill
 * placeholder keys through TextFormatter.formatText.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable
import app.util.DateTimeUtil
import app.util.TextFormatter
import java.util.Date

class CostDetailsBean() : Parcelable {
    var id: Long? = null
    var orderNo: String? = null // 订单号
    var carTime: Double? = null // 用车时间
    var cartimeMsec: Long? = null
    var overtimeMsec: Long? = null // 超时时间(毫秒)
    var limitPrice: Double? = null // 时限价（元/时）
    var overtimeMileage: Double? = null // 超程里程
    var overtimeFee: Double? = null // 超时费（元）
    var unimpededTotalCost: Double? = null // 非畅行式总费用
    var detailList: List<SupplementaryFees>? = null // 附加费用编辑（集合）
    var shuttleExpression: String? = null
    var payeeDutyParagraph: String? = null // 收款人-税号
    var payeeName: String? = null // 收款人-名称
    var payeeAddressPhone: String? = null // 收款人-地址电话
    var payeeBankAccount: String? = null // 收款人-开户行账号
    var tenantId: Long? = null
    var status: Int? = null
    var crtTime: String? = null
    var crtUserId: Long? = null
    var crtUserName: String? = null
    var updTime: String? = null
    var updUserId: Long? = null
    var updUserName: String? = null
    var deleted: Int? = null

    /**
     * Each readValue result is cast with as?, so a missing or mismatched value becomes null
     * instead of throwing. This matches writeValue, which keeps null boxed numbers null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        orderNo = parcel.readString()
        carTime = parcel.readValue(Double::class.java.classLoader) as? Double
        cartimeMsec = parcel.readValue(Long::class.java.classLoader) as? Long
        overtimeMsec = parcel.readValue(Long::class.java.classLoader) as? Long
        limitPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        overtimeMileage = parcel.readValue(Double::class.java.classLoader) as? Double
        overtimeFee = parcel.readValue(Double::class.java.classLoader) as? Double
        unimpededTotalCost = parcel.readValue(Double::class.java.classLoader) as? Double
        // detailList is restored with SupplementaryFees' creator and pairs with writeTypedList. A
        // list that was written as null may come back as null.
        detailList = parcel.createTypedArrayList(SupplementaryFees)
        shuttleExpression = parcel.readString()
        payeeDutyParagraph = parcel.readString()
        payeeName = parcel.readString()
        payeeAddressPhone = parcel.readString()
        payeeBankAccount = parcel.readString()
        tenantId = parcel.readValue(Long::class.java.classLoader) as? Long
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        crtTime = parcel.readString()
        crtUserId = parcel.readValue(Long::class.java.classLoader) as? Long
        crtUserName = parcel.readString()
        updTime = parcel.readString()
        updUserId = parcel.readValue(Long::class.java.classLoader) as? Long
        updUserName = parcel.readString()
        deleted = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Builds a span such as "start-end" from the cost dates of the first and last detail entries,
     * each formatted as month and day. The span depends on list order, not on the earliest or
     * latest date. With a single entry, the same day appears on both sides.
     */
    fun getTotalDate(): String {
        val firstDate = detailList?.firstOrNull()?.costDate
        val lastDate = detailList?.lastOrNull()?.costDate
        // A missing cost date is passed to the parser as an empty string rather than as null.
        val serviceStartTime: Date = Date(DateTimeUtil.parseMinuteMillis(firstDate ?: ""))
        val serviceEndTime: Date = Date(DateTimeUtil.parseMinuteMillis(lastDate ?: ""))
        return DateTimeUtil.formatMonthDay(serviceStartTime.time) + "-" + DateTimeUtil.formatMonthDay(
            serviceEndTime.time
        )

    }

    /**
     * Always starts with the fixed label. The first detail entry's template follows it, or nothing
     * if that entry or its template is missing.
     */
    fun overtimeExpression(): String {
        val overtimeExpression = detailList?.firstOrNull()?.overtimeExpression

        val s = "超时总里程：" + if (overtimeExpression == null) "" else TextFormatter.formatText(overtimeExpression) { key ->
            when (key) {
                "overtimeMileage" -> "${overtimeMileage}km X "
                else -> ""
            }
        }
        return s
    }

    /**
     * Fills the shuttleExpression template and prefixes every replacement with "X". With
     * passengerCount "3", the key actualPassengerNum becomes "X3人", and any other key becomes just
     * "X".
     */
    fun shuttleExpression(passengerCount: String): String {
        val format = TextFormatter.formatText(shuttleExpression) { key ->
            when (key) {
                "actualPassengerNum" -> "${passengerCount}人"
                else -> ""
            }.let { "X$it" }
        }
        return format


    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. Adding, removing
     * or reordering a field here needs the same change there, or every later field is read into
     * the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(orderNo)
        parcel.writeValue(carTime)
        parcel.writeValue(cartimeMsec)
        parcel.writeValue(overtimeMsec)
        parcel.writeValue(limitPrice)
        parcel.writeValue(overtimeMileage)
        parcel.writeValue(overtimeFee)
        parcel.writeValue(unimpededTotalCost)
        parcel.writeTypedList(detailList)
        parcel.writeString(shuttleExpression)
        parcel.writeString(payeeDutyParagraph)
        parcel.writeString(payeeName)
        parcel.writeString(payeeAddressPhone)
        parcel.writeString(payeeBankAccount)
        parcel.writeValue(tenantId)
        parcel.writeValue(status)
        parcel.writeString(crtTime)
        parcel.writeValue(crtUserId)
        parcel.writeString(crtUserName)
        parcel.writeString(updTime)
        parcel.writeValue(updUserId)
        parcel.writeString(updUserName)
        parcel.writeValue(deleted)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The named CREATOR companion is the static field that Android looks up when it rebuilds this
     * bean from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CostDetailsBean> {
        override fun createFromParcel(parcel: Parcel): CostDetailsBean {
            return CostDetailsBean(parcel)
        }

        override fun newArray(size: Int): Array<CostDetailsBean?> {
            return arrayOfNulls(size)
        }
    }
}
