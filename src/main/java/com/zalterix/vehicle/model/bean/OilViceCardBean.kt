package com.zalterix.vehicle.model.bean

/**
 * One page of vice cards.
 */
data class OilViceCardBean(
    val list: List<OilViceCard> = emptyList(),
)
