package com.zalterix.vehicle.model.event

/**
 * Posted when the pending count of one home entry (by its permission code) changes.
 */
data class UpdatePendingOrderCountEvent(
    val code: String,
    val count: Int
)
