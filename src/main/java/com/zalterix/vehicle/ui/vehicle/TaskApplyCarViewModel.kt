/*
 * Drives a form for applying for a vehicle against a chosen task, and sends the filled form to the
 * repository. fillTask copies a TaskBean into row settings and waypoints, publishes them through
 * LiveData and starts a mileage lookup that later overwrites the mileage row. commitData reads
 * those same rows back, plus taskBean, startPoi, endPoi and dispatchWayList, so fillTask must run
 * first. Validation failures, loading, success and server errors are all reported through
 * resultState, one state at a time.
 */
package com.zalterix.vehicle.ui.vehicle

import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.PoiItem
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.CustomPoiItem
import com.zalterix.vehicle.model.bean.TaskBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.ApplyVehicleRepository
import app.ui.ext.toLatLonPoint
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.cardholder.RowType
import app.util.DateTimeUtil

/**
 * The repository serves two calls: the vehicle submission in commitData and the last-mileage query
 * in getMileage.
 */
class TaskApplyCarViewModel(repos: ApplyVehicleRepository) : BaseViewModel() {

    private val repository = repos

    /**
     * When set, startPoi and endPoi take priority over the task's own start and end places in
     * commitData. Their coordinates are sent as "longitude,latitude".
     */
    var startPoi: PoiItem? = null
    var endPoi: PoiItem? = null
    var taskBean: TaskBean? = null
    /**
     * fillTask fills this list, and commitData turns it into the request's waypoint entries. The
     * same list instance is also set as the dispatchWayLiveData value, so later changes to it
     * alter that value without notifying observers.
     */
    var dispatchWayList = ArrayList<CustomPoiItem>()

    val taskRow = MutableLiveData<RowSetting>()
    val rowGroupLiveData = MutableLiveData<RowGroup>()
    val applyReasonLiveData = MutableLiveData<RowSetting>()
    val mileageLiveData = MutableLiveData<RowSetting>()

    /**
     * 请求结果
     */
    val resultState = MutableLiveData<ResultState<String>>()
    val dispatchWayLiveData = MutableLiveData<List<CustomPoiItem>>()

