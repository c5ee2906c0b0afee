/*
 * Formats a dispatch model as its vehicle type label, a slash, then the amount.
 */
package com.zalterix.vehicle.ui.order

import app.util.StatusFormatter
import com.zalterix.vehicle.model.bean.DispatchModel

object VehicleModelAmount : (DispatchModel) -> CharSequence {
    override fun invoke(summary: DispatchModel): CharSequence {
        // An unknown type gives an empty label, so the text starts with the slash.
        val vehicleModelLabel = StatusFormatter.findVehicleTypeLabel(summary.vehicleModel) ?: ""
        return StringBuilder().apply {
            append(vehicleModelLabel)
            append('/')
            append(summary.amount)
        }.toString()
    }
}
