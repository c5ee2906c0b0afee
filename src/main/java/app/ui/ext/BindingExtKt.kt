/*
 * Chooses a region adapter for a data binding and applies it, but only when the build flavor
 * matches the string checked here. The binding's runtime class picks one of five adapters; any
 * other binding type, or any other flavor, leaves regionBinding null so no adapter runs.
 */
package app.ui.ext

import androidx.databinding.ViewDataBinding
import com.zalterix.vehicle.BuildConfig
import com.zalterix.vehicle.databinding.DialogLocationBottomSheetBinding
import com.zalterix.vehicle.databinding.FragmentHistoryTrackBinding
import com.zalterix.vehicle.databinding.FragmentLocationBinding
import com.zalterix.vehicle.databinding.FragmentRecommendBinding
import com.zalterix.vehicle.databinding.FragmentVehicleFileListBinding
import region.HistoryTrackRegionAdapter
import region.LocationBottomSheetRegionAdapter
import region.LocationRegionAdapter
import region.RecommendRegionAdapter
import region.VehicleFileListRegionAdapter

/**
 * 仅在 longgang 渠道下，根据绑定类型创建对应的适配器并应用
 */
fun <T : ViewDataBinding> bindRegionBinding(binding: T) {
    val regionBinding = if (BuildConfig.FLAVOR == "longgang") {
        when (binding) {
            is DialogLocationBottomSheetBinding -> {
                LocationBottomSheetRegionAdapter(binding)
            }
            is FragmentHistoryTrackBinding -> {
                HistoryTrackRegionAdapter(binding)
            }
            is FragmentLocationBinding -> {
                LocationRegionAdapter(binding)
            }
            is FragmentRecommendBinding -> {
                RecommendRegionAdapter(binding)
            }
            is FragmentVehicleFileListBinding -> {
                VehicleFileListRegionAdapter(binding)
            }
            else -> null
        }
    } else {
        null
    }

    // adapt() is the one step applied to the chosen adapter, and the null case skips it, so
    // callers may pass any binding.
    regionBinding?.adapt()
}
