/*
 * Holds permission codes for the driver-service module. A base code such as
 * app_driver_leave_center is extended by a colon and an action, as in
 * app_driver_leave_center:pending.
 */
package app.constants2

/**
 * 司机服务 模块权限码常量
 */
object DriverMenuCodes {
    // ========== 驾驶员签到 ==========
    const val APP_DRIVER_SIGN = "app_driver_sign"

    // ========== 驾驶员请假 ==========
    const val APP_DRIVER_LEAVE = "app_driver_leave"
    const val APP_DRIVER_LEAVE_CENTER = "app_driver_leave_center"
    const val APP_DRIVER_LEAVE_CENTER_PENDING = "app_driver_leave_center:pending"
    const val APP_DRIVER_LEAVE_CENTER_COMPLETE = "app_driver_leave_center:complete"
    const val APP_DRIVER_LEAVE_CENTER_MINE = "app_driver_leave_center:mine"
    /**
     * The apply code has its own :revert action, separate from the leave-center actions.
     */
    const val APP_DRIVER_LEAVE_APPLY = "app_driver_leave_apply"
    const val APP_DRIVER_LEAVE_APPLY_REVERT = "app_driver_leave_apply:revert"

    // ========== 驾培 ==========
    const val APP_DRIVER_ACHIEVEMENT = "app_driver_achievement"     // 个人成绩
    const val APP_DRIVER_LEARNING = "app_driver_learning"           // 个人学习
}
