/*
 * Holds one item of a dynamic apply form, with limits such as maxlength, min, max, step and limit,
 * and flags such as required and disabled. When built through the constructor, vModel and default
 * fall back to empty strings, numbers to zero and flags to false. label is the only var, so it can
 * be changed after the item is created.
 */
package com.zalterix.vehicle.model.bean

/**
 * One item of the dynamic apply form, parsed by Gson from the form's json.
 */
data class CarApplyDynamicBeanItem(
    val vModel: String = "",
    val formId: String? = null,
    var label: String? = null,
    val tagIcon: String? = null,
    val type: String? = null,
    val default: String = "",
    val defaultValue: Any? = null,
    val placeholder: String? = null,
    val required: Boolean = false,
    val disabled: Boolean = false,
    val maxlength: Int = 0,
    val max: Double = 0.0,
    val min: Double = 0.0,
    val step: Float = 0f,
    val limit: Int = 0,
    val showAdd: Boolean = false,
    val isMemory: Boolean = false,
    val needLinkage: Boolean = false,
    val isShowCarSituation: Boolean = false,
    val cityable: Boolean = false,
    val filterable: Boolean = false,
    val options: List<Option>? = null,
    val checkObj: CheckObj? = null,
    val radioObj: CheckObj? = null,
    val style: Style = Style()
) {
    /**
     * Holds preselected choices of a check or radio item, both as plain strings and as Option
     * objects.
     */
    data class CheckObj(
        val checkedList: List<String>? = null,
        val checkedListObj: List<Option>? = null
    )

    /**
     * display is a nullable Boolean, so null means the key was not given rather than false.
     */
    data class Style(val display: Boolean? = null)
}
