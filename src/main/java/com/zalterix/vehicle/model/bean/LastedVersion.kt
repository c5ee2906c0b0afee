/*
 * Carries the details of an app version, including its text, checksum, link, version numbers and
 * force flag, and can be written to and rebuilt from a Parcel. The parcel constructor must read
 * the fields in exactly the order writeToParcel writes them: six strings, then the force flag.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

data class LastedVersion(
    val description: String,
    val md5: String,
    val title: String,
    val url: String,
    val versionCode: String,
    val versionName: String,
    var forceUpdate: Int
) : Parcelable {
    /**
     * A null string read back becomes empty, so every String property stays non-null after
     * unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(md5)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(versionCode)
        parcel.writeString(versionName)
        parcel.writeInt(forceUpdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The description separates its lines with "|"
    fun introduction(): String {
        return description.replace("|", "\n")
    }

    /**
     * Only the value 1 counts as forced, so 0 or any other number means the update is optional.
     */
    fun isConstraint(): Boolean {
        return forceUpdate == 1
    }

    companion object CREATOR : Parcelable.Creator<LastedVersion> {
        override fun createFromParcel(parcel: Parcel): LastedVersion {
            return LastedVersion(parcel)
        }

        override fun newArray(size: Int): Array<LastedVersion?> {
            return arrayOfNulls(size)
        }
    }

}
