/*
 * Holds six lower-case message category strings, including a default category.
 */
package app.constants2

/**
 * 消息分类常量
 */
object MessageCategories {
    const val ORDER = "order"
    const val OFFICIAL = "official"
    const val USER = "user"
    const val SYSTEM = "system"
    const val DEFAULT = "default"
    const val MAINTAIN = "maintain"
}
