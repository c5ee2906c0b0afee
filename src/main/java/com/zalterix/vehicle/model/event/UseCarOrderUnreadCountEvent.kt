package com.zalterix.vehicle.model.event

/**
 * Posted when the count of unhandled orders of one use-car order list (by its tab type) changes.
 */
data class UseCarOrderUnreadCountEvent(
    val tabType: Int,
    val count: Int
)
