package com.zalterix.vehicle.model.entity

/**
 * The position of a stay check-in: longitude (log), latitude, the time of the fix and its address.
 */
class OrderCheckInLocation {
    var lat: Double = 0.0
    var log: Double = 0.0
    var time: String? = null
    var address: String? = null
}
