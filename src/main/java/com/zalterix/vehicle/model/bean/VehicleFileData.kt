package com.zalterix.vehicle.model.bean

/** One vehicle of the vehicle file list. */
data class VehicleFileData(
    val id: String? = null,
    val name: String? = null,
    val vehicleNum: String? = null,
    val vehiclePlateColor: String? = null,
    val vehicleModel: String? = null,
    val vehiclePowerType: String? = null,
    val vehicleProperty: String? = null,
    val vehicleAssetsStatus: String? = null,
    val vehicleDailyStatus: String? = null,
    val vehicleAgeInfo: String? = null,
    val enterpriseName: String? = null,
    val deptName: String? = null,
    val picPathList: List<ImageDataBean>? = null
) {
    /** "A" and "B" give "A-B"; without a department only the enterprise (or "-") is shown. */
    fun getEnterpriseNameAndDeptName(enterpriseName: String?, deptName: String?): String =
        if (deptName.isNullOrEmpty()) enterpriseName ?: "-" else "${enterpriseName ?: "-"}-$deptName"
}
