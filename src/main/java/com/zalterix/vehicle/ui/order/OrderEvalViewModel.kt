/*
 * ViewModel for submitting an order evaluation. orderEval runs on the UI scope: it first posts a
 * loading state, then calls the repository with the given JSON string and replaces that state with
 * either the returned data or the error message. Screens read these states read-only through
 * observeState.
 */
package com.zalterix.vehicle.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.OrderRepository

class OrderEvalViewModel(private val repository: OrderRepository) : BaseViewModel() {

    private val stateLiveData = MutableLiveData<ResultState<Any>>()
    fun observeState(): LiveData<ResultState<Any>> = stateLiveData

    fun orderEval(paramsJson: String) {
        launchOnUI {
            stateLiveData.value = ResultState(isLoading = true)
            when (val result = repository.orderEval(paramsJson)) {
                is UiResult.Success -> {
                    stateLiveData.value = ResultState(data = result.data)
                }

                is UiResult.Error -> {
                    stateLiveData.value = ResultState(errorMessage = result.exception.message)
                }
            }
        }
    }
}
