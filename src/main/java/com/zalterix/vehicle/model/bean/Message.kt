package com.zalterix.vehicle.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A system message of the message list. content is the JSON of a MessageChild, opened by
 * businessType (ORDER, ALARM...). type is the list row kind: a message or a date header.
 */
data class Message(
    val businessType: String?,
    val content: String?,
    val createTime: String?,
    val id: String?,
    val message: String?,
    val messageId: Long?,
    val readStatus: Int?,
    val status: Int?,
    val reveiveTime: String?,
    val sendTime: String?,
    val title: String?
) : MultiItemEntity {
    var type: Int = 0

    override val itemType: Int
        get() = type
}
