package com.zalterix.vehicle.model.bean

/**
 * 系统消息的内容（Message.content 的 JSON），content.id 为关联业务单据的 id
 */
data class MessageChild(
    val content: Content? = null
) {
    data class Content(
        val id: Long? = null
    )
}
