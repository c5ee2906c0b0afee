/*
 * Holds two message-center permission codes, one for chat and one for info.
 */
package app.constants2

/**
 * 消息中心 模块权限码常量
 */
object MessageMenuCodes {
    const val APP_MESSAGE_CHAT = "app_message_chat"
    const val APP_MESSAGE_INFO = "app_message_info"
}
