package com.zalterix.vehicle.model.bean

import com.google.gson.annotations.SerializedName

/**
 * The login response: the token that TokenInterceptor sends (read back from the stored JSON under
 * access_token); the account's details are in additionalInformation.
 */
data class LoginBean(
    @SerializedName("access_token") val accessToken: String?,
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
