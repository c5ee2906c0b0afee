package com.zalterix.vehicle.model.bean

/**
 * The automatic settlement of a time sharing order: base, over-kilometre and overtime costs with
 * their details, and what is left of the package.
 */
data class TimeSharingFeeBean(
    val basicCost: String? = null,
    val basicDetail: String? = null,
    val overKmCost: String? = null,
    val overKmDetail: String? = null,
    val overTimeCost: String? = null,
    val overTimeDetail: String? = null,
    val residueTimeOrKm: String? = null
)
