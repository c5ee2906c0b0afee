/*
 * Holds one file record as fourteen strings and passes it between Android components through a
 * hand-written Parcel round trip. It also exposes its name, suffix and path through
 * IFilePathProvider. The Parcel constructor reads values back by position, so it must consume
 * fields in exactly the order writeToParcel writes them.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

data class DispatchFile(
    val crtUserId: String,
    val crtUserName: String,
    val deleted: String,
    val fileName: String,
    val filePath: String,
    val fileSign: String,
    val fileSize: String,
    val fileSuffix: String,
    val id: String,
    val remark: String,
    val status: String,
    val tenantId: String,
    val updUserId: String,
    val updUserName: String
) : Parcelable, IFilePathProvider {

    /**
     * Each read falls back to an empty string when the parcel yields null, so every property comes
     * back non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Writes fields in the order they are declared. Adding or reordering a property needs the same
     * change in the Parcel constructor, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crtUserId)
        parcel.writeString(crtUserName)
        parcel.writeString(deleted)
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeString(fileSign)
        parcel.writeString(fileSize)
        parcel.writeString(fileSuffix)
        parcel.writeString(id)
        parcel.writeString(remark)
        parcel.writeString(status)
        parcel.writeString(tenantId)
        parcel.writeString(updUserId)
        parcel.writeString(updUserName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DispatchFile> {
        override fun createFromParcel(parcel: Parcel): DispatchFile {
            return DispatchFile(parcel)
        }

        override fun newArray(size: Int): Array<DispatchFile?> {
            return arrayOfNulls(size)
        }
    }

    override fun fileName(): String {
        return fileName
    }

    override fun fileSuffix(): String {
        return fileSuffix
    }

    /**
     * fileUrl hands back the filePath value unchanged.
     */
    override fun fileUrl(): String {
        return filePath
    }
}
