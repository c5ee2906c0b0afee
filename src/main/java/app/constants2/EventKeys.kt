/*
 * Lists string identifiers for in-app notifications, one constant per notification, as the doc
 * comments describe. They cover list refreshes, order detail updates, map clicks and loading,
 * attendance updates and filter-view state. Each value in this object is distinct. Most values are
 * lowercase snake_case. Some, such as ORDER_SIGN_KEY and EDIT_WB_ORDER_SUCCESS, are uppercase
 * copies of the constant name, and SEARCH_HISTORY is camelCase "searchHistory".
 */
package app.constants2

/**
 * Matching is by the exact, case-sensitive literal. UPDATE_UNHANDLE_ORDER_COUNT is
 * "update_unHandle_order_count" with a capital H, so a hand-typed "update_unhandle_order_count"
 * would not match it. Keys with related meanings stay separate: REFRESH_REFUEL_LIST
 * ("refresh_refuel_list") differs from REFRESH_REFUELING_ORDER_LIST
 * ("refresh_refueling_order_list"), and CLOSE_ORDER_DETAILS_AC differs from
 * CLOSE_ORDER_DETAILS_FG. SELECTED_AREA_UNIT_ADD and SELECTED_AREA_UNIT_REMOVE form an add/remove
 * pair for superior units, per their comments.
 */
object EventKeys {
    /**
     * 车辆选择/现场排单 刷新 上级区域/单位
     */
    const val LINK_AREA_UNIT_SELECTED_UPDATE = "link_area_unit_selected_update"

    /**
     * 刷新加油卡列表
     */
    const val REFRESH_OIL_CARD_LIST = "refresh_oil_card_list"

    /**
     * ORDER_SIGN_KEY
     */
    const val ORDER_SIGN_KEY = "ORDER_SIGN_KEY"

    /**
     * 更新钥匙柜列表
     * UPDATE_KEY_HOLE_POSITION_LIST
     */
    const val UPDATE_KEY_HOLE_POSITION_LIST = "update_key_hole_position_list"

    /**
     * UPDATE_ORDER_EVALUATION_PLANT
     */
    const val UPDATE_ORDER_EVALUATION_PLANT = "UPDATE_ORDER_EVALUATION_PLANT"

    /**
     * UPDATE_ORDER_PAUNCH_IN_STATUS
     */
    const val UPDATE_ORDER_PAUNCH_IN_STATUS = "UPDATE_ORDER_PAUNCH_IN_STATUS"

    /**
     * EDIT_WB_ORDER_SUCCESS
     */
    const val EDIT_WB_ORDER_SUCCESS = "EDIT_WB_ORDER_SUCCESS"

    /**
     * REFRESH_REFUELING_ORDER_LIST
     */
    const val REFRESH_REFUELING_ORDER_LIST = "refresh_refueling_order_list"

    /**
     * REFRESH_REFUELING_ORDER_DETAILS
     */
    const val REFRESH_REFUELING_ORDER_DETAILS = "refresh_refueling_order_details"

    /**
     * REFRESH_CHARGING_ORDER_LIST
     */
    const val REFRESH_CHARGING_ORDER_LIST = "refresh_charging_order_list"

    /**
     * REFRESH_CHARGING_ORDER_DETAILS
     */
    const val REFRESH_CHARGING_ORDER_DETAILS = "refresh_charging_order_details"

    /**
     * REFRESH_USE_CAR_ORDER_LIST
     */
    const val REFRESH_USE_CAR_ORDER_LIST = "refresh_use_car_order_list"

    /**
     * REFRESH_VEHICLE_OIL_CARD_NUMBER
     */
    const val REFRESH_VEHICLE_OIL_CARD_NUMBER = "refresh_vehicle_oil_card_number"

    /**
     * 考勤-海南-切换页面-普通员工-天数统计
     */
    const val SWITCH_ATTENDANCE_PUNCHIN_STATISTICS = "switch_attendance_punchin_statistics"

    /**
     * 考勤-海南-今日打卡状态：正常，迟到，缺卡等
     */
    const val UPDATE_TODAY_PUNCH_IN_RESULT = "update_today_punch_in_result"

