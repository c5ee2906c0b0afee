package com.zalterix.vehicle.model.bean

/** One page of the vehicle file list. */
data class VehicleFileBean(
    val pageNo: Int = 1,
    val pageSize: Int = 10,
    val total: Int = 0,
    val list: MutableList<VehicleFileData> = mutableListOf()
)
