/*
 * Converts a date-time string to epoch milliseconds, choosing the pattern by the string's length.
 */
package app.vehicle.utils

import app.util.Logger
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 日期处理工具类
 */
object DateParser {
    /**
     * 将时间字符串转换为毫秒时间戳
     * @param timeStr 表示时间的字符串，支持带秒与不带秒两种格式
     * @return 对应的毫秒时间戳，解析失败时返回0
     */
    fun parseTimeToMillis(timeStr: String?): Long {
        // Null, empty or whitespace-only input returns 0 without parsing.
        if (timeStr.isNullOrBlank()) return 0
        var timeLong: Long = 0
        try {
            Logger.debug("维保时间   timeStr:" + timeStr.length)
            // Strings of 16 characters or fewer use the pattern without seconds; longer ones must
            // include seconds. Parsing uses the default time zone.
            val df = SimpleDateFormat(
                if (timeStr.length <= 16) "yyy-MM-dd HH:mm" else "yyy-MM-dd HH:mm:ss",
                Locale.CHINA
            )
            val date = df.parse(timeStr)
            if (date != null) {
                timeLong = date.time
            }
        } catch (e: Exception) {
            // A parse error is printed and 0 is returned, the same as for blank input.
            e.printStackTrace()
        }
        return timeLong
    }
}
