package com.zalterix.vehicle.model.bean.dynamicform

/**
 * 动态表单的一项配置：formId 标识字段，vModel 为提交的字段名，tagIcon 为控件类型
 */
data class FormItemBody(
    val formId: String? = null,
    val label: String? = null,
    val labelTooltip: String? = null,
    val vModel: String? = null,
    val tagIcon: String? = null,
    val placeholder: String? = null,
    val defaultValue: Any? = null,
    val unitText: String? = null,
    val associatedManagerType: String? = null,
    val isDisplay: Boolean = true,
    val required: Boolean = false,
    val limit: Int = 0,
    val maxLength: Int = 0
)
