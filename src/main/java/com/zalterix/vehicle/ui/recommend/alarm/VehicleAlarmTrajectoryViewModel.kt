/*
 * Fetches a vehicle's position records for a given year and time window and publishes them on
 * positionLiveData as a ResultState. Each queryPosition call runs inside launchOnUI and replaces
 * the previous value with either the content list or an error message.
 */
package com.zalterix.vehicle.ui.recommend.alarm

import androidx.lifecycle.MutableLiveData
import app.session2.UserSession
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.Content
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.UserBean
import com.zalterix.vehicle.model.repository.LocationRepository

class VehicleAlarmTrajectoryViewModel(private val repository: LocationRepository) :
    BaseViewModel() {
    val positionLiveData = MutableLiveData<ResultState<List<Content>>>()
    private var pageNum: Int = 1
    /**
     * Read once when the view model is built, so every query sends the tenant, area, enterprise
     * and department codes from this snapshot.
     */
    private val user: UserBean? = UserSession.getUserBean()

    fun queryPosition(vehicleCode: String, year: String, startTime: String, endTime: String) {
        launchOnUI {
            when (val result = repository.queryV2VehiclePosition(
                user?.tenantId.toString(),
                user?.areaCode, user?.enterpriseCode, user?.deptCode, vehicleCode, year, startTime,
                endTime, pageNum, 10000
            )) {
                is UiResult.Success -> {
                    val data = result.data
                    positionLiveData.value = ResultState(data = data?.data)
                }
                is UiResult.Error -> {
                    positionLiveData.value = ResultState(errorMessage = result.exception.message)
                }
                else -> {}
            }
        }
    }
}
