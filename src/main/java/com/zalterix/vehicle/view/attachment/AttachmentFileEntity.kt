/*
 * Gson-mapped attachment record that can be passed in a Parcel and exposes its fields through
 * IAttachment. writeToParcel and createFromParcel must keep the same order: four strings, then the
 * nullable fileSign, then opeType.
 */
package com.zalterix.vehicle.view.attachment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class AttachmentFileEntity constructor(
    @SerializedName("fileName") val fileName: String,
    @SerializedName("filePath") val filePath : String,
    @SerializedName("fileSize") val fileSize : String,
    @SerializedName("fileSuffix") val fileSuffix: String,
    @SerializedName("fileSign") val fileSign: String? = null,
    val opeType: Int = 0,
) : IAttachment, Parcelable {

    override fun fileName(): String = fileName
    override fun fileSuffix(): String = fileSuffix
    override fun fileUrl(): String = filePath
    /**
     * type comes from opeType, so an entity whose opeType equals AttachmentFileView.ADD_FILE_TYPE
     * is drawn as the add slot by AttachmentFileAdapter.
     */
    override val type: Int get() = opeType
    override val thumbnailUrl: String get() = fileSize
    override val extra: String? get() = fileSign

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileName)
        out.writeString(filePath)
        out.writeString(fileSize)
        out.writeString(fileSuffix)
        out.writeString(fileSign)
        out.writeInt(opeType)
    }

    companion object CREATOR : Parcelable.Creator<AttachmentFileEntity> {
        /**
         * The four !! reads throw if the parcel holds null for those fields; fileSign is read
         * without !! because it may be null.
         */
        override fun createFromParcel(parcel: Parcel) = AttachmentFileEntity(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
        )
        /**
         * Returns an array of n nulls, as Parcelable.Creator requires.
         */
        override fun newArray(n: Int) = kotlin.arrayOfNulls<AttachmentFileEntity>(n)
    }
}
