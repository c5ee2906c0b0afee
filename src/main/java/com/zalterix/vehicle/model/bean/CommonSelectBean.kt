package com.zalterix.vehicle.model.bean

/**
 * 底部选择列表的一项：显示 name，按 value 识别
 */
data class CommonSelectBean(
    val name: String,
    val value: String?,
    var isSelected: Boolean = false
)
