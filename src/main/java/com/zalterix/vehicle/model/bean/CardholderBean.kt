package com.zalterix.vehicle.model.bean

/**
 * A person who can hold an oil card.
 */
data class CardholderBean(
    val userId: String?,
    val name: String?,
    val mobile: String?
)
