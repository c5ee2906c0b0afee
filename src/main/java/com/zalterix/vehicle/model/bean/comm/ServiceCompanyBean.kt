package com.zalterix.vehicle.model.bean.comm

/**
 * A service company (servicer) of the area.
 */
data class ServiceCompanyBean(
    val servicerCode: String? = null,
    val servicerName: String? = null
)
