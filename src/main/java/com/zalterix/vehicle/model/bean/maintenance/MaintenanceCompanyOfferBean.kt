package com.zalterix.vehicle.model.bean.maintenance

/** A servicer's offer: its discount rate for an enterprise. */
data class MaintenanceCompanyOfferBean(
    val servicerId: String? = null,
    val enterpriseCode: String? = null,
    val rates: String? = null
)
