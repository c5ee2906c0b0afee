package app.params2

/**
 * 请假相关键
 *
 */
object LeaveKeys {
    // 请假ID
    const val LEAVE_ID_KEY = "leave_Id"

    // 来源
    const val FROM_WHERE_KEY = "from_where"
}
