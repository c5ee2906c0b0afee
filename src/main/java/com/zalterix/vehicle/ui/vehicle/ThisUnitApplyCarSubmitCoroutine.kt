/*
 * Submits an own-unit car application by attaching the file sign list to the request body, then
 * handing the body to the view model.
 */
package com.zalterix.vehicle.ui.vehicle

import com.zalterix.vehicle.model.body.ApplyCarRequestBody

class ThisUnitApplyCarSubmitCoroutine(
    private val thisUnitApplyCarBody: ApplyCarRequestBody,
    private val fileSignList: ArrayList<String>,
    private val viewModel: ApplyVehicleViewModel,
) {
    suspend fun submitThisUnitApplyCar() {
        // This mutates the caller's body in place and must run before submission.
        thisUnitApplyCarBody.fileList = fileSignList
        viewModel.submitApplyCar(thisUnitApplyCarBody)
    }
}
