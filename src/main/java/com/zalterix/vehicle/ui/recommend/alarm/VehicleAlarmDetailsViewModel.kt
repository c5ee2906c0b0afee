/*
 * Loads one alarm's details and submits a handle request through AlarmRepository, publishing each
 * outcome as a ResultState. Each call publishes a loading state first, then the data on success or
 * the exception message on error. Each call writes only to its own LiveData, so a screen can
 * observe the two independently.
 */
package com.zalterix.vehicle.ui.recommend.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleAlarm
import com.zalterix.vehicle.model.repository.AlarmRepository

class VehicleAlarmDetailsViewModel(private val repos: AlarmRepository) : BaseViewModel() {

    private val alarmDetailsState = MutableLiveData<ResultState<VehicleAlarm>>()
    val alarmDetailsLiveData: LiveData<ResultState<VehicleAlarm>> = alarmDetailsState

    private val handlerState = MutableLiveData<ResultState<Any>>()
    val handlerLiveData: LiveData<ResultState<Any>> = handlerState

    fun getAlarmDetails(id: String) {
        // Set synchronously before the coroutine starts, so observers see loading before any
        // result arrives.
        alarmDetailsState.value = ResultState(isLoading = true)
        launchOnUI {
            val uiResult = repos.getVehicleAlarmDetails(hashMapOf("id" to id))
            if (uiResult is UiResult.Success) {
                val result = uiResult.data
                alarmDetailsState.value = ResultState(data = result)
            } else if (uiResult is UiResult.Error) {
                alarmDetailsState.value =
                    ResultState(errorMessage = uiResult.exception.message)
            }
        }
    }

    fun postAlarmHandler(id: String) {
        handlerState.value = ResultState(isLoading = true)
        launchOnUI {
            // The handle call sends a list of ids under "ids", which here always holds just the
            // one id passed in.
            val uiResult = repos.getVehicleAlarmHandler(hashMapOf("ids" to arrayOf(id)))
            if (uiResult is UiResult.Success) {
                val result = uiResult.data
                handlerState.value = ResultState(data = result)
            } else if (uiResult is UiResult.Error) {
                handlerState.value =
                    ResultState(errorMessage = uiResult.exception.message)
            }
        }
    }

}
