package app.params2

/**
 * 类型和名称相关键
 *
 */
object TypeNameKeys {
    // 类型
    const val TYPE_KEY = "type"

    // 名称
    const val NAME_KEY = "NAME"
}
