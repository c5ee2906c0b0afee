/*
 * Holds vehicle record field names, use-car application field names, cost item names and the keys
 * for per-mode dynamic configuration. Mode fields come in two forms. One is a camelCase field name
 * such as DIRECT_ORDER "directOrder". The other is an uppercase key whose value equals its
 * constant name, such as DYNAMIC_DIRECT_ORDER_KEY. The lowercase dynamic_sp_* keys group modes as
 * their doc comments list; for example, DYNAMIC_SP_UNBLOCKED_KEY covers dispatch, car application,
 * cross-unit, one-click enforcement and emergency service.
 */
package app.constants2

/**
 * FORM_KEY and the mode values carApply, directOrder, acrossUnit, crossArea, timeSharing,
 * supplyUnitOrder, supplyCrossOrder and socialLeasing equal those in ConfigFieldKeys, so either
 * object's constant gives the same literal. DISPATCH_WAY_LIST ("dispatchWayList") and WAY_LIST
 * ("wayList") share the comment 指派方式 but are different keys.
 */
object VehicleFieldKeys {
    /**
     * 公务用车参数表单
     */
    const val FORM_KEY = "FORM"

    /**
     * 车辆信息对象
     */
    const val VEHICLE_FILE = "vehicleFile"

    /**
     * 动态配置车辆备案信息字段
     */
    const val DYNAMIC_VEHICLE_FILE_KEY = "DYNAMIC_VEHICLE_FILE_KEY"

    /**
     * 车牌号
     */
    const val VEHICLE_NUM = "vehicleNum"

    /**
     * 车架号
     */
    const val VEHICLE_CARRIER_NUM = "vehicleCarrierNum"

    /**
     * 车辆颜色
     */
    const val VEHICLE_COLOR = "vehicleColor"

    /**
     * 车辆品牌
     */
    const val VEHICLE_BRAND = "vehicleBrand"

    /**
     * 车辆属性
     */
    const val VEHICLE_PROPERTY = "vehicleProperty"

    /**
     * 当前里程
     */
    const val CURRENT_MILEAGE = "currentMileage"

    /**
     * 车型字段
     */
    const val VEHICLE_MODEL = "vehicleModel"

    /**
     * 企业代码
     */
    const val ENTERPRISE_CODE = "enterpriseCode"

    /**
     * 车辆动力种类
     */
    const val VEHICLE_POWER_TYPE = "vehiclePowerType"

    /**
     * 车辆状态
     */
    const val VEHICLE_STATUS = "vehicleStatus"

    /**
     * 车辆资产状态
     */
    const val VEHICLE_ASSETS_STATUS = "vehicleAssetsStatus"

    /**
     * 车龄
     */
    const val VEHICLE_AGE_INFO = "vehicleAgeInfo"

    /**
     * 变速箱类型
     */
    const val GEARBOX = "gearbox"

    /**
     * 燃油种类
     */
    const val VEHICLE_FUEL_TYPE = "vehicleFuelType"

    /**
     * 排气量
     */
    const val VEHICLE_OUT_AIR = "vehicleOutAir"

    /**
     * 发动机号
     */
    const val VEHICLE_ENGINE_NUMBER = "vehicleEngineNumber"

    /**
     * 车辆资金来源
     */
    const val VEHICLE_CAPITAL_SOURCE = "vehicleCapitalSource"

    /**
     * 是否牵引车
     */
    const val IS_IDENTIFY = "isIdentify"

    /**
     * 油耗
     */
    const val VEHICLE_OIL_COST = "vehicleOilCost"

    /**
     * 车辆识别代码
     */
    const val VEHICLE_VIN = "vehicleVin"

    /**
     * 购买日期
     */
    const val VEHICLE_BUY_DATE = "vehicleBuyDate"

    /**
     * 车辆是否为国产
     */
    const val IS_NATION_BRAND = "isNationBrand"

    /**
     * 购买价格
     */
    const val VEHICLE_BUY_PRICE = "vehicleBuyPrice"

    /**
     * 车况（破 大客2）
     */
    const val VEHICLE_CONDITION = "vehicleCondition"

    /**
     * 车辆当前状态
     */
    const val VEHICLE_DAILY_STATUS = "vehicleDailyStatus"

    /**
     * 车辆企业固定资产编号
     */
    const val VEHICLE_ASSET_NUM = "vehicleAssetNum"

    /**
     * 绑定司机
     */
    const val BOUND_DRIVER = "boundDriver"

    /**
     * 品种代码
     */
    const val VEHICLE_ARTICLE_CODE = "vehicleArticleCode"

