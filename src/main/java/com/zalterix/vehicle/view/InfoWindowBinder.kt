/*
 * Gives AMap one shared info window view for every marker; each request writes the marker's
 * snippet into the text and sets this binder as the navigation button's click handler.
 */
package com.zalterix.vehicle.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.zalterix.vehicle.R

internal class InfoWindowBinder(private val view: View) : AMap.InfoWindowAdapter, View.OnClickListener {
    override fun getInfoWindow(marker: Marker): View {
        view.findViewById<TextView>(R.id.tvContent).text = marker.snippet
        view.findViewById<Button>(R.id.btnNav).setOnClickListener(this)
        return view
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    override fun onClick(v: View) {}
}
