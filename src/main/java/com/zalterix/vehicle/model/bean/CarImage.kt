/*
 * Wraps an image file record so that it supplies the record's filePath as its file URL, and
 * @Parcelize generates the parcel code.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarImage(
    val fileDTO: ImageFileDTO
) : IFilePathProvider, Parcelable {

    /**
     * The name and the suffix are always empty, so only fileUrl carries data.
     */
    override fun fileName(): String {
        return ""
    }

    override fun fileUrl(): String {
        return fileDTO.filePath
    }

    override fun fileSuffix(): String {
        return ""
    }

    override fun describeContents(): Int {
        return 0
    }
}
