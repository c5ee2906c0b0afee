package com.zalterix.vehicle.model.bean

/**
 * A stop found on a track: when it began and ended, how long it lasted (msg) and where.
 */
class StopLocationBean {
    var startTime: String? = null
    var endTime: String? = null
    var msg: String? = null
    var location: GeoJsonPosition? = null
}
