package app.track

/**
 *时间常量类
 */
object TimeConstants {
    //一天的毫秒数
    const val MILLIS_PER_DAY = 86400000
}
