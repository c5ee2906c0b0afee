/*
 * Converts between epoch milliseconds, date-time strings and display text, mostly in Chinese, for
 * dates, times of day and durations. Most parsing methods use a fixed SimpleDateFormat pattern and
 * turn blank or unparseable input into 0 or null, and many formatters return an empty string for a
 * zero timestamp. formatByType is driven by the type constants at the bottom. It first resolves
 * relative types against the current clock into a concrete type, which then picks a pattern
 * derived from the device date format. Some methods build on others: parseDateTime falls back to
 * parseMinuteMillis, and hoursBetweenRounded rounds the result of hoursBetween.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.R
import app.util.Logger
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.math.floor

object DateTimeUtil {

    //region 时间解析与格式化

    /**
     * 根据星期几转中文
     */
    fun getWeekdayName(time: Long): String {
        val date = Date(time)
        val weekDays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val cal = Calendar.getInstance()
        cal.time = date
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the array
        // with Sunday at 0; the check sends any value below 1 to index 0.
        return weekDays[if (cal.get(Calendar.DAY_OF_WEEK) - 1 < 0) 0 else cal.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /**
     * 根据 小时级别精度的时长
     * @see formatDaysHours
     */
    fun formatHourDuration(hour: Double?): String {
        // A null duration is treated as zero, which returns the zero-hours, zero-minutes text
        // early.
        val hours = hour ?: 0.0
        if (hours == 0.0) {
            return ResourceUtils.getString(
                R.string.time_sharing_time_show,
                0, 0
            )
        }
        val hourToHour = hours.toInt()
        // The fraction of an hour becomes truncated minutes: 1.75 gives 1 hour and 105 % 60 = 45
        // minutes.
        val hourToMinute = (hours * 60.0 % 60.0).toInt()
        return ResourceUtils.getString(
            R.string.time_sharing_time_show,
            hourToHour, hourToMinute
        )
    }

    /**
     * 根据 秒级别精度 的时长
     * @see formatHourDuration
     */
    fun formatDaysHours(seconds: Long): String {
        // Anything up to one minute, negatives included, shows the zero text; longer inputs keep
        // only whole days and leftover hours, and minutes are dropped.
        if (seconds <= 60) {
            return ResourceUtils.getString(
                R.string.time_sharing_time_show,
                0, 0
            )
        }
        val totalMinute = seconds / 60
        val days = totalMinute / (24 * 60)
        // Example: 90000 seconds is 1500 minutes, so days = 1 and hours = 25 % 24 = 1, both padded
        // to 01; days of 10 or more are not padded.
        val hours = totalMinute / 60 % 24
        val daysStr = if (days < 10) {
            "0$days"
        } else {
            days.toString()
        }
        val hoursStr = if (hours < 10) {
            "0$hours"
        } else {
            hours.toString()
        }
        return ResourceUtils.getString(
            R.string.time_sharing_time_show_str,
            daysStr, hoursStr
        )
    }

    /**
     * 日期字符串转时间戳
     * 例如：2018-12-19 转 1545148800000
     * 日期格式 yyyy-MM-dd
     */
    fun parseDate(dateStr: String?): Long {
        if (dateStr.isNullOrEmpty()) {
            return 0L
        }
        // Parsing uses the default time zone, so the result is local midnight of that day; null,
        // empty or unparseable input returns 0.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        var time = 0L
        try {
            time = format.parse(dateStr)?.time ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return time
    }

    /**
     * 将时间戳转换为 大约多久以前格式
     */
    fun formatRelativeTime(timeInMillis: Long): String {
        // Distance is whole elapsed seconds from the timestamp to now; a future timestamp on today
        // gives a negative value and lands in the first bucket.
        var distance = floor((System.currentTimeMillis() - timeInMillis) / 1e3).toInt()
        return when {
            DateUtils.isToday(timeInMillis) -> {
                when {
                    distance < 60 -> "1分钟前"
                    // Minutes are truncated, so 150 seconds reads as 2 minutes ago.
                    distance in 60..3599 -> "${distance / 60}分钟前"
                    distance in 3600..86399 -> "${floor(distance / 3600.0).toInt()}小时前"
                    else -> ""
                }
            }
            else -> {
                // For a day other than today, under 24 hours elapsed reads as yesterday; otherwise
                // whole days are counted and one is added, so 90000 seconds gives 1 + 1 = 2 days
                // ago.
                if (distance < 86400) "昨天" else "${ceil((distance / 86400).toDouble()).toInt() + 1}天前"
            }
        }
    }

    /**
     * 按输入类型输出时间字符串
     */
    fun formatByType(context: Context?, timeInMillis: Long, type: Int): String {
        // The device short date format supplies the localized pattern; weekday tokens and spaces
        // are stripped so that its day, month and year order can be reused below.
        val pattern = (android.text.format.DateFormat.getDateFormat(context) as SimpleDateFormat).toLocalizedPattern()
        val weeklessPattern = Pattern.compile("[Ee] ,|, [Ee]|EEEE").matcher(pattern).replaceAll("")
        val datePattern = weeklessPattern.replace(" ", "")
        // yearMatcher looks for a yyyy token joined to a separator, which decides whether the
        // device pattern is used or a fixed fallback layout.
        val yearMatcher = Pattern.compile(PATTERN_YEAR).matcher(datePattern)
        val date = Date(timeInMillis)
        // 相对类型先换算成具体的展示类型
        var formatType = type
        var format = ""
        var timeText = ""
        // Relative types only choose a concrete formatType here. RELATIVE_MONTH instead sets
        // timeText and leaves formatType unchanged, so no pattern is chosen later and that text is
        // returned.
        when (type) {
            RELATIVE_SHORT -> {
                val findDate = Date(System.currentTimeMillis())
                when {
                    DateUtils.isToday(timeInMillis) -> formatType = TIME_ONLY
                    // Date.year counts years since 1900, so the comparison only tests whether the
                    // timestamp falls in the current calendar year.
                    date.year != findDate.year -> formatType = FULL_DATE_TIME
                    else -> formatType = SHORT_DATE_TIME
                }
            }
            RELATIVE_RECENT -> {
                val formatByTime = floor(((System.currentTimeMillis() - timeInMillis) / 1e3)).toInt()
                when {
                    DateUtils.isToday(timeInMillis) -> formatType = TODAY
                    // A day other than today within the last 24 hours counts as yesterday;
                    // anything older shows its weekday name.
                    !DateUtils.isToday(timeInMillis) && 86400 > formatByTime -> formatType = YESTERDAY
                    else -> formatType = WEEKDAY
                }
            }
            RELATIVE_MONTH -> {
                val findDate = Date(System.currentTimeMillis())
                when {
                    date.year != findDate.year -> {
                        val cal = Calendar.getInstance()
                        cal.time = date
                        timeText = "${cal.get(Calendar.YEAR)} 年${date.month + 1} 月"
                    }
                    date.year == findDate.year && date.month == findDate.month -> {
                        timeText = "本月"
                    }
                    else -> {
                        timeText = "${date.month + 1} 月"
                    }
                }
            }
        }
        when (formatType) {
            FULL_DATE_TIME -> format = if (yearMatcher.find()) {
                "$datePattern HH:mm:ss"
            } else {
                "yyyy-MM-dd HH:mm:ss"
            }

            // Removing the year token with its separator keeps the rest of the device order, e.g.
            // yyyy/MM/dd becomes MM/dd.
            SHORT_DATE_TIME -> format = if (yearMatcher.find()) {
                "${yearMatcher.replaceAll("")} HH:mm:ss"
            } else {
                "MM-dd HH:mm:ss"
            }

            FULL_DATE -> format = if (yearMatcher.find()) {
                "${datePattern}"
            } else {
                "yyyy-MM-dd"
            }

            SHORT_DATE -> format = if (yearMatcher.find()) {
                yearMatcher.replaceAll("")
            } else {
                "MM-dd"
            }

            // WEEKDAY sets text directly and leaves format empty, so the final SimpleDateFormat
            // step is skipped.
            WEEKDAY -> timeText = getWeekdayName(timeInMillis)

            MONTH -> format = "MM"

            YEAR_MONTH -> format = if (yearMatcher.find()) {
                // Drops the day token with its separator or the 日 suffix, e.g. yyyy/MM/dd becomes
                // yyyy/MM.
                datePattern.replace(Regex("[/\\-.]d+|d+[/\\-.]|d+日"), "")
            } else {
                "yyyy-MM"
            }
        }
        // TODAY and YESTERDAY yield fixed text while TIME_ONLY sets a time pattern; a type matched
        // by neither when returns an empty string.
        when (formatType) {
            TIME_ONLY -> format = "HH:mm:ss"
            TODAY -> timeText = "今天"
            YESTERDAY -> timeText = "昨天"
        }
        // Formats in the default locale only when a pattern was chosen; otherwise the text set
        // above, possibly empty, is returned.
        if (!TextUtils.isEmpty(format)) timeText = SimpleDateFormat(format).format(date)
        return timeText
    }

    /**
     * 根据 秒级别精度 的时长 转换成 时间格式
     * 例如，当 时长= 61s 时 转换成 01:01，时长 = 3612 时，转换成 01:00:12
     */
    fun formatSeconds(seconds: Long): String? {
        return when {
            seconds <= 0L -> "00:00"
            // Under an hour the output is minutes and seconds; from an hour up, hours are added,
            // so 3725 seconds gives 01:02:05.
            seconds < 60L -> String.format(Locale.getDefault(), "00:%02d", seconds % 60L)
            seconds < 3600L -> String.format(Locale.getDefault(), "%02d:%02d", seconds / 60L, seconds % 60L)
            else -> String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                seconds / 3600L,
                seconds % 3600L / 60L,
                seconds % 60L
            )
        }
    }

    /**
     * 获取中文的时长文案
     * @param ms 时长 单位ms
     * @param milliSecondShow 毫秒级别是否显示
     */
    fun formatDurationCn(ms: Long, milliSecondShow: Boolean = false): String {
        val oneDayDurationMs = 24 * 3600 * 1000
        val oneHourDurationMs = 3600 * 1000
        val oneMinuteDurationMs = 60 * 1000
        val oneSecondDurationMs = 1 * 1000

        // Each unit is peeled off the remainder from days down: 90061001 ms gives 1 day, 1 hour, 1
        // minute, 1 second and 1 millisecond left over.
        var surplus = ms
        val d = surplus / (oneDayDurationMs)
        surplus -= (d * oneDayDurationMs)
        val h = surplus / (oneHourDurationMs)
        surplus -= (h * oneHourDurationMs)
        val min = surplus / oneMinuteDurationMs
        surplus -= (min * oneMinuteDurationMs)
        val sec = surplus / oneSecondDurationMs
        surplus -= (sec * oneSecondDurationMs)
        val millSec = surplus

        val sb = StringBuffer()
        // Zero or negative units are omitted, so anything under one second yields an empty string
        // unless milliSecondShow is true and milliseconds remain.
        if (d > 0) {
            sb.append("${d}天")
        }
        if (h > 0) {
            sb.append("${h}小时")
        }
        if (min > 0) {
            sb.append("${min}分")
        }
        if (sec > 0) {
            sb.append("${sec}秒")
        }
        if (millSec > 0 && milliSecondShow) {
            sb.append("${millSec}毫秒")
        }
        return sb.toString()
    }

    /**
     * Uses the same buckets as formatRelativeTime for today and for the last 24 hours, but older
     * times show their yyyy-MM-dd date instead of a day count; the input must match yyyy-MM-dd
     * HH:mm:ss, otherwise parse throws.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatRelativeDateTime(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        var formatTime = ""
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = sdf.parse(time)
        val timeInMillis = date?.time ?: 0L
        val distance = floor((System.currentTimeMillis() - timeInMillis) / 1e3).toInt()
        when {
            DateUtils.isToday(timeInMillis) -> {
                when {
                    distance < 60 -> formatTime = "1分钟前"
                    distance in 60..3599 -> formatTime = "${distance / 60}分钟前"
                    distance in 3600..86399 -> formatTime = "${(floor((distance / 3600.0))).toInt()}小时前"
                }
            }
            distance < 86400 -> {
                formatTime = "昨天"
            }
            else -> formatTime = SimpleDateFormat("yyyy-MM-dd").format(timeInMillis)
        }
        return formatTime
    }

    fun formatHour(timeInMillis: Long) = SimpleDateFormat("HH").format(Date(timeInMillis))

    fun formatHourMinute(timeInMillis: Long) = SimpleDateFormat("HH:mm").format(Date(timeInMillis))

    /**
     * Returns the milliseconds of that time of day on the epoch day in the default time zone, and
     * throws on text that does not parse.
     */
    fun parseHourMinute(time: String) = SimpleDateFormat("HH:mm").parse(time).time

    /**
     * This formatter and the similar ones below return an empty string for a zero timestamp
     * instead of formatting the epoch instant.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatTimeOfDay(time: Long): String {
        return SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(time).takeIf { time != 0L } ?: ""
    }

    @SuppressLint("SimpleDateFormat")
    fun formatMonthDay(time: Long): String {
        return SimpleDateFormat("MM月dd日").format(time).takeIf { time != 0L } ?: ""
    }

    @SuppressLint("SimpleDateFormat")
    fun formatWithPattern(time: Long, format: String): String {
        return SimpleDateFormat(format).format(time).takeIf { time != 0L } ?: ""
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDateTime(time: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(time).takeIf { time != 0L } ?: ""
    }

    /**
     * Parses minute-precision text and returns 0 for blank or unparseable input; parseDateTime
     * uses it as its fallback.
     */
    fun parseMinuteMillis(time: String): Long {
        if (TextUtils.isEmpty(time)) {
            return 0L
        }
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        var date: Date? = null
        try {
            date = format.parse(time)
        } catch (e: Exception) {
        }
        return date?.time ?: 0L
    }

    @SuppressLint("SimpleDateFormat")
    fun formatMinute(time: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(time).takeIf { time != 0L } ?: ""
    }

    @SuppressLint("SimpleDateFormat")
    fun parseDateTime(time: String?): Long {
        if (time.isNullOrEmpty()) {
            return 0L
        }
        var millis = 0L
        try {
            // Text without seconds makes this parse throw, so the catch retries with the
            // minute-precision pattern, and the result is 0 if that also fails.
            millis = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time)?.time ?: 0L
        } catch (e: Exception) {
            millis = parseMinuteMillis(time)
        }
        return millis
    }

    /**
     * Unlike the takeIf formatters, this formats a zero timestamp instead of returning an empty
     * string.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(timeInMillis: Long): String {
        return SimpleDateFormat("yyyy-MM-dd").format(Date(timeInMillis))
    }

    fun formatYear(time: Long): String {
        return SimpleDateFormat("yyyy").format(time).takeIf { time != 0L } ?: ""
    }


    /**
     * 获取开始时间和结束时间之间的差值
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 开始时间和结束时间之间的差值
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDurationBetween(startTime: String, endTime: String): String? {
        // If either parse fails the result is null. An end before the start gives a negative
        // difference, which formatDurationCn renders as an empty string.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val endTimeDate = format.parse(endTime)
            val startTimeDate = format.parse(startTime)
            val mistiming = endTimeDate.time - startTimeDate.time
            return formatDurationCn(mistiming)
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * 格式化为 时钟的格式，例如1000ms 会变成 00:01
     */
    fun formatMillisAsClock(duration: Int): String? {
        // Minutes are not wrapped into hours, so 3600000 ms gives 60:00; leftover milliseconds are
        // dropped.
        val seconds = duration / 1000
        val minute = seconds / 60
        val secondRest = seconds % 60
        return padTwoDigits(minute) + ":" + padTwoDigits(secondRest)
    }

    /**
     * 两个时间点相隔的小时数（两位小数）
     * @param startTime 例如：2023-10-31 18:49:17
     * @param endTime   例如：2023-10-31 18:49:19
     * @return 小时数，保留两位小数
     */
    fun hoursBetween(startTime: String, endTime: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val startTimestamp = try {
            val startDate = sdf.parse(startTime)
            startDate?.time ?: 0L
        } catch (e: Exception) {
            0L
        }

        val endTimestamp = try {
            val endDate = sdf.parse(endTime)
            endDate?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
        // A zero from either parse is treated as a failure and returns 0, while a start not before
        // the end returns 0.0; hoursBetweenRounded treats both as zero.
        if (startTimestamp == 0L || endTimestamp == 0L) {
            return "0"
        } else {
            Logger.log("时间差  起始时间： $startTimestamp   结束时间： $endTimestamp")
            if (startTimestamp >= endTimestamp) return "0.0"
            val millisecondDifference = BigDecimal(endTimestamp - startTimestamp)
            val msToHour = BigDecimal(1000 * 60 * 60)
            Logger.log("时间差   millisecondDifference： $millisecondDifference")
            // The result has two decimal places, rounded half up: 5400000 ms over 3600000 gives
            // 1.50.
            val hoursBetween = millisecondDifference.divide(msToHour, 2, BigDecimal.ROUND_HALF_UP).toString()
            return hoursBetween
        }
    }

    fun hoursBetweenRounded(startTime: String, endTime: String): String {
        var hours = hoursBetween(startTime, endTime)
        val hoursDouble = hours.toDoubleOrNull() ?: 0.0
        // 为0时直接返回
        if (hoursDouble == 0.0) return hours

        // 拿到整数部分
        val integerPart = hoursDouble.toInt()
        // The fraction is rounded to two places, and any nonzero fraction goes up to the next half
        // hour: 1.20 becomes 1.5, 1.50 stays 1.5, 1.60 becomes 2. A whole value such as 2.00 is
        // returned unchanged.
        val decimalPart = (BigDecimal(hoursDouble)
            .subtract(BigDecimal(integerPart)))
            .setScale(2, BigDecimal.ROUND_HALF_UP)
            .toDouble()
        if (decimalPart != 0.0) {
            if (decimalPart > 0.5) {
                hours = (integerPart + 1).toString()
            } else {
                hours = (integerPart + 0.5).toString()
            }
        }
        return hours
    }

    @SuppressLint("SimpleDateFormat")
    fun todayStartMillis(): Long {
        // Today's date is formatted with a literal midnight time and parsed back, giving the local
        // start of day; a parse failure returns 0.
        val dateString = SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.CHINA)
            .format(System.currentTimeMillis())
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .parse(dateString)?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun todayEndMillis(): Long {
        // The end of day is 23:59:59 with zero milliseconds, so the fraction of the last second
        // falls outside the range.
        val dateString = SimpleDateFormat("yyyy-MM-dd 23:59:59", Locale.CHINA)
            .format(System.currentTimeMillis())
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .parse(dateString)?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Pads single digits, so 7 becomes 07.
     */
    fun padTwoDigits(time: Int): String {
        return if (time < 10) "0" + time.toString() else time.toString()
    }

    fun formatNow() = formatDateTime(System.currentTimeMillis())
    //endregion

    const val FULL_DATE_TIME = 1

    /**
     * formatByType reaches these through relative resolution or a direct call; TODAY and YESTERDAY
     * give fixed text and TIME_ONLY gives a time pattern.
     */
    const val TODAY = 22
    const val TIME_ONLY = 21

    const val YEAR_MONTH = 7
    const val MONTH = 6

    const val WEEKDAY = 5

    const val SHORT_DATE = 4
    const val FULL_DATE = 3
    const val SHORT_DATE_TIME = 2
    /**
     * formatByType resolves these against the current clock before it chooses any pattern.
     */
    const val RELATIVE_SHORT = 8
    const val RELATIVE_RECENT = 9
    const val RELATIVE_MONTH = 10
    const val YESTERDAY = 23
    /**
     * Matches yyyy with an adjacent separator or a 年 suffix; a device pattern without such a year
     * falls back to the fixed layouts.
     */
    const val PATTERN_YEAR = "[/\\-.]yyyy|yyyy[/\\-.年]"
    /**
     * formatByType applies the same expression inline to strip weekday tokens together with their
     * comma.
     */
    const val PATTERN_WEEK = "[Ee] ,|, [Ee]|EEEE"
}
