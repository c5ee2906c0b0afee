package com.zalterix.vehicle.model.bean.refueling

/**
 * What the user filled in on the last refueling order, to prefill the next one.
 */
data class RefuelingLastSaveInfoBean(
    val oilStation: String? = null,
    val driversCode: String? = null,
    val driversName: String? = null,
    val vehicleEnterpriseCode: String? = null,
    val vehicleEnterpriseName: String? = null,
    val vehicleAreaCode: String? = null
)