    fun fillTask(taskBean: TaskBean?) {
        this.taskBean = taskBean
        // default start time: five minutes from now
        val startTime = System.currentTimeMillis() + 300000
        taskRow.value = RowSetting.Builder()
            .withTitle("选择任务")
            .withContent(taskBean?.taskName)
            .withRowType(RowType.SELECTED)
            .withHint("请选择任务")
            .withRequired(true)
            .withFieldName("fixedTaskId")
            .build()
        // commitData copies only the driver, start detail, end detail and start time values out of
        // this group. The vehicle code in the request comes from taskBean, not from the first
        // row's content.
        val rowSettings = arrayListOf(
            RowSetting.Builder().withTitle("车辆").withContent("${taskBean?.vehicleNum}-${taskBean?.getCarColor()}")
                .withFieldName("vehicleCode").build(),
            RowSetting.Builder().withTitle("驾驶员").withContent(taskBean?.getDriverName())
                .withFieldName("driverEmployeeCode")
                .withFieldValue(taskBean?.getDriverCode())
                .withContent(taskBean?.getDriverName())
                .withRowType(RowType.SELECTED)
                .withHint("请选择").build(),
            RowSetting.Builder().withTitle("详细出发地")
                .withHint("请输入详细出发地")
                .withContent(taskBean?.startFromDetail)
                .withRequired(false)
                .withRowType(RowType.EDIT)
                .withFieldName("startFromDetail").build(),
            RowSetting.Builder().withRequired(false)
                .withRowType(RowType.CUSTOM)
                .withFieldName("wayToDetail").build(),
            RowSetting.Builder().withTitle("详细目的地")
                .withHint("请输入详细目的地")
                .withContent(taskBean?.endPlaceDetail)
                .withRequired(false)
                .withRowType(RowType.EDIT)
                .withFieldName("endPlaceDetail").build(),

            RowSetting.Builder().withTitle("开始时间")
                .withContent(DateTimeUtil.formatMinute(startTime))
                .withRequired(false)
                .withHint("请选择")
                .withFieldName("startOffTime")
                .withRowType(RowType.SELECTED)
                .build()
        )
        // Waypoints with no lngLat, or one that does not convert to a point, are skipped. The list
        // is cleared first, so each call to fillTask shows only the chosen task's waypoints.
        dispatchWayList.clear()
        taskBean?.fixedTaskWayDTOList?.forEach {

            var lngLat = it.lngLat ?: return@forEach
            var latLonPoint = lngLat.toLatLonPoint() ?: return@forEach
            // The waypoint name goes in as the item's title and its detail in detail. commitData
            // reads both back as "wayTo" and "wayToDetail".
            val poiItem = CustomPoiItem("", latLonPoint, it.wayTo, "")
            poiItem.detail = it.wayToDetail
            dispatchWayList.add(poiItem)
        }
        dispatchWayLiveData.value = dispatchWayList
        rowGroupLiveData.value = RowGroup(rowSettings, false, "")

        // The reason row is required and limited to 150 characters through its edit length.
        applyReasonLiveData.value = RowSetting.Builder()
            .withTitle("用车事由")
            .withRequired(true)
            .withContent(taskBean?.applyReason)
            .withRowType(RowType.MULTILINE_EDIT)
            .withFieldName("applyReason")
            .withEditLength(150)
            .withHint("请输入用车事由")
            .withRequired(true)
            .build()

        // The mileage row starts with content "0", so the required check in commitData passes even
        // if getMileage has not answered yet.
        mileageLiveData.value = RowSetting.Builder()
            .withTitle("开始里程")
            .withHint("请输入开始里程")
            .withFieldName("startMileage")
            .withRowType(RowType.EDIT_NUMBER_DECIMAL)
            .withEditLength(8)
            .withContent("0")
            .withRequired(true).build()

        getMileage(taskBean?.vehicleCode.toString())
    }

