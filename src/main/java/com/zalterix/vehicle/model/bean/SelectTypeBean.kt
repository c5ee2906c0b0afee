package com.zalterix.vehicle.model.bean

/**
 * 筛选类型选项
 */
data class SelectTypeBean(
    val id: String,
    val name: String,
    var checked: Boolean,
    /** 是否显示删除按钮 */
    var showDelete: Boolean = false,
    /** 字典值 */
    val value: String = "",
    /** 值含义 */
    val valueMeaning: String? = null
)
