package com.zalterix.vehicle.model.order

/**
 * The score given to one dimension, as the evaluation is submitted.
 */
data class OrderEvaluationRequestBody(
    val orderId: Long,
    val orderNo: String,
    val dimensionalityCode: String?,
    val dimensionalityName: String?,
    val grade: Float
)
