package com.zalterix.vehicle.model.bean

/**
 * A dynamic form configuration; formJson is the JSON list of its items.
 */
data class DynamicFormInfoBean(
    val configCode: String? = null,
    val formJson: String? = null
)
