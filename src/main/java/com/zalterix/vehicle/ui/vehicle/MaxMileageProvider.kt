/*
 * Reads the maximum allowed mileage from the cached dictionary config. It returns 0.0 when the
 * cache, the type-10 entry or its data is absent.
 */
package com.zalterix.vehicle.ui.vehicle

import org.json.JSONObject
import app.session2.DictCache

object MaxMileageProvider : () -> Double {

    override fun invoke(): Double {
        var maxMileage = 0.0
        // the config entry of type 10 holds the mileage limit as JSON
        DictCache.configInfoList?.firstOrNull {
            it.configType == 10
        }?.let {
            if (!it.configData.isNullOrEmpty()) {
                try {
                    // Bad JSON or a missing key throws and is swallowed; a non-numeric value
                    // becomes 0.0.
                    maxMileage = JSONObject(it.configData).getString("maxMile").toDoubleOrNull() ?: 0.0
                } catch (e: Exception) {

                }
            }
        }
        return maxMileage
    }

}
