/*
 * Holds the fee and mileage figures used to settle an order and lets them pass between Android
 * components as a Parcelable. Most amounts and distances are kept as strings with textual zero
 * defaults, and formulas, reasons and remarks are nullable strings. writeToParcel flattens the
 * fields in a fixed sequence. The Parcel constructor, reached through CREATOR.createFromParcel,
 * reads them back in that same sequence, so the two lists must change together.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述:订单结算费用的参数
 */
class OrderAccountingInfoBean() : Parcelable {
    /**
     * Amounts, days and distances are strings, so any arithmetic on them needs the caller to parse
     * them first. The defaults "0" and "0.00" are what an unfilled bean reports.
     */
    var useCarDays:String="0"                            //  用车天数
    var endMileage:String="0"                            //  结束公里数
    var baseCost:String="0"                              //  基础租金
    var baseOldCost:String?="0"                          //  原始基础租金
    var baseCostFormula:String?=null                     //  基础租金计算公式
    var baseCostChangeReason:String?=null                //  修改基础租金理由
    var overtimeKilometerCost:String?=null               //  超里程费
    var overtimeKilometerCostFormula:String?=null        //  超里程费计算公式
    var overtimeTime:String="0"                          //  超时长
    var autoOvertimeTime:String?= null                   //  应超时长
    var exceedKilometers:String="0"                      //  超公里
    var discountFee:String="0.00"                        //  优惠费
    var discountReason:String?=null                      //  优惠理由
    var xiCheFree:String="0"                             //  洗车费
    var xiCheFreeRemark:String?=null                     //  洗车备注
    var tingCheFree:String="0"                           //  停车费
    var tingCheFreeRemark:String?=null                   //  停车备注
    var ranYouFree:String="0"                            //  燃油费
    var ranYouFreeRemark:String?=null                    //  燃油备注
    var zhuSuFree:String="0"                             //  住宿费
    var zhuSuFreeRemark:String?=null                     //  住宿备注
    var chaiBuFree:String="0"                            //  拆补费
    var chaiBuFreeRemark:String?=null                    //  拆补备注
    var qiTaFree:String="0"                              //  其他费
    var qiTaFreeRemark:String?=null                      //  其他费备注
    var guoLuQiaoFree:String="0"                         //  过路桥费用
    var guoLuQiaoFreeRemark:String?=null                 //  过路桥备注
    var useCarAndSurroundingFee:String="0"               //  用车及周边费用
    /**
     * One of the two Int fields, it is written with writeInt between useCarAndSurroundingFee and
     * totalFee rather than with writeString.
     */
    var changedCostState:Int=0                           //  租金变动状态
    var totalFee:String="0.00"                           //  总金额
    var writeOffMileage:String="0"                       //  核销公里
    /**
     * Declared last but written and read first in the parcel, so its place in the stream follows
     * the two methods below, not the declaration order.
     */
    var passengersNumber:Int=0

    /**
     * Rebuilds a bean by reading values in exactly the order writeToParcel wrote them. The no-arg
     * constructor runs first, so the defaults are set and then overwritten. Reading out of order
     * would shift every later field, for example reading a string where an int was written.
     */
    constructor(parcel: Parcel) : this() {
        passengersNumber = parcel.readInt()
        // readString returns String?, and toString() turns it into a non-null String. A null entry
        // would become the text "null", but these non-null fields are never written as null.
        useCarDays = parcel.readString().toString()
        endMileage = parcel.readString().toString()
        baseCost = parcel.readString().toString()
        // Nullable fields take readString() directly, so a null written for a missing formula,
        // reason or remark comes back as null.
        baseOldCost = parcel.readString()
        baseCostFormula = parcel.readString()
        baseCostChangeReason = parcel.readString()
        overtimeKilometerCost = parcel.readString()
        overtimeKilometerCostFormula = parcel.readString()
        overtimeTime = parcel.readString().toString()
        autoOvertimeTime = parcel.readString()
        exceedKilometers = parcel.readString().toString()
        discountFee = parcel.readString().toString()
        discountReason = parcel.readString()
        xiCheFree = parcel.readString().toString()
        xiCheFreeRemark = parcel.readString()
        tingCheFree = parcel.readString().toString()
        tingCheFreeRemark = parcel.readString()
        ranYouFree = parcel.readString().toString()
        ranYouFreeRemark = parcel.readString()
        zhuSuFree = parcel.readString().toString()
        zhuSuFreeRemark = parcel.readString()
        chaiBuFree = parcel.readString().toString()
        chaiBuFreeRemark = parcel.readString()
        qiTaFree = parcel.readString().toString()
        qiTaFreeRemark = parcel.readString()
        guoLuQiaoFree = parcel.readString().toString()
        guoLuQiaoFreeRemark = parcel.readString()
        useCarAndSurroundingFee = parcel.readString().toString()
        changedCostState = parcel.readInt()
        totalFee = parcel.readString().toString()
        writeOffMileage = parcel.readString().toString()
    }

    /**
     * Writes every field once, in the same sequence the Parcel constructor reads, and ignores
     * flags. Adding a field means inserting its write and its read at the same position in both
     * methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(passengersNumber)
        parcel.writeString(useCarDays)
        parcel.writeString(endMileage)
        parcel.writeString(baseCost)
        parcel.writeString(baseOldCost)
        parcel.writeString(baseCostFormula)
        parcel.writeString(baseCostChangeReason)
        parcel.writeString(overtimeKilometerCost)
        parcel.writeString(overtimeKilometerCostFormula)
        parcel.writeString(overtimeTime)
        parcel.writeString(autoOvertimeTime)
        parcel.writeString(exceedKilometers)
        parcel.writeString(discountFee)
        parcel.writeString(discountReason)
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
        parcel.writeString(qiTaFree)
        parcel.writeString(qiTaFreeRemark)
        parcel.writeString(guoLuQiaoFree)
        parcel.writeString(guoLuQiaoFreeRemark)
        parcel.writeString(useCarAndSurroundingFee)
        parcel.writeInt(changedCostState)
        parcel.writeString(totalFee)
        parcel.writeString(writeOffMileage)
    }

    /**
     * Zero states that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds the static creator field it requires when
     * unparceling this class.
     */
    companion object CREATOR : Parcelable.Creator<OrderAccountingInfoBean> {
        override fun createFromParcel(parcel: Parcel): OrderAccountingInfoBean {
            return OrderAccountingInfoBean(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework then fills
         * when reading arrays of beans.
         */
        override fun newArray(size: Int): Array<OrderAccountingInfoBean?> {
            return arrayOfNulls(size)
        }
    }


}
