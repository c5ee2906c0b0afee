/*
 * Gathers lookups for the vehicle maintenance screens in one stateless object. Order types 1 to 4
 * choose both an asset JSON config and a display name, numbered the same way in both methods. Tab
 * statuses 0 to 3 link each status tab to its detail permission. A tab appears only if the user
 * holds its permission key, and its detail permission is that key plus ":detail". Maintenance
 * types come from the dictionary cache, and the data ranges are fixed.
 */
package app.maintenance

import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.CommTabStatusBean
import com.zalterix.vehicle.model.entity.MaintenanceTypeEntity
import com.zalterix.vehicle.model.entity.VehicleDataRangeEntity

import app.session2.DictCache
import app.session2.UserSession

import app.vehicle.utils.AssetLoader
import app.vehicle.utils.ResourceUtils

object MaintenanceHelper {


    /**
     * 根据当前 Tab（type），读取对应的页面弹出 JSON 配置
     */
    fun readJsonByOrderType(orderType: Int?): String? {
        // Null or any type outside 1 to 4 returns null without reading a file, so callers must
        // handle a missing config.
        return when (orderType) {
            1->AssetLoader.readAssetJsonData(ResourceUtils.getContext(), "json/maintenance_this_unit_apply.json")//本单位申请
            2->AssetLoader.readAssetJsonData(ResourceUtils.getContext(), "json/maintenance_this_unit_registered.json")//本单位登记
            3->AssetLoader.readAssetJsonData(ResourceUtils.getContext(), "json/maintenance_cross_unit_apply.json")//跨单位申请
            4->AssetLoader.readAssetJsonData(ResourceUtils.getContext(), "json/maintenance_cross_unit_registered.json")//跨单位登记
            else -> null
        }
    }

    fun getMaintenanceTypes(): List<MaintenanceTypeEntity> {
        val list = mutableListOf<MaintenanceTypeEntity>()
        // If the cache returns null, the method returns an empty list rather than null. Each entry
        // keeps the dictionary order, using labelZhCh as the name and value as the value.
        val items = DictCache.getMaintainType()
        items?.iterator()?.forEach {
            list.add(MaintenanceTypeEntity(it.labelZhCh, it.value))
        }
        return list
    }
    fun getMaintainTypeName(orderType: Int): String {
        // Unknown types give "-" as a placeholder instead of null.
        return when(orderType){
            1 -> ResourceUtils.getString(R.string.this_unit_maintenance_apply)//本单位申请
            2 -> ResourceUtils.getString(R.string.this_unit_maintenance_register)//本单位登记
            3 -> ResourceUtils.getString(R.string.across_units_maintenance_apply)//跨单位申请
            4 -> ResourceUtils.getString(R.string.across_units_maintenance_register)//跨单位登记

            else -> "-"
        }
    }
//0 全部，1 待受理（待处理），2 已完成，3 我的
    fun getStatusTabs(): List<CommTabStatusBean> {
        // Tabs are checked in the fixed order 0, 1, 2, 3, and a tab is skipped when its permission
        // is missing. For example, a user with only the pending and mine permissions gets statuses
        // 1 and 3. A user with none gets an empty list.
        val list = mutableListOf<CommTabStatusBean>()
        if (UserSession.hasPermission("app_official_vehicle_service_maintain_all")){
            list.add(CommTabStatusBean(0, ResourceUtils.getString(R.string.all)))
        }
        if (UserSession.hasPermission("app_official_vehicle_service_maintain_pending")){
            list.add(CommTabStatusBean(1, ResourceUtils.getString(R.string.string_pending)))
        }
        if (UserSession.hasPermission("app_official_vehicle_service_maintain_complete")){
            list.add(CommTabStatusBean(2, ResourceUtils.getString(R.string.string_processed)))
        }
        if (UserSession.hasPermission("app_official_vehicle_service_maintain_mine")){
            list.add(CommTabStatusBean(3, ResourceUtils.getString(R.string.my)))
        }
        return list
    }
    fun getDataRanges(): List<VehicleDataRangeEntity> {
        // Fixed two-entry list, independent of permissions: unit and sub-units as range 1, and
        // data permission as range 2.
        return listOf(
            VehicleDataRangeEntity(ResourceUtils.getString(R.string.this_unit_and_sub_units), 1),
            VehicleDataRangeEntity(ResourceUtils.getString(R.string.data_permission), 2)
        )
    }


    fun hasDetailPermission(tabStatus: Int?): Boolean {
        // The tab status numbers match those in getStatusTabs. Null or any other value denies
        // access.
        return when (tabStatus) {
            0 -> UserSession.hasPermission("app_official_vehicle_service_maintain_all:detail")
            1 -> UserSession.hasPermission("app_official_vehicle_service_maintain_pending:detail")
            2 -> UserSession.hasPermission("app_official_vehicle_service_maintain_complete:detail")
            3 -> UserSession.hasPermission("app_official_vehicle_service_maintain_mine:detail")
            else -> false
        }
    }

}
