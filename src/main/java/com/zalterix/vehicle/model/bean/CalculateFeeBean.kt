package com.zalterix.vehicle.model.bean

/**
 * The fee the server calculates for an unimpeded order or one row of it. position, carTime,
 * overtimeMileage and expression are set on the client to tie the result to the row it was asked
 * for.
 */
data class CalculateFeeBean(
    val dayTotalCost: String? = null,
    val limitPrice: String? = null,
    val overtimeFee: String? = null,
    val chargeConfigDetailList: List<ChargeConfigDetail> = emptyList()
) {
    var position: Int = 0
    var carTime: String? = null
    var overtimeMileage: String? = null
    var expression: String? = null

    /**
     * One charging rule: its type (0 per passenger, 2 per overtime kilometre) and its formula.
     */
    data class ChargeConfigDetail(
        val chargeType: Int? = null,
        val expression: String? = null
    )
}
