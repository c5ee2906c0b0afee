package com.zalterix.vehicle.model.socialleasing

/**
 * A leasing company that grabbed an order, and when.
 */
data class GrabOrderCompanyBean(
    val serviceId: String? = null,
    val serviceName: String? = null,
    val grapTime: String? = null
)
