package com.zalterix.vehicle.model.bean

/**
 * The signed-in employee as the server returns it.
 */
data class UserBean(
    val userId: String?,
    val employeeCode: String?,
    val name: String?,
    var mobile: String?,
    val tenantId: Long?,
    val enterpriseCode: String?,
    val enterpriseName: String?,
    val areaCode: String?,
    val deptCode: String?,
    val deptName: String?,
    var licenseNum: String?,
    var licenseType: String?,
    var userPicFile: UserPicFile?,
    val userName: String? = null
)
