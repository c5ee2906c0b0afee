package com.zalterix.vehicle.model.body

/**
 * 提交社会化租赁订单数据: the leasing company the order goes to.
 */
data class SocialLeasingServiceUnitInfo(
    val id: String?,
    val servicerName: String?,
    val servicerClassProperty: String?
)
