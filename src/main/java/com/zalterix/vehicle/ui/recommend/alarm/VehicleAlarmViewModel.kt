/*
 * Loads the vehicle alarm count from the alarm repository and exposes it as a ResultState holding
 * either the count bean or an error message. Callers trigger getAlarmCount and observe
 * alarmCountLiveData for the result.
 */
package com.zalterix.vehicle.ui.recommend.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleAlarmCountBean
import com.zalterix.vehicle.model.repository.AlarmRepository

class VehicleAlarmViewModel(private val repos: AlarmRepository) : BaseViewModel() {
    private val mutableAlarmCount = MutableLiveData<ResultState<VehicleAlarmCountBean>>()
    /**
     * Publishes the mutable holder only as read-only LiveData, so observers cannot set values
     * themselves.
     */
    val alarmCountLiveData: LiveData<ResultState<VehicleAlarmCountBean>> = mutableAlarmCount

    fun getAlarmCount() {
        launchOnUI {
            when (val result = repos.getVehicleAlarmCount()) {
                is UiResult.Success -> {
                    val data = result.data
                    mutableAlarmCount.value = ResultState(data = data)
                }
                is UiResult.Error -> {
                    mutableAlarmCount.value = ResultState(errorMessage = result.exception.message)
                }
                else -> {}
            }
        }
    }
}
