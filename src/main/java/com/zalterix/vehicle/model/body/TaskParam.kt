package com.zalterix.vehicle.model.body

import com.zalterix.vehicle.model.request.DriverRequestBody

/**
 * 公务用车申请参数: the vehicle, mileage and times of one task.
 */
data class TaskParam(
    var vehicleCode: String?,
    var vehicleNum: String?,
    var vehicleFrontPic: String?,
    var vehiclePlateColor: String?,
    var vehicleModel: String?,
    var vehicleDeptCode: String?,
    var vehicleDeptName: String?,
    var vehicleEnterpriseCode: String?,
    var vehicleEnterpriseName: String?,
    var startMileage: String?,
    var endMileage: String?,
    var startOffTime: String?,
    var arriveTime: String?,
    var carPricingInfo: CarPricingParams?,
    var taskDriverList: MutableList<DriverRequestBody>?
)
