package app.util

import java.util.Random

/**
 * 生成一个随机字符串
 */
object RandomStringGenerator {

    /**
     * Each of the length characters comes from 36 lowercase letters and digits, using
     * java.util.Random. A length of zero or below gives "".
     */
    fun generateRandomString(length: Int = 36): String {
        // 随机数生成器
        val random = Random()
        // 用于存放生成的随机字符串
        val stringBuilder = StringBuilder()
        for (i in 0 until length) {
            // nextInt(36) returns 0..35, which covers exactly the alphabet's indices.
            stringBuilder.append("abcdefghijklmnopqrstuvwxyz0123456789"[random.nextInt(36)])
        }
        return stringBuilder.toString()
    }
}
