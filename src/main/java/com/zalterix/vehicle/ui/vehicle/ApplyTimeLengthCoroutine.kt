/*
 * Wraps one suspend call that hands the stored date map to the view model's repository and returns
 * its UiResult unchanged.
 */
package com.zalterix.vehicle.ui.vehicle

import com.zalterix.vehicle.model.bean.UiResult
import java.util.HashMap

class ApplyTimeLengthCoroutine(
    private val viewModel: ApplyVehicleViewModel,
    private val dateBody: HashMap<String, String>,
) {
    suspend fun fetchApplyTimeLength(): UiResult<String> {
        return viewModel.repository.requestApplyTimeLength(dateBody)
    }
}
