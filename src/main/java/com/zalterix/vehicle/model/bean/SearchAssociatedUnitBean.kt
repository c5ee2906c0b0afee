package com.zalterix.vehicle.model.bean

/**
 * 关联单位搜索结果：完整层级名称、单位名称与单位编码
 */
data class SearchAssociatedUnitBean(
    val path: String,
    val name: String,
    val code: String
)
