/*
 * Fetches a vehicle's orders for a time range from LocationRepository and publishes loading,
 * success or error states through resultLiveData for the fragment to observe.
 */
package com.zalterix.vehicle.ui.recommend.location

import androidx.lifecycle.MutableLiveData

import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.OrderVehicleCodeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.LocationRepository

class LocationOrderInfoViewModel(
    private val repos: LocationRepository
) : BaseViewModel() {

    val resultLiveData = MutableLiveData<ResultState<List<OrderVehicleCodeBean>>>()

    fun queryOrderListByVehicleCode(vehicleCode: String, startTime: String, endTime: String) {
        launchOnIO {
            // postValue may be called from any thread; if the result is posted before this value
            // reaches the main thread, LiveData keeps only the later one, so the loading state can
            // be skipped.
            resultLiveData.postValue(ResultState(isLoading = true))
            val result = repos.queryOrderListByVehicleCode(
                vehicleCode,
                startTime,
                endTime
            )
            when (result) {
                is UiResult.Success -> {
                    resultLiveData.postValue(ResultState(data = result.data))
                }

                is UiResult.Error -> {
                    resultLiveData.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }
}
