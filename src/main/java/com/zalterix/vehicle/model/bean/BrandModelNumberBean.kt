package com.zalterix.vehicle.model.bean

/**
 * A vehicle brand (model number) of the brand list; "全部" (id "") stands for all brands.
 */
data class BrandModelNumberBean(
    val id: String? = null,
    val brandName: String? = null,
    val parentId: String? = null,
    val sort: Int = 0,
    val level: Int = 0
)
