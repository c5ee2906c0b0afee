/*
 * Shows a vehicle's plate colour and vehicle type as two styled labels in a horizontal row
 * inflated from a layout. setPlateNumColor maps the raw plate colour through StatusFormatter to a
 * label, styles the colour label by that label and stores it, then calls updateCarTypeStyle so the
 * type label takes a matching text colour and background. setCarType sets only the type label's
 * text, so that label's styling comes from the last stored plate colour. hideCarType and
 * setHideVehicleNumberColor toggle each label's visibility directly.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.util.StatusFormatter
import com.zalterix.vehicle.R

class VehicleNumColorLayout constructor(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    /**
     * Maps view ids to views returned by findCachedView; entries stay until clearViewCache empties
     * the map.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private val rootView: View
    private var hideVehicleNumberColor = false
    /**
     * Holds the last label mapped by setPlateNumColor and drives updateCarTypeStyle; it is "蓝"
     * until the first setPlateNumColor call.
     */
    private var plateColor: String? = "蓝"

    /**
     * Setting true hides the type label and makes setCarType return early; setting false shows the
     * label again even if no type text was ever set.
     */
    var hideCarType = false
        set(value) {
            field = value
            rootView.findViewById<TextView>(R.id.tvType).isVisible = !value
        }

    init {
        // Inflated with this layout as parent and attachToRoot true, so the returned view is this
        // layout itself and the inflated children become its direct children.
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.custom_vehicle_num_color_layout, this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.TRANSPARENT)
    }


    /**
     * Restyles tvType from the stored plateColor label: each of the five known labels picks a text
     * colour and a matching shape background, and any other value, null included, leaves the
     * current style unchanged.
     */
    private fun updateCarTypeStyle() {
        when (plateColor) {
            "蓝" -> {
                rootView.findViewById<TextView>(R.id.tvType)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_1689ff))
                rootView.findViewById<TextView>(R.id.tvType).background =
                    ContextCompat.getDrawable(context, R.drawable.shape_car_type_bg_blue)
            }

            "黄" -> {
                rootView.findViewById<TextView>(R.id.tvType)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ffc300))
                rootView.findViewById<TextView>(R.id.tvType).background =
                    ContextCompat.getDrawable(context, R.drawable.shape_car_type_bg_yellow)
            }

            "黑" -> {
                rootView.findViewById<TextView>(R.id.tvType)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                rootView.findViewById<TextView>(R.id.tvType).background =
                    ContextCompat.getDrawable(context, R.drawable.shape_car_type_bg_black)
            }

            "白" -> {
                rootView.findViewById<TextView>(R.id.tvType)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ff3f20))
                rootView.findViewById<TextView>(R.id.tvType).background =
                    ContextCompat.getDrawable(context, R.drawable.shape_car_type_bg_white)
            }

            "绿" -> {
                rootView.findViewById<TextView>(R.id.tvType)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_15b67e))
                rootView.findViewById<TextView>(R.id.tvType).background =
                    ContextCompat.getDrawable(context, R.drawable.shape_car_type_bg_green)
            }
        }
    }

    /**
     * Sets the type text from the label StatusFormatter finds for carType; a null or empty label
     * leaves the previous text and visibility in place, and nothing happens while hideCarType is
     * true.
     */
    fun setCarType(carType: String?) {
        if (hideCarType) {
            return
        }
        val carTypeLabel = StatusFormatter.findVehicleTypeLabel(carType)
        if (!carTypeLabel.isNullOrEmpty()) {
            rootView.findViewById<TextView>(R.id.tvType).isVisible = true
            rootView.findViewById<TextView>(R.id.tvType).text = carTypeLabel
        }
    }

    /**
     * Example: if the lookup returns "黄", the colour label gets color_ffc300 on
     * shape_26ffc300_round_2dp, tvType gets shape_car_type_bg_yellow, and the colour label shows
     * "黄".
     */
    fun setPlateNumColor(plateColor: String?) {
        // Visibility set here from the raw input is replaced further down by the check on the
        // mapped label.
        rootView.findViewById<TextView>(R.id.tvVehicleNumberColor).isVisible = !plateColor.isNullOrEmpty()
        // Stored before any styling so updateCarTypeStyle reads the new label; an unknown but
        // non-empty label matches no branch yet is still shown as text.
        this.plateColor = StatusFormatter.findVehiclePlateColorLabel(plateColor)
        when (this.plateColor) {
            "蓝" -> {
                rootView.findViewById<TextView>(R.id.tvVehicleNumberColor)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_1689ff))
                rootView.findViewById<TextView>(R.id.tvVehicleNumberColor).background =
                    ContextCompat.getDrawable(context, R.drawable.shape_license_plate_type)
            }

            "黄" -> {
                rootView.findViewById<TextView>(R.id.tvVehicleNumberColor)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ffc300))
                rootView.findViewById<TextView>(R.id.tvVehicleNumberColor).background =
                    ContextCompat.getDrawable(context, R.drawable.shape_26ffc300_round_2dp)
            }

            "黑" -> {
                rootView.findViewById<TextView>(R.id.tvVehicleNumberColor)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                rootView.findViewById<TextView>(R.id.tvVehicleNumberColor).background =
                    ContextCompat.getDrawable(context, R.drawable.shape_26000000_round_2dp)
            }

            "白" -> {
                rootView.findViewById<TextView>(R.id.tvVehicleNumberColor)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_ff3f20))
                rootView.findViewById<TextView>(R.id.tvVehicleNumberColor).background =
                    ContextCompat.getDrawable(context, R.drawable.shape_26ff3f20_round_2dp)
            }

            "绿" -> {
                rootView.findViewById<TextView>(R.id.tvVehicleNumberColor)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_15b67e))
                rootView.findViewById<TextView>(R.id.tvVehicleNumberColor).background =
                    ContextCompat.getDrawable(context, R.drawable.shape_2615b67e_round_2dp)
            }
        }
        // Must come after the assignment above, since it reads this.plateColor.
        updateCarTypeStyle()
        // A null or empty mapped label hides the colour label even when the raw input was
        // non-empty.
        if (this.plateColor.isNullOrEmpty()) {
            rootView.findViewById<TextView>(R.id.tvVehicleNumberColor).isVisible = false
        } else {
            rootView.findViewById<TextView>(R.id.tvVehicleNumberColor).isVisible = true
            rootView.findViewById<TextView>(R.id.tvVehicleNumberColor).text = this.plateColor
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view for id, otherwise looks it up under this layout and caches it only
     * when found, so a missing id is searched again on every call.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }

    /**
     * Only toggles visibility; a later setPlateNumColor call recomputes visibility from the mapped
     * label and can show the label again.
     */
    fun setHideVehicleNumberColor(hide: Boolean) {
        rootView.findViewById<TextView>(R.id.tvVehicleNumberColor).isVisible = !hide
    }

}
