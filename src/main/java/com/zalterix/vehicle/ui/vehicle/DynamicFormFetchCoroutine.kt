/*
 * Loads the dynamic form for a car-use type. It maps useCarType to a config code, then fetches the
 * form for that code and businessId. On success it records the version id before passing the data
 * to the view model. A missing code or a failed request is posted as an error ResultState on the
 * dynamic form state.
 */
package com.zalterix.vehicle.ui.vehicle

import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.caonfig.DynamicFormBean
import config.PageConfigLookup

class DynamicFormFetchCoroutine(
    private val useCarType: Int,
    private val viewModel: ApplyVehicleViewModel,
    private val businessId: Long,
) {
    suspend fun fetchDynamicForm() {
        val configCode = PageConfigLookup.getConfigCode(useCarType)
        // A null or empty code stops here before any request is made.
        if (configCode.isNullOrEmpty()) {
            viewModel.getDynamicFormState()
                .postValue(BaseViewModel.ResultState<DynamicFormBean>(errorMessage = "configCode is null"))
            return
        }
        val uiResult = viewModel.repository.getDynamicFormData(configCode, businessId)
        when (uiResult) {
            is UiResult.Success -> {
                // If data or versionId is null, toString stores the text "null" as the version id.
                viewModel.setFormVersionId(uiResult.data?.versionId.toString())
                viewModel.handleDynamicFormData(uiResult.data)
            }

            is UiResult.Error -> {
                // postValue lets the error be published from a background coroutine.
                viewModel.getDynamicFormState()
                    .postValue(BaseViewModel.ResultState<DynamicFormBean>(errorMessage = uiResult.exception.message))
            }
        }
    }
}
