package com.zalterix.vehicle.model.bean

/**
 * The app version answer; lastedVersion is null when there is none.
 */
data class VersionBean(
    val lastedVersion: LastedVersion? = null
)
