package com.zalterix.vehicle.model.body

/**
 * The auditor chosen for the next review step.
 */
data class NextAuditor(
    val mobile: String?,
    val name: String?,
    val userId: String?
)
