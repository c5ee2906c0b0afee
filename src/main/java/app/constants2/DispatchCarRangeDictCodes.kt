/*
 * Holds two dispatch car-range dictionary codes whose values equal their names.
 */
package app.constants2

/**
 * 调度 车辆范围字典码
 */
object DispatchCarRangeDictCodes {

    const val DICT_DISPATCH_CAR_RANGE_5 = "DICT_DISPATCH_CAR_RANGE_5"

    const val DICT_DISPATCH_CAR_RANGE_6 = "DICT_DISPATCH_CAR_RANGE_6"
}
