package com.zalterix.vehicle.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the evaluation screen is opened with: the order, how the car was used, the service unit
 * evaluated and the flow task the evaluation completes.
 */
@Parcelize
data class OrderEvaluationIntentBean(
    val orderType: Int,
    val orderId: Long,
    val orderNo: String?,
    val useCarWay: Int,
    val serviceUnitsId: String?,
    val flowTaskId: String?,
    val serviceUnitName: String? = null
) : Parcelable