    /**
     * 车辆行驶证图片正面
     */
    const val VEHICLE_LICENSE_PIC_PATH = "vehicleLicensePicPath"

    /**
     * 车辆行驶证图片反面
     */
    const val VEHICLE_LICENSE_PIC_PATH_REVERSE = "vehicleLicensePicPathReverse"

    /**
     * 调度模式（新-动态配置字段）
     */
    const val DIRECT_ORDER = "directOrder"

    /**
     * 用车申请模式（新-动态配置字段）
     */
    const val CAR_APPLY = "carApply"

    /**
     * 跨单位模式（新-动态配置字段）
     */
    const val ACROSS_UNIT = "acrossUnit"

    /**
     * 一键执法模式（新-动态配置字段）
     */
    const val ONE_CLICK_LAW_ENFORCE = "oneClickLawEnforce"

    /**
     * 应急服务模式（新-动态配置字段）
     */
    const val EMERGENCY_SERVICE = "emergencyService"

    /**
     * 跨地域模式（新-动态配置字段）
     */
    const val CROSS_AREA = "crossArea"

    /**
     * 分时租赁模式（新-动态配置字段）
     */
    const val TIME_SHARING = "timeSharing"

    /**
     * Social leasing mode field name, "socialLeasing", the same literal as
     * ConfigFieldKeys.SOCIAL_LEASING. DYNAMIC_SP_SOCIAL_LEASING_KEY below is a separate key whose
     * doc comment lists this mode.
     */
    const val SOCIAL_LEASING = "socialLeasing"

    /**
     * 是否可进入系统调度 动态配置列表的key
     *
     * [调度模式-自派单/系统代派单]
     * [用车申请管理]
     * [跨单位模式]
     * [一键执法]
     * [应急服务]
     */
    const val DYNAMIC_SP_UNBLOCKED_KEY = "dynamic_sp_unblocked_key"

    /**
     * 是否可进入系统调度 动态配置列表的key
     *
     * [分时租赁]
     */
    const val DYNAMIC_SP_TIME_SHARING_KEY = "dynamic_sp_time_sharing_key"

    /**
     * 是否可进入系统调度 动态配置列表的key
     *
     * [社会租赁]
     */
    const val DYNAMIC_SP_SOCIAL_LEASING_KEY = "dynamic_sp_social_leasing_key"

    /**
     * 是否可开启供给单位 动态配置列表的key
     *
     * [车型单位排序]
     */
    const val SUPPLY_UNIT_ORDER = "supplyUnitOrder"

    /**
     * 是否可开启供给单位 动态配置列表的key
     *
     * [跨单位排序]
     */
    const val SUPPLY_CROSS_ORDER = "supplyCrossOrder"

    /**
     * 一键执法红色车辆判断
     */
    const val LAW_ENFORCEMENT = "lawEnforcement"

    /**
     * 动态配置 调度模式
     */
    const val DYNAMIC_DIRECT_ORDER_KEY = "DYNAMIC_DIRECT_ORDER_KEY"

    /**
     * 动态配置 用车申请模式
     */
    const val DYNAMIC_CAR_APPLY_KEY = "DYNAMIC_CAR_APPLY_KEY"

    /**
     * 动态配置 跨部门用车模式
     */
    const val DYNAMIC_ACROSS_UNIT_KEY = "DYNAMIC_ACROSS_UNIT_KEY"

    /**
     * 动态配置 一键执法模式
     */
    const val DYNAMIC_ONE_CLICK_LAW_ENFORCEMENT_KEY =
        "DYNAMIC_ONE_CLICK_LAW_ENFORCEMENT_KEY"

    /**
     * 动态配置 执法模式
     */
    const val DYNAMIC_LAW_ENFORCEMENT_KEY = "DYNAMIC_LAW_ENFORCEMENT_KEY"

    /**
     * 动态配置 应急模式
     */
    const val DYNAMIC_EMERGENCY_SERVICE_KEY = "DYNAMIC_EMERGENCY_SERVICE_KEY"

    /**
     * 动态配置 车型单位排序
     */
    const val SUPPLY_UNIT_ORDER_KEY = "SUPPLY_UNIT_ORDER_KEY"

    /**
     * 动态配置 跨单位排序
     */
    const val SUPPLY_CROSS_ORDER_KEY = "SUPPLY_CROSS_ORDER_KEY"

    /**
     * 用车申请模块
     * 用车起点
     */
    const val APPLY_START_FROM = "applyStartFrom"

    /**
     * 指派方式
     */
    const val DISPATCH_WAY_LIST = "dispatchWayList"

    /**
     * 指派方式
     */
    const val WAY_LIST = "wayList"

