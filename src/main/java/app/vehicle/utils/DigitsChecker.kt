package app.vehicle.utils

import java.util.regex.Pattern

/**
 * 数字校验工具
 *
 * 业务含义：
 * - [isDigitsOnly]：校验字符串是否仅由数字组成
 */
object DigitsChecker {

    /**
     * 校验字符串是否仅由数字组成
     *
     * @param string 待校验的字符串
     * @return true 表示字符串非空且仅包含数字；false 表示字符串为空或包含非数字字符
     */
    fun isDigitsOnly(string: String): Boolean {
        // matches() tests the whole string, "+" rejects the empty string, and only ASCII 0-9 pass.
        val pattern = Pattern.compile("[0-9]+")
        return pattern.matcher(string).matches()
    }
}
