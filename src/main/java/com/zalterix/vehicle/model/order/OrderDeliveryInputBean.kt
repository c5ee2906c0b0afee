/*
 * Carries the inputs for an order's delivery (times, mileage, itemised fees with their remarks,
 * vehicle images, the pickup, return and way points, and rental flags) as a Parcelable, so it can
 * be handed between Android components. writeToParcel flattens every field into the Parcel in one
 * fixed order. The secondary constructor, reached through CREATOR.createFromParcel, reads the
 * fields back in that same order. Strings, longs, ints, nested Parcelables and a typed list all
 * share one untyped stream, so the two sequences must match field for field. Some nullable fields
 * are normalised on the way back in, so a round trip does not always return identical values.
 */
package com.zalterix.vehicle.model.order

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.services.core.PoiItem
import com.zalterix.vehicle.model.bean.CustomPoiItem

/**
 * 订单交付信息
 */
class OrderDeliveryInputBean() : Parcelable {

    //抵用里程数
    var canUseMileage = "0"

    /**
     * Unlike startMileage, this has no zero default. It is the fifth string in the parcel, right
     * after endMileage.
     */
    var orderMileage = ""

    //用车开始时间
    var useCarTime:String? = ""

    /**
     * 用车开始时间
     */
    var startTime = ""

    /**
     * 用车结束时间
     */
    var endTime = ""

    /**
     * 用车开始里程
     */
    var startMileage = "0"

    /**
     * 用车结束里程
     */
    var endMileage = ""

    /**
     * 洗车费
     */
    var xiCheFree = "0"

    /**
     * 洗车费说明
     */
    var xiCheFreeRemark: String? = null

    /**
     * 丢失提车卡费
     */
    var tingCheFree = "0"

    /**
     * 丢失提车卡费说明
     */
    var tingCheFreeRemark: String? = null

    /**
     * 燃油费
     */
    var ranYouFree = "0"

    /**
     * 燃油费说明
     */
    var ranYouFreeRemark: String? = null

    /**
     * 住宿费
     */
    var zhuSuFree = "0"

    /**
     * 住宿费说明
     */
    var zhuSuFreeRemark: String? = null

    /**
     * 拆补胎费用
     */
    var chaiBuFree = "0"

    /**
     * 拆补胎费用说明
     */
    var chaiBuFreeRemark: String? = null

    /**
     * 其他费用
     */
    var otherFree = "0"

    /**
     * 其他费说明
     */
    var qiTaFreeRemark: String? = null

    /**
     * 过路(桥)费
     */
    var guoLuQiaoFree = "0"

    /**
     * 过路(桥)费说明
     */
    var guoLuQiaoFreeRemark: String? = null

    /**
     * 超时费
     */
    var overTimeFree = "0"

    /**
     * 超公里费用
     */
    var overMilFree = "0"

    /**
     * 超时时间 （单位：分）
     */
    var overtimeTime = "0"

    /**
     * 超公里数
     */
    var exceedKilometers = "0"

    /**
     * 用车周边费
     */
    var useCarSurroundingFee = "0"

    /**
     * 订单id
     */
    var orderId = 0L

    /**
     * 业务任务id
     */
    var taskId: Long? = 0L

    /**
     * 车辆编码
     */
    var vehicleCode = ""

    /**
     * Parceled as the string right after vehicleCode. Its position in writeToParcel and in the
     * Parcel constructor must stay in step.
     */
    var enterpriseCode = ""

    /**
     * 车辆车头右侧
     */
    var vehicleHeadRightImg = ""

    /**
     * 车辆车头左侧
     */
    var vehicleHeadLeftImg = ""

    /**
     * 车辆车尾右侧
     */
    var vehicleTailRightImg = ""

    /**
     * 车辆车尾左侧
     */
    var vehicleTailLeftImg = ""

    /**
     * 实际取车地点
     */
    var startAddress: CustomPoiItem? = null

    /**
     * 实际还车地点
     */
    var endAddress: CustomPoiItem? = null

