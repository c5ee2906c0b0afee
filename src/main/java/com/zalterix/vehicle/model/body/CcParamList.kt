package com.zalterix.vehicle.model.body

/**
 * The users copied at one flow element.
 */
data class CcParamList(
    val flowElementId: String,
    val ccList: MutableList<Cc>
)
