package com.zalterix.vehicle.model.bean

/**
 * The use fee the server calculates from an order's pricing rules: the base fee, the overtime or
 * over-kilometre fee, their formulas and the overtime. type is the settlement type the request
 * was made with.
 */
data class OrderCostCalculationBean(
    val totalPrice: String? = null,
    val calculateDetail: String? = null,
    val outTotalPrice: String? = null,
    val outCalculateDetail: String? = null,
    val overTime: String = "0"
) {
    var type: Int = 0
}
