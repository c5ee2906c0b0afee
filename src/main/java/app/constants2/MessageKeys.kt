/*
 * Names the fields of a message payload: data, content, message type, id and next audit ids.
 */
package app.constants2

/**
 * 消息键常量
 */
object MessageKeys {
    // 消息key
    const val dataKey = "data"
    const val contentKey = "content"
    const val messageTypeKey = "messageType"
    const val idKey = "id"
    const val nextAuditIdsKey = "nextAuditIds"
}
