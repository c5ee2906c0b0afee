package com.zalterix.vehicle.model.bean

/**
 * One page of leave history.
 */
data class LeaveEntity(
    val list: List<LeaveBean> = emptyList(),
    val total: Int = 0
)
