/*
 * Runs area name searches for SelectAreaActivity and publishes each stage as a ResultState on
 * resultLiveData: first loading, then either the result list or an error message.
 */
package com.zalterix.vehicle.ui.comm

import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.AreaSearchBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.MaintenanceRepository

class SelectAreaViewModel(
    private val repository: MaintenanceRepository
) : BaseViewModel() {

    val resultLiveData = MutableLiveData<ResultState<List<AreaSearchBean>>>()

    fun query(wordsKey: String) {
        // The loading state is set at once, before the coroutine starts, so the observer shows the
        // spinner before the repository call begins.
        resultLiveData.value = ResultState(isLoading = true)
        launchOnUI {
            val result = repository.searchByName(wordsKey)
            when (result) {
                is UiResult.Success -> {
                    resultLiveData.value = ResultState(data = result.data)
                }
                is UiResult.Error -> {
                    resultLiveData.value =
                        ResultState(errorMessage = result.exception.message)
                }
            }
        }
    }
}
