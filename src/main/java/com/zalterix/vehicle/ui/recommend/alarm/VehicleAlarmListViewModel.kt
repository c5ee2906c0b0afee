/*
 * Loads a paged list of vehicle alarms from the repository and publishes each page to observers as
 * a ListState through alarmList. Callers set alarmType, vehicleNum, filter and the sort state,
 * then call refresh to start again from page 1 or loadNextPage to fetch the following page. Both
 * paths go through getAlarmList, which turns that state into request parameters. A generation
 * counter, raised only by refresh, lets a reload discard responses to requests started before it.
 */
package com.zalterix.vehicle.ui.recommend.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleAlarm
import com.zalterix.vehicle.model.repository.AlarmRepository

import app.dispatch.model.OrderFilterState

import app.util.Logger

class VehicleAlarmListViewModel(private val repos: AlarmRepository) : BaseViewModel() {

    private var pageNo = 1
    /**
     * Raised by refresh. A request whose captured value no longer matches this one is ignored when
     * it returns.
     */
    private var listGeneration = 0
    private var sortType = SORT_DESC
    var alarmType: Int = 0
    var vehicleNum: String? = null

    private var sortField: String? = null

    // 过滤
    var filter: OrderFilterState? = null

    private val mutableAlarmList = MutableLiveData<ListState<List<VehicleAlarm>>>()
    val alarmList: LiveData<ListState<List<VehicleAlarm>>> = mutableAlarmList


    fun getAlarmList(isRefreshData: Boolean = false) {
        Logger.debug("报警列表    -------  ")
        // Captured before the coroutine starts, so a refresh issued while this request is pending
        // makes its result stale.
        val generation = listGeneration

        launchOnUI {
            val params = HashMap<String, String>()
            if (alarmType != 0) {
                params["alarmType"] = alarmType.toString()
            }
            filter?.let {
                // An index of -1 means no handle status is chosen, so the parameter is left out.
                if (it.index != -1) {
                    params["handleStatus"] = it.index.toString()
                }
                if (!it.value.isNullOrEmpty()) {
                    params["areaName"] = it.value!!
                }
                if (!it.label.isNullOrEmpty()) {
                    params["enterpriseName"] = it.label!!
                }
                if (!it.extra.isNullOrEmpty()) {
                    params["handleEnterpriseName"] = it.extra!!
                }
                if (!it.hint.isNullOrEmpty()) {
                    params["deptName"] = it.hint!!
                }
            }

            if (!vehicleNum.isNullOrEmpty()) {
                params["vehicleNum"] = vehicleNum.toString()
            }

            // The sort order is sent only together with a sort field, so sortType on its own has
            // no effect.
            if (!sortField.isNullOrEmpty()) {
                params["sortField"] = sortField.toString()
                params["sortType"] = sortType
            }
            // Must stay in step with the 20 used for isLastPage below.
            params["pageSize"] = "20"
            params["pageNo"] = pageNo.toString()

            val listVehicleAlarm = repos.getVehicleAlarmList(params)
            if (generation != listGeneration) return@launchOnUI

            when (listVehicleAlarm) {
                is UiResult.Success -> {

                    val pageBean = listVehicleAlarm.data

                    Logger.debug("报警列表    -------  pabean = {VehicleAlarmBean@27674} VehicleAlarmBean(endRow=8, list=[VehicleAlarm(areaName=省直机关, alarmType=4, areaCode=610001, dataYear=null, deviceCode=null, deviceNo=null, driverId=null, driverName=null, endTime=2022-04-14 13:42:11, enterpriseCode=97fdd63150484122a4caf75bbb8e1d7b, enterpriseName=示例单位, enterpriseTel=null, speedKph=106.6, handleDescirption=null, handleEnterpriseName=, handleMeasure=null, handleStatus=true, handleTime=2022-04-14 13:42:12, handleUserId=0, handleUserName=, id=1514479110262165505, isDel=0, latitude=34.36793538107353, limitSpeed=10, locateType=null, longitude=108.99571252731371, startLatitude=34.36793538107353, startLongitude=108.99571252731371, movingDistance=0, outageDuration=null, offLineDurationSet=0, vehicleImagePath=null, sendInfoStatus=0, startTime=2022-04-14 13:42:11, tenantId=0, vehicleCode=e9ff7b5d975f405ca43f7eceef9a137d, plateNo=测A00000, plateColor=1, vehicleAlarmRemark=null, deptName=null), VehicleAlarm(areaName=省直机关, alarmType=4, areaCode=610001, dataYear=null, deviceCode=null,… ViewgeNum：  $pageNo")

                    // A short page marks the end. For example, 8 rows gives true, while exactly 20
                    // rows gives false, so one more request is needed to learn that nothing
                    // follows.
                    val isLastPage = (pageBean?.list?.size ?: 0) < 20

                    val list = pageBean?.list
                    if (isRefreshData) {
                        mutableAlarmList.value = ListState(
                            isLoadingEnd = isLastPage,
                            isFirstPage = true,
                            data = list
                        )
                    } else {
                        // data holds only this page's rows, so the observer must append them to
                        // what it already shows.
                        mutableAlarmList.value = ListState(
                            isLoadingMore = true,
                            isLoadingEnd = isLastPage,
                            data = list
                        )
                    }
                }
                is UiResult.Error -> {
                    // Undoes the increment from loadNextPage so the next attempt asks for the same
                    // page. A failed refresh leaves pageNo at 1.
                    if (!isRefreshData) pageNo -= 1
                    val message = listVehicleAlarm.exception.message
                    mutableAlarmList.value =
                        ListState(
                            isLoading = false,
                            isFirstPage = isRefreshData,
                            errorMessage = message
                        )

                }
            }
        }

    }


    fun loadNextPage() {
        // Advances before the request is made, and getAlarmList rolls it back if the request
        // fails.
        pageNo += 1
        getAlarmList()
    }

    fun refresh() {
        pageNo = 1
        listGeneration += 1
        getAlarmList(true)
    }

    /**
     * 升序排序
     */
    fun sortAscending(field: String? = null) {
        // Only stores the choice. The list is requested with it on the next refresh or
        // loadNextPage call.
        sortField = field
        sortType = SORT_ASC
    }

    /**
     * 降序排序
     */
    fun sortDescending(field: String? = null) {
        // Like sortAscending, this takes effect only on the next request. A null field also drops
        // sortType from the parameters.
        sortField = field
        sortType = SORT_DESC
    }

    companion object {
        const val SORT_ASC = "ASC"
        const val SORT_DESC = "DESC"

    }
}
