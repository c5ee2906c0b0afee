/*
 * Describes an uploaded file with five nullable strings and sends them through a Parcel in a fixed
 * order. The same values are exposed through the IFilePathProvider getters.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * An uploaded file as the server describes it.
 */
data class FileBean(
    val fileName: String?,
    val filePath: String?,
    val fileSize: String?,
    val fileSuffix: String?,
    val fileSign: String?
) : Parcelable, IFilePathProvider {

    /**
     * Reads in writeToParcel's order. All five values are strings, so a change of order would
     * silently swap values instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeString(fileSize)
        parcel.writeString(fileSuffix)
        parcel.writeString(fileSign)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each IFilePathProvider getter turns null into an empty string. fileUrl returns filePath, and
     * fileSign has no getter.
     */
    override fun fileName(): String = fileName ?: ""

    override fun fileSuffix(): String = fileSuffix ?: ""

    override fun fileUrl(): String = filePath ?: ""

    /**
     * The companion is named CREATOR so that the Parcelable framework can rebuild a FileBean, or
     * an array of them, from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<FileBean> {
        override fun createFromParcel(parcel: Parcel): FileBean {
            return FileBean(parcel)
        }

        override fun newArray(size: Int): Array<FileBean?> {
            return arrayOfNulls(size)
        }
    }
}
