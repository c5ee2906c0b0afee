package region

import androidx.databinding.ViewDataBinding
import com.zalterix.vehicle.databinding.DialogLocationBottomSheetBinding
import com.zalterix.vehicle.databinding.FragmentHistoryTrackBinding
import com.zalterix.vehicle.databinding.FragmentLocationBinding
import com.zalterix.vehicle.databinding.FragmentRecommendBinding
import com.zalterix.vehicle.databinding.FragmentVehicleFileListBinding

/**
 * Adapts a screen's binding to the longgang flavor. Only that flavor creates one (see
 * bindRegionBinding); the changes it makes to each screen are not part of this build, so adapt
 * leaves the binding as the layout made it.
 */
abstract class RegionAdapter<T : ViewDataBinding>(protected val binding: T) {
    open fun adapt() {}
}

class LocationBottomSheetRegionAdapter(binding: DialogLocationBottomSheetBinding) :
    RegionAdapter<DialogLocationBottomSheetBinding>(binding)

class HistoryTrackRegionAdapter(binding: FragmentHistoryTrackBinding) :
    RegionAdapter<FragmentHistoryTrackBinding>(binding)

class LocationRegionAdapter(binding: FragmentLocationBinding) :
    RegionAdapter<FragmentLocationBinding>(binding)

class RecommendRegionAdapter(binding: FragmentRecommendBinding) :
    RegionAdapter<FragmentRecommendBinding>(binding)

class VehicleFileListRegionAdapter(binding: FragmentVehicleFileListBinding) :
    RegionAdapter<FragmentVehicleFileListBinding>(binding)
