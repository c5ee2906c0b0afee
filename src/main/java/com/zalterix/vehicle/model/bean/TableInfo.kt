/*
 * Pairs column definitions with row maps. Each column's key picks that column's cell out of every
 * row map.
 */
package com.zalterix.vehicle.model.bean

/**
 * 费用表格：columnList 为表头列（key 对应每行数据的键），tableData 为各行数据
 */
data class TableInfo(
    val columnList: List<TableColumn> = emptyList(),
    val tableData: List<Map<String, Any?>>? = null
) {
    data class TableColumn(
        val key: String = "",
        val title: String? = null
    )
}
