package com.zalterix.vehicle.model.bean

/**
 * The signed-in user's enterprise.
 */
data class EnterpriseBean(
    val enterpriseCode: String?,
    val name: String?,
    val areaCode: String?
)
