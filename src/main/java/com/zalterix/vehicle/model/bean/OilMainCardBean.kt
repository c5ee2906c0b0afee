package com.zalterix.vehicle.model.bean

/**
 * One page of master cards.
 */
data class OilMainCardBean(
    val list: List<OilMainCard> = emptyList(),
)
