package com.zalterix.vehicle.model.bean

import java.io.Serializable

/**
 * A motorcade (fleet department) of an enterprise.
 */
data class MotorcadeDataBean(
    val deptCode: String?,
    val deptName: String?,
    val areaCode: String? = null,
    val enterpriseCode: String? = null
) : Serializable
