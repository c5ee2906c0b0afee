package com.zalterix.vehicle.model.bean

/**
 * 动态表单中某一项的显示信息：标签与可选项
 */
data class DynamicShowBean(
    val type: Int = 0,
    val label: String? = null,
    val options: List<Option>? = null
)
