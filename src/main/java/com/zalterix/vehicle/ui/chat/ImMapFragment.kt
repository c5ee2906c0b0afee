/*
 * Shows an AMap map in one of two modes, chosen by whether the host activity's intent carried a
 * longitude. With no longitude, the fragment follows the cached start address, drags a marker to
 * it and reports it through onPoiSelected. With a longitude, it waits for the map to be ready,
 * hides the send button and shows a fixed marker at the passed point. initView reads the
 * coordinates and initialises the map through MapViewModel, asking for fine location permission
 * first when needed. The fragment's lifecycle callbacks are forwarded to the map view, and the map
 * view is reached through a view cache that onDestroyView empties.
 */
package com.zalterix.vehicle.ui.chat

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import app.util.LiveDataCache
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.PoiItem
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.ui.map.viewmodel.MapViewModel
import com.zalterix.vehicle.view.VehicleMapView
import com.hjq.permissions.XXPermissions

class ImMapFragment : BaseVMFragment(false) {
    /**
     * Built on the first showMarker call and reused after that.
     */
    private var markerOptions: MarkerOptions? = null
    /**
     * The marker from the last showMarker call, removed before the next one is added.
     */
    private var marker: Marker? = null

    /**
     * A value of 0.0 stands for "no location passed": initData chooses its mode by checking
     * longitude against 0.0.
     */
    private var latitude =0.0
    private var longitude =0.0
    var onPoiSelected: ((PoiItem) -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_map
    }

    val mapViewModel by lazy {
        ViewModelProvider(this).get(MapViewModel::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (findCachedView(R.id.vehicleMap) as VehicleMapView).saveMapState(outState)
    }

    override fun initView() {
        // A missing extra defaults to 0.0, which selects the picking mode.
        latitude = requireActivity().intent.getDoubleExtra("latitude", 0.0)
        longitude = requireActivity().intent.getDoubleExtra("longitude", 0.0)

        // When permission is already granted the map starts at once, otherwise only after the user
        // grants it; if the user refuses, initMap is not called here.
        if (XXPermissions.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            initMap()
        } else {
            XXPermissions.with(requireContext()).permission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                .request { _, isGranted ->
                    if (isGranted) {
                        initMap()
                    }
                }
        }
    }

    override fun initData() {
        if(longitude==0.0){
            // If the cache has no such entry, nothing is observed.
            LiveDataCache.getLiveData<PoiItem>("LOCATION_START_ADDRESS")?.observe(viewLifecycleOwner){ poiItem ->
                poiItem.latLonPoint.run {
                    showMarker(LatLng(latitude, longitude), poiItem.cityName, poiItem.snippet)
                }
                onPoiSelected?.invoke(poiItem)
            }
        }else{
            // The send button is hidden and the passed marker is shown only once the map reports
            // ready and a longitude was passed.
            mapViewModel.mapReady.observe(this){ isReady ->
                if (isReady&&longitude!=0.0){
                    (findCachedView(R.id.btn_location_send) as Button?)?.visibility= View.GONE
                    // A missing address becomes an empty snippet.
                    val address =requireActivity().intent.getStringExtra("address")?:""
                    showPassedMarker(latitude,longitude,address)
                }
            }
        }

    }
    /**
     * Removes the previous marker, adds a draggable one, pins it to a pixel point above the screen
     * centre and animates it toward latLng.
     */
    fun showMarker(latLng: LatLng, title: String, snippet: String) {
        // 移除之前的 marker
        marker?.remove()

        // 计算屏幕中心的像素坐标 (中心点上移80dp)
        val screenCenterX = resources.displayMetrics.widthPixels / 2
        // For example, a screen 1080 pixels wide gives x = 540; y is half the screen height minus
        // 80dp converted to pixels.
        val screenCenterY =  resources.displayMetrics.heightPixels / 2 - 80.dpToPx().toInt()

        if (markerOptions == null) {
            markerOptions = MarkerOptions()
                .draggable(true).apply {
                    icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.icon_marker_passed
                            )
                        )
                    )
                    // Centres the icon on the point instead of using its default anchor.
                    anchor(0.5f, 0.5f)

                }
        }
        val map = (findCachedView(R.id.vehicleMap) as VehicleMapView).aMap
        // If aMap is null, marker becomes null and every later call on it is skipped.
        marker = map?.addMarker(markerOptions)
        marker?.position = latLng

        marker?.title = title
        marker?.snippet = snippet
        marker?.setPositionByPixels(screenCenterX, screenCenterY)
        marker?.setAnimation(TranslateAnimation(latLng))
        marker?.startAnimation()
    }
    /**
     * Adds a non-draggable marker with its info window open, then moves the camera to it at zoom
     * 18 with no tilt or bearing. It neither removes nor replaces the marker field.
     */
    fun showPassedMarker(latitude:Double,longitude:Double,address:String){
        val latLng = LatLng(latitude,longitude)
        // 添加不可拖动的 passed Marker
        val map = (findCachedView(R.id.vehicleMap) as VehicleMapView).aMap
        // This local value shadows the marker field.
        val marker =
            map?.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .snippet(address)
                    .draggable(false)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.icon_marker_passed
                            )
                        )
                    )
            )
         marker?.showInfoWindow()
        // 移动地图镜头
        map?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(latitude, longitude), 18f, 0f, 0f
                )
            )
        )
    }
    /**
     * Called from initView, either directly or after the permission is granted.
     */
    fun initMap() {
        // 初始化地图
        mapViewModel.initMap((findCachedView(R.id.vehicleMap) as VehicleMapView).aMap)
    }

    /**
     * The map view is looked up through the cache before the cache is cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (findCachedView(R.id.vehicleMap) as VehicleMapView?)?.onDestroyMap()
        // 清空Fragment内的所有View缓存
        clearViewCache()
    }
    /**
     * The nullable cast means a missing map view just skips the call.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        (findCachedView(R.id.vehicleMap) as VehicleMapView?)?.onLowMemoryMap()
    }
    override fun onPause() {
        super.onPause()
        (findCachedView(R.id.vehicleMap) as VehicleMapView?)?.onPauseMap()
    }
    override fun onResume() {
        super.onResume()
        (findCachedView(R.id.vehicleMap) as VehicleMapView?)?.onResumeMap()
    }

    /**
     * The map view's location check gets the saved state before the base onViewCreated runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (findCachedView(R.id.vehicleMap) as VehicleMapView).checkLocationPermission(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Searches the current fragment view and caches only non-null results; the result is null
     * while there is no view.
     */
    override fun findCachedView(viewId: Int): View? {
        var cachedView = viewCache[viewId]
        if (cachedView == null) {
            cachedView = view?.findViewById<View>(viewId)
            if (cachedView != null) {
                viewCache[viewId] = cachedView
            }
        }
        return cachedView
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

}
