package com.zalterix.vehicle.model.order

/**
 * Counts of orders waiting for the user: car orders and provincial unimpeded orders.
 */
data class UnHandleOrderCountBean(
    val orderCount: Int,
    val unimpededCount: Int
)
