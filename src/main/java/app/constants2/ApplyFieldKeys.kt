/*
 * Names the string keys for an application form's fields in one object, so code that builds or
 * reads the form uses the same spelling. Values are camelCase field names, and ORDINARY_APPLY_CAR
 * is the only snake_case value.
 */
package app.constants2

/**
 * 申请单字段常量
 * 集中管理申请单相关字段 Key
 */
object ApplyFieldKeys {

    /**
     * Keys for people, areas, enterprises and the driver. DRIVER_INFO_TEMPORARY is a separate key
     * from DRIVER_INFO. APPLY_REASON has the same string as TaskApplyParamKeys.APPLY_REASON.
     */
    const val APPLY_PERSON_NAME = "applyPersonName"
    const val APPLY_CONNECT_EMPLOYEE_NAME = "applyConnectEmployeeName"
    const val NEXT_AUDITOR = "nextAuditor"
    const val APPLY_AREA_CODE = "applyAreaCode"
    const val APPLY_ENTERPRISE_CODE = "applyEnterpriseCode"
    const val VEHICLE_INFO = "vehicleInfo"
    const val DRIVER_INFO = "driverInfo"
    const val APPLY_REASON = "applyReason"
    const val DRIVER_PHONE = "driverPhone"
    const val DRIVER_INFO_TEMPORARY = "driverInfoTemporary"

    /**
     * Vehicle, assignment and timing keys. START_MILEAGE and START_OFF_TIME carry the same strings
     * as the like-named keys in TaskApplyParamKeys.
     */
    const val VEHICLE_FULL_NUM = "vehicleFullNum"
    const val ROAD_TYPE = "roadType"
    const val ASSIGN_ENTERPRISE_NAME = "assignEnterpriseName"
    const val APPLY_LEADER_POST_NAME = "applyLeaderPostName"
    const val APPLY_LEADER_NAME = "applyLeaderName"
    const val SAFEGUARD_ENTERPRISE_NAME = "safeguardEnterpriseName"
    const val APPLY_TASK_USE_TYPE = "applyTaskUseType"
    const val DISPATCH_MODEL = "dispatchModel"
    const val INDEX_KILOMETER_NUM = "indexKilometerNum"
    const val GUARANTEE_LINE_NUM = "guaranteeLineNum"
    const val ASSIGN_WAY = "assignWay"
    const val VEHICLE_NUM = "vehicleNum"
    const val START_OFF_TIME = "startOffTime"
    const val ARRIVE_TIME = "arriveTime"
    const val VEHICLE_PLATE_COLOR = "vehiclePlateColor"
    const val START_MILEAGE = "startMileage"
    const val END_MILEAGE = "endMileage"

    /**
     * From here on, place keys and fee keys alternate line by line. Each place has three keys, for
     * example applyStartFrom, applyStartFromDetail and applyStartFromTude, and applyEndPlace
     * follows the same pattern.
     */
    const val APPLY_START_FROM = "applyStartFrom"
    const val TOTAL_EXPENSE = "totalExpense"
    const val APPLY_START_FROM_DETAIL = "applyStartFromDetail"
    const val PARK_CHARGE = "parkCharge"
    const val APPLY_START_FROM_TUDE = "applyStartFromTude"
    const val HOTEL_EXPENSE = "hotelExpense"
    const val APPLY_END_PLACE = "applyEndPlace"
    const val ROAD_BRIDGE_TOLL = "roadBridgeToll"
    const val APPLY_END_PLACE_DETAIL = "applyEndPlaceDetail"
    const val FUEL_CHARGE = "fuelCharge"
    const val APPLY_END_PLACE_TUDE = "applyEndPlaceTude"
    const val TRAVEL_ALLOWANCE = "travelAllowance"
    const val DISPATCH_WAY_LIST = "dispatchWayList"
    const val CAR_WASH_FEE = "carWashFee"
    const val DISPATCH_MODEL_LIST = "dispatchModelList"
    const val OTHER_CHARGE = "otherCharge"
    const val UNIMPEDED_MODEL_LIST = "unimpededModelList"
    const val OVERTIME_FEE = "overtimeFee"
    const val USE_PROPERTY = "useProperty"
    const val OVERTIME_MILLAGE_FEE = "overtimeMillageFee"
    const val TRAIN_NUMBER = "trainNumber"
    const val ORDINARY_APPLY_CAR = "ordinary_apply_car"
    const val DISPATCH_WAY_DETAIL = "dispatchWayDetail"
    /**
     * Same string as USE_PROPERTY, so either name reads and writes the very same field.
     */
    const val USE_PROPERTY_ALT = "useProperty"
    const val DISPATCH_PASSENGER_LIST = "dispatchPassengerList"

    /**
     * Applicant, time, file and passenger keys. APPLY_CAR_USE_TYPE has the same value as
     * TaskApplyParamKeys.APPLY_CAR_USE_TYPE, and TASK_PARAM names the field whose inner keys
     * TaskApplyParamKeys lists.
     */
    const val APPLY_LEASING_COMPANY = "applyLeasingCompany"
    const val APPLY_START_TIME = "applyStartTime"
    const val IS_GRAP_ORDER = "isGrapOrder"
    const val APPLY_END_TIME = "applyEndTime"
    const val FEE_PREVIEW = "feePreview"
    const val APPLY_CAR_USE_TYPE = "applyCarUseType"
    const val DRIVER_PARAM_LIST = "driverParamList"
    const val APPLY_LEADER_POST = "applyLeaderPost"
    const val SHARE_ORDER = "shareOrder"
    const val FILE_LIST = "fileList"
    const val TASK_PARAM = "taskParam"
    const val CAR_RANGE = "carRange"
    const val APPLY_CONNECT_MOBILE = "applyConnectMobile"
    const val APPLY_ENTERPRISE_NAME = "applyEnterpriseName"
    const val USE_WAY = "useWay"
    const val APPLY_TIME_LENGTH = "applyTimeLength"
    const val APPLY_PASSENGERS_NUM = "applyPassengersNum"
}
