/*
 * Chat user stored in the Room table im_user keyed by userId, with hand-written Parcelable
 * support. writeToParcel and the Parcel constructor must use the same field order (userId,
 * nickname, avatar, phone), or values land in the wrong properties.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.zalterix.vehicle.model.room.DoubleListConverters

@Entity(
    tableName = "im_user"
)
@TypeConverters(DoubleListConverters::class)
data class ChatUserInfo(
    @PrimaryKey
    val userId: String,//id
    val nickname: String?,//昵称
    val avatar: String?,//头像
    val phone: String?//手机号
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatUserInfo> {
        override fun createFromParcel(parcel: Parcel) = ChatUserInfo(parcel)

        override fun newArray(size: Int): Array<ChatUserInfo?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Reads the four strings in write order; a null userId becomes an empty string because the
     * primary key is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?:"",
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
}
