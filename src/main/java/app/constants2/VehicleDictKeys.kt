/*
 * Holds vehicle dictionary codes, each prefixed "DICT_", together with four plain keys:
 * VEHICLE_FILE_ID_KEY, SEARCH_HISTORY_KEY, CONFIG_INFO_LIST_KEY and
 * CROSS_UNIT_DYNAMIC_FORM_CONFIG_KEY. Power type has two separate codes: VEHICLE_POWER_TYPE_DICT
 * for traditional power and VEHICLE_POWER_TYPE_NEW_ENERGY_DICT for new energy. Choosing one
 * therefore gives a different code string.
 */
package app.constants2

/**
 * SEARCH_HISTORY_KEY here is "SEARCH_HISTORY_KEY", which differs from EventKeys.SEARCH_HISTORY
 * ("searchHistory"). CONFIG_INFO_LIST_KEY's value drops the _KEY suffix and is "CONFIG_INFO_LIST".
 */
object VehicleDictKeys {
    /**
     * 车辆备案信息详情
     */
    const val VEHICLE_FILE_ID_KEY = "VEHICLE_FILE_ID_KEY"

    /**
     * 车辆属性字典码
     */
    const val VEHICLE_PROPERTIES_DICT = "DICT_VEHICLE_PROPERTIES"

    /**
     * 是否牵引车字典码
     */
    const val VEHICLE_IDENTIFY_DICT = "DICT_VEHICLE_IS_IDENTIFY"

    /**
     * R-数据来源字典码
     */
    const val AUTO_DIS_CON_STATUS_DICT = "DICT_AUTO_DIS_CON_STATUS"

    /**
     * 车辆资金来源字典码
     */
    const val VEHICLE_FUNDS_SOURCE_DICT = "DICT_VEHICLE_FUNDS_SOURCE"

    /**
     * 车辆状态字典码
     */
    const val VEHICLE_STATUS_DICT = "DICT_VEHICLE_STATUS"

    /**
     * 车辆融资状态字典码
     */
    const val VEHICLE_LOAN_STATUS_DICT = "DICT_VEHICLE_LOAN_STATUS"

    /**
     * 车辆用途字典码
     */
    const val VEHICLE_BASE_STATUS_DICT = "DICT_VEHICLE_BASE_STATUS"

    /**
     * 车辆燃油种类字典码
     */
    const val VEHICLE_FUEL_TYPE_DICT = "DICT_VEHICLE_FUEL_TYPE"

    /**
     * 融资机构字典码
     */
    const val AGENCY_PROPERTIES_DICT = "DICT_AGENCY_PROPERTIES"

    /**
     * 车辆类型字典码
     */
    const val VEHICLE_TYPE_DICT = "DICT_VEHICLE_TYPE"

    /**
     * 车辆颜色字典码
     */
    const val VEHICLE_COLOR_DICT = "DICT_VEHICLE_COLOR"

    /**
     * 燃油动力类型(传统动力)
     */
    const val VEHICLE_POWER_TYPE_DICT = "DICT_VEHICLE_POWER_TYPE"

    /**
     * 燃油动力类型(新能源)
     */
    const val VEHICLE_POWER_TYPE_NEW_ENERGY_DICT = "DICT_VEHICLE_POWER_TYPE_NEW_ENERGY"

    /**
     * 车辆调度状态字典码
     */
    const val VEHICLE_DISPATCH_STATUS_DICT = "DICT_VEHICLE_DISPATCH_STATUS"

    /**
     * （大客1、大客2）（破：变速箱）
     */
    const val VEHICLE_GEARBOX_DICT = "DICT_VEHICLE_GEARBOX"

    /**
     * （大客1、大客2）（破：排气量）
     */
    const val VEHICLE_OUT_AIR_DICT = "DICT_VEHICLE_OUT_AIR"

    /**
     *（大客2)（破：车况）
     */
    const val VEHICLE_CONDITION_DICT = "DICT_VEHICLE_CONDITION"

    /**
     * 车辆搜索历史记录
     */
    const val SEARCH_HISTORY_KEY = "SEARCH_HISTORY_KEY"

    /**
     * （大客2）（破：车牌颜色）
     */
    const val VEHICLE_PLATE_COLOR_DICT = "DICT_VEHICLE_PLATE_COLOR"

    /**
     * Uses the same DICT_ prefix as the vehicle codes, but its value "DICT_DISPATCH_CAR_USE_TYPE"
     * names the dispatch car use type rather than a vehicle attribute.
     */
    const val DISPATCH_CAR_USE_TYPE_DICT = "DICT_DISPATCH_CAR_USE_TYPE"

    /**
     * 海南 动态配置 检修项
     */
    const val CONFIG_INFO_LIST_KEY = "CONFIG_INFO_LIST"


    /**
     * 动态配置字段 配置项
     */
    const val CROSS_UNIT_DYNAMIC_FORM_CONFIG_KEY = "CROSS_UNIT_DYNAMIC_FORM_COMFIG"
}
