package com.zalterix.vehicle.model.order

/**
 * 订单“更多”菜单中的一项：actionType 区分操作，text 为显示文字
 */
data class OrderMoreActionBean(
    val actionType: Int,
    val text: String?
)
