/*
 * Backs a vehicle-location screen. It fetches fleet positions, per-vehicle detail, GPS history and
 * fleet counts through LocationRepository and the GPS callback API, then publishes each result to
 * LiveData for the UI. The detail-type requests share detailState, so each new result replaces the
 * previous state whole. Live tracking is a separate path: queryTerminalTrack subscribes a device
 * and starts a Timer that keeps re-subscribing, and queryTerminalUnbindSub or onCleared must stop
 * it. Fleet counts are requested once, at construction.
 */
package com.zalterix.vehicle.ui.recommend.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.GpsCallback
import com.google.gson.Gson
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.Content
import com.zalterix.vehicle.model.bean.OrderVehicleCodeBean
import com.zalterix.vehicle.model.bean.PositionDetail
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.UserBean
import com.zalterix.vehicle.model.bean.VehicleCurrentLocation
import com.zalterix.vehicle.model.bean.VehicleLimitBean
import com.zalterix.vehicle.model.bean.VehicleLocationEntity
import com.zalterix.vehicle.model.body.GeJson
import com.zalterix.vehicle.model.repository.LocationRepository
import com.zalterix.vehicle.model.sl.SlVehicleGpsBean
import app.vehicle.utils.VehicleGpsApi
import kotlinx.coroutines.async
import app.session2.UserSession
import java.util.Timer
import java.util.TimerTask

