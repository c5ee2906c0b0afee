/*
 * Turns a dispatch model into its vehicle type label, or an empty string when no label is found.
 */
package com.zalterix.vehicle.ui.order

import app.util.StatusFormatter
import com.zalterix.vehicle.model.bean.DispatchModel

object VehicleModelNames : (DispatchModel) -> CharSequence {

    override fun invoke(summary: DispatchModel): CharSequence =
        StatusFormatter.findVehicleTypeLabel(summary.vehicleModel)?.toString() ?: ""
}
