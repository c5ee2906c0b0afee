/*
 * Holds an order's evaluation text, four float ratings and a view-only flag, and copies them
 * through an Android Parcel by hand. The Parcel constructor reads fields in the same order
 * writeToParcel writes them, and CREATOR is the entry point that rebuilds the object.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *@描述    订单评价详情
 */
class OrderEvaluationBean() : Parcelable {
    var isOnlyShow = false //仅查看
    var orderNo: String? = null
    var evaluateContent: String? = null
    var appearance = 0f //外观
    var carTidy = 0f //车内整洁度
    var serviceAttitude = 0f //服务态度
    var serviceQuality = 0f //服务素养

    constructor(parcel: Parcel) : this() {
        // The flag travels as a byte, 1 or 0; any nonzero byte reads back as true.
        isOnlyShow = parcel.readByte() != 0.toByte()
        orderNo = parcel.readString()
        evaluateContent = parcel.readString()
        appearance = parcel.readFloat()
        carTidy = parcel.readFloat()
        serviceAttitude = parcel.readFloat()
        serviceQuality = parcel.readFloat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep this write order matched with the Parcel constructor, or every later field is read
        // into the wrong property.
        parcel.writeByte(if (isOnlyShow) 1 else 0)
        parcel.writeString(orderNo)
        parcel.writeString(evaluateContent)
        parcel.writeFloat(appearance)
        parcel.writeFloat(carTidy)
        parcel.writeFloat(serviceAttitude)
        parcel.writeFloat(serviceQuality)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderEvaluationBean> {
        override fun createFromParcel(parcel: Parcel): OrderEvaluationBean {
            return OrderEvaluationBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderEvaluationBean?> {
            // Slots start as null until the platform fills them.
            return arrayOfNulls(size)
        }
    }
}
