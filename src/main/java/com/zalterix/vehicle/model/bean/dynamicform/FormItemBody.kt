package com.zalterix.vehicle.model.bean.dynamicform

/**
 * One item of a dynamic form as configured on the server (the form JSON is a list of these).
 */
data class FormItemBody(
    val formId: String? = null,
    val vModel: String? = null,
    val label: String? = null,
    val labelTooltip: String? = null,
    val placeholder: String? = null,
    val tagIcon: String? = null,
    val isDisplay: Boolean = true,
    val required: Boolean = false,
    val maxLength: Int = 0,
    val limit: Int = 0,
    val unitText: String? = null,
    val defaultValue: Any? = null,
    val associatedManagerType: String? = null
)
