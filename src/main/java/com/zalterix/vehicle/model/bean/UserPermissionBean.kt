package com.zalterix.vehicle.model.bean

/**
 * 用户权限：权限编码列表与按编码分组的应用菜单
 */
data class UserPermissionBean(
    val permissionCodes: List<String>? = null,
    val dynamic: List<Dynamic>? = null
)
