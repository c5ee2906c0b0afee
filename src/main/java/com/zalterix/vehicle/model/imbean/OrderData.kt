package com.zalterix.vehicle.model.imbean

/**
 * The order that an order message is about.
 */
class OrderData(
    val id: Long,
    val orderType: String,
    val applyPersonName: String?,
    val orderStatusShow: String?
)
