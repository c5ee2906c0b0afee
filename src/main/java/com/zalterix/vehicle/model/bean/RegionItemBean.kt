/*
 * Wraps a map position, title, online flag, optional vehicle code, alarm flag and id as a
 * ClusterItem, exposing them through read-only overrides; only check can change later.
 */
package com.zalterix.vehicle.model.bean

import app.map.cluster.ClusterItem
import com.amap.api.maps.model.LatLng

class RegionItemBean(
    private val mLatLng: LatLng,
    private val mTitle: String,
    private val isOnline: Boolean,
    private val mVehicleCode: String?,
    private val isAlarm: Boolean = false,
    override val id: String? = null
) : ClusterItem {

    override var check: Boolean? = false

    override val position: LatLng
        get() = mLatLng

    override val title: String
        get() = mTitle

    /**
     * Null and empty codes both come back as an empty string, so callers never receive null.
     */
    override val vehicleCode: String
        get() {
            return if (mVehicleCode.isNullOrEmpty()) {
                ""
            } else {
                mVehicleCode
            }
        }

    fun isAlarm(): Boolean {
        return isAlarm
    }

    override fun onLine(): Boolean {
        return isOnline
    }
}
