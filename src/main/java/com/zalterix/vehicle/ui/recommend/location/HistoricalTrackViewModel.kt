/*
 * Backs the historical track screen. It fetches a vehicle's position points and detail through
 * LocationRepository and publishes each request as a ResultState in LiveData: first loading, then
 * data or an error message. It also holds the chosen time range as startMillis and endMillis,
 * which default to the whole of yesterday; refreshDateDisplay mirrors them into the observable
 * date, time and duration text. The range checks compare these millis against a three-month window
 * via Calendar, and findStopPoints turns a loaded point list into stop records.
 */
package com.zalterix.vehicle.ui.recommend.location

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session2.UserSession
import app.util.DateTimeUtil
import app.util.Logger
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.Content
import com.zalterix.vehicle.model.bean.PositionDetail
import com.zalterix.vehicle.model.bean.StopLocationBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.UserBean
import com.zalterix.vehicle.model.bean.VehicleLocationBean
import com.zalterix.vehicle.model.repository.LocationRepository
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class HistoricalTrackViewModel(private val repository: LocationRepository) : BaseViewModel() {

    private var pageNum: Int = 1
    /**
     * Read once when the view model is built. If it is null, the tenant id is sent as the string
     * "null" and the other codes are sent as null.
     */
    private val user: UserBean? = UserSession.getUserBean()

    // 用于管理结果状态（加载中、成功、失败）
    private val trackResult = MutableLiveData<BaseViewModel.ResultState<List<Content>>>()
    fun getTrackResult() = trackResult

    private val detailResult = MutableLiveData<BaseViewModel.ResultState<PositionDetail>>()
    fun getDetailLiveData(): LiveData<BaseViewModel.ResultState<PositionDetail>> = detailResult


    /**
     * 查询车辆位置点
     */
    fun loadVehiclePositions(
        vehicleCode: String,
        year: String,
        startTime: String,
        endTime: String
    ) {
        // Set on the calling thread before launching, so the loading state is published ahead of
        // any result.
        trackResult.value = BaseViewModel.ResultState(isLoading = true)

        launchOnUI {
            when (val result =
                repository.queryV2VehiclePosition(
                    user?.tenantId.toString(),
                    user?.areaCode,
                    user?.enterpriseCode,
                    user?.deptCode,
                    vehicleCode,
                    year,
                    startTime,
                    endTime,
                    pageNum,
                    Int.MAX_VALUE
                )
            ) {
                is UiResult.Success -> {
                    // The payload is cast to VehicleLocationBean; a null payload gives a state
                    // with null data, not an error.
                    trackResult.value =
                        BaseViewModel.ResultState(data = (result.data as VehicleLocationBean?)?.data)

                }

                is UiResult.Error -> {
                    trackResult.value =
                        BaseViewModel.ResultState(errorMessage = result.exception.message)
                }

            }
        }
    }


    val startDateText = ObservableField<String>()
    val startTimeText = ObservableField<String>()
    val endDateText = ObservableField<String>()
    val endTimeText = ObservableField<String>()

    val durationText = ObservableField<String>()

    /**
     * Yesterday at 00:00. The date of now minus 24 hours is formatted, joined with a minute time
     * and parsed back to millis.
     */
    var startMillis = DateTimeUtil.parseMinuteMillis(
        DateTimeUtil.formatDate(
            System.currentTimeMillis() - 24 * 60 * 60 * 1000
        ) + " 00:00"
    )
    var endMillis = DateTimeUtil.parseMinuteMillis(
        DateTimeUtil.formatDate(
            System.currentTimeMillis() - 24 * 60 * 60 * 1000
        ) + " 23:59"
    )

    /**
     * Must stay below the ObservableField and millis declarations. Kotlin runs property
     * initializers and init blocks in source order, so placed higher it would find them unset.
     */
    init {
        refreshDateDisplay()
    }

    fun refreshDateDisplay() {
        updateStartDisplay(startMillis)
        updateEndDisplay(endMillis)
        updateDurationText(startMillis, endMillis)

    }

    fun updateStartDisplay(millis: Long) {
        startDateText.set(DateTimeUtil.formatMonthDay(millis))
        startTimeText.set(DateTimeUtil.formatHourMinute(millis))
    }

    fun updateEndDisplay(millis: Long) {
        endDateText.set(DateTimeUtil.formatMonthDay(millis))
        endTimeText.set(DateTimeUtil.formatHourMinute(millis))
    }

    fun updateDurationText(startTime: Long, endTime: Long) {
        // A zero end means now and a zero start means 24 hours before now, so an unset bound still
        // yields a duration.
        val endTimeMills = if (endTime == 0L) System.currentTimeMillis() else endTime
        val startTimeMills =
            if (startTime == 0L) System.currentTimeMillis() - 24 * 60 * 60 * 1000 else startTime
        // The difference is converted to Float before dividing, so the fraction is kept and shown
        // to one decimal. The default 00:00 to 23:59 range is 86340000 ms and shows 1.0天.
        val timeResult = (endTimeMills - startTimeMills).toFloat() / (24 * 60 * 60 * 1000)

        durationText.set("${String.format("%.1f", timeResult)}天")
    }

    // 转换时间戳到 Calendar
    fun toCalendar(timestamp: Long): Calendar {
        return Calendar.getInstance().apply {
            time = Date(timestamp)
        }
    }

    // 增加3个月
    fun addThreeMonths(datePast: Date): Calendar {
        return Calendar.getInstance().apply {
            time = datePast
            add(Calendar.MONTH, 3)
        }
    }

    // 判断所选时间范围是否超过3个月（开始时间留出47小时、结束时间留出49小时的余量）
    fun isOverThreeMonths(startTime: Boolean): Boolean {
        // With startTime true, the start is moved 47 hours earlier and the check asks whether
        // endMillis minus three months falls after it. With false, the end is moved 49 hours
        // earlier and the check asks whether the start plus three months falls before it. Example:
        // start Jan 1 00:00 and end Apr 2 12:00 with false gives an end of Mar 31 11:00; Apr 1 is
        // not before that, so it returns false.
        val startDate = Date(startMillis - (if (startTime) 169200000 else 0))
        val endDate = Date(endMillis - (if (!startTime) 176400000 else 0))
        return if (startTime) subtractThreeMonths(endDate).time.after(startDate)
        else addThreeMonths(startDate).time.before(endDate)
    }

    // 减少3个月
    fun subtractThreeMonths(datePast: Date): Calendar {
        return Calendar.getInstance().apply {
            time = datePast
            add(Calendar.MONTH, -3)
        }
    }

    /**
     * 查找停留点
     */
    fun findStopPoints(points: List<Content>): List<StopLocationBean> {
        val stopPoints = mutableListOf<StopLocationBean>()
        // The anchor of the current stop. It moves only on the first point, or when a later point
        // breaks a stop.
        var lastPoint: Content? = null
        var bean: StopLocationBean? = null

        for (point in points) {
            if (lastPoint != null) {
                val start = DateTimeUtil.parseDateTime(lastPoint.deviceTime)
                val end = DateTimeUtil.parseDateTime(point.deviceTime)
                // Gaps are measured from the anchor, not from the previous point. A point less
                // than stopMinutes after the anchor is passed over with no distance test.
                val threshold = TimeUnit.MINUTES.toMillis(stopMinutes)

                if (end - start >= threshold) {
                    var pointCoordinates = point.location?.coordinates
                    var lastPointCoordinates = lastPoint.location?.coordinates
                    // 坐标为 [经度, 纬度]
                    val pointLatLng = LatLng(
                        pointCoordinates?.lastOrNull() ?: 0.0,
                        pointCoordinates?.firstOrNull() ?: 0.0
                    )
                    val lastPointLatLng = LatLng(
                        lastPointCoordinates?.lastOrNull() ?: 0.0,
                        lastPointCoordinates?.firstOrNull() ?: 0.0
                    )
                    val distance = AMapUtils.calculateLineDistance(pointLatLng, lastPointLatLng)
                    // Example: anchor at 10:00; a point at 10:06 and 5 m away opens a stop from
                    // 10:00 to 10:06. A point at 10:12 and 8 m away stretches it to 10:12 and
                    // moves its location. A point at 10:20 and 300 m away closes it.
                    if (stopDistanceMeters >= distance) {
                        // 找到新的停留点
                        if (bean == null) {
                            bean = StopLocationBean()
                        }
                        bean.startTime = lastPoint.deviceTime.toString()
                        bean.endTime = point.deviceTime.toString()

                        bean.msg = DateTimeUtil.formatDurationCn(end - start)
                        bean.location = point.location

                    } else {
                        // A point at least stopMinutes later but farther than stopDistanceMeters
                        // closes the open stop, if there is one, and becomes the new anchor.
                        if (bean != null) {
                            stopPoints.add(bean)
                            Logger.d(
                                "开始时间：${bean?.startTime}" +
                                        "======时长：${bean?.msg},${bean?.location}", "stopPoint_Tag"
                            )
                            bean = null
                        }
                        lastPoint = point
                    }
                }
            } else {
                lastPoint = point
            }
        }
        // A stop still open when the list ends is kept too.
        if (bean != null) {
            stopPoints.add(bean)
        }
        Logger.d("总：${stopPoints.size}", "stopPoint_Tag")
        return stopPoints
    }

    /**
     * Read only when findStopPoints runs, by which time construction has set them, so declaring
     * them below that method does not matter.
     */
    private val stopDistanceMeters = 20
    private val stopMinutes = 5L

    /**
     * 获取车辆信息
     */
    fun loadVehicleDetail(
        tenantId: String,
        vehicleCode: String
    ) {
        launchOnUI {
            // Unlike loadVehiclePositions, this sets loading inside the coroutine block.
            detailResult.value = BaseViewModel.ResultState(isLoading = true)

            when (val result =
                repository.locationVehicleDetail(tenantId, vehicleCode)) {
                is UiResult.Success -> {
                    // The repository's data is passed on as it is, with no cast.
                    detailResult.value =
                        BaseViewModel.ResultState(data = result.data)
                }

                is UiResult.Error -> {
                    detailResult.value =
                        BaseViewModel.ResultState(errorMessage = result.exception.message)
                }
            }
        }
    }

}
