/*
 * Parcelable file record for an image: name, path, suffix, size and sign, with ids, status, a
 * deleted flag and creation and update fields. Every field is nullable.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageDataBean(
    val crtTime: String?,
    val crtUserId: Long?,
    val crtUserName: String?,
    val deleted: Int?,
    val fileName: String?,
    val filePath: String?,
    val fileSign: String?,
    val fileSize: String?,
    val fileSuffix: String?,
    val id: Long?,
    val status: Int?,
    val tenantId: Long?,
    val updTime: String?,
    val updUserId: Long?
) : Parcelable
