/*
 * Groups the maintenance module's compile-time constants: permission codes, data dictionary type
 * names, search history key strings and two integer codes. Permission codes come in four scopes:
 * completed, mine, pending and all. Each scope has a base code, plus action codes written as that
 * base code, a colon and an action name. The action codes are spelled out in full rather than
 * built from the base constant, so renaming a base code means editing every matching action
 * literal by hand.
 */
package app.constants2

/**
 * 保养相关常量
 */
object MaintainConstants {
    /**
     * 完成订单查询
     */
    const val completePermission = "app_official_vehicle_service_maintain_complete"
    /**
     * The completed scope has only this detail action beyond its base code.
     */
    const val completeDetailPermission = "app_official_vehicle_service_maintain_complete:detail"

    /**
     * 我的订单权限
     */
    const val minePermission = "app_official_vehicle_service_maintain_mine"
    /**
     * The mine scope has the widest action set, including cancel, maintainStart and
     * maintainFinish; the all scope repeats these except cancel.
     */
    const val mineApplyPermission = "app_official_vehicle_service_maintain_mine:apply"
    const val mineCancelPermission = "app_official_vehicle_service_maintain_mine:cancel"
    const val mineDeletePermission = "app_official_vehicle_service_maintain_mine:delete"
    const val mineDetailPermission = "app_official_vehicle_service_maintain_mine:detail"
    const val mineEditPermission = "app_official_vehicle_service_maintain_mine:edit"
    const val mineMaintainFinishPermission = "app_official_vehicle_service_maintain_mine:maintainFinish"
    const val mineMaintainStartPermission = "app_official_vehicle_service_maintain_mine:maintainStart"
    const val mineQueryPermission = "app_official_vehicle_service_maintain_mine:query"
    const val mineRegisterPermission = "app_official_vehicle_service_maintain_mine:register"

    /**
     * 待办订单
     */
    const val pendingPermission = "app_official_vehicle_service_maintain_pending"
    /**
     * The pending scope is limited to approval, detail and query, and approval appears in no other
     * scope.
     */
    const val pendingApprovalPermission = "app_official_vehicle_service_maintain_pending:approval"
    const val pendingDetailPermission = "app_official_vehicle_service_maintain_pending:detail"
    const val pendingQueryPermission = "app_official_vehicle_service_maintain_pending:query"

    /**
     * 维护状态字典
     */
    const val maintainOrderStatusShowDict = "DICT_MAINTAIN_ORDER_STATUS_SHOW"

    /**
     * 保养结果字典
     */
    const val maintainResultDict = "DICT_MAINTAIN_RESULT"

    /**
     *  订单类型
     */
    const val maintainOrderTypeDict = "DICT_MAINTAIN_ORDER_TYPE"

    /**
     * 保养类型
     */
    const val maintainTypeDict = "DICT_MAINTAIN_TYPE"

    /**
     * 畅通车辆类型字典
     */
    const val unimpededVehicleTypeDict = "DICT_UNIMPEDED_VEHICLE_TYPE"

    /**
     * 服务商类型字典
     */
    const val servicerClassPropertyDict = "DICT_SERVICER_CLASS_PROPERTY"

    /**
     * 服务商状态字典
     */
    const val servicersStatusDict = "DICT_SERVICERS_STATUS"

    /**
     * 服务商市场类型字典
     */
    const val servicersMarketTypeDict = "DICT_SERVICERS_MARKET_TYPE"

    /**
     * 保养折扣方式字典
     */
    const val maintainDiscountsModeDict = "DICT_MAINTAIN_DISCOUNTS_MODE"

    /**
     * 工单修改状态字典
     */
    const val orderModifyStatusDict = "DICT_ORDER_MODIFY_STATUS"


    const val firstCode = 1
    const val secondCode = 2

    //<editor-fold defaultstate="collapsed" desc="保养模块常量">
    const val maintainTag = "maintain"
    /**
     * Each search field gets its own key, so the vehicle number, order number and maintenance
     * company histories stay separate.
     */
    const val searchHistoryVehicleNumberKey =
        "MAINTENANCE_SEARCH_HISTORY_VEHICLE_NUMBER_KEY"
    const val searchHistoryOrderNumberKey =
        "MAINTENANCE_SEARCH_HISTORY_ORDER_NUMBER_KEY"
    const val searchHistoryMaintenanceCompanyKey =
        "MAINTENANCE_SEARCH_HISTORY_MAINTENANCE_COMPANY_KEY"
    //</editor-fold>
    /**
     * 全部保养订单查询
     */
    const val allPermission = "app_official_vehicle_service_maintain_all"
    /**
     * These are the same action names as the mine scope except cancel, each under the all prefix.
     */
    const val allApplyPermission = "app_official_vehicle_service_maintain_all:apply"
    const val allDeletePermission = "app_official_vehicle_service_maintain_all:delete"
    const val allDetailPermission = "app_official_vehicle_service_maintain_all:detail"
    const val allEditPermission = "app_official_vehicle_service_maintain_all:edit"
    const val allMaintainFinishPermission = "app_official_vehicle_service_maintain_all:maintainFinish"
    const val allMaintainStartPermission = "app_official_vehicle_service_maintain_all:maintainStart"
    const val allQueryPermission = "app_official_vehicle_service_maintain_all:query"
    const val allRegisterPermission = "app_official_vehicle_service_maintain_all:register"
}
