package com.zalterix.vehicle.model.bean

import androidx.annotation.StringRes

/**
 * 详情列表的一行：名称（字符串资源）与值
 */
data class KeyValueBean(
    @StringRes val keyTextRes: Int,
    val valueText: String?
)
