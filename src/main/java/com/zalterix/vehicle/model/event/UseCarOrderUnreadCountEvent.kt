package com.zalterix.vehicle.model.event

/**
 * 用车订单某一页签（tabType）的待处理数量变化
 */
data class UseCarOrderUnreadCountEvent(
    val tabType: Int,
    val count: Int
)
