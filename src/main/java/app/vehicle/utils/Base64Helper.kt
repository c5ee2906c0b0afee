package app.vehicle.utils

import android.util.Base64

/**
 * Base64 编解码工具类
 */
object Base64Helper {

    /**
     * Base64 解码
     * @param encodedText Base64 编码的字符串
     * @return 解码后的字符串
     */
    fun decodeBase64(encodedText: String?): String {
        // Null and empty input both yield an empty string without calling the decoder.
        if (encodedText.isNullOrEmpty()) {
            return ""
        }
        // Malformed Base64 input throws IllegalArgumentException, which is not caught here.
        val decodedBytes = Base64.decode(encodedText, Base64.DEFAULT)
        return String(decodedBytes, Charsets.UTF_8)
    }

    /**
     * Base64 编码
     * @param plainText 明文字符串
     * @return Base64 编码后的字符串
     */
    fun encodeBase64(plainText: String?): String {
        if (plainText.isNullOrEmpty()) {
            return ""
        }
        val bytes = plainText.toByteArray(Charsets.UTF_8)
        // DEFAULT flags insert line breaks, so the encoded text ends with a newline.
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }
}
