package com.zalterix.vehicle.model.bean

/**
 * The JSON body of a system message: content.id is the order or alarm the message is about.
 */
data class MessageChild(
    val content: Child? = null
) {
    data class Child(
        val id: String? = null
    )
}
