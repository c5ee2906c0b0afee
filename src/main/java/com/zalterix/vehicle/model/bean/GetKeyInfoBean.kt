package com.zalterix.vehicle.model.bean

/**
 * 钥匙柜孔位信息，keyState 为孔位钥匙状态（3 表示孔位存在错误钥匙）
 */
data class GetKeyInfoBean(
    val keyState: Int? = null
)