    /**
     * 途经点
     */
    var wayList: List<CustomPoiItem>? = null

    /**
     * 是否存在超时区间
     */
    var isShowOvertime = false

    /**
     * 是否存在超里程区间
     */
    var isShowExceedKilometers = false

    /**
     * 订单类型
     */
    var orderType = 0

    /**
     * 是否有阶梯计费策略
     */
    var hasCarPricingRules = false

    /**
     * This is the last string of the fee block, after useCarSurroundingFee and before the two
     * longs orderId and taskId.
     */
    var numberBus = "0"

    /**
     * 分时订单id
     */
    var timeSharingTaskId:String = ""

    /**
     * It is declared nullable, but the Parcel constructor fills it through a string template, so
     * after unparceling it always holds a non-null String.
     */
    var flowTaskId:String? = ""

    /**
     * 分时订单类型
     */
    var timeSharingUseType:Int = 0

    /**
     * 分时交接车任务类型
     */
    var vehicleRentType = 0

    /**
     * 用车模式
     */
    var vehicleRentMode = 0

    /**
     * 燃油费
     */
    var vehicleOilCost:String? = null

    /**
     * 订单来源
     */
    var orderSource: String? = null

    /**
     * Reads each field in exactly the order writeToParcel wrote it. A Parcel has no field names,
     * so moving, adding or dropping one read without the matching write shifts every later value
     * onto the wrong field. Wrapping a read in a string template always yields a non-null String
     * for the non-null properties.
     */
    constructor(parcel: Parcel) : this() {
        startTime = "${parcel.readString()}"
        endTime = "${parcel.readString()}"
        startMileage = "${parcel.readString()}"
        endMileage = "${parcel.readString()}"
        orderMileage = "${parcel.readString()}"
        xiCheFree = "${parcel.readString()}"
        // Read bare, so a null remark stays null here.
        xiCheFreeRemark = parcel.readString()
        tingCheFree = "${parcel.readString()}"
        tingCheFreeRemark = parcel.readString()
        ranYouFree = "${parcel.readString()}"
        ranYouFreeRemark = parcel.readString()
        zhuSuFree = "${parcel.readString()}"
        zhuSuFreeRemark = parcel.readString()
        chaiBuFree = "${parcel.readString()}"
        chaiBuFreeRemark = parcel.readString()
        otherFree = "${parcel.readString()}"
        qiTaFreeRemark = parcel.readString()
        guoLuQiaoFree = "${parcel.readString()}"
        guoLuQiaoFreeRemark = parcel.readString()
        // With the Elvis fallback, a null read here becomes an empty string rather than the "0"
        // default the property starts with.
        overTimeFree = parcel.readString() ?: ""
        overMilFree = parcel.readString() ?: ""
        overtimeTime = "${parcel.readString()}"
        exceedKilometers = "${parcel.readString()}"
        useCarSurroundingFee = "${parcel.readString()}"
        numberBus = "${parcel.readString()}"
        orderId = parcel.readLong()
        // This always yields a value, never null: writeToParcel substitutes 0L for a null taskId,
        // so null goes out and 0 comes back.
        taskId = parcel.readLong()
        vehicleCode = "${parcel.readString()}"
        enterpriseCode = "${parcel.readString()}"
        startAddress = parcel.readParcelable(PoiItem::class.java.classLoader)
        endAddress = parcel.readParcelable(PoiItem::class.java.classLoader)
        // writeTypedList on a null list writes a -1 count, and createTypedArrayList then returns
        // null. A missing wayList therefore stays null, and an empty list stays empty.
        wayList = parcel.createTypedArrayList(CustomPoiItem.CREATOR)
        // Booleans travel as ints. Only 1 reads back as true, and any other value as false.
        isShowOvertime = parcel.readInt() == 1
        isShowExceedKilometers = parcel.readInt() == 1
        orderType = parcel.readInt()
        hasCarPricingRules = parcel.readInt() == 1
        vehicleHeadRightImg = "${parcel.readString()}"
        vehicleHeadLeftImg = "${parcel.readString()}"
        vehicleTailRightImg = "${parcel.readString()}"
        vehicleTailLeftImg = "${parcel.readString()}"
        timeSharingUseType = parcel.readInt()
        canUseMileage = "${parcel.readString()}"
        timeSharingTaskId = "${parcel.readString()}"
        useCarTime = "${parcel.readString()}"
        flowTaskId = "${parcel.readString()}"
        vehicleRentType = parcel.readInt()
        vehicleRentMode = parcel.readInt()
        // Both of these properties are nullable, but a null written for either comes back as an
        // empty string. For example, vehicleOilCost null before parceling is "" afterwards.
        vehicleOilCost = parcel.readString() ?: ""
        orderSource = parcel.readString() ?: ""

    }

