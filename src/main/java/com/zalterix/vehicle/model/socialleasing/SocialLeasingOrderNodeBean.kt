package com.zalterix.vehicle.model.socialleasing

/**
 * 挂靠租赁订单的日志节点：logType 为节点类型（见 OrderStatus），content 为节点内容，list 为抢单的租赁单位
 */
data class SocialLeasingOrderNodeBean(
    val logType: Int? = null,
    val content: String? = null,
    val list: List<GrabOrderCompanyBean>? = null
)
