/*
 * Carries the data for finishing an order (mileage, times, fees, supplementary expense items,
 * payee details and a delivery flag) as an Android Parcelable. Nearly every field is a nullable
 * String, so numeric values travel as text. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR routes unparceling through that constructor. Any
 * field that is added or moved must change at the same position in both methods, or every later
 * read picks up the wrong value.
 */
package com.zalterix.vehicle.model.body

import android.os.Parcel
import android.os.Parcelable
import com.zalterix.vehicle.model.bean.SupplementaryFees

class UnimpededFinishBody() : Parcelable {
    var orderNo: String? = null
    var endMileage: String ? = null//结束里程
    var startMileage: String ? = null//   b.开始里程
    var arriveTime: String ? = null//   c.到达时间
    var actualPassengerNum: String ? = null//   d.实际载人数
    var carTime: String ? = null  //     e.超时时长
    var limitPrice: String ? = null //    f.限价
    var overtimeMileage: String ? = null //    g.超公里费
    var overtimeFee: String ? = null //    h.超时费
    var unimpededTotalCost: String ? = null //    i.总费用
    var orderTotal: String ? = null //    j.订单合计
    var supplementaryFeeDate: String ? = null //    k.上传日期
    /**
     * In the parcel, a null list is written as a count of -1 and read back as null, not as an
     * empty list.
     */
    var detailList: List<SupplementaryFees>? = null //    l.补充费用列表
    var parkCharge: String ? = null //    m.停车费
    var hotelExpense: String ? = null //    n.住宿费
    var roadBridgeToll: String ? = null //    o.过路/过桥费
    var fuelCharge: String ? = null //    p.油费
    var travelAllowance: String ? = null //   q.出差补助
    var carWashFee: String ? = null //    r.洗车费
    var otherCharge: String ? = null //    s.其他费用
    var totalExpense: String ? = null //    t.费用合计
    var flowTaskId: String? = null  //1.流程任务id
    var payeeDutyParagraph: String ? = null //     2.收款人识别号
    var payeeName: String ? = null  //    3.收款人名称
    var payeeAddressPhone: String ? = null //     4.收款人地址电话
    var payeeBankAccount: String ? = null   //    5.收款人银行账号
    var expression: String ? = null // （出差补助）计算公式
    /**
     * Travels through the parcel as an int, 1 for true and 0 for false.
     */
    var deliveryService = false // 是否是送车单

    /**
     * Reads the fields in the same sequence writeToParcel uses, because a Parcel has no field
     * names, only positions.
     */
    constructor(parcel: Parcel) : this() {
        orderNo = parcel.readString()
        endMileage = parcel.readString()
        startMileage = parcel.readString()
        arriveTime = parcel.readString()
        actualPassengerNum = parcel.readString()
        carTime = parcel.readString()
        limitPrice = parcel.readString()
        overtimeMileage = parcel.readString()
        overtimeFee = parcel.readString()
        unimpededTotalCost = parcel.readString()
        orderTotal = parcel.readString()
        supplementaryFeeDate = parcel.readString()
        // Uses the SupplementaryFees companion as the creator for each element, so
        // SupplementaryFees must itself be Parcelable with a matching creator.
        detailList = parcel.createTypedArrayList(SupplementaryFees)
        parkCharge = parcel.readString()
        hotelExpense = parcel.readString()
        roadBridgeToll = parcel.readString()
        fuelCharge = parcel.readString()
        travelAllowance = parcel.readString()
        carWashFee = parcel.readString()
        otherCharge = parcel.readString()
        totalExpense = parcel.readString()
        flowTaskId = parcel.readString()
        payeeDutyParagraph = parcel.readString()
        payeeName = parcel.readString()
        payeeAddressPhone = parcel.readString()
        payeeBankAccount = parcel.readString()
        expression = parcel.readString()
        // Any value other than 1 reads as false. writeToParcel only ever writes 1 or 0.
        deliveryService = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(endMileage)
        parcel.writeString(startMileage)
        parcel.writeString(arriveTime)
        parcel.writeString(actualPassengerNum)
        parcel.writeString(carTime)
        parcel.writeString(limitPrice)
        parcel.writeString(overtimeMileage)
        parcel.writeString(overtimeFee)
        parcel.writeString(unimpededTotalCost)
        parcel.writeString(orderTotal)
        parcel.writeString(supplementaryFeeDate)
        // Must stay at the same position as createTypedArrayList in the parcel constructor.
        parcel.writeTypedList(detailList)
        parcel.writeString(parkCharge)
        parcel.writeString(hotelExpense)
        parcel.writeString(roadBridgeToll)
        parcel.writeString(fuelCharge)
        parcel.writeString(travelAllowance)
        parcel.writeString(carWashFee)
        parcel.writeString(otherCharge)
        parcel.writeString(totalExpense)
        parcel.writeString(flowTaskId)
        parcel.writeString(payeeDutyParagraph)
        parcel.writeString(payeeName)
        parcel.writeString(payeeAddressPhone)
        parcel.writeString(payeeBankAccount)
        parcel.writeString(expression)
        parcel.writeInt(if(deliveryService) 1 else 0)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field it looks up when
     * unparceling this class.
     */
    companion object CREATOR : Parcelable.Creator<UnimpededFinishBody> {
        override fun createFromParcel(parcel: Parcel): UnimpededFinishBody {
            return UnimpededFinishBody(parcel)
        }

        /**
         * Returns an array of the given size filled with nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<UnimpededFinishBody?> {
            return arrayOfNulls(size)
        }
    }
}
