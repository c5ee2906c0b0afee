package com.zalterix.vehicle.model.bean

/**
 * 选择的车辆：与 Car 相同（选择车辆页以 GET_CAR_DATA 返回）
 */
typealias Vehicle = Car
