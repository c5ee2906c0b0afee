/*
 * Runs two repository calls on a background coroutine and reports each outcome through its own
 * private MutableLiveData, which is exposed read-only. A Success result carries the data and an
 * Error result carries the exception message. Any other UiResult posts nothing, so the observer is
 * not called and the activity's loading indicator stays shown. postValue is used because the work
 * runs off the main thread.
 */
package com.zalterix.vehicle.ui.usecar.order.departure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.OrderRepository
import app.vehicle.VehicleRepository
import app.util3.removeNullValues

/**
 * 出车配置
 */
class DepartureConfigViewModel(
    private val vehicleRepos: VehicleRepository,
    private val orderRepos: OrderRepository,
) : BaseViewModel() {

    private val mileageResult = MutableLiveData<BaseViewModel.TypedResultState<String>>()

    val mileageLiveData: LiveData<BaseViewModel.TypedResultState<String>> = mileageResult

    /**
     * type is copied into the posted result unchanged (0 by default) so observers can tell
     * requests apart.
     */
    fun getVehicleCurrentMileage(vehicleCode:String, type: Int = 0) {
        launchOnIO {
            val result = vehicleRepos.getVehicleMileage(vehicleCode)
            when (result) {
                is UiResult.Success -> {
                    mileageResult.postValue(BaseViewModel.TypedResultState(type = type, data = result.data))
                }
                is UiResult.Error -> {
                    mileageResult.postValue(BaseViewModel.TypedResultState(type = type, errorMessage = result.exception.message))
                }
                else -> {}
            }
        }
    }

    private val orderDepartureResult = MutableLiveData<BaseViewModel.TypedResultState<Any?>>()

    val orderDepartureLiveData: LiveData<BaseViewModel.TypedResultState<Any?>> = orderDepartureResult

    fun orderDeparture(body: Map<String, Any?>) {
        launchOnIO {
            // Null entries are removed first, so the unchecked cast to non-null values holds; e.g.
            // a missing flowTaskId is left out of the request.
            val request = body.toMutableMap().removeNullValues()
            val result = orderRepos.orderDeparture(request as MutableMap<String, Any>)
            when (result) {
                is UiResult.Success -> {
                    orderDepartureResult.postValue(BaseViewModel.TypedResultState(data = result.data))
                }
                is UiResult.Error -> {
                    orderDepartureResult.postValue(BaseViewModel.TypedResultState(errorMessage = result.exception.message))
                }
                else -> {}
            }
        }
    }

}
