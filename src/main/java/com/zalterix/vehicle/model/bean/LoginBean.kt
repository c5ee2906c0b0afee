package com.zalterix.vehicle.model.bean

/**
 * The login response; the account's details are in additionalInformation.
 */
data class LoginBean(
    val additionalInformation: AdditionalInformation?
)

data class AdditionalInformation(
    val userId: String?,
    val userName: String?,
    val name: String?,
    val mobile: String?,
    val employeeCode: String?,
    val tenantId: Long?,
    val enterpriseCode: String?,
    val areaCode: String?,
    val deptCode: String?,
    /** 2 marks a special account. */
    val clazz: Int?
)
