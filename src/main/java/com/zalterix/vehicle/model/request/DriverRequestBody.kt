package com.zalterix.vehicle.model.request

/**
 * A driver sent with a task.
 */
data class DriverRequestBody(
    val userId: String?,
    val name: String?,
    val mobile: String?,
    val employeeCode: String?
)
