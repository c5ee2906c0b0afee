package com.zalterix.vehicle.model.bean.refueling

/**
 * A collected (favourite) refueling or charging station.
 */
data class RefuelingStationCollectionBean(
    val id: String? = null,
    val stationName: String = ""
)
