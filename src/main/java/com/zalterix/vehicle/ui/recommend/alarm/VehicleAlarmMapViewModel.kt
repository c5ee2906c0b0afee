/*
 * Loads vehicle alarm data from AlarmRepository and exposes it to the UI as LiveData. Each loader
 * builds a string parameter map, awaits the repository result and turns Success or Error into
 * LiveData updates. Both map loaders write to the same alarms stream, so observers see whichever
 * request finishes last.
 */
package com.zalterix.vehicle.ui.recommend.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleAlarm
import com.zalterix.vehicle.model.bean.VehicleAlarmBean
import com.zalterix.vehicle.model.bean.VehicleAlarmCountBean
import com.zalterix.vehicle.model.body.GeJson
import com.zalterix.vehicle.model.repository.AlarmRepository

class VehicleAlarmMapViewModel(private val repos: AlarmRepository) : BaseViewModel() {

    /**
     * Backing field for alarms; each ResultState carries either the alarm list or an error
     * message.
     */
    private val mutableAlarms = MutableLiveData<ResultState<List<VehicleAlarm>?>>()
    val alarms: LiveData<ResultState<List<VehicleAlarm>?>> = mutableAlarms

    /**
     * Set only on a successful count request, so an error leaves the previous value in place.
     */
    val alarmCount = MutableLiveData<VehicleAlarmCountBean>()

    fun loadAlarmCount() {
        launchOnUI {
            when (val result = repos.getVehicleAlarmCount()) {
                is UiResult.Success -> alarmCount.value = result.data
                is UiResult.Error -> result.exception.message
            }
        }
    }

    fun loadAlarmMapData(type: Int, alarmId: String?) {
        launchOnUI {
            val params = HashMap<String, String>().apply {
                // Type 0 sends an empty alarmType; type 3 sends "3".
                put("alarmType", if (type == 0) "" else type.toString())
                put("page", "1")
                // Requests everything as a single page of up to 10000 alarms.
                put("pageSize", "10000")
                // A null alarmId is sent as an empty string.
                put("id", alarmId ?: "")
            }
            when (val result = repos.getVehicleAlarmMapData(params)) {
                is UiResult.Success -> mutableAlarms.value = ResultState(data = result.data?.list)
                is UiResult.Error -> mutableAlarms.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    fun loadGradingAlarmMapData(alarmType: Int, alarmId: String, geJson: GeJson) {
        // Updates go through postValue so the LiveData can be set from a background thread.
        launchOnIO {
            val params = HashMap<String, String>().apply {
                put("alarmType", if (alarmType == 0) "" else alarmType.toString())
                put("page", "1")
                put("pageSize", Integer.MAX_VALUE.toString())
                // The bounding box comes from geJson: x and y give the lower-left lat/lon, and x2
                // and y2 give the upper-right lat/lon.
                put("lowerLeftLat", geJson.x.toString())
                put("lowerLeftLon", geJson.y.toString())
                put("upperRightLat", geJson.x2.toString())
                put("upperRightLon", geJson.y2.toString())
                put("id", alarmId)
            }
            when (val result = repos.getVehicleAlarmMapData(params)) {
                is UiResult.Success -> mutableAlarms.postValue(ResultState(data = result.data?.list))
                is UiResult.Error -> mutableAlarms.postValue(ResultState(errorMessage = result.exception.message))
            }
        }
    }

}
