package com.zalterix.vehicle.model.bean

/**
 * 权限菜单分组，code 标识分组（如 app_recommend），children 为分组下的应用
 */
data class Dynamic(
    val code: String? = null,
    val name: String? = null,
    val children: List<Children> = emptyList()
)
