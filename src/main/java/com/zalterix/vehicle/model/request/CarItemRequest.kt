package com.zalterix.vehicle.model.request

import com.zalterix.vehicle.model.bean.FileBean

/**
 * A vehicle (and its driver) sent with an order or bound to an oil card.
 */
data class CarItemRequest(
    val driverName: String? = null,
    val driverPhone: String? = null,
    val vehicleCode: String? = null,
    val vehicleNum: String? = null,
    val vehiclePlateColor: String? = null,
    val vehicleBrand: String? = null,
    val vehicleBrandStr: String? = null,
    val vehicleModel: String? = null,
    val number: String? = null,
    val picPathList: List<FileBean>? = null,
    val carType: String? = null
)
