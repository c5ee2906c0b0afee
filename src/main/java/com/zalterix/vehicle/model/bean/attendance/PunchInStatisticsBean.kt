package com.zalterix.vehicle.model.bean.attendance

/**
 * A month of attendance: one item a day. showType 1 normal, 13/14 abnormal, others approval.
 */
data class PunchInStatisticsBean(
    val itemList: List<DayItem?>? = null
) {
    data class DayItem(
        val showType: Int? = null,
        val filedStatus: Int? = null,
        val leaveStatus: Int? = null,
        val dutyStatus: Int? = null
    )
}
