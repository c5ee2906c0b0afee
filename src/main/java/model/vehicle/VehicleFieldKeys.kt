/*
 * Holds string keys for the vehicle fields as compile-time constants, and each value matches its
 * constant name letter for letter. Because callers use these constants instead of literals,
 * changing a value here renames the key everywhere it is used. Renaming only the constant leaves
 * the key unchanged.
 */
package model.vehicle

/**
 * 新增车辆类的字段key
 */
object VehicleFieldKeys {
    const val vehicleFuelType = "vehicleFuelType"

    const val vehicleBuyDate = "vehicleBuyDate"

    const val vehicleBuyPrice = "vehicleBuyPrice"

    const val vehicleOilCost = "vehicleOilCost"

    const val vehicleAssetNum = "vehicleAssetNum"

    const val currentMileage = "currentMileage"

    const val vehicleCondition = "vehicleCondition"

    const val boundDriver = "boundDriver"

    const val driverCodes = "driverCodes"

    const val isNationBrand = "isNationBrand"

    const val vehicleArticleCode = "vehicleArticleCode"

    const val carLine = "carLine"

    /**
     * The four upload image keys and the two licence picture keys below are six separate entries,
     * and no code here groups them.
     */
    const val uploadCarTopImg = "uploadCarTopImg"

    const val uploadCarLeftImg = "uploadCarLeftImg"

    const val uploadCarRightImg = "uploadCarRightImg"

    const val uploadCarTailImg = "uploadCarTailImg"

    const val driverCardLine = "driverCardLine"

    const val vehicleLicensePicPath = "vehicleLicensePicPath"

    const val vehicleLicensePicPathReverse = "vehicleLicensePicPathReverse"

    const val vehiclePlatformClassification = "vehiclePlatformClassification"

    /**
     * This has the same string as FieldKeys.vehicleNum, so both objects refer to one key.
     */
    const val vehicleNum = "vehicleNum"

    const val vehicleFullNum = "vehicleFullNum"

    const val vehiclePlateColor = "vehiclePlateColor"

    const val vehicleBrand = "vehicleBrand"

    const val vehicleColor = "vehicleColor"

    const val vehicleCarrierNum = "vehicleCarrierNum"

    const val enterpriseCode = "enterpriseCode"

    const val useEnterpriseCode = "useEnterpriseCode"

    const val deptCode = "deptCode"

    const val vehicleProperty = "vehicleProperty"

    const val vehicleModel = "vehicleModel"

    const val vehiclePowerType = "vehiclePowerType"

    const val isIdentify = "isIdentify"

    const val vehicleDailyStatus = "vehicleDailyStatus"

    const val vehicleAssetsStatus = "vehicleAssetsStatus"

    const val vehicleEngineNumber = "vehicleEngineNumber"

    const val gearbox = "gearbox"

    const val vehicleVin = "vehicleVin"

    const val vehicleOutAir = "vehicleOutAir"

    const val vehicleTankCapacity = "vehicleTankCapacity"

    const val vehicleMotorNo = "vehicleMotorNo"

    const val vehicleBatteryCapacity = "vehicleBatteryCapacity"

    const val vehicleFactoryEnergy = "vehicleFactoryEnergy"

    /**
     * The value keeps the spelling Surfix, and anything that matches this key must use that exact
     * string.
     */
    const val vehicleOutAirSurfix = "vehicleOutAirSurfix"

}
