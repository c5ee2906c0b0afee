/*
 * Holds one refuelling record and passes it between Android components as a Parcelable, with a few
 * getters that turn stored codes and numbers into display text. The Parcel constructor reads the
 * fields back in exactly the order writeToParcel writes them, and CREATOR calls that constructor.
 * The plate colour and fuel type labels come from DictCache dictionaries. The discount mode
 * decides both the discount label and how the discount value is shown.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable
import app.session2.DictCache

data class OilDetailsBean(
    val agent: String?,
    val agentMobile: String?,
    val applyEnterpriseCode: String?,
    val applyEnterpriseName: String?,
    val areaCode: String?,
    val id: String?,
    val oilAmount: String?,
    val oilCardId: String?,
    val oilCardNo: String?,
    val oilFile: String?,
    var oilFileInfo: ArrayList<FileBean>?,
    val oilNo: String?,
    val oilNowMil: String?,
    val oilStation: String?,//加油地址
    val oilTime: String?,
    val oilVolume: String?,
    val payMethod: String?,
    val remarks: String?,
    val tenantId: String?,
    val vehicleCode: String?,
    val vehicleFuelType: String?,//燃料类型
    val vehicleNum: String?,//车牌号
    val vehiclePlateColor: String?,//车牌颜色
    val cardBalance: String?,//卡金额
    val cardBalanceAfterPay: String?,//支付后余额
    val crtTime: String?,
    val applyPersonName: String?,//经办人
    val officialCard: String?,//油卡卡号
    val oilPrice: String?,//油价
    val discountMode: Int?,//优惠方式 (2 减免 3 折扣 其他 无)
    val discountAmount: Double?,//优惠金额或折扣比例
    val payAmount: Double?,//应付金额
    val vehicleEnterpriseName: String?,//车辆用车单位
    val vehicleEnterpriseCode: String?,//车辆用车单位编码
    val vehicleAreaCode: String?,
    val oilLastMil: String?,
    val driversCode: String?,
    val driversName: String?,
) : Parcelable {
    /**
     * Each read must match the type and position of the write in writeToParcel, or every later
     * field shifts. The three numeric fields always come back non-null, so a null written as 0 or
     * 0.0 returns as that number.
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
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(FileBean.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agent)
        parcel.writeString(agentMobile)
        parcel.writeString(applyEnterpriseCode)
        parcel.writeString(applyEnterpriseName)
        parcel.writeString(areaCode)
        parcel.writeString(id)
        parcel.writeString(oilAmount)
        parcel.writeString(oilCardId)
        parcel.writeString(oilCardNo)
        parcel.writeString(oilFile)
        // A null list is written as a marker, and createTypedArrayList turns that marker back into
        // null.
        parcel.writeTypedList(oilFileInfo)
        parcel.writeString(oilNo)
        parcel.writeString(oilNowMil)
        parcel.writeString(oilStation)
        parcel.writeString(oilTime)
        parcel.writeString(oilVolume)
        parcel.writeString(payMethod)
        parcel.writeString(remarks)
        parcel.writeString(tenantId)
        parcel.writeString(vehicleCode)
        parcel.writeString(vehicleFuelType)
        parcel.writeString(vehicleNum)
        parcel.writeString(vehiclePlateColor)
        parcel.writeString(cardBalance)
        parcel.writeString(cardBalanceAfterPay)
        parcel.writeString(crtTime)
        parcel.writeString(applyPersonName)
        parcel.writeString(officialCard)
        parcel.writeString(oilPrice)
        // A null mode becomes 0 here. Mode 0 falls into the same else branches as null, so the
        // labels do not change after a round trip.
        parcel.writeInt(discountMode ?: 0)
        parcel.writeDouble(discountAmount ?: 0.0)
        parcel.writeDouble(payAmount ?: 0.0)
        parcel.writeString(vehicleEnterpriseName)
        parcel.writeString(vehicleEnterpriseCode)
        parcel.writeString(vehicleAreaCode)
        parcel.writeString(oilLastMil)
        parcel.writeString(driversCode)
        parcel.writeString(driversName)
    }

    /**
     * Returning 0 means no contained object is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OilDetailsBean> {
        override fun createFromParcel(parcel: Parcel): OilDetailsBean {
            return OilDetailsBean(parcel)
        }

        /**
         * CREATOR supplies this so arrays of the bean can be unparcelled.
         */
        override fun newArray(size: Int): Array<OilDetailsBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Takes the Chinese label of the first dictionary entry whose value equals vehiclePlateColor.
     * It returns an empty string when the dictionary is null, nothing matches, or the label is
     * null.
     */
    val carColor: String get() = DictCache.getVehiclePlateColor()?.firstOrNull { it.value == vehiclePlateColor }?.labelZhCh?:""

    val oilType: String get() = DictCache.getVehicleFuelType()?.firstOrNull { it.value == vehicleFuelType }?.labelZhCh?:""

    /**
     * Rounds to two decimals using the default locale, so 12.5 gives "12.50". A null payAmount is
     * formatted as the text null.
     */
    fun getPayAmountValue(): String{
        return "%.2f".format(payAmount)
    }

    /**
     * Mode 2 shows a fixed reduction with a 元 suffix, and null is shown as 0 (5.0 gives "5.0元").
     * Mode 3 shows the stored ratio as it is (0.9 gives "0.9"). Any other mode shows nothing.
     */
    fun getDiscountAmountValue(): String{
        return when(discountMode){
            2 ->{
                "${discountAmount?:0}元"
            }
            3->{
                "${discountAmount}"
            }
            else -> ""
        }
    }

    /**
     * The branches use the same mode values as getDiscountAmountValue, so the label and the value
     * always describe the same discount type.
     */
    fun getPromotionMethodName(): String{
        return when(discountMode){
            2 ->{
                "减免金额"
            }
            3 ->{
                "折扣"
            }
            else -> "无"
        }
    }


    /**
     * Shows "-" in place of a missing price.
     */
    val showOilPrice get() = oilPrice ?: "-"
}
