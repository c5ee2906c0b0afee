/*
 * Gives each app menu entry a fixed string code, with the Chinese doc comment naming the menu.
 * Every code except STAY_TUNED starts with "app_", and the official-vehicle entries continue with
 * "official_vehicle_service_" or "official_vehicle_manage_" before a final word such as oil, loan
 * or charge. Because these are const vals, the literals are inlined where they are used, so a
 * changed value reaches a caller only when that caller is recompiled.
 */
package app.constants2

object AppFunctionKeys {

    /**
     * 车辆监控 菜单
     */
    const val MONITOR_POSITIONS_MENU = "app_monitor_positions"

    /**
     * 车辆信息 菜单
     */
    const val VEHICLE_INFO_MENU = "app_vehicle_info"

    /**
     * 油料管理（服务） 菜单
     */
    const val OIL_SERVICE_MENU = "app_official_vehicle_service_oil"

    /**
     * 加油卡(服务) 菜单
     */
    const val OIL_CARD_SERVICE_MENU = "app_official_vehicle_service_oilcard"

    /**
     * 维修保养（服务）菜单
     */
    const val MAINTAIN_SERVICE_MENU = "app_official_vehicle_service_maintain"

    /**
     * 处置管理（服务）菜单
     */
    const val MANAGE_DISPOSE_MENU = "app_official_vehicle_manage_dispose"

    /**
     * 借用管理（服务）菜单
     */
    const val MANAGE_LOAN_MENU = "app_official_vehicle_manage_loan"

    /**
     * 安检年审（服务）菜单
     */
    const val INSPECTION_SERVICE_MENU = "app_official_vehicle_service_inspection"

    /**
     * 保险（服务）菜单
     */
    const val INSURE_SERVICE_MENU = "app_official_vehicle_service_insure"

    /**
     * 事故（服务）菜单
     */
    const val ACCIDENT_SERVICE_MENU = "app_official_vehicle_service_accident"

    /**
     * 违章（服务）菜单
     */
    const val VIOLATION_SERVICE_MENU = "app_official_vehicle_service_violation"

    /**
     * 电费（服务）菜单
     */
    const val CHARGE_SERVICE_MENU = "app_official_vehicle_service_charge"

    /**
     * 敬请期待
     */
    const val STAY_TUNED = "stay_tuned"
}
