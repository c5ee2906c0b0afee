package com.zalterix.vehicle.model.bean

/**
 * One page of safeguard units.
 */
data class EnterpriseSafeguardBean(val list: List<Enterprise> = emptyList())
