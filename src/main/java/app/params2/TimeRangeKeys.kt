package app.params2

/**
 * 时间范围相关键
 *
 */
object TimeRangeKeys {
    // 开始时间
    const val START_TIME_KEY = "startTime"

    // 结束时间
    const val END_TIME_KEY = "endTime"

    // 日级天数
    const val LEVEL_DAYS_KEY = "levelDays"
}
