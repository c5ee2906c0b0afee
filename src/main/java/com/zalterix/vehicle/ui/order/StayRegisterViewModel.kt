/*
 * Drives order check-in and check-out registration. It loads the order's latest check-in and
 * uploads the photos held in uploadFiles. It then submits a registration with the returned file
 * signs, the current location and, when the previous check-in type was 2, the straight-line
 * distance from that earlier position. Each request first posts a loading ResultState and then a
 * data or error state to its own LiveData. initMap feeds location fixes into currentLocationData,
 * which animateCameraToLocation reads, and stayCheckIn expects checkInBean and checkInLocation to
 * be filled beforehand.
 */
package com.zalterix.vehicle.ui.order

import android.graphics.Color
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.model.bean.OrderCheckInBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.UploadFileBean
import com.zalterix.vehicle.model.entity.OrderCheckInLocation
import com.zalterix.vehicle.model.repository.OrderCheckInRepository
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.vehicle.utils.ResourceUtils
import java.io.File

/**
 * 驻店登记的ViewModel
 */
class StayRegisterViewModel(private val repos: OrderCheckInRepository) : BaseViewModel() {

    /**
     * Carries the register result of stayCheckIn: a loading state first, then the server data or
     * an error message.
     */
    private val _operationState = MutableLiveData<ResultState<Any>>()
    val operationStateData: LiveData<ResultState<Any>> = _operationState

    private val _orderCheckInState = MutableLiveData<ResultState<OrderCheckInBean>>()
    val orderCheckInStateData: LiveData<ResultState<OrderCheckInBean>> = _orderCheckInState

    /**
     * Photos collected by the screen; stayCheckIn refuses to submit while this is empty and clears
     * it only after a successful registration.
     */
    val uploadFiles: MutableList<UploadFileBean> = mutableListOf()

    /**
     * Filled by getLastOrderCheck; stayCheckIn reads its checkInType and longitudeLatitude to
     * decide whether to send a distance.
     */
    var checkInBean: OrderCheckInBean? = null

    /**
     * Current position used by stayCheckIn; if it is null, the distance uses 0.0 for both
     * coordinates and the sent coordinate string becomes "null,null".
     */
    var checkInLocation: OrderCheckInLocation? = null

    /**
     * On an error, checkInBean keeps its previous value, so a later stayCheckIn may still compute
     * a distance from an older check-in.
     */
    fun getLastOrderCheck(orderNo: String) {
        _orderCheckInState.postValue(ResultState(true))
        launchOnIO {
            val result = repos.requestOrderCheckInLast(orderNo)
            if (result is UiResult.Success) {
                val data = result.data
                checkInBean = data
                _orderCheckInState.postValue(ResultState(data = data))
            } else if (result is UiResult.Error) {
                _orderCheckInState.postValue(ResultState(errorMessage = result.exception.message))
            }
        }
    }

