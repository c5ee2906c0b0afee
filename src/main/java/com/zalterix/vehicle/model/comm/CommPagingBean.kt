/*
 * Holds one page of T results, plus its row range, page counts and total.
 */
package com.zalterix.vehicle.model.comm

data class CommPagingBean<T>(
    val endRow: Int,
    val list: List<T>?,
    val pageNo: Int,
    val pageSize: Int,
    val pages: Int,
    val size: Int,
    val startRow: Int,
    val total: Int
)