    /**
     * Validation runs in a fixed order: task row, row group, reason, mileage. The first empty
     * required row posts its hint as the error and returns without sending anything. A partly
     * filled requestMap is simply dropped.
     */
    fun commitData() {
        val requestMap = HashMap<String, Any>()
        taskRow.value.apply {
            if (this != null && this.isRequired && this.getContentText().isEmpty()) {
                resultState.value = ResultState(isError = this.hint)
                return
            }
        }
        rowGroupLiveData.value?.rowSettingList?.forEach {
            // A row passes when it has either content text or a fieldValue. For example, a driver
            // row carrying a code but no name is accepted.
            if (it.isRequired && it.getContentText().isEmpty() && it.fieldValue.isNullOrEmpty()) {
                resultState.value = ResultState(isError = it.hint)
                return
            }
            if ("driverEmployeeCode" == it.fieldName) {
                requestMap["driverEmployeeCode"] = it.fieldValue.toString()
            }
            if ("driverEmployeeCode" == it.fieldName) {
                requestMap["driverEmployeeCode"] = it.fieldValue.toString()
            }
            if ("startFromDetail" == it.fieldName) {
                requestMap["startFromDetail"] = it.getContentText()
            }

            if ("endPlaceDetail" == it.fieldName) {
                requestMap["endPlaceDetail"] = it.getContentText()
            }
            if ("startOffTime" == it.fieldName) {
                // The start time is compared at minute precision against the current time.
                // fillTask defaults it to five minutes ahead, so if the user waits more than five
                // minutes before submitting, the default is rejected with this message.
                if (DateTimeUtil.parseMinuteMillis(it.getContentText()) < System.currentTimeMillis()) {
                    resultState.value = ResultState(false, isError = "开始时间必须大于当前时间")
                    return
                }
                requestMap["startOffTime"] = it.getContentText()
            }
        }

        applyReasonLiveData.value.apply {
            if (this != null && this.isRequired && this.getContentText().isEmpty()) {
                resultState.value = ResultState(isError = this.hint)
                return
            }
        }
        mileageLiveData.value.apply {
            if (this != null && this.isRequired && this.getContentText().isEmpty()) {
                resultState.value = ResultState(isError = this.hint)
                return
            }
        }

        // Loading is posted only after every check has passed, right before the map is completed
        // and sent.
        resultState.value = ResultState(isLoading = true)
        requestMap.put("taskType", taskBean?.taskType.toString())
        requestMap.put("fixedTaskId", taskBean?.id.toString())
        requestMap.put("vehicleCode", taskBean?.vehicleCode.toString())



        // A chosen POI replaces the task's values. For example, a startPoi at longitude 120.1 and
        // latitude 30.2 sends its title and "120.1,30.2" instead of startFrom and startFromTude.
        requestMap.put("startFrom", (if (startPoi != null) startPoi?.title else taskBean?.startFrom).toString())
        requestMap.put(
            "startFromTude",
            if (startPoi == null) taskBean?.startFromTude.toString() else "${startPoi?.latLonPoint?.longitude},${startPoi?.latLonPoint?.latitude}"
        )
        requestMap.put("endPlace", (if (endPoi != null) endPoi?.title else taskBean?.endPlace).toString())
        requestMap.put(
            "endPlaceTude",
            if (endPoi == null) taskBean?.endPlaceTude.toString() else "${endPoi?.latLonPoint?.longitude},${endPoi?.latLonPoint?.latitude}"
        )
        requestMap.put("applyCarUseType", taskBean?.applyCarUseType.toString())
        // Each waypoint becomes a string map. "lngLat" is left out when the item has no point.
        // Items added by fillTask always have a point, because fillTask skips waypoints whose
        // point is missing.
        var dispatchWayParamList = dispatchWayList.map {
            var wayParam = HashMap<String, String>()
            wayParam.put("wayTo", it.title ?: "")
            wayParam.put("wayToDetail", it.detail ?: "")
            if (it.latLonPoint != null) {
                wayParam.put(
                    "lngLat",
                    "${it.latLonPoint?.longitude ?: 0.0},${it.latLonPoint?.latitude ?: 0.0}"
                )
            }
            wayParam
        }
        requestMap.put("dispatchWayParamList", dispatchWayParamList)

        requestMap.put("applyReason", applyReasonLiveData.value?.getContentText().toString())
        requestMap.put("startMileage", mileageLiveData.value?.getContentText().toString())
        // The request runs inside launchOnUI, and its outcome replaces the loading state in
        // resultState: a fixed success text, or the exception's message on error.
        launchOnUI {
            var result = repository.requestTaskCar(requestMap)

            if (result is UiResult.Success) {
                result.data
                resultState.value = ResultState(isSuccess = "提交成功")

            } else if (result is UiResult.Error) {
                var errorMessage = result.exception.message
                resultState.value = ResultState(isError = errorMessage)
            }
        }
    }

    /**
     * Fetches the vehicle's last recorded mileage and writes it into the existing mileage row.
     * fillTask creates that row before calling this method.
     */
    fun getMileage(vehicleCode: String) {
        launchOnUI {
            var result = repository.queryVehicleLastMileage(vehicleCode)
            if (result is UiResult.Success) {
                var data = result.data
                var mile = mileageLiveData.value

                // Only a value that parses to a number above zero is kept. For example, "12345.6"
                // stays, while "abc", "-3" or null becomes "0".
                data = if (data != null && (data.toDoubleOrNull() ?: 0.0) > 0) {
                    data
                } else {
                    "0"
                }
                // The existing row object is changed in place and its listener notified.
                // Reassigning it to mileageLiveData then makes observers receive the update.
                mile?.setContent(data)
                mile?.notifyListener()
                mileageLiveData.value = mile!!

            } else if (result is UiResult.Error) {
                var errorMessage = result.exception.message
            }
        }
    }


}
