package app.constants2

/**
 * 消息类型常量
 */
object MessageTypes {
    // 消息类型
    /** 请假 */
    const val leaveType = "leave"
    /** 订单 */
    const val orderType = "order"
    /** 请假审核提醒 */
    const val leaveAuditType = "leave_audit"
    /** 报警 */
    const val alarmType = "alarm"
}
