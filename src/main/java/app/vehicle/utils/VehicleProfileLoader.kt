/*
 * Returns the formData jsonData of the bundled vehicle profile asset, or null.
 */
package app.vehicle.utils

/**
 * 车辆档案数据加载工具
 * 从 Assets 文件中读取车辆档案数据
 */
object VehicleProfileLoader {

    /**
     * 获取车辆档案JSON数据
     */
    fun getVehicleProfileJson(): String? {
        // Uses the application context from ContextManager.
        return AssetLoader.readAssetJson(ContextManager.applicationContext(), "json/vehicle_profile.json")
    }


}
