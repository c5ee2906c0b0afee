/*
 * Permission strings for oil card and refueling features, each a base name with an optional
 * ":action" suffix. Card permissions split into master, vice and other groups. Refueling
 * permissions split into all, enterprise and mine scopes, and each scope has detail and edit
 * actions.
 */
package app.constants2

object OilServicePermissions {
    // 油卡权限
    const val oilCardPermission = "app_official_vehicle_service_oilcard"
    /**
     * The base oilcard string is a textual prefix of these three and of every card action string
     * below, so only whole-string comparison keeps them apart.
     */
    const val oilCardMasterPermission = "app_official_vehicle_service_oilcard_master"
    const val oilCardVicePermission = "app_official_vehicle_service_oilcard_vice"
    const val oilCardOtherPermission = "app_official_vehicle_service_oilcard_other"

    const val masterRegisterPermission = "app_official_vehicle_service_oilcard_master:register"
    const val masterEditPermission = "app_official_vehicle_service_oilcard_master:edit"
    const val masterRechargePermission = "app_official_vehicle_service_oilcard_master:recharge"
    const val masterDistributePermission = "app_official_vehicle_service_oilcard_master:distribute"
    const val masterStartOrOffPermission = "app_official_vehicle_service_oilcard_master:startOrOff"
    const val masterAddVicePermission = "app_official_vehicle_service_oilcard_master:addVice"

    /**
     * The vice group has edit and startOrOff but none of the master group's recharge, distribute
     * or addVice actions.
     */
    const val viceEditPermission = "app_official_vehicle_service_oilcard_vice:edit"
    const val viceStartOrOffPermission = "app_official_vehicle_service_oilcard_vice:startOrOff"

    // 加油权限
    const val oilAllPermission = "app_official_vehicle_service_oil_all"
    const val oilEnterprisePermission = "app_official_vehicle_service_oil_enterprise"
    const val enterpriseDetailPermission = "app_official_vehicle_service_oil_enterprise:detail"
    const val enterpriseEditPermission = "app_official_vehicle_service_oil_enterprise:edit"
    const val oilMinePermission = "app_official_vehicle_service_oil_mine"
    const val allEditPermission = "app_official_vehicle_service_oil_all:edit"
    const val allDetailPermission = "app_official_vehicle_service_oil_all:detail"
    /**
     * Among the refueling permissions, only the mine scope has a register action.
     */
    const val mineRegisterPermission = "app_official_vehicle_service_oil_mine:register"
    const val mineEditPermission = "app_official_vehicle_service_oil_mine:edit"
    const val mineDetailPermission = "app_official_vehicle_service_oil_mine:detail"
}
