/*
 * Loads one order's details on an IO coroutine and publishes each stage on state: first a loading
 * value, then either the fetched bean or the error message.
 */
package com.zalterix.vehicle.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.UiResult
import app.repository.OrderOperationRepository

class OrderOperationViewModel(private val repository: OrderOperationRepository) : BaseViewModel() {

    private val mutableState = MutableLiveData<ResultState<OrderDetailsBean>>()
    val state : LiveData<ResultState<OrderDetailsBean>> = mutableState

    fun getOrderDetailsById(orderId: Long) {
        launchOnIO {
            // postValue is needed because this block runs off the main thread. If several values
            // are posted before the main thread runs, observers may see only the latest one.
            mutableState.postValue(ResultState(isLoading = true))
            val result = repository.getOrderDetails(orderId)
            when (result) {
                is UiResult.Success<OrderDetailsBean> -> {
                    mutableState.postValue(ResultState(isSuccess = result.data))
                }
                is UiResult.Error -> {
                    // Throwable.message is nullable, so the error state can carry no text.
                    mutableState.postValue(ResultState(isError = result.exception.message))
                }
            }
        }
    }
}
