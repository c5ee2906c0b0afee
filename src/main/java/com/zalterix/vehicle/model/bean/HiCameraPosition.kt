package com.zalterix.vehicle.model.bean

/**
 * A map camera report: zoom and tilt, the parts every map screen reads.
 */
open class HiCameraPosition {
    var zoom: Float = 0f
    var tilt: Float = 0f
}
