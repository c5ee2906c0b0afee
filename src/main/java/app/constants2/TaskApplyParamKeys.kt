/*
 * Defines the keys inside a task application's taskParam, plus a set of string type codes.
 */
package app.constants2

/**
 * 任务申请 taskParam 字段 Key 和类型码常量
 */
object TaskApplyParamKeys {

    // taskParam 字段 Key
    const val FIXED_TASK_ID = "fixedTaskId"
    const val TASK_TYPE = "taskType"
    const val VEHICLE_CODE = "vehicleCode"
    const val DRIVER_EMPLOYEE_CODE = "driverEmployeeCode"
    const val APPLY_REASON = "applyReason"
    const val APPLY_CAR_USE_TYPE = "applyCarUseType"
    const val DISPATCH_WAY_PARAM_LIST = "dispatchWayParamList"
    /**
     * Place keys here have no apply prefix: START_FROM is startFrom, while
     * ApplyFieldKeys.APPLY_START_FROM is applyStartFrom.
     */
    const val START_FROM = "startFrom"
    const val START_FROM_DETAIL = "startFromDetail"
    const val END_PLACE_DETAIL = "endPlaceDetail"
    const val WAY_TO_DETAIL = "wayToDetail"
    const val START_FROM_TUDE = "startFromTude"
    const val END_PLACE = "endPlace"
    const val END_PLACE_TUDE = "endPlaceTude"
    const val START_MILEAGE = "startMileage"
    const val START_OFF_TIME = "startOffTime"

    /**
     * These codes are Strings, so CODE_1 matches the string "1" only, not the Int 1.
     */
    const val CODE_5 = "5"
    const val CODE_6 = "6"
    const val CODE_7 = "7"
    const val CODE_3 = "3"
    const val CODE_1 = "1"
    const val CODE_2 = "2"

    /**
     * A snake_case value, unlike the camelCase field keys above.
     */
    const val TASK_APPLY_CAR = "task_apply_car"
}
