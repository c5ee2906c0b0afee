/*
 * Turns AMap camera events into LocationCameraPosition values for a CameraPositionListener, gated
 * by the shared TrackingStateManager state, which each build resets. While the camera moves, the
 * target, zoom and tilt are passed on. When movement ends, MONITOR reports the new centre unless
 * the zoom is unchanged and the centre stayed within a zoom-dependent distance. SEARCH clears the
 * stored position, any other state resets the manager, and neither reports anything. Each report
 * carries the screen diagonal in metres as the visible distance, with a 500 m floor.
 */
package app.map.camera

import android.graphics.Point

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.zalterix.vehicle.model.bean.LocationCameraPosition

import app.track.CameraPositionListener
import app.track.TrackingStateManager
import app.util.Logger

/**
 * 相机变化监听
 */
class LocationCameraListener : AMap.OnCameraChangeListener {
    /**
     * These mark the lower-right screen corner. The upper-left corner is fixed at (0, 0).
     */
    private var right: Int = 0
    private var bottom: Int = 0
    private var map: AMap? = null

    private var callback: CameraPositionListener<LocationCameraPosition>? = null

    /**
     * The baseline for the MONITOR skip check. While it is null, the next MONITOR finish is always
     * reported, because a null zoom never equals the new zoom.
     */
    private var lastPosition: CameraPosition? = null

    companion object {
        class Builder {
            private var right: Int = 0
            private var bottom: Int = 0
            private var map: AMap? = null
            private var callback: CameraPositionListener<LocationCameraPosition>? = null

            fun setBounds(right: Int, bottom: Int): Builder {
                this.right = right
                this.bottom = bottom
                return this
            }

            fun setMap(map: AMap?): Builder {
                this.map = map
                return this
            }

            fun setCallback(callback: CameraPositionListener<LocationCameraPosition>?): Builder {
                this.callback = callback
                return this
            }

            fun build(): LocationCameraListener {
                val listener = LocationCameraListener()
                listener.map = map
                listener.right = right
                listener.bottom = bottom
                listener.callback = callback
                // The reset acts on the shared manager, so it changes the state seen by anything
                // else that reads TrackingStateManager.
                TrackingStateManager.reset()
                return listener
            }
        }
    }

    /**
     * Passes the live target, zoom and tilt to the callback's onCameraChangeFinish, using 0 for a
     * null position. No distance is computed here.
     */
    override fun onCameraChange(cameraPosition: CameraPosition?) {
        callback?.let {
            val position = LocationCameraPosition()
            position.latitude = cameraPosition?.target?.latitude ?: 0.0
            position.longitude = cameraPosition?.target?.longitude ?: 0.0
            position.zoom = cameraPosition?.zoom ?: 0f
            position.tilt = cameraPosition?.tilt ?: 0f
            it.onCameraChangeFinish(position)
        }
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        when (TrackingStateManager.state) {
            TrackingStateManager.TrackingState.MONITOR -> {
                // 缩放级别未变且移动距离在阈值内时忽略
                if (lastPosition?.zoom == cameraPosition.zoom && isWithinZoomThreshold(
                        cameraPosition.zoom.toInt(),
                        lastPosition?.target,
                        cameraPosition.target
                    )
                ) {
                    return
                }
            }

            TrackingStateManager.TrackingState.SEARCH -> {
                // Clearing the baseline makes the first MONITOR finish after a search report
                // without any check.
                lastPosition = null
                return
            }

            else -> {
                TrackingStateManager.reset()
                return
            }
        }
        // 更新上次相机位置信息
        lastPosition = cameraPosition
        callback?.let {
            val position = LocationCameraPosition()
            val projection = map?.projection
            // This is the full diagonal, not the half used by AlarmCameraChangeListener.
            val distance = AMapUtils.calculateLineDistance(
                projection?.fromScreenLocation(Point(0, 0)),
                projection?.fromScreenLocation(Point(right, bottom))
            )

            Logger.logDebug(
                "zoom===" + cameraPosition.zoom
                        + ",tilt:" + cameraPosition.tilt
                        + ",bearing:" + cameraPosition.bearing
                        + ",isAbroad:" + cameraPosition.isAbroad + ","
                        + cameraPosition.target
            )
            // A null target falls back to coordinates of 0.0.
            position.latitude = cameraPosition.target?.latitude ?: 0.0
            position.longitude = cameraPosition.target?.longitude ?: 0.0
            position.zoom = cameraPosition.zoom
            position.tilt = cameraPosition.tilt
            // 可视距离最小为500米
            position.visibleDistance = if (distance < 500f) 500f else distance
            it.onCameraMove(position)
        }
    }

    /**
     * 判断移动距离是否在阈值内
     */
    fun isWithinZoomThreshold(zoom: Int, start: LatLng?, end: LatLng?): Boolean {
        val distance = AMapUtils.calculateLineDistance(end, start)
        Logger.logDebug("zoom===移动距离：" + distance)
        return when {
            zoom == 19 -> distance <= 100
            zoom >= 16 && zoom < 19 -> distance <= 1000
            zoom >= 13 && zoom < 16-> distance <= 5000
            zoom >= 11 && zoom < 13 -> distance <= 10000
            zoom == 10 -> distance <= 20000
            zoom == 3 -> true
            else -> distance <= 100000
        }
    }

}
