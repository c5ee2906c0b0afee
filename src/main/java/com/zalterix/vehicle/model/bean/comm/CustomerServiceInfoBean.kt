package com.zalterix.vehicle.model.bean.comm

/**
 * 客服信息：客服电话与维修服务电话
 */
data class CustomerServiceInfoBean(
    val customerServiceTel: String? = null,
    val maintainerServiceTel: String? = null
)
