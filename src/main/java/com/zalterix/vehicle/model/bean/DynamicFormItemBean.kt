package com.zalterix.vehicle.model.bean

/**
 * 动态表单的一项配置：formId 标识字段，vModel 为提交的字段名，style.display 为 "false" 时隐藏
 */
data class DynamicFormItemBean(
    val formId: String? = null,
    val label: String? = null,
    val vModel: String? = null,
    val tagIcon: String? = null,
    val placeholder: String? = null,
    val defaultValue: String? = null,
    val associatedManagerType: String? = null,
    val options: List<OptionBody>? = null,
    val style: Style = Style(),
    val required: Boolean = false,
    val showAllCost: Boolean = true,
    val limit: Int = 0,
    val maxLength: Int = 0
) {
    data class Style(
        val display: String? = null
    )
}
