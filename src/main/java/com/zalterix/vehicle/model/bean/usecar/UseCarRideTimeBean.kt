package com.zalterix.vehicle.model.bean.usecar

/**
 * A ride-time rule of the enterprise config: how many days a ride may take, and the order
 * source/type pairs it applies to.
 */
data class UseCarRideTimeBean(
    val ridingTime: String? = null,
    val additionalRidingTime: String? = null,
    val orderAtrDTOList: List<OrderAtrDTO?>? = null
) {
    data class OrderAtrDTO(
        val orderSource: String? = null,
        val orderType: String? = null
    )
}
