/*
 * Keeps an AMap camera in step with a picked start address. When the user drags the map and it
 * settles at the same zoom, the new center is reverse geocoded, and the address text after city
 * and district becomes a keyword for a POI search around that center. The nearest hit, relabelled
 * with the center's coordinates, is posted on the LOCATION_START_ADDRESS bus channel. The mode
 * field gates this chain: navigation blocks it, and a selected address skips one camera settle.
 * Search callbacks come through the shared PoiSearchManager singleton, registered in init and
 * removed in onCleared, and initMap must get the map before any camera or location work happens.
 */
package com.zalterix.vehicle.ui.map.viewmodel

import android.graphics.Color
import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.ext.dpToPx
import kotlinx.coroutines.delay
import app.navigation.NavigationState
import app.map.search.PoiSearchManager
import bus.LiveDataBus

abstract class MapViewModel : BaseViewModel(), AMap.OnCameraChangeListener,
    GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    var aMap: AMap? = null

    /**
     * Key under which this instance registers and removes its POI listener, also passed to each
     * searchPoi call made here.
     */
    private val searchKey = "MapPoiSearchListener"

    private val _searchManager = PoiSearchManager.getInstance()

    private var pendingCount: Int = 0

    val mapReady = MediatorLiveData<Boolean>()

    // 保存当前的缩放等级
    private var zoomLevel = 18.0f

    /**
     * Map center from the last drag that settled at an unchanged zoom; the POI search and the
     * nearest-POI pick both measure from it, and the posted result carries its coordinates.
     */
    private var centerLatLng: LatLng? = null

    /**
     * NONE lets camera moves drive the address search, NAVIGATION_MODE stops it, and
     * SELECTED_ADDRESS suppresses one settle and then reverts to NONE.
     */
    open var mode = NavigationState.NONE

    /**
     * Updated by the map's location listener; null until the first fix arrives.
     */
    var myLocation: Location? = null

    var locationStyle: MyLocationStyle? = null

    init {
        _searchManager.addPoiListener(searchKey, this)
        _searchManager.addGeocodeListener(this)
    }

    fun reverseGeocode(center: LatLng?) {
        center?.let {
            _searchManager.reverseGeocode(LatLonPoint(center.latitude, center.longitude))
        }
    }

    override fun onCameraChange(cameraPosition: CameraPosition) {
        //已经在导航了，地图不变化
        if (mode != NavigationState.NONE) {
            return
        }
        // A zoom other than the saved level means the user is zooming, not dragging, so no drag
        // flag is raised.
        if (cameraPosition.zoom != zoomLevel)
            return
        LiveDataBus.getChannel<Boolean>("DRAGGING_MAP_KEY")?.value = true
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        //已经在导航了，地图不变化
        if (mode == NavigationState.NAVIGATION_MODE) {
            return
        }

        // A camera move started by showPoiOnMap ends here; resetting to NONE without searching
        // keeps the chosen POI from being replaced by a search result and lets the next drag
        // search again.
        if (mode == NavigationState.SELECTED_ADDRESS) {
            mode = NavigationState.NONE
            return
        }
        // Example: saved zoom 18, user pinches to 16, so this settle only stores 16; the next drag
        // that ends at 16 triggers the search.
        if (cameraPosition.zoom != zoomLevel) {
            zoomLevel = cameraPosition.zoom
            return
        }
        // Clear the drag flag, remember the settled center for the later POI steps, then start the
        // reverse geocode.
        LiveDataBus.getChannel<Boolean>("DRAGGING_MAP_KEY")?.value = false
        centerLatLng = cameraPosition.target
        reverseGeocode(centerLatLng)
    }

    override fun onCleared() {
        _searchManager.removeGeocodeListener(this)
        _searchManager.removePoiListener(searchKey)
        super.onCleared()
    }

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        //挑选最近的一个
        val placeFind: PoiItem? = poiResult?.pois?.minByOrNull {
            AMapUtils.calculateLineDistance(
                centerLatLng,
                LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude)
            )
        }
        centerLatLng?.let { center ->
            placeFind?.let { poi ->
                val centerPoi = PoiItem(
                    poi.poiId,
                    LatLonPoint(center.latitude, center.longitude),
                    poi.title,
                    poi.snippet
                )
                centerPoi.cityName = poi.cityName
                centerPoi.cityCode = PoiSearchManager.getInstance().cityCode
                centerPoi.provinceCode = poi.provinceCode
                centerPoi.provinceName = poi.provinceName
                LiveDataBus.getChannel<PoiItem>("LOCATION_START_ADDRESS")
                    ?.postValue(centerPoi)
            }
        }
    }

    override fun onRegeocodeSearched(result: RegeocodeResult, code: Int) {
        // Only a successful reply that has an address continues the chain; otherwise no POI search
        // runs and nothing is posted.
        if (code == AMapException.CODE_AMAP_SUCCESS && result.regeocodeAddress != null) {
            val regeAddress = result.regeocodeAddress
            val address = regeAddress.formatAddress
            val realAddress = (regeAddress.city + regeAddress.district)
            // Drops everything up to the first city + district, so a leading province goes too. For
            // example, city "A", district "B" and address "PABRoad 1" give the keyword "Road 1".
            val keyword = address.substringAfter(realAddress)
            centerLatLng?.let { center ->
                _searchManager.pageSize = 30
                // The search is centered on centerLatLng as stored when the drag finished, within
                // the city code from the reverse geocode.
                _searchManager.searchPoi(
                    searchKey,
                    keyword,
                    regeAddress.cityCode,
                    LatLonPoint(center.latitude, center.longitude)
                )
            }
        }
    }

    open fun initMap(map: AMap?) {
        aMap = map
        aMap?.let {
            it.isMyLocationEnabled = true
            val circleOptions = CircleOptions()
            // dpToPx turns 1000 dp into a pixel count for the device density, and that number is
            // passed as the circle radius.
            val radius = dpToPx(1000).toDouble()
            circleOptions.radius(radius)
            it.addCircle(circleOptions)
            locationStyle = MyLocationStyle() //初始化定位蓝点样式类
            locationStyle?.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
            locationStyle?.interval(5000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            locationStyle?.radiusFillColor(Color.parseColor("#331689FF"))
            locationStyle?.strokeWidth(0f)
            locationStyle?.anchor(0.5f, 0.5f)
            if (locationStyle != null) {
                it.myLocationStyle = locationStyle
            }

            // Keeps the latest fix for moveToCurrentLocation.
            it.setOnMyLocationChangeListener { location ->
                myLocation = location
            }

            it.setOnMapLoadedListener {
                launchOnIO {
                    // After the map loads, wait 800 ms on the IO dispatcher, then use a
                    // main-looper Handler for the map calls; camera events before then never reach
                    // this class.
                    delay(800)
                    Handler(Looper.getMainLooper()).post {
                        it.setOnCameraChangeListener(this@MapViewModel)
                        moveToCurrentLocation()
                    }
                    // Posted from the coroutine right after the main-thread work is queued, so
                    // observers may see true before that work has run.
                    mapReady.postValue(true)
                }
            }
        }
    }

    open fun moveToCurrentLocation() {
        // Resetting mode lets the settle after this animation reverse geocode the user's position,
        // since zoom 18 matches the starting saved zoom; if the saved zoom differs, that settle
        // only stores 18.
        mode = NavigationState.NONE
        // Animates over 1000 ms to zoom 18, tilt 0, bearing 20; with no fix yet the target falls
        // back to latitude and longitude 0.0.
        aMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(
                        myLocation?.latitude ?: 0.0,
                        myLocation?.longitude ?: 0.0
                    ), 18f, 0f, 20f
                )
            ), 1000, null
        )
    }

    fun showPoiOnMap(poi: PoiItem?) {
        //锁定当前地图
        mode = NavigationState.SELECTED_ADDRESS
        // Mode is set even when poi is null; the camera keeps the saved zoom, so the settle lands
        // in the SELECTED_ADDRESS branch of onCameraChangeFinish rather than the zoom branch.
        poi?.let {
            aMap?.let { map ->
                map.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            LatLng(
                                it.latLonPoint.latitude,
                                it.latLonPoint.longitude
                            ), zoomLevel, 0f, 0f
                        )
                    )
                )
            }
            // The chosen POI itself, with its own coordinates, goes out on the same channel that
            // onPoiSearched uses.
            LiveDataBus.getChannel<PoiItem?>("LOCATION_START_ADDRESS")?.postValue(it)
        }
    }

    /**
     * Forward geocoding and single-item lookups aren't used here; these listener methods do
     * nothing.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, code: Int) = Unit

    override fun onPoiItemSearched(item: PoiItem?, code: Int) = Unit
}
