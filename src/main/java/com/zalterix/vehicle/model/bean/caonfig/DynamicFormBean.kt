package com.zalterix.vehicle.model.bean.caonfig

/**
 * A dynamic form template: json holds the list of form items.
 */
data class DynamicFormBean(
    val configCode: String = "",
    val versionId: String? = null,
    val json: String? = null
)
