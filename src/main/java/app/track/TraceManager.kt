/*
 * Sends recorded vehicle positions to the AMap trace client and relays its progress, failure and
 * result to a single caller-supplied listener. queryTrace stores the listener, converts Content
 * records to TraceLocation and starts the query. The inner TraceCallback forwards and logs each
 * event. destroy releases the client and drops the listener, so it belongs after the last query.
 */
package app.track

import app.util.DateTimeUtil
import app.util.Logger
import com.amap.api.maps.model.LatLng
import com.amap.api.trace.LBSTraceClient
import com.amap.api.trace.TraceListener
import com.amap.api.trace.TraceLocation
import com.zalterix.vehicle.App
import com.zalterix.vehicle.model.bean.Content

class TraceManager {
    private val traceClient = LBSTraceClient.getInstance(App.getContext())
    private var listener: TraceLocationListener? = null
    private val traceListener = TraceCallback()

    private fun toTraceLocations(dataList: List<Content>): List<TraceLocation> {
        return dataList.map {
            // Coordinates are read longitude first and latitude last. For example, [116.4, 39.9]
            // gives longitude 116.4 and latitude 39.9, and missing values fall back to 0.0.
            val longitude = it.location?.coordinates?.firstOrNull() ?: 0.0
            val latitude = it.location?.coordinates?.lastOrNull() ?: 0.0
            // Absent or unparseable speed text becomes 0.
            val speed = it.speedKph?.toFloatOrNull() ?: 0f
            val direction = it.direction?.toFloat() ?: 0f
            val time = DateTimeUtil.parseDateTime(it.deviceTime.orEmpty())
            TraceLocation(longitude, latitude, speed, direction, time)
        }.toList()

    }

    fun destroy() {
        traceClient?.destroy()
        listener = null
    }

    fun queryTrace(dataList: List<Content>, traceLocationListener: TraceLocationListener) {
        listener = traceLocationListener
        // Only one listener is held, and the callback object is shared, so a second query started
        // before the first ends also redirects the first query's events.
        traceClient.queryProcessedTrace(100, toTraceLocations(dataList), 1, traceListener)
    }

    /**
     * It is declared inner so each event reads the listener current at callback time, which is
     * null after destroy.
     */
    inner class TraceCallback : TraceListener {
        override fun onRequestFailed(lineId: Int, error: String) {
            listener?.onRequestFailed(error)
            Logger.logDebug("onFailed:$error", tag = "Trace")
        }

        override fun onTraceProcessing(lineID: Int, index: Int, segments: List<LatLng>?) {
            listener?.onTraceProcessing(index, segments)
            Logger.logDebug("onTraceProcessing:${segments},$index", tag = "Trace")
        }

        override fun onFinished(
            lineID: Int,
            linepoints: List<LatLng>,
            distance: Int,
            waitTime: Int
        ) {
            listener?.onFinished(TraceBean(linepoints, distance, waitTime))
            Logger.logDebug("onFinished:$linepoints,$distance,$waitTime", tag = "Trace")
        }
    }

    interface TraceLocationListener {
        fun onFinished(bean: TraceBean)
        fun onRequestFailed(msg: String)
        fun onTraceProcessing(index: Int, segments: List<LatLng>?)
    }

    data class TraceBean(
        val linepoints: List<LatLng>,
        val distance: Int,
        val waitingtime: Int
    )
}
