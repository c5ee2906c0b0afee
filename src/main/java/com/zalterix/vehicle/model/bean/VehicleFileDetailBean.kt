package com.zalterix.vehicle.model.bean

/**
 * 车辆档案详情
 */
data class VehicleFileDetailBean(
    val vehicleCode: String? = null,
    val vehicleNum: String? = null,
    val vehicleBrand: String? = null,
    val contacts: String? = null,
    val contactsTel: String? = null,
    val vehicleAgeInfo: String? = null,
    val vehicleColor: String? = null,
    val enterpriseName: String? = null,
    val useEnterpriseName: String? = null,
    val vehicleAssetsStatus: String? = null,
    val vehicleAssetNum: String? = null,
    val vehicleArticleName: String? = null,
    val vehicleCondition: String? = null,
    val vehicleProperty: String? = null,
    val vehicleVin: String? = null,
    val vehicleEngineNumber: String? = null,
    val vehicleMotorNo: String? = null,
    val vehiclePowerType: String? = null,
    val vehicleFuelType: String? = null,
    val vehicleOilCost: String? = null,
    val vehicleOutAir: String? = null,
    val vehicleFactoryEnergy: String? = null,
    val vehicleTankCapacity: String? = null,
    val vehicleBatteryCapacity: String? = null,
    val vehicleCarrierNum: String? = null,
    val vehicleBuyDate: String? = null,
    val vehicleBuyPrice: String? = null,
    val vehicleDailyStatus: String? = null,
    val currentMileage: String? = null,
    val gearbox: String? = null,
    val driverNames: String? = null,
    /** 是否国产自主品牌，1 为是 */
    val isNationBrand: Int? = null,
    val isIdentify: String? = null
)
