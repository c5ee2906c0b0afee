/*
 * Turns AMap camera events into AlarmCameraPosition values for a CameraPositionListener. A nested
 * Builder gathers the screen rectangle, the map and the callback, then copies them into a new
 * listener. While the camera moves, only zoom and tilt are passed on. When movement ends, two
 * screen corners are projected to coordinates, and half their straight-line distance becomes the
 * visible distance, with a 500 m floor. That result goes to onCameraMove. lastZoom keeps the zoom
 * of the last report so that later zoom-ins can be skipped.
 */
package app.map.camera

import android.graphics.Point
import android.util.Log

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.CameraPosition
import com.zalterix.vehicle.model.bean.AlarmCameraPosition

import app.track.CameraPositionListener

class AlarmCameraChangeListener : AMap.OnCameraChangeListener {
    private var left: Int = 0
    private var bottom: Int = 0
    private var right: Int = 0
    private var top: Int = 0
    private var map: AMap? = null

    private var callback:  CameraPositionListener<AlarmCameraPosition>? = null

    /**
     * 0 means nothing has been reported yet, and while it is 0 the zoom-in check is switched off.
     */
    private var lastZoom : Float = 0f

    companion object {
        /**
         * Every field starts at 0 or null. If no callback is set, both camera events do nothing.
         */
        class Builder {
            private var left: Int = 0
            private var top: Int = 0
            private var right: Int = 0
            private var bottom: Int = 0
            private var map: AMap? = null
            private var callback:  CameraPositionListener<AlarmCameraPosition>? = null

            fun setBounds(left: Int, top: Int, right: Int, bottom: Int): Builder {
                this.left = left
                this.top = top
                this.right = right
                this.bottom = bottom
                return this
            }

            fun setMap(map: AMap?): Builder {
                this.map = map
                return this
            }

            fun setCallback(callback: CameraPositionListener<AlarmCameraPosition>?): Builder {
                this.callback = callback
                return this
            }

            /**
             * Each build creates a fresh listener, so its lastZoom starts at 0.
             */
            fun build(): AlarmCameraChangeListener {
                val listener = AlarmCameraChangeListener()
                listener.map = map
                listener.right = left
                listener.top = top
                listener.left = right
                listener.bottom = bottom
                listener.callback = callback
                return listener
            }
        }
    }

    /**
     * Passes zoom and tilt to the callback's onCameraChangeFinish while the camera moves, using 0
     * for a null position. Corners and distance are not computed here.
     */
    override fun onCameraChange(cameraPosition: CameraPosition?) {
        callback?.let {
            val position = AlarmCameraPosition()
            position.zoom = cameraPosition?.zoom?: 0f
            position.tilt = cameraPosition?.tilt?: 0f
            it.onCameraChangeFinish(position)
        }

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        // After a zoom has been recorded, a finish at a higher zoom returns early, so the callback
        // keeps the wider area it had. Example: with lastZoom 12, zoom 14 is skipped and zoom 11
        // is reported. A null position counts as zoom 0 and passes.
        if (lastZoom != 0f && (cameraPosition?.zoom?: 0f) > lastZoom){
            return
        }
        callback?.let {
            val position = AlarmCameraPosition()
            // Updated only when a report is actually made and a callback exists, so after skipped
            // zoom-ins it still holds the last reported level.
            lastZoom = cameraPosition?.zoom?: 0f
            val projection = map?.projection
            val fromScreenLocationUpperLeft = // 左上角点
                projection?.fromScreenLocation(Point(left, top))
            val fromScreenLocationLowerRight = // 右下角点
                projection?.fromScreenLocation(Point(right, bottom))
            // The result is half the corner-to-corner distance in metres. Example: corners 3000 m
            // apart give 1500.
            val distance = AMapUtils.calculateLineDistance(
                fromScreenLocationUpperLeft,
                fromScreenLocationLowerRight
            ) / 2
            Log.d("location",
                "zoom===" + cameraPosition?.zoom
                        + ",onCameraChangeFinish: 左上角点:" + fromScreenLocationUpperLeft
                        + ",右下角点:" + fromScreenLocationLowerRight + ",距离：" + distance + "m")

            // The upper-left screen point fills the upperRight fields and the lower-right point
            // fills the lowerLeft fields. A null projection leaves all four at 0.0.
            position.upperRightLat = fromScreenLocationUpperLeft?.latitude ?: 0.0
            position.upperRightLon = fromScreenLocationUpperLeft?.longitude ?: 0.0
            position.lowerLeftLat = fromScreenLocationLowerRight?.latitude ?: 0.0
            position.lowerLeftLon = fromScreenLocationLowerRight?.longitude ?: 0.0
            position.zoom = cameraPosition?.zoom?: 0f
            position.tilt = cameraPosition?.tilt?: 0f
            // 可视距离最小为500米
            position.visibleDistance = if (distance < 500f) 500f else distance
            it.onCameraMove(position)
        }

    }

}
