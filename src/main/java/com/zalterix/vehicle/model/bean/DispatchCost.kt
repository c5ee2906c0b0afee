/*
 * Holds the cost breakdown for a dispatch order: amounts and remarks that Gson fills from JSON,
 * which is then passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor exchange the same fields in the same fixed order, so adding, removing or reordering
 * a field means changing both together. The two platform-management overtime fields are filled
 * only from JSON and are never parcelled.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The no-arg primary constructor lets Gson run the field initializers, so JSON keys that are
 * missing leave defaults such as "0.00" in place instead of null.
 */
class DispatchCost() : Parcelable {
    var parkCharge: String? = null

    @SerializedName("parking")
    var parkChargeRemark: String? = null

    var hotelExpense: String? = null

    @SerializedName("stay")
    var hotelExpenseRemark: String? = null

    var roadBridgeToll: String? = null

    @SerializedName("tolls")
    var roadBridgeTollRemark: String? = null

    var fuelCharge: String? = null

    @SerializedName("fuelCosts")
    var fuelChargeRemark: String? = null

    var travelAllowance: String? = null

    @SerializedName("difference")
    var travelAllowanceRemark: String? = null

    var carWashFee: String? = null

    @SerializedName("washFee")
    var carWashRemark: String? = null

    var otherCharge: String? = null

    @SerializedName("other")
    var otherChargeRemark: String? = null

    var totalExpense: String? = null

    var orderNo: String? = null

    @SerializedName("vehicleAllCost")
    var useCarAndSurroundingFee: String = "0.00" //用车及周边费用

    var totalFee: String? = null

    /**
     * The private setters mean that only Gson, which writes fields by reflection, sets these two
     * values. They are not written to the Parcel, so an instance rebuilt from a Parcel holds null
     * in both.
     */
    @SerializedName("overtimeFee")
    var overtimeCostValue: String? = null //平台管理：超时费用
        private set
    @SerializedName("overtimeMillageFee")
    var overtimeMileageCost: String? = null //平台管理：超公里费用
        private set

    @SerializedName("settlementEditFlag")
    var settlementEditFlag: Int = 0

    @SerializedName("baseFee")
    var baseFee: String? = null

    @SerializedName("settlementBaseFeeFormula")
    var baseFeeFormula: String? = null

    @SerializedName("settlementBaseFee")
    var baseOldFee: String? = null

    @SerializedName("settlementEditReason")
    var baseFeeChangedReason: String? = null

    @SerializedName("settlementOverFee")
    var overtimeKilometerCost: String? = null

    @SerializedName("settlementOverFeeFormula")
    var overtimeKilometerCostFormula: String? = null

    @SerializedName("timeoutTime")
    var overtimeTime: String? = null

    @SerializedName("overKilometers")
    var overKilometers: String? = null

    @SerializedName("discountAmount")
    var discountAmount: String? = "0.00"

    @SerializedName("discountReason")
    var discountReason: String? = null

    var id: String? = null
    var payMethod: String? = null
    var payStatus: String? = null
    var payOrderNo: String? = null

    /**
     * A Parcel stores values without names, so position alone identifies each field. The
     * constructor below must read them back in exactly this sequence. The flags argument is not
     * used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkCharge)
        parcel.writeString(parkChargeRemark)
        parcel.writeString(hotelExpense)
        parcel.writeString(hotelExpenseRemark)
        parcel.writeString(roadBridgeToll)
        parcel.writeString(roadBridgeTollRemark)
        parcel.writeString(fuelCharge)
        parcel.writeString(fuelChargeRemark)
        parcel.writeString(travelAllowance)
        parcel.writeString(travelAllowanceRemark)
        parcel.writeString(carWashFee)
        parcel.writeString(carWashRemark)
        parcel.writeString(otherCharge)
        parcel.writeString(otherChargeRemark)
        parcel.writeString(totalExpense)
        parcel.writeString(orderNo)
        parcel.writeString(useCarAndSurroundingFee)
        parcel.writeString(totalFee)
        parcel.writeInt(settlementEditFlag)
        parcel.writeString(baseFee)
        parcel.writeString(baseFeeFormula)
        parcel.writeString(baseOldFee)
        parcel.writeString(baseFeeChangedReason)
        parcel.writeString(overtimeKilometerCost)
        parcel.writeString(overtimeKilometerCostFormula)
        parcel.writeString(overtimeTime)
        parcel.writeString(overKilometers)
        parcel.writeString(discountAmount)
        parcel.writeString(discountReason)
        parcel.writeString(id)
        parcel.writeString(payMethod)
        parcel.writeString(payStatus)
        parcel.writeString(payOrderNo)
    }

    /**
     * Returns zero because the parcel holds only strings and one Int, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        parkCharge = parcel.readString()
        parkChargeRemark = parcel.readString()
        hotelExpense = parcel.readString()
        hotelExpenseRemark = parcel.readString()
        roadBridgeToll = parcel.readString()
        roadBridgeTollRemark = parcel.readString()
        fuelCharge = parcel.readString()
        fuelChargeRemark = parcel.readString()
        travelAllowance = parcel.readString()
        travelAllowanceRemark = parcel.readString()
        carWashFee = parcel.readString()
        carWashRemark = parcel.readString()
        otherCharge = parcel.readString()
        otherChargeRemark = parcel.readString()
        totalExpense = parcel.readString()
        orderNo = parcel.readString()
        // toString turns the nullable result of readString into the non-null String this field
        // requires. A null read back here would become the text "null" rather than failing.
        useCarAndSurroundingFee = parcel.readString().toString()
        totalFee = parcel.readString()
        settlementEditFlag = parcel.readInt()
        baseFee = parcel.readString()
        baseFeeFormula = parcel.readString()
        baseOldFee = parcel.readString()
        baseFeeChangedReason = parcel.readString()
        overtimeKilometerCost = parcel.readString()
        overtimeKilometerCostFormula = parcel.readString()
        overtimeTime = parcel.readString()
        overKilometers = parcel.readString()
        discountAmount = parcel.readString()
        discountReason = parcel.readString()
        id = parcel.readString()
        payMethod = parcel.readString()
        payStatus = parcel.readString()
        payOrderNo = parcel.readString()
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances. newArray returns a null-filled array for the caller to populate.
     */
    companion object CREATOR : Parcelable.Creator<DispatchCost> {
        override fun createFromParcel(parcel: Parcel): DispatchCost {
            return DispatchCost(parcel)
        }

        override fun newArray(size: Int): Array<DispatchCost?> {
            return arrayOfNulls(size)
        }
    }
}
