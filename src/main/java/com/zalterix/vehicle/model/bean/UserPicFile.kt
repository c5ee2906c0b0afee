package com.zalterix.vehicle.model.bean

/**
 * The user's avatar file.
 */
data class UserPicFile(
    val avatarType: String?,
    val classId: String?,
    val coverType: String?,
    val coverUrl: String?,
    val fileName: String?,
    val filePath: String?,
    val fileSign: String?,
    val fileSize: String?,
    val fileSuffix: String?,
    val remark: String?,
    val sort: Int?,
    val tenantId: String?,
    val thumbnailPath: String?,
    val userId: String?
)
