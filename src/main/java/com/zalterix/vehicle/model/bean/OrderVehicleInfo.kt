package com.zalterix.vehicle.model.bean

/**
 * 订单详情中展示的一辆车：车辆、所属单位、驾驶员与车辆照片
 */
class OrderVehicleInfo {
    var vehicleCode: String? = null
    var vehicleUnitName: String? = null
    var vehicleNum: String? = null
    var vehicleModel: String? = null
    var vehiclePlateColor: String? = null
    var vehicleRentMode: Int? = null
    var vehicleRentType: Int? = null
    var vehicleAddress: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var driverName: String? = null
    var driverMobile: String? = null
    var assignWay: Int? = null
    var vehicleFrontPicFile: ImageDataBean? = null
    var taskDriverList: List<TaskDriverBody>? = null
}
