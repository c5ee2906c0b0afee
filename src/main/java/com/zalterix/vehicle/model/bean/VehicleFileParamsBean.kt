package com.zalterix.vehicle.model.bean

/**
 * 车辆档案分页查询参数
 */
data class VehicleFileParamsBean(
    val pageNo: Int,
    val pageSize: Int,
    val searchContent: String?,
    val orgCode: String?,
    val adminOrgCode: String?,
    val name: String?,
    val vehicleAssetsStatusList: List<String>?
)
