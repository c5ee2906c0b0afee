package com.zalterix.vehicle.model.bean

/**
 * The current enterprise's safeguard unit information: its safeguard level.
 */
data class SafeguardUnitInfoBean(
    val safeguardLevel: Int? = null
)
