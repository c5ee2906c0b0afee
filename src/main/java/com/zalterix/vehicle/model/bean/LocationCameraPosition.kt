package com.zalterix.vehicle.model.bean

/**
 * The centre of the location map and half its visible diagonal in metres.
 */
class LocationCameraPosition : HiCameraPosition() {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var visibleDistance: Float = 0f
}
