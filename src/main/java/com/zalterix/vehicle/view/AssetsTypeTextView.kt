/*
 * Small label that shows a vehicle asset status. setAssetsType looks up the label for a status
 * code in dictionary data and picks a text colour and background for known codes. The dictionary
 * list is built once on first use, and the text size and padding are fixed at construction.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.session2.DictCache
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.model.bean.KeyCode

class AssetsTypeTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttr: Int = 0)
    : AppCompatTextView(context, attributeSet, defAttr) {

    /**
     * Built lazily from the cached base status list, with the loan statuses inserted at index 1.
     * If the base list is null, the whole list stays null for the view's lifetime.
     */
    private val assetsTypeList: List<KeyCode>? by lazy {
        DictCache.getVehicleBaseStatus()?.toMutableList()?.also {
            it.addAll(1, DictCache.getVehicleLoanStatus() ?: emptyList())
        }
    }

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        setPadding(4.dpToPx().toInt(), 0, 4.dpToPx().toInt(), 0)
    }

    fun setAssetsType(type: String) {
        // The also call runs on the nullable result, so a code with no matching entry, or no
        // dictionary at all, sets the text to null.
        assetsTypeList?.firstOrNull { it.value == type }?.labelZhCh.also { text = it }
        // Codes 2 and 6 share one style. Any other code keeps the colour and background from the
        // previous call.
        when (type) {
            "1" -> {
                setTextColor(ResourceUtils.ColorResolver.getColor(R.color.archives_assets_type_normal))
                background = ContextCompat.getDrawable(context, R.drawable.bg_archives_assets_type_normal)
            }
            "2", "6" -> {
                setTextColor(ResourceUtils.ColorResolver.getColor(R.color.archives_assets_type_secondment))
                background = ContextCompat.getDrawable(context, R.drawable.bg_archives_assets_type_secondment)
            }
            "3" -> {
                setTextColor(ResourceUtils.ColorResolver.getColor(R.color.archives_assets_type_scrapped))
                background = ContextCompat.getDrawable(context, R.drawable.bg_archives_assets_type_scrapped)
            }
            "4" -> {
                setTextColor(ResourceUtils.ColorResolver.getColor(R.color.archives_assets_type_recovery))
                background = ContextCompat.getDrawable(context, R.drawable.bg_archives_assets_type_recovery)
            }
            "99" -> {
                setTextColor(ResourceUtils.ColorResolver.getColor(R.color.archives_assets_type_other))
                background = ContextCompat.getDrawable(context, R.drawable.bg_archives_assets_type_other)
            }
        }
    }
}
