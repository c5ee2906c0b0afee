package com.zalterix.vehicle.model.body

/**
 * A user copied on a leave request.
 */
data class Cc(
    val userId: String?,
    val name: String?,
    val mobile: String?
)
