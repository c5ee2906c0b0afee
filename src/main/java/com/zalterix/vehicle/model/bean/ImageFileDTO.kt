/*
 * Parcelable carrier for a single file path that cannot be null.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageFileDTO(val filePath: String) : Parcelable