    /**
     * 进店登记 离店登记
     * @param orderNo 订单ID
     * @param checkInType 操作类型 上报进店或者离店
     */
    fun stayCheckIn(orderNo: String, checkInType: Int) {
        _operationState.postValue(ResultState(true))
        launchOnIO {
            //上传最新的进店照片
            if (uploadFiles.isNotEmpty()) {
                val fileParts = uploadFiles.map { uploadFile ->
                    val file = File(uploadFile.path)
                    val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
                    // Uses the text after the last '/' as the part's file name, so "/a/b/img1.jpg"
                    // gives "img1.jpg"; a path without '/' gives index -1 + 1 = 0 and keeps the
                    // whole path.
                    val sign = uploadFile.path.substring(uploadFile.path.lastIndexOf("/") + 1, uploadFile.path.length)
                    MultipartBody.Part.createFormData("manyFile", sign, requestBody)
                }
                val uploadResult = repos.requestUploadFile(fileParts)
                if (uploadResult is UiResult.Success) {
                    // A null fileSign becomes an empty string, so the list keeps one entry per
                    // returned item; only null data or an empty result aborts.
                    val fileList = uploadResult.data?.map { it.fileSign ?: "" }
                    if (fileList.isNullOrEmpty()) {
                        _operationState.postValue(ResultState(errorMessage = "上传失败"))
                        return@launchOnIO
                    }

                    //上次登记类型为2时计算与其位置的距离
                    var distance: Number = 0
                    // For any other previous type, or with no previous check-in, the distance
                    // stays 0.
                    if (checkInBean?.checkInType == 2) {
                        val coordinates = checkInBean?.longitudeLatitude?.split(",")
                        if (!coordinates.isNullOrEmpty()) {
                            // 保存的格式为 "经度,纬度"
                            val longitude = coordinates.first().toDouble()
                            val latitude = coordinates.last().toDouble()
                            val lastLocation =
                                LatLng(
                                    latitude,
                                    longitude
                                )
                            // LatLng takes latitude first, while the stored and sent strings put
                            // longitude first.
                            val currentLocation = LatLng(
                                checkInLocation?.lat ?: 0.0, checkInLocation?.log ?: 0.0
                            )
                            // calculateLineDistance returns a Float in metres, which is why
                            // distance is typed as Number.
                            distance = AMapUtils.calculateLineDistance(
                                lastLocation, currentLocation
                            )
                        }
                    }

                    //获取完毕所有文件的sign标示后上报进店
                    val registerResult = repos.requestStayCheckIn(
                        mapOf(
                            "orderNo" to orderNo,
                            "checkInType" to checkInType,
                            "checkInDistance" to distance,
                            "checkInAddress" to checkInLocation?.address,
                            "longitudeLatitude" to "${checkInLocation?.log},${checkInLocation?.lat}",
                            "fileList" to fileList
                        ) as Map<String, Any>
                    )
                    //请求成功,发送完成的消息
                    if (registerResult is UiResult.Success) {
                        val data = registerResult.data
                        // The photos are cleared only after a successful registration, so a failed
                        // attempt can be retried with the same photos. The photo list backs the screen's
                        // adapter, so it is cleared on the main thread, not during a layout.
                        launchOnUI { uploadFiles.clear() }
                        _operationState.postValue(ResultState(data = data))
                    } else if (registerResult is UiResult.Error) {
                        _operationState.postValue(
                            ResultState(errorMessage = registerResult.exception.message)
                        )
                    }
                } else if (uploadResult is UiResult.Error) {
                    _operationState.postValue(
                        ResultState(errorMessage = uploadResult.exception.message)
                    )
                } else {
                    // Reached when the upload result is neither Success nor Error.
                    _operationState.postValue(ResultState(errorMessage = "上传失败"))
                }
            } else {
                // Without photos no upload or registration request is made.
                _operationState.postValue(
                    ResultState(
                        errorMessage = ResourceUtils.getString(R.string.upload_least_one_check_in_photo)
                    )
                )
            }
        }
    }

    /**
     * 地图的定位对象
     */
    private val _currentLocation = MutableLiveData<Location>()
    /**
     * Updated through postValue, so a read right after a fix arrives may still see the previous
     * location.
     */
    val currentLocationData: LiveData<Location> = _currentLocation

    /**
     * 初始地图 定位
     */
    fun initMap(map: AMap?) {
        // A null map is ignored and no listeners are registered.
        map ?: return
        map.isMyLocationEnabled = true
        val circleOptions = CircleOptions()
        // The radius is the pixel value of 500dp, so the circle size depends on screen density.
        circleOptions.radius(dpToPx(500).toDouble())
        map.addCircle(circleOptions)

        val style = MyLocationStyle()
        style.myLocationType(5)
        // Asks for a location fix every 2000 ms; each one reaches the change listener below.
        style.interval(2000L)
        style.radiusFillColor(Color.parseColor("#331689FF"))
        style.strokeWidth(0.0f)
        style.anchor(0.5f, 0.5f)
        map.myLocationStyle = style
        map.setOnMyLocationChangeListener { location ->
            _currentLocation.postValue(location)
        }
        //地图加载成功后 延时800ms执行 获取漂移的坐标
        map.setOnMapLoadedListener {
            launchOnUI {
                // Waiting gives the location listener time to post a first fix; without one the
                // camera falls back to latitude and longitude 0.0.
                delay(800L)
                //移动镜头
                animateCameraToLocation(map)
            }
        }
    }

    /**
     * 移动镜头到当前的位置
     */
    fun animateCameraToLocation(map: AMap) {
        // Animates over 1000 ms to zoom 16 with no tilt or bearing, centred on the last posted
        // location.
        map.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(LatLng(currentLocationData.value?.latitude ?: 0.0, currentLocationData.value?.longitude ?: 0.0), 16f, 0f, 0f),
            ), 1000, null
        )
    }
}
