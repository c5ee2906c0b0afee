/*
 * Plays back a recorded vehicle route on an AMap map. setRoute turns each Content into a LatLng,
 * and resetRoute clears the map, sums the route length and draws it. addMarkers then places the
 * start, end and stop markers plus a car marker that a MovingPointOverlay drives. setPlaying
 * starts or pauses that overlay, and while it plays a Runnable on the main thread re-centres the
 * camera every second. The overlay's move callback turns the metres still to go into elapsed
 * milliseconds and a percentage for the MarkerMoveListener. The playing and finished flags and the
 * mainHandler queue are shared by all these paths, and release tears them down.
 */
package app.track

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.graphics.drawable.toBitmap
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.Content
import com.zalterix.vehicle.model.bean.StopLocationBean
import com.zalterix.vehicle.view.CarMarkerInfoWindowAdapter
import kotlin.math.max
import kotlin.math.roundToLong
import app.vehicle.utils.ResourceUtils

class RouteMapController constructor(
    private val mContext: Context,
    private val mVehicleMap: AMap?
) {

    /**
     * Playback speed multipliers. applySpeed maps exactly these values to zoom 13, 14 and 16, and
     * any other value falls back to 13.
     */
    companion object {
        const val SPEED_NORMAL = 1.0f
        const val SPEED_FAST = 1.5f
        const val SPEED_DOUBLE = 2.0f
    }

    /**
     * This block always yields 13. It is the zoom moveCameraTo uses and the smallest zoom
     * cameraFollower allows, and applySpeed replaces it.
     */
    private var zoom = SPEED_NORMAL.run {
        when (this) {
            SPEED_NORMAL -> 13f
            SPEED_FAST -> 14F
            SPEED_DOUBLE -> 16F
            else -> 13f
        }
    }

    /**
     * Converts metres to milliseconds as distance / 1000 / DEFAULT_DURATION * durationMillis. With
     * 600 that is 6 ms per metre.
     */
    private val durationMillis = 3600_000

    private val infoWindowAdapter by lazy { CarMarkerInfoWindowAdapter(mContext) }
    private var carMarker: Marker? = null
    private var routePolyline: Polyline? = null
    private var movingOverlay: MovingPointOverlay? = null

    private var playing = false
    private var finished = false
    private var elapsedMillis = 0L
    private var totalDistance = 0.0
    private var points: List<LatLng>? = null

    private var currentPosition: LatLng? = null
    private var traceManager: TraceManager? = TraceManager()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var markerMoveListener: MarkerMoveListener? = null
    var speedMultiplier = SPEED_NORMAL
    /**
     * Re-posts itself every 1000 ms. max() keeps a zoom the user raised but never lets it drop
     * below zoom. Once finished is set, it clears every pending callback on mainHandler, not only
     * itself.
     */
    private val cameraFollower = object : Runnable {
        override fun run() {
            if (finished) {
                mainHandler.removeCallbacksAndMessages(null)
                return
            }
            mVehicleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    movingOverlay?.position, max(mVehicleMap.cameraPosition?.zoom ?: zoom, zoom)
                )
            )
            mainHandler.postDelayed(this, 1000)
        }
    }

    private var contents: List<Content>? = null

    private val tracker = Tracker()

    /**
     * finished is set first so that a queued move callback or cameraFollower run exits early. The
     * listener is detached before destroy so the overlay cannot call back into this controller.
     */
    fun release() {
        finished = true
        movingOverlay?.setMoveListener(null)
        movingOverlay?.destroy()
        carMarker?.destroy()
        mainHandler.removeCallbacksAndMessages(null)
        traceManager?.destroy()
        movingOverlay = null
        traceManager = null
        carMarker = null
    }

    private fun moveCameraTo(center: LatLng?) {
        mVehicleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(center, zoom, 30f, 0f)
            )
        )
    }

    private fun drawPolyline(points: List<LatLng>?) {
        points ?: return
        routePolyline = mVehicleMap?.addPolyline(
            PolylineOptions()
                .setCustomTexture(
                    BitmapDescriptorFactory.fromBitmap(
                        ResourceUtils.getDrawable(R.drawable.shape_custtexture_5dp).toBitmap()
                    )
                )
                .useGradient(true)
                .addAll(points)
                .width(18f)
        )
    }

    /**
     * Does nothing unless drawPolyline produced a polyline and points is non-empty. speedKph is
     * expected to match points index for index.
     */
    private fun addMarkers(speedKph: List<String>, points: MutableList<LatLng>?, stopList: List<StopLocationBean>?) {
        if (routePolyline == null) return
        if (points.isNullOrEmpty()) return

        // One options object is shared, so the car marker starts where the last marker was placed
        val options = MarkerOptions()

        mVehicleMap?.addMarker(
            options
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_start_point))
                .position(points.first())
        )?.apply { isClickable = false }

        mVehicleMap?.addMarker(
            options
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_end_point))
                .position(points.last())
        )?.apply { isClickable = false }

        // Stop coordinates store longitude first, so the last element becomes the latitude. A
        // missing coordinate becomes 0.0.
        stopList?.forEach { item ->
            mVehicleMap?.addMarker(
                options
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_detention_point))
                    .position(
                        LatLng(
                            item.location?.coordinates?.lastOrNull() ?: 0.0,
                            item.location?.coordinates?.firstOrNull() ?: 0.0
                        )
                    )
            )?.apply {
                setTitle(item.msg)
                snippet = item.msg
            }
        }
        carMarker = mVehicleMap?.addMarker(
            options
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location_online))
        )?.apply { isClickable = false }

        movingOverlay?.destroy()
        movingOverlay = MovingPointOverlay(mVehicleMap, carMarker)
        val startPoint = points[0]
        // The index of the route point nearest startPoint is the pair's first element. Playback
        // starts from there, and the caller's list is overwritten at that index.
        val cutIndex = SpatialRelationUtil.calShortestDistancePoint(points, startPoint).first
        points[cutIndex] = startPoint
        val passedPoints = points.subList(cutIndex, points.size)
        movingOverlay?.setPoints(passedPoints)

        mVehicleMap?.setInfoWindowAdapter(infoWindowAdapter)
        // Full playback length in ms. For example, a 5,000 m route gives 5000 / 1000 / 600 *
        // 3,600,000 = 30,000.
        val song = (totalDistance / 1000 / DEFAULT_DURATION * durationMillis).roundToLong()
        markerMoveListener?.onDurationChanged(song)
        // The callback value is treated as the metres still to go. Progress is totalDistance minus
        // that value, and exactly 0.0 ends playback.
        movingOverlay?.setMoveListener {
            currentPosition = movingOverlay?.position
            if (finished) return@setMoveListener
            updateSpeedTitle(speedKph, points)
            // Progress and finish handling are posted to mainHandler, so the listener and the map
            // calls run on the main looper.
            mainHandler.post {
                val elapsed = ((totalDistance - it) / 1000 / DEFAULT_DURATION * durationMillis).roundToLong()
                // The percentage is taken of song. For example, 15,000 of 30,000 ms gives 50.
                markerMoveListener?.onProgress(elapsed, (elapsed * 1.0f / song * 100).toInt())
                // Setting finished lets cameraFollower stop itself on its next run and makes later
                // move callbacks return early.
                if (it == 0.0) {
                    playing = false
                    finished = true
                    moveCameraTo(movingOverlay?.position)
                    carMarker?.hideInfoWindow()
                    markerMoveListener?.onFinished()
                }
            }
        }
    }

    /**
     * Finds the first route point whose latitude and longitude match the car's position when both
     * are rounded to two decimals. For example, 31.2345 and 31.2298 both give 31.23. That point's
     * speed becomes the marker title. With no match the old title stays, but the info window is
     * still shown.
     */
    private fun updateSpeedTitle(speedKph: List<String>?, points: List<LatLng>?) {

        speedKph ?: return
        points ?: return
        // The index lookup below is valid only when every point has a speed entry.
        if (speedKph.size != points.size) return

        val curPoint = movingOverlay?.position
        var speed = 0.0
        points.firstOrNull { p ->
            if (String.format("%.2f", p.latitude.toFloat()) != String.format(
                    "%.2f", curPoint?.latitude?.toFloat()
                )
            ) {
                return@firstOrNull false
            }
            if (String.format("%.2f", p.longitude.toFloat()) != String.format(
                    "%.2f", curPoint?.longitude?.toFloat()
                )
            ) {
                return@firstOrNull false
            }
            return@firstOrNull true
        }?.also {
            // indexOf returns the first equal point, so duplicate coordinates resolve to the
            // earliest index.
            val index = points.indexOf(it)
            speed = speedKph[index].toDoubleOrNull() ?: 0.0
            carMarker?.setTitle("${speed}km/h")
        }

        carMarker?.showInfoWindow()
    }

    /**
     * Adds onto totalDistance instead of replacing it, so callers must zero it first. With fewer
     * than two points the range is empty.
     */
    private fun accumulateDistance(points: List<LatLng>) {
        for (index in 0 until (points.size - 1)) {
            totalDistance += AMapUtils.calculateLineDistance(
                points[index + 0], points[index + 1]
            )
        }
        notifyProgress()
    }

    /**
     * Order matters here. resetRoute must draw the polyline before addMarkers runs, because
     * addMarkers returns early without it. Null contents leave the map untouched but still replace
     * the stored list.
     */
    fun setRoute(
        contents: List<Content>?,
        stopPoints: (List<LatLng>) -> List<StopLocationBean>?,
        resetMapPolyline: () -> Unit
    ) {
        elapsedMillis = 0L

        contents?.map {
            LatLng(
                it.location?.coordinates?.lastOrNull() ?: 0.0,
                it.location?.coordinates?.firstOrNull() ?: 0.0
            )
        }?.toMutableList()?.also { list ->
            resetRoute(list)
            resetMapPolyline()
            addMarkers(
                contents.map { it.speedKph ?: "" },
                list,
                stopPoints(list)
            )
        }

        this.contents = contents
    }

    /**
     * Zeroes totalDistance before accumulating. It then clears the map and detaches the old
     * overlay's listener so that overlay reports no progress for the new route.
     */
    fun resetRoute(points: List<LatLng>) {
        totalDistance = 0.0
        accumulateDistance(points)
        mVehicleMap?.clear(true)
        movingOverlay?.setMoveListener(null)
        drawPolyline(points)
    }

    private fun notifyProgress() {
        // A zero-length route, such as an empty or one-point list, sends no duration.
        if (totalDistance == 0.0) return
        markerMoveListener?.onDurationChanged((totalDistance / 1000 / DEFAULT_DURATION * durationMillis).roundToLong())
    }

    /**
     * Ignored while paused. A speed chosen during a pause takes effect only when startMove passes
     * speedMultiplier back in.
     */
    fun applySpeed(speed: Float) {
        if (playing.not()) return
        movingOverlay?.setTotalDuration(DEFAULT_DURATION)
        val newZoom = speed.run {
            when (this) {
                SPEED_NORMAL -> 13f
                SPEED_FAST -> 14F
                SPEED_DOUBLE -> 16F
                else -> 13f
            }
        }
        mVehicleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                movingOverlay?.position, newZoom
            )
        )
        zoom = newZoom
        speedMultiplier = speed
    }

    /**
     * Also true when all points coincide, because the length is then zero.
     */
    fun isEmpty() = routePolyline == null || totalDistance == 0.0

    fun setPlaying(playing: Boolean) {
        if (playing) {
            startMove()
        } else {
            stopMove()
        }
    }

    fun setMarkerMoveListener(markerMoveListener: MarkerMoveListener) {
        this.markerMoveListener = markerMoveListener
    }

    /**
     * Clears all mainHandler work, including cameraFollower and any queued progress posts.
     */
    private fun stopMove() {
        movingOverlay?.stopMove()
        playing = false
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun startMove() {
        // playing must be set before applySpeed, which returns early while it is false.
        playing = true
        finished = false
        applySpeed(speedMultiplier)
        carMarker?.showInfoWindow()
        movingOverlay?.startSmoothMove()
        mainHandler.post(cameraFollower)
    }

    interface MarkerMoveListener {
        fun onDurationChanged(ms: Long)

        fun onProgress(elapsed: Long, progressPercent: Int)

        fun onFinished()
    }

}
