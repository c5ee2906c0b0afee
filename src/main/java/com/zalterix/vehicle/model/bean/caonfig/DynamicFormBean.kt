package com.zalterix.vehicle.model.bean.caonfig

/**
 * 动态表单配置，json 为表单各项配置的 JSON 数组
 */
data class DynamicFormBean(
    val json: String? = null
)
