package com.zalterix.vehicle.model.body

/**
 * 途经点: a via point sent with the apply body, coordinates as "longitude,latitude".
 */
data class DispatchWay(
    val wayTo: String?,
    val lngLat: String?,
    val wayToDetail: String?
)