    /**
     * 目的地
     */
    const val APPLY_END_PLACE = "applyEndPlace"

    /**
     * 开始时间
     */
    const val APPLY_START_TIME = "applyStartTime"

    /**
     * 结束时间
     */
    const val APPLY_END_TIME = "applyEndTime"

    /**
     * 用车缘由
     */
    const val USE_WAY = "useWay"

    /**
     * 预计人数
     */
    const val APPLY_PASSENGERS_NUM = "applyPassengersNum"

    /**
     * 指派模式
     */
    const val DISPATCH_MODEL_LIST = "dispatchModelList"

    /**
     * 用车属性
     */
    const val USE_PROPERTY = "useProperty"

    /**
     * 车型选择
     */
    const val APPLY_CAR_USE_TYPE = "applyCarUseType"

    /**
     * 用车要求
     */
    const val CAR_RANGE = "carRange"

    /**
     * 用车事由
     */
    const val APPLY_REASON = "applyReason"

    /**
     * 实际乘车人
     */
    const val ACTUAL_PASSENGER_NUM = "actualPassengerNum"

    /**
     * 用车类型
     */
    const val APPLY_TASK_USE_TYPE = "applyTaskUseType"

    /**
     * 调度模式
     */
    const val UNIMPEDED_MODEL_LIST = "unimpededModelList"

    /**
     * 停车费
     */
    const val PARK_CHARGE = "parkCharge"

    /**
     * 过路过桥费
     */
    const val ROAD_BRIDGE_TOLL = "roadBridgeToll"

    /**
     * 洗车费
     */
    const val CAR_WASH_FEE = "carWashFee"

    /**
     * 加油费
     */
    const val FUEL_CHARGE = "fuelCharge"

    /**
     * 住宿费
     */
    const val HOTEL_EXPENSE = "hotelExpense"

    /**
     * 出差补助
     */
    const val TRAVEL_ALLOWANCE = "travelAllowance"

    /**
     * 其它费用
     */
    const val OTHER_CHARGE = "otherCharge"

    /**
     * 加班费
     */
    const val OVERTIME_COST_VALUE = "overtimeCostValue"

    /**
     * 公里费
     */
    const val OVERTIME_MILEAGE_COST = "overtimeMileageCost"

    /**
     * Maintenance field name in the same camelCase form as the mode fields above. Its uppercase
     * counterpart by name is DYNAMIC_UNIT_MAINTENANCE_KEY.
     */
    const val UNIT_MAINTENANCE = "unitMaintenance"

    /**
     * "crossMaintenance" is its own literal, distinct from "acrossUnit" and "crossArea", so
     * matching it never hits those cross-unit or cross-area fields.
     */
    const val CROSS_MAINTENANCE = "crossMaintenance"

    /**
     * Field name "registerMaintenance", camelCase like UNIT_MAINTENANCE. Matching is
     * case-sensitive.
     */
    const val REGISTER_MAINTENANCE = "registerMaintenance"

    /**
     * Combines register and cross in one field name, "registerCrossMaintenance", which is separate
     * from both REGISTER_MAINTENANCE and CROSS_MAINTENANCE.
     */
    const val REGISTER_CROSS_MAINTENANCE = "registerCrossMaintenance"

    /**
     * Uppercase dynamic key whose value equals its constant name, following
     * DYNAMIC_DIRECT_ORDER_KEY and the other DYNAMIC_*_KEY constants.
     */
    const val DYNAMIC_UNIT_MAINTENANCE_KEY = "DYNAMIC_UNIT_MAINTENANCE_KEY"

    /**
     * Its value contains a CODE segment that the CROSS_MAINTENANCE field name lacks. The key
     * therefore cannot be built by uppercasing the field name and wrapping it in DYNAMIC_ and
     * _KEY, so the constant itself has to be referenced.
     */
    const val DYNAMIC_CODE_CROSS_MAINTENANCE_KEY = "DYNAMIC_CODE_CROSS_MAINTENANCE_KEY"

    /**
     * Its value equals its name, following the DYNAMIC_..._KEY pattern for REGISTER_MAINTENANCE.
     */
    const val DYNAMIC_REGISTER_MAINTENANCE_KEY = "DYNAMIC_REGISTER_MAINTENANCE_KEY"

    /**
     * The value repeats REGISTER, as in "DYNAMIC_REGISTER_REGISTER_CROSS_KEY", and only that exact
     * string matches this key.
     */
    const val DYNAMIC_REGISTER_REGISTER_CROSS_KEY = "DYNAMIC_REGISTER_REGISTER_CROSS_KEY"
}
