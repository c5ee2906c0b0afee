package com.zalterix.vehicle.model.body

/**
 * A map area sent with location and alarm queries: (x, y) is the lower-left (or centre) point
 * and (x2, y2) the upper-right one.
 */
data class GeJson(
    val x: Double,
    val y: Double,
    val x2: Double = 0.0,
    val y2: Double = 0.0
)
