/*
 * Wraps an AMap TextureMapView with a locate-me button, map setup and a location dialog.
 * checkLocationPermission decides between starting the map and showing the dialog. initMap
 * forwards onCreate and then posts setupMap, which turns off gestures and controls and posts the
 * custom style. The host must forward save, pause, resume, low-memory and destroy calls, which
 * pass straight to the TextureMapView, looked up by id on each call.
 */
package com.zalterix.vehicle.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.zalterix.vehicle.R
import app.util2.GpsSettings
import app.util.ImageFileUtils

class VehicleMapView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Built on the first showPermissionDialog call and reused afterwards.
     */
    private var permissionDialog: HintDialog? = null
    var myLocationCall: LocationCallback? = null
    /**
     * When false, checkLocationPermission skips the dialog.
     */
    private var permissionHintEnabled = true

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_map_layout, this, true)
        view.findViewById<ImageView>(R.id.imageMySelf).setOnClickListener { onMySelfClicked() }
    }

    private fun onMySelfClicked() {
        // onLocationRequested returns Unit, which is never null, so moveToMyLocation runs only
        // when no callback is set.
        myLocationCall?.onLocationRequested() ?: moveToMyLocation()
    }

    private fun applyMapStyle(map: AMap, view: VehicleMapView) {
        // Reads style.data and style_extra.data from assets each time it is called.
        val customMapStyleOptions =
            CustomMapStyleOptions().setEnable(true).setStyleData(ImageFileUtils.readAssetBytes(view.context, "style.data"))
                .setStyleExtraData(ImageFileUtils.readAssetBytes(view.context, "style_extra.data"))
        map.setCustomMapStyle(customMapStyleOptions)
    }

    private fun openAppSettings(di: DialogInterface, i: Int) {
        di.dismiss()
        // Requires the view's context to be an Activity; otherwise the cast throws.
        GpsSettings.openLocationSettings(context as Activity)
    }

    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    fun moveCamera(lng: LatLng?, zoom: Float = 16.0f) {
        val aMap = (findViewById<TextureMapView>(R.id.vehicleMapView))?.map
        // Tilt and bearing are fixed at 0; zoom defaults to 16.
        aMap?.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(lng, zoom, 0f, 0f)))
    }

    fun setupMap() {
        findViewById<TextureMapView>(R.id.vehicleMapView).map?.let { map ->
            map.uiSettings.isTiltGesturesEnabled = false
            map.uiSettings.isRotateGesturesEnabled = false
            map.uiSettings.isMyLocationButtonEnabled = false
            map.uiSettings.isZoomControlsEnabled = false
            map.uiSettings.setLogoBottomMargin(-400)
            // The style is applied in a later message posted to the map view's queue, not during
            // this call.
            findViewById<TextureMapView>(R.id.vehicleMapView).post {
                applyMapStyle(map, this)
            }
            map.isMyLocationEnabled = true
            map.myLocationStyle = MyLocationStyle().myLocationType(1)
        }
    }

    fun setupInfoWindow() {
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_info_window_layout, null)
        // Uses the aMap getter, so nothing is set when the map is unavailable; the layout is
        // inflated without a parent.
        aMap?.setInfoWindowAdapter(InfoWindowBinder(inflate))
    }

    fun showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = HintDialog.Builder(context).setTitle(context.getString(R.string.string_location_switch_hint)).setContent("\u7528\u4e8e\u63d0\u4f9b\u7cbe\u51c6\u7684\u5b9a\u4f4d\u670d\u52a1").setCancelable(
                false
            ).setConfirmOnClickListener { di, i ->
                openAppSettings(
                    di, i
                )
            }.setCancelOnClickListener { di, i ->
                dismissDialog(
                    di, i
                )
            }.setCancelText(context.getString(R.string.permission_temporarily_not_enabled)).setConfirmText(context.getString(R.string.to_setting)).create()
        }
        permissionDialog?.show()
    }

    fun initMap(bundle: Bundle?) {
        findViewById<TextureMapView>(R.id.vehicleMapView).apply {
            // onCreate must reach the map view before setupMap uses its map, which is why setup is
            // posted after this call.
            onCreate(bundle)
        }
        findViewById<TextureMapView>(R.id.vehicleMapView).post {
            setupMap()
        }
    }

    fun moveToMyLocation() {
        val aMap = findViewById<TextureMapView>(R.id.vehicleMapView)?.map
        // Without a known location, both coordinates fall back to 0.0 and the camera moves there
        // at zoom 16.
        aMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(
                        aMap.myLocation?.latitude ?: 0.0, aMap.myLocation?.longitude ?: 0.0
                    ), 16.0f, 0f, 0f
                )
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request 1020, the map starts without saved state if location is on; otherwise the
        // dialog is shown regardless of permissionHintEnabled.
        if (requestCode == 1020) {
            if (GpsSettings.isLocationEnabled(context)) {
                initMap(null)
            } else {
                showPermissionDialog()
            }
        }
    }

    fun checkLocationPermission(bundle: Bundle?) {
        if (GpsSettings.isLocationEnabled(context)) {
            initMap(bundle)
        } else {
            if (permissionHintEnabled) {
                showPermissionDialog()
            }
        }
    }

    fun saveMapState(bundle: Bundle?) {
        findViewById<TextureMapView>(R.id.vehicleMapView).onSaveInstanceState(bundle)
    }

    val aMap: AMap?
        get() = (findViewById<TextureMapView>(R.id.vehicleMapView))?.map

    fun hideMySelf() {
        findViewById<ImageView>(R.id.imageMySelf).visibility = View.GONE
    }

    fun setPermissionHint(permissionHint: Boolean) {
        permissionHintEnabled = permissionHint
    }

    fun onDestroyMap() {
        findViewById<TextureMapView>(R.id.vehicleMapView).onDestroy()
    }

    fun onLowMemoryMap() {
        findViewById<TextureMapView>(R.id.vehicleMapView).onLowMemory()
    }

    fun onPauseMap() {
        findViewById<TextureMapView>(R.id.vehicleMapView).onPause()
    }

    fun onResumeMap() {
        findViewById<TextureMapView>(R.id.vehicleMapView).onResume()
    }

    interface LocationCallback {
        fun onLocationRequested()
    }
}
