package com.zalterix.vehicle.model.bean

/**
 * The payee's billing information.
 */
data class BillInfoBean(
    val payName: String? = null,
    val dutyParagraph: String? = null,
    val addressPhone: String? = null,
    val bankAccount: String? = null
)
