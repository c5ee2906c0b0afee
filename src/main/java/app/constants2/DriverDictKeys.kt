/*
 * Holds the driver dictionary codes for dispatch status, attendance status and license type, plus
 * the dispatch status values. VALUE_1 to VALUE_3 are Strings and CODE_101 is a Long, so each
 * matches only a value of its own type.
 */
package app.constants2

object DriverDictKeys {
    /**
     * 排班 调度状态
     */
    const val DISPATCH_STATUS_DICT = "DICT_DRIVER_DISPATCH_STATUS"

    /**
     * code-101 出勤
     */
    const val CODE_101: Long = 101

    /**
     * 调度状态1-出勤
     */
    const val VALUE_1 = "1"

    /**
     * 调度状态2-离退
     */
    const val VALUE_2 = "2"

    /**
     * 调度状态3-年休假
     */
    const val VALUE_3 = "3"

    /**
     * 正常
     */
    const val STATUS_LABEL = "正常"

    /**
     * 考勤状态字典码
     */
    const val ATTENDANCE_STATUS_DICT = "DICT_DRIVER_ATTENDANCE_STATUS"

    /**
     * 人员管理 驾驶证类型 字典码
     */
    const val LICENSE_TYPE_DICT = "DICT_DRIVER_LICENSE_TYPE"
}
