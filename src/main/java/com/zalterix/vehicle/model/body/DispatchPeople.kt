package com.zalterix.vehicle.model.body

/**
 * 乘车人 (选人上车): filled in row by row on the apply screen.
 */
data class DispatchPeople(
    var passenger: String? = null,
    var mobile: String? = null,
    var postName: String? = null
)
