package com.zalterix.vehicle.model.bean

/**
 * One item of a maintenance dynamic form, read from the form JSON with Gson. Every field has a
 * default, so items that leave a key out keep it.
 */
data class DynamicFormItemBean(
    val formId: String? = null,
    val label: String? = null,
    val tagIcon: String? = null,
    val vModel: String? = null,
    val placeholder: String? = null,
    val defaultValue: String? = null,
    val required: Boolean = false,
    val maxLength: Int = 0,
    val limit: Int = 0,
    val showAllCost: Boolean = false,
    val associatedManagerType: String? = null,
    val options: List<OptionBody>? = null,
    val style: Style = Style()
) {
    /** display is "true" or "false". */
    data class Style(val display: String? = null)
}
