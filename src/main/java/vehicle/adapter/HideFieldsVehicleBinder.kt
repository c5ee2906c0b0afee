/*
 * Hides four row views on each bind, including the age text that the base class has just filled.
 */
package vehicle.adapter

import com.zalterix.vehicle.R

class HideFieldsVehicleBinder : BaseVehicleFileBinder() {
    override fun applyVisibility() {
        mHolder.setGone(R.id.tvVehicleTime, true)
        mHolder.setGone(R.id.tvVehicleState, true)
        mHolder.setGone(R.id.tvAssetsType, true)
        mHolder.setGone(R.id.tvVehicleAge, true)
    }
}
