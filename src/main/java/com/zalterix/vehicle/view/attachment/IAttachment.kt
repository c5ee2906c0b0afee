/*
 * Describes an attachment that is parcelable, so it can be passed to the preview screens.
 */
package com.zalterix.vehicle.view.attachment

import android.os.Parcelable

interface IAttachment : Parcelable {
    fun fileName(): String
    fun fileSuffix(): String
    fun fileUrl(): String
    val thumbnailUrl: String
    val type:Int
        get() = 0

    // 可能有的其他参数
    val extra:String?
        get() = null

}
