/*
 * Holds the details of one charging order, with each property bound to its JSON key by
 * @SerializedName so Gson can fill it. It exposes that data through the OrderInfo interface. Two
 * computed properties turn the raw discount-mode and pay-method codes into Chinese display labels
 * by looking them up in DictCache each time they are read.
 */
package com.zalterix.vehicle.model.bean.charge

import com.google.gson.annotations.SerializedName
import com.zalterix.vehicle.model.bean.DispatchFile
import com.zalterix.vehicle.widget.orderBtn.model.OrderFlowBean
import app.session2.DictCache
import order.OrderInfo

/**
 * Amounts, prices, mileage and per-100km figures are kept as nullable strings, so callers must
 * parse them before doing arithmetic. Only chargePrintCount is numeric. As a data class, equals
 * and hashCode compare every constructor field, including the whole fileList.
 */
data class ChargingOrderDetailsBean(
    @SerializedName("agentMobile")
    val agentMobile: String,
    @SerializedName("agentName")
    val agentName: String,
    @SerializedName("applyAreaCode")
    val applyAreaCode: String,
    @SerializedName("applyEnterpriseCode")
    val applyEnterpriseCode: String,
    @SerializedName("applyEnterpriseName")
    val applyEnterpriseName: String,
    @SerializedName("applyPersonCode")
    val applyPersonCode: String,
    @SerializedName("applyPersonId")
    val applyPersonId: String,
    @SerializedName("applyPersonMobile")
    val applyPersonMobile: String,
    @SerializedName("applyPersonName")
    val applyPersonName: String,
    @SerializedName("applyTime")
    val applyTime: String,
    @SerializedName("cardNum")
    val cardNum: String?,
    @SerializedName("crtTime")
    val crtTime: String?,
    @SerializedName("chargeAmount")
    val chargeAmount: String?,
    @SerializedName("chargeDegree")
    val chargeDegree: String?,
    @SerializedName("chargeLastMil")
    val chargeLastMil: String?,
    @SerializedName("chargeNo")
    val chargeNo: String,
    @SerializedName("chargeNowMil")
    val chargeNowMil: String?,
    @SerializedName("chargePrice")
    val chargePrice: String?,
    @SerializedName("chargePrintCount")
    val chargePrintCount: Int,
    @SerializedName("chargeStationName")
    val chargeStationName: String,
    @SerializedName("chargeTime")
    val chargeTime: String,
    @SerializedName("fileList")
    val fileList: List<DispatchFile>?,
    @SerializedName("discountAmount")
    val discountAmount: String?,
    @SerializedName("discountMode")
    val discountMode: String,
    @SerializedName("driverCode")
    val driverCode: String?,
    @SerializedName("driverName")
    val driverName: String?,
    @SerializedName("electricity100km")
    val electricity100km: String?,
    @SerializedName("oil100km")
    val oil100km: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("orderStatus")
    val orderStatus: String,
    @SerializedName("orderType")
    val orderType: String,
    @SerializedName("payAmount")
    val payAmount: String?,
    @SerializedName("payMethod")
    val payMethod: String,
    @SerializedName("recentOrderStatusReason")
    val recentOrderStatusReason: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("thisTimeMil")
    val thisTimeMil: String?,
    @SerializedName("vehicleAreaCode")
    val vehicleAreaCode: String,
    @SerializedName("vehicleCode")
    val vehicleCode: String,
    @SerializedName("vehicleEnterpriseCode")
    val vehicleEnterpriseCode: String,
    @SerializedName("vehicleEnterpriseName")
    val vehicleEnterpriseName: String,
    @SerializedName("vehicleNum")
    val vehicleNum: String,
    @SerializedName("vehiclePlateColor")
    val vehiclePlateColor: String
) : OrderInfo {

    // Satisfies OrderInfo with applyPersonId rather than applyPersonCode.
    override val applyUserId: String
        get() = applyPersonId

    // Always returns null, so code that reads orderFlowList through OrderInfo gets no flow steps
    // for a charging order.
    override val orderFlowList: List<OrderFlowBean>?
        get() = null

    // 充电折扣方式
    val discountModeStr: String
        get() {
            // Scans the discount-mode dictionary for the first entry whose value equals
            // discountMode and returns its labelZhCh. If several entries match, the first one
            // wins. The result is "" when the dictionary is null, no entry matches, or the label
            // is null. The lookup is repeated on every read.
            return DictCache.getChargeDiscountMode()?.firstOrNull { it.value==discountMode }?.labelZhCh?:""
        }

    // 充电支付方式
    val paymentMethodStr: String
        get() {
            // Mirrors discountModeStr but matches payMethod against the pay-mode dictionary, with
            // the same first-match rule and "" fallback.
            return DictCache.getChargePayMode()?.firstOrNull { it.value==payMethod }?.labelZhCh?:""
        }
}
