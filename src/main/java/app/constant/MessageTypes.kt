/*
 * Shared string constants naming message categories and the pending status value.
 */
package app.constant

/**
 * 消息类型分类
 *
 */

internal object MessageTypes {
    const val ALARM_TYPE = "ALARM"
    const val ORDER_TYPE = "ORDER"
    const val PENDING_STATUS = "待处理"
}
