package app.params2

/**
 * 用户列表相关键
 *
 */
object UserListKeys {
    // 用户列表类型
    const val TYPE_KEY = "type"

    // 用户列表
    const val USER_LIST_KEY = "userList"
}
