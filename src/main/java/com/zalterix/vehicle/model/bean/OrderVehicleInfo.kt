package com.zalterix.vehicle.model.bean

/**
 * One vehicle card of the order details: the vehicle and its unit, how it is rented, where it is,
 * its picture and its drivers, filled from an order task or a time sharing task.
 */
class OrderVehicleInfo {
    var vehicleCode: String? = null
    var vehicleUnitName: String? = null
    var vehicleNum: String? = null
    var vehicleModel: String? = null
    var vehiclePlateColor: String? = null
    var vehicleRentMode: Int = 0
    var vehicleRentType: Int = 0
    var vehicleAddress: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var vehicleFrontPicFile: ImageDataBean? = null
    var taskDriverList: List<TaskDriverBody>? = null
    var driverName: String? = null
    var driverMobile: String? = null
    var assignWay: Int = 0
}
