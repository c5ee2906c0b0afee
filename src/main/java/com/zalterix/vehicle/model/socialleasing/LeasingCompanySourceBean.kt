package com.zalterix.vehicle.model.socialleasing

/**
 * A leasing company's evaluation: the month's satisfaction as a fraction (0.95 is 95%).
 */
data class LeasingCompanySourceBean(
    val monthSatisfaction: Double = 0.0
)
