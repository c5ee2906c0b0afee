/*
 * Computes MD5 digests as hex text. md5OfFile returns uppercase hex through toHexString and
 * returns "" when the file is missing or reading fails. md5OfString builds lowercase hex in its
 * own loop, so the two can differ in case for the same bytes.
 */
package app.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object HashUtil {
    /**
     * Writes each byte as two hex digits, high half first, so the output is twice the input
     * length.
     */
    fun toHexString(src: ByteArray): String {
        val out = CharArray(src.size shl 1)
        val hex = "0123456789ABCDEF".toCharArray()
        var j = 0
        for (i in src.indices) {
            // ushr on the sign-extended int and then the mask keep only the high four bits. The
            // byte -1 gives "FF", and 10 gives "0A".
            out[j++] = hex[(src[i].toInt() ushr 4) and 0x0F]
            out[j++] = hex[src[i].toInt() and 0x0F]
        }
        return String(out)
    }

    /**
     * 用于获取一个文件的md5值(大写)
     *
     * @return md5, if has error return ""
     */
    fun md5OfFile(file: File): String {
        if (!file.exists()) return ""

        var `in`: FileInputStream? = null
        return try {
            `in` = FileInputStream(file)
            // Maps the whole file read-only into memory, up to its current length, and hashes that
            // buffer in one update.
            val buffer = `in`.channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())
            val md5 = MessageDigest.getInstance("MD5")
            md5.update(buffer)
            toHexString(md5.digest())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        } finally {
            try {
                // Closing happens on every path. A failure to close is ignored.
                `in`?.close()
            } catch (e: IOException) {
            }
        }
    }

    fun md5OfString(dataString: String): String {
        var md5 = ""
        try {
            val m = MessageDigest.getInstance("MD5") // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            // encodeToByteArray uses UTF-8.
            m.update(dataString.encodeToByteArray()) // 计算后获得字节数组
            val bytes = m.digest()
            val buf = StringBuffer("")
            for (i in bytes.indices) {
                // 把数组每一字节换成16进制连成md5字符串
                var `val` = bytes[i].toInt()
                if (`val` < 0) {
                    // This moves signed bytes into 0..255, so -1 becomes 255, which is "ff".
                    `val` += 256
                }
                if (`val` < 16) {
                    // Pads values below 16 so that 10 becomes "0a". Every digest then comes out as
                    // 32 characters.
                    buf.append("0")
                }
                buf.append(Integer.toHexString(`val`))
            }
            md5 = buf.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Stays "" if any exception occurred.
        return md5
    }
}