    /**
     * 考勤-海南-今日打卡时间
     */
    const val UPDATE_TODAY_PUNCH_IN_TIME = "update_today_punch_in_time"

    /**
     * 更新 推荐跟单的页签 待确认订单 数量
     */
    const val UPDATE_RECOMMEND_PENDING_ORDER_COUNT = "update_recommend_pending_order_count"

    /**
     * 摄像头切换结束
     */
    const val CAMERA_CHANGE_FINISH = "camera_change_finish"

    /**
     * 搜索历史
     */
    const val SEARCH_HISTORY = "searchHistory"

    /**
     * CLICK_VEHICLE_MAP
     */
    const val CLICK_VEHICLE_MAP = "click_vehicle_map"

    /**
     * MapActivity 刷新实时位置数据
     */
    const val LOCATION_DATA_REFRESH = "location_data_refresh"

    /**
     * CLICK_ONE_VEHICLE
     */
    const val CLICK_ONE_VEHICLE = "click_one_vehicle"

    /**
     * MAP_LOADED_FINISH
     */
    const val MAP_LOADED_FINISH = "map_loaded_finish"

    /**
     * NO_CLUSTER_CLICK_MARKER
     */
    const val NO_CLUSTER_CLICK_MARKER = "no_cluster_click_marker"

    /**
     * MAINTENANCE_OPERATE_SUCCESS
     */
    const val MAINTENANCE_OPERATE_SUCCESS = "maintenance_operate_success"

    /**
     * 其他设备登陆了(被踢)
     */
    const val OTHER_DEVICE_LOGIN = "other_device_login"

    /**
     * 公务车 完成订单页面，点击返回按钮
     */
    const val FINISH_ORDER_DETAILS_PAGE = "finish_order_details_page"

    /**
     * CLOSE_ORDER_DETAILS_AC
     */
    const val CLOSE_ORDER_DETAILS_AC = "close_order_details_ac"

    /**
     * CLOSE_ORDER_DETAILS_FG
     */
    const val CLOSE_ORDER_DETAILS_FG = "close_order_details_fg"

    /**
     * 供给端-订单-刷新订单列表展示类别
     */
    const val UPDATE_ORDER_SHOW_TYPE = "update_order_show_type"

    /**
     * REFRESH_ORDER_LIST
     */
    const val REFRESH_ORDER_LIST = "refresh_order_list"

    /**
     * REFRESH_ORDER_DETAILS
     */
    const val REFRESH_ORDER_DETAILS = "refresh_order_details"

    /**
     * UPDATE_ORDER_EVALUATION_INFO
     */
    const val UPDATE_ORDER_EVALUATION_INFO = "update_order_evaluation_info"

    /**
     * UPDATE_ORDER_EVALUATION_STATUS
     */
    const val UPDATE_ORDER_EVALUATION_STATUS = "update_order_evaluation_status"

    /**
     * REFRESH_REFUEL_LIST
     */
    const val REFRESH_REFUEL_LIST = "refresh_refuel_list"

    /**
     * 工作流维保任务Entity
     */
    const val UPDATE_MAINTENANCE_ORDER_INFO = "UPDATE_MAINTENANCE_ORDER_INFO"

    /**
     * UPDATE_UNHANDLE_ORDER_COUNT
     */
    const val UPDATE_UNHANDLE_ORDER_COUNT = "update_unHandle_order_count"

    /**
     * ORDER_FILTER_VIEW_SHOW_STATE
     */
    const val ORDER_FILTER_VIEW_SHOW_STATE = "order_filter_view_show_state"

    /**
     * CLOSE_ORDER_FILTER_VIEW
     */
    const val CLOSE_ORDER_FILTER_VIEW = "close_order_filter_view"

    /**
     * 刷新车辆报警列表
     */
    const val REFRESH_ALARM_LIST = "refresh_alarm_list"

    /**
     * 地图 车辆选择/现场排单 选中上级单位
     */
    const val SELECTED_AREA_UNIT_ADD = "selected_area_unit_add"

    /**
     * 地图 车辆选择/现场排单 移除上级单位
     */
    const val SELECTED_AREA_UNIT_REMOVE = "selected_area_unit_remove"
}
