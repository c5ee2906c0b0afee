package com.zalterix.vehicle.model.bean

/**
 * 维保单列表项
 */
data class MaintenanceDataBean(
    val id: Long = 0,
    val vehicleNum: String? = null,
    val vehiclePlateColor: String? = null,
    val orderType: String? = null,
    val orderStatusShow: String? = null,
    val maintainServicerName: String? = null,
    val maintainType: String? = null,
    val agent: String? = null,
    val agentMobile: String? = null,
    val maintainItem: List<MaintainItem>? = null
) {
    /**
     * 维保项目名称，以顿号连接
     */
    fun maintenanceItemsToString(bean: MaintenanceDataBean?): String {
        return bean?.maintainItem?.mapNotNull { it.maintainItemName }?.joinToString("、") ?: ""
    }
}
