/*
 * Groups an id, task ids, mileage strings, a cost, a mode and residueTimeOrKm; only id is
 * non-null.
 */
package app.vehicle.viewstate

import com.zalterix.vehicle.model.bean.DispatchCost

data class TimeSharingAccountingParameter(
    val id: Long,
    val taskId: String?,
    val flowTaskId: String?,
    val startMileage: String?,
    val endMileage: String?,
    val sumMileage: String?,
    val cost: DispatchCost?,
    val mode: Int?,
    val residueTimeOrKm: String?,
)
