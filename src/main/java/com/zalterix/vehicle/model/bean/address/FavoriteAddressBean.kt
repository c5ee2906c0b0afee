package com.zalterix.vehicle.model.bean.address

/**
 * A favourite address; location is the JSON of a LocationBody.
 */
data class FavoriteAddressBean(
    val id: String? = null,
    val location: String? = null
)
