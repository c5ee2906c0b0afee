package com.zalterix.vehicle.model.body

/**
 * 调度模型: a vehicle model and how many vehicles of it are asked for.
 */
data class DispatchMode(
    val vehicleModel: String?,
    val amount: String?
)
