/*
 * Reports a rejected time pick with a toast and ignores the Long argument. The arriveTime field
 * gets "end time must be later than start time"; every other field gets "not within the time
 * range".
 */
package com.zalterix.vehicle.ui.vehicle

import app.cardholder.RowSetting

class ArriveTimeValidator(
    private val data: RowSetting,
    private val fragment: ApplyVehicleFragment,
) : (Long) -> Unit {
    override fun invoke(it: Long) {
        if (data.fieldName == "arriveTime") {
            fragment.showLongToast("结束时间必须大于开始时间")
        } else {
            fragment.showLongToast("不在时间范围内")
        }
    }
}
