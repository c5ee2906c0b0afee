package com.zalterix.vehicle.model.bean

/**
 * 企业配置项：configType 区分配置种类，checked 为 1 表示开启，configData 为该配置的 JSON 数据
 */
data class ConfigInfoBean(
    val configType: Int? = null,
    val checked: Int? = null,
    val configData: String? = null
) {
    val isOpen: Boolean
        get() = checked == 1
}
