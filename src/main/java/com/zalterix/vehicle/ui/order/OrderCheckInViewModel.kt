/*
 * Loads check-in records for an order on a background coroutine and publishes each outcome as a
 * ResultState through observable LiveData. loadCheckInRecords remembers the order number before
 * requesting it, so reload can repeat the request for the same order.
 */
package com.zalterix.vehicle.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.OrderCheckInBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.OrderCheckInRepository

class OrderCheckInViewModel(private val repository: OrderCheckInRepository) : BaseViewModel() {

    private val recordsData = MutableLiveData<ResultState<List<OrderCheckInBean>>>()
    val records: LiveData<ResultState<List<OrderCheckInBean>>> = recordsData

    private var currentOrderNo: String? = null

    fun loadCheckInRecords(orderNo: String) {
        currentOrderNo = orderNo
        launchOnIO {

            when (val result = repository.requestCheckInRecord(orderNo)) {
                is UiResult.Success -> {
                    // postValue is used because this block runs off the main thread; a success
                    // fills only data, leaving the other ResultState fields at their defaults.
                    recordsData.postValue(
                        ResultState(
                            data = result.data
                        )
                    )
                }

                is UiResult.Error -> {
                    // A failure passes on only the exception's message, which can be null.
                    recordsData.postValue(
                        ResultState(
                            errorMessage = result.exception.message
                        )
                    )
                }
            }
        }
    }

    // Requests the records again for the last order number.
    fun reload() {
        loadCheckInRecords(currentOrderNo.orEmpty())
    }
}
