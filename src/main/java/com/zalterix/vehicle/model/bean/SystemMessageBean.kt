package com.zalterix.vehicle.model.bean

/**
 * A page of system messages.
 */
data class SystemMessageBean(
    val list: List<Message> = emptyList()
)
