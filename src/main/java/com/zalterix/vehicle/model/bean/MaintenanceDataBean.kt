package com.zalterix.vehicle.model.bean

/**
 * One maintenance order of a list page.
 */
data class MaintenanceDataBean(
    val id: Long = 0,
    val maintainNo: String? = null,
    val vehicleNum: String? = null,
    val vehiclePlateColor: String? = null,
    val orderType: String = "",
    val orderStatusShow: String? = null,
    val maintainType: String? = null,
    val maintainServicerName: String? = null,
    val agent: String? = null,
    val agentMobile: String? = null,
    val maintainItem: List<MaintainItem>? = null
) {
    /** The order's item names joined by "、", or "-" when it has none. */
    fun maintenanceItemsToString(bean: MaintenanceDataBean): String =
        bean.maintainItem?.mapNotNull { it.maintainItemName }?.takeIf { it.isNotEmpty() }?.joinToString("、") ?: "-"
}
