package com.zalterix.vehicle.model.order

/**
 * One dimension of an evaluation plan; evaluationScore holds the stars given to it.
 */
data class DimensionalityBody(
    val dimensionalityCode: String? = null,
    val dimensionalityName: String? = null,
    var evaluationScore: Float? = null
)
