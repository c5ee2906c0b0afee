package com.zalterix.vehicle.model.bean

/**
 * The visible span of the alarm map: its lower-left and upper-right corners and half its
 * diagonal in metres.
 */
class AlarmCameraPosition : HiCameraPosition() {
    var lowerLeftLat: Double = 0.0
    var lowerLeftLon: Double = 0.0
    var upperRightLat: Double = 0.0
    var upperRightLon: Double = 0.0
    var visibleDistance: Float = 0f
}
