/*
 * Holds a shared constant for the pending leave status label.
 */
package app.leave.status

object LeaveStatus {
    // 待处理
    const val pendingStatus = "待处理"
}
