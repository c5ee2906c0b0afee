/*
 * Builds the info window views for AMap markers. Both getInfoWindow and getInfoContents return one
 * shared FrameLayout with a bubble background. A title containing "km/h" fills a cached speed
 * TextView. Any other title, including a null or empty one, fills a cached stop-point layout with
 * the title and snippet. The views are created once and reused, so each call clears the container
 * and sets the text again.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.ext.dpToPx

class CarMarkerInfoWindowAdapter(private val context: Context) : AMap.InfoWindowAdapter {
    /**
     * Created on the first build and returned on every later call, so all markers share this one
     * container.
     */
    private var container: FrameLayout? = null
    private var speedView: TextView? = null
    private var stopPointView: View? = null
    /**
     * Public and reused. Only the stop-point view is added with these params, and its width is
     * overwritten on each stop-point build.
     */
    val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    private fun buildInfoView(marker: Marker): View {
        if (container == null) {
            container = FrameLayout(context).apply {
                background =
                    this@CarMarkerInfoWindowAdapter.context.getResources().getDrawable(R.drawable.icon_bubble)
            }
        }
        // For example, a title of "36 km/h" shows the speed bubble. A title of "Stopped 5 min"
        // shows the stop-point layout.
        if (!marker.title.isNullOrEmpty() && marker.title.contains("km/h")) {
            // The cached child views are re-added on each call. The container must be emptied
            // first, because a view that still has a parent cannot be added again.
            container?.removeAllViews()
            // 根据速度动态创建气泡的view
            if (speedView == null) {
                speedView = TextView(context).apply {
                    setTextColor(Color.WHITE)
                }
                val padding = 12.dpToPx().toInt()
                val paddingV = 8.dpToPx().toInt()
                speedView?.setPadding(padding, paddingV, padding, paddingV)
            }
            speedView?.text = marker.title
            container?.addView(speedView)
        } else {
            container?.removeAllViews()
            // 停留点弹框view
            if (stopPointView == null) {
                stopPointView = LayoutInflater.from(context).inflate(R.layout.info_window_stop_point_layout, null)
            }
            stopPointView?.findViewById<TextView>(R.id.tvStopTime)?.text = marker.title
            stopPointView?.findViewById<TextView>(R.id.tvStopLocation)?.text = marker.snippet
            // The stop-point view takes 80% of the screen width. For example, a 1080 px wide
            // screen gives 864 px.
            layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
            container?.addView(stopPointView, layoutParams)
        }
        return container!!
    }

    override fun getInfoContents(marker: Marker): View {
        return buildInfoView(marker)
    }

    override fun getInfoWindow(marker: Marker): View {
        return buildInfoView(marker)
    }
}
