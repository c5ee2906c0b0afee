package com.zalterix.vehicle.model.bean

/**
 * 登录账号可访问的服务区域
 */
data class ServerAreaBean(
    /** 区域名称 */
    val name: String?,
    /** 协议类型 */
    val protocolType: String?,
    /** 区域登录地址 */
    val appLoginUrl: String?
)