class LocationViewModel(
    private val repository: LocationRepository
) : BaseViewModel() {

    /**
     * Shared by queryOrderByVehicleCode, locationVehicleDetail, getV2ByVehiclePlate and the
     * loading step of vehicleLocationCount; whichever call finishes last decides what observers
     * see.
     */
    private val detailState = MutableLiveData<ViewState<List<Content>>>()
    val detailLiveData: LiveData<ViewState<List<Content>>>
        get() = detailState

    // ── Track subscription state ──
    val subscribeResult = MutableLiveData<ResultState<Boolean>>()
    val currentLocation = MutableLiveData<ResultState<VehicleCurrentLocation>>()

    // Track interval in seconds
    private val trackIntervalSeconds = 300
    /**
     * Set by the first subscription and by the timer task; read once per scheduleRefresh call to
     * pick the refresh period.
     */
    private var subscribed = false
    /**
     * Created lazily and reused; a cancelled Timer cannot take new tasks, so every cancel also
     * nulls the field to let scheduleRefresh build a fresh one.
     */
    private var refreshTimer: Timer? = null

    /**
     * Each posted instance fills only the field for its own request and leaves the rest null, so
     * observers must check which field is set.
     */
    open class ViewState<T>(
        val loading: Boolean = false,
        val refreshing: Boolean = false,
        val data: T? = null,
        val error: String? = null,
        val vehicleLimits: List<VehicleLimitBean>? = null,
        val vehicleDetail: PositionDetail? = null,
        val vehicleLocations: List<Content>? = null,
        val orderVehicleCode: OrderVehicleCodeBean? = null
    )

    val locationList= MutableLiveData<ViewState<List<Content>>>()
    val vehicleCounts = MutableLiveData<ResultState<Array<Int>>>()
    /**
     * Arguments of the last fleet query, kept so refreshLocations can repeat it.
     */
    private var lastLocations: GeJson? = null
    private var lastVisibleDistance: Float? = null

    /**
     * Read once when the ViewModel is built; later session changes are not seen.
     */
    val currentUser: UserBean? = UserSession.getUserBean()

    private val gpsResult = MutableLiveData<ResultState<List<SlVehicleGpsBean>>>()
    val gpsLiveData: LiveData<ResultState<List<SlVehicleGpsBean>>> = gpsResult

    init {
        vehicleLocationCount()
    }

    /**
     * A null or empty vehicleNo returns without posting anything, so the observer keeps its old
     * value.
     */
    fun loadVehicleGpsList(vehicleNo: String?) {
        if (vehicleNo.isNullOrEmpty()) return
        VehicleGpsApi.queryVehicleGps(vehicleNo, object : GpsCallback() {
            override fun onSuccess(result: String) {
                try {
                    val list: List<SlVehicleGpsBean> =
                        Gson().fromJson(result, GpsListTypeToken().type)
                    // postValue is used because it may be called from any thread, whichever one
                    // the callback runs on.
                    gpsResult.postValue(ResultState(data = list))
                } catch (e: Exception) {
                    // Any parse failure, such as JSON that is not a list, is reported with this
                    // fixed message instead of the exception's.
                    gpsResult.postValue(ResultState(errorMessage = "Data parsing error!"))
                }
            }

            override fun onError(code: Int, message: String?) {
                gpsResult.postValue(ResultState(errorMessage = message))
            }
        })
    }

    fun queryTerminalTrack(deviceNo: String) {
        // The two launches are independent, so the location query and the subscription run at the
        // same time and post to different LiveData.
        launchOnIO {
            currentLocation.postValue(ResultState(isLoading = true))
            when (val result = repository.queryTerminalLocation(deviceNo)) {
                is UiResult.Success ->  currentLocation.postValue(ResultState(data = result.data))
                is UiResult.Error -> currentLocation.postValue(ResultState(errorMessage = result.exception.message))
            }
        }
        launchOnIO {
            when (val result = repository.queryTerminalTrack(deviceNo, trackIntervalSeconds)) {
                is UiResult.Success -> {
                   subscribed = repository.queryTerminalSub(deviceNo)
                    subscribeResult.postValue(ResultState(data = subscribed))
                }
                is UiResult.Error ->  subscribeResult.postValue(ResultState(errorMessage = result.exception.message))
            }
            // Runs after both success and error, so polling starts even when the first
            // subscription failed.
            scheduleRefresh(deviceNo)
        }

    }

    /**
     * By default this unsubscribes the device of the vehicle currently shown in detailState; with
     * no detail loaded it does nothing.
     */
    fun queryTerminalUnbindSub(deviceNo :String? = detailState.value?.vehicleDetail?.deviceNo) {
        if (deviceNo.isNullOrEmpty()) return
        // Stopping the timer first prevents a pending task from re-subscribing the device after
        // the unbind calls.
        refreshTimer?.cancel()
        refreshTimer = null
        launchOnUI {
            // The results of both calls are ignored.
            repository.queryTerminalTrack(deviceNo, 1)
            repository.queryTerminalSub(deviceNo, "0")
        }
    }

    private fun scheduleRefresh(serialNo: String) {
        if (refreshTimer == null) refreshTimer = Timer()
        // Example: unsubscribed polls every 5 s; subscribed polls every 300 − 60 = 240 s, renewing
        // before the 300 s interval runs out. The period is fixed when the task is scheduled.
        val interval = if (!subscribed) 5 else trackIntervalSeconds - 60
        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                launchOnIO {
                    val result = repository.queryTerminalTrack(serialNo, trackIntervalSeconds)
                    if (result is UiResult.Success && !subscribed) {
                        subscribed = repository.queryTerminalSub(serialNo)
                    }
                }
            }
        }, 0, interval * 1000L)
    }

    /**
     * Cancels the timer so its tasks stop once the screen's ViewModel is gone.
     */
    override fun onCleared() {
        refreshTimer?.cancel()
        refreshTimer = null
        super.onCleared()
    }


    fun getLocationV2DataFromNet(
        locations: GeJson,
        visibleDistance: Float,
        refresh: Boolean = false
    ) {
        // Stored before the request starts, so refreshLocations repeats this query even if it
        // fails.
        lastLocations = locations
        lastVisibleDistance = visibleDistance
        launchOnIO {
            locationList.postValue(ViewState(loading = true))
            when (val result =
                repository.loadLocationV2DataFromNet(currentUser?.tenantId.toString(), 1, Int.MAX_VALUE, locations,String.format("%.2f", visibleDistance))) {
                is UiResult.Success ->{
                   locationList.postValue(ViewState(data = result.data?.list))
                }
                is UiResult.Error -> locationList.postValue(ViewState(error = result.exception.message))
            }
        }
    }

    fun queryOrderByVehicleCode(tenantId: String, vehicleCode: String) {
        launchOnUI {
            detailState.setValue(ViewState(loading = true))
            when (val result = repository.queryOrderByVehicleCode(
                tenantId, vehicleCode
            )) {
                is UiResult.Success ->   detailState.setValue( ViewState(orderVehicleCode = result.data))
                is UiResult.Error -> detailState.setValue(ViewState(error = result.exception.message))
            }
        }
    }

    fun refreshLocations() {
        // Does nothing until getLocationV2DataFromNet has run once; a missing distance falls back
        // to 0f.
        lastLocations?.let { geJson ->
            getLocationV2DataFromNet(geJson, lastVisibleDistance ?: 0f, refresh = true)
        }
    }

    fun locationVehicleDetail(
        tenantId: String,
        provinceId: String?,
        cityId: String?,
        districtId: String?,
        vehicleCode: String,
        platNo: String?
    ) {
        launchOnUI {
            detailState.setValue(ViewState(loading = true))
            when (val result = repository.locationVehicleDetail(tenantId, vehicleCode)) {
                is UiResult.Success -> {
                    // Fall back to the caller's plate number when the detail has none
                    if (result.data?.plateNo.isNullOrEmpty()) result.data?.plateNo = platNo
                    detailState.setValue(ViewState(vehicleDetail = result.data))
                }
                is UiResult.Error -> detailState.setValue(ViewState(error = result.exception.message))
            }
        }
    }

    fun vehicleLocationCount() {
        launchOnIO {
            detailState.postValue(ViewState(loading = true))
            // Both count requests run one after the other inside this single async block; await
            // then gives the two strings in a fixed order, total first.
            async {
                arrayOf(repository.locationV2VehicleLocationCount(currentUser?.tenantId.toString()),
                    repository.locationV2VehicleLocationOnlineCount(currentUser?.tenantId.toString()))
            }.await().let {
                // total, online and offline (total - online) counts
                val total = it.firstOrNull()?.toIntOrNull() ?:0
                val online = it.lastOrNull()?.toIntOrNull() ?:0
                // Example: "12" total and "5" online give [12, 5, 7]; a null or non-numeric count
                // counts as 0.
                val offline = total - online
                vehicleCounts.postValue(ResultState(data = arrayOf(total, online, offline)))
            }
        }
    }

    fun getV2ByVehiclePlate(tenantId: String, vehiclePlate: String) {
        launchOnUI {
            detailState.setValue(ViewState(loading = true))

            when (val result = repository.queryV2ByVehiclePlate(tenantId, vehiclePlate)) {
                is UiResult.Success -> detailState.setValue(ViewState(vehicleLocations = result.data))
                is UiResult.Error -> detailState.setValue(ViewState(error = result.exception.message))
            }
        }
    }
}
