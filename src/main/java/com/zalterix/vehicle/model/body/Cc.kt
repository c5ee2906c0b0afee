package com.zalterix.vehicle.model.body

/**
 * 抄送人
 */
data class Cc(
    val userId: String?,
    val name: String?,
    val mobile: String?
)
