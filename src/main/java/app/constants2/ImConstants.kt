package app.constants2

/**
 * IM即时通讯相关常量
 */
object ImConstants {
    /** IM名称 */
    const val IM_NAME = "环信IM"
}
