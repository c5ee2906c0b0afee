package com.zalterix.vehicle.model.bean

/**
 * 应用版本查询结果，lastedVersion 为空表示没有可更新的版本
 */
data class VersionBean(
    val lastedVersion: LastedVersion? = null
)