    /**
     * This sequence defines the parcel layout. A new field needs a write here and a read at the
     * same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(startMileage)
        parcel.writeString(endMileage)
        parcel.writeString(orderMileage)
        parcel.writeString(xiCheFree)
        parcel.writeString(xiCheFreeRemark)
        parcel.writeString(tingCheFree)
        parcel.writeString(tingCheFreeRemark)
        parcel.writeString(ranYouFree)
        parcel.writeString(ranYouFreeRemark)
        parcel.writeString(zhuSuFree)
        parcel.writeString(zhuSuFreeRemark)
        parcel.writeString(chaiBuFree)
        parcel.writeString(chaiBuFreeRemark)
        parcel.writeString(otherFree)
        parcel.writeString(qiTaFreeRemark)
        parcel.writeString(guoLuQiaoFree)
        parcel.writeString(guoLuQiaoFreeRemark)
        parcel.writeString(overTimeFree)
        parcel.writeString(overMilFree)
        parcel.writeString(overtimeTime)
        parcel.writeString(exceedKilometers)
        parcel.writeString(useCarSurroundingFee)
        parcel.writeString(numberBus)
        parcel.writeLong(orderId)
        // A null taskId is written as 0L because writeLong takes a non-null Long.
        parcel.writeLong(taskId ?: 0L)
        parcel.writeString(vehicleCode)
        parcel.writeString(enterpriseCode)
        parcel.writeParcelable(startAddress, flags)
        parcel.writeParcelable(endAddress, flags)
        parcel.writeTypedList(wayList)
        // Stored as 1 for true and 0 for false, matching the == 1 checks in the Parcel
        // constructor.
        parcel.writeInt(if (isShowOvertime) 1 else 0)
        parcel.writeInt(if (isShowExceedKilometers) 1 else 0)
        parcel.writeInt(orderType)
        parcel.writeInt(if (hasCarPricingRules) 1 else 0)
        parcel.writeString(vehicleHeadRightImg)
        parcel.writeString(vehicleHeadLeftImg)
        parcel.writeString(vehicleTailRightImg)
        parcel.writeString(vehicleTailLeftImg)
        parcel.writeInt(timeSharingUseType)
        parcel.writeString(canUseMileage)
        parcel.writeString(timeSharingTaskId)
        parcel.writeString(useCarTime)
        parcel.writeString(flowTaskId)
        parcel.writeInt(vehicleRentType)
        parcel.writeInt(vehicleRentMode)
        parcel.writeString(vehicleOilCost)
        parcel.writeString(orderSource)
    }

    /**
     * Returning 0 reports that the flattened form holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java code the static CREATOR field that Android looks up
     * when unparceling this type.
     */
    companion object CREATOR : Parcelable.Creator<OrderDeliveryInputBean> {
        /**
         * Delegates to the Parcel constructor, which reads the fields in writeToParcel's order.
         */
        override fun createFromParcel(parcel: Parcel): OrderDeliveryInputBean {
            return OrderDeliveryInputBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<OrderDeliveryInputBean?> {
            return arrayOfNulls(size)
        }
    }


}
