/*
 * Shows a full-screen map with a custom style loaded from two asset files, zoomed to level 15,
 * with the device's position drawn and a button that flies the camera back to it. The map object
 * is fetched lazily from the bound view when setupMap first touches it, and every setting and
 * camera move goes through that one instance. Each activity lifecycle callback (create, resume,
 * pause, save state, low memory, destroy) is passed on to the embedded map view after the
 * superclass handles it.
 */
package com.zalterix.vehicle.ui.recommend.location

import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivitySlRealTimeTrackingBinding
import app.util.ImageFileUtils

class SlRealTimeTrackingActivity : BaseBindingActivity<ActivitySlRealTimeTrackingBinding>() {

    override fun getLayoutResId() = R.layout.activity_sl_real_time_tracking

    /**
     * Resolved once on first access, so the binding must already be inflated by the time initView
     * runs.
     */
    private val mMap: AMap by lazy { mBinding.mapView.map }

    override fun initView() {
        setupMap()
    }

    private fun setupMap() {
        val customMapStyleOptions = CustomMapStyleOptions()
        customMapStyleOptions.styleData = ImageFileUtils.readAssetBytes(this, "style.data")
        customMapStyleOptions.styleExtraData = ImageFileUtils.readAssetBytes(this, "style_extra.data")
        mMap.setCustomMapStyle(customMapStyleOptions)
        // 统一设置地图
        mMap.uiSettings.logoBottomMargin = -100
        mMap.uiSettings.isZoomControlsEnabled = false
        mMap.uiSettings.isRotateGesturesEnabled = false
        // 定位箭头UI
        mMap.isMyLocationEnabled = true
        // LOCATION_TYPE_LOCATE locates once and moves the view onto that point rather than
        // following continuously.
        val myLocationStyle = MyLocationStyle().myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        mMap.myLocationStyle = myLocationStyle
        // UI组件
        mMap.uiSettings.apply {
            isCompassEnabled = false
            isScaleControlsEnabled = true
            isMyLocationButtonEnabled = false
            isZoomInByScreenCenter = true
        }
        // Uses the helper's default of 1000 ms, so the map eases into zoom 15 instead of jumping.
        animateCamera(CameraUpdateFactory.zoomTo(15f))
    }

    override fun initListener() {
        mBinding.locationIcon.setOnClickListener {
            // myLocation stays null until the map has a fix, so taps before then do nothing.
            if (mMap.myLocation != null) {
                // Re-applies zoom 15 together with the position, so a user who zoomed away returns
                // to the same scale as at start.
                animateCamera(CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        mMap.myLocation.latitude,
                        mMap.myLocation.longitude
                    ), 15f))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.mapView.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapView.onDestroy()

    }

    override fun onLowMemory() {
        super.onLowMemory()
        mBinding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)

    }


    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(mBinding.toolbar)
    }

    /**
     * Passes a null callback, so callers get no notice when the animation finishes or is
     * cancelled.
     */
    fun animateCamera(
        update: CameraUpdate,
        duration: Long = 1_000L,
    ) = mMap.animateCamera(update, duration, null)

}
