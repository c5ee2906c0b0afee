package com.zalterix.vehicle.model.bean

/**
 * 选择的驾驶员：与 DriverData 相同（选择驾驶员页以 driver_list 返回）
 */
typealias Driver = DriverData
