/*
 * Builds the nested cache folders used for downloaded attachments. Each getter resolves its parent
 * through the level above: getTempDir calls getAttachmentDir, which calls getDownloadDir, which
 * calls getCacheRoot. Any missing level is created with mkdirs along the way, so one call to the
 * deepest getter is enough to make the whole chain.
 */
package app.vehicle.utils

import android.content.Context
import java.io.File

/**
 * 附件缓存目录管理
 *
 * 缓存结构：
 * - 下载根目录：{cacheDir}/Download/
 * - 附件目录：{cacheDir}/Download/Attachment/
 * - 临时目录：{cacheDir}/Download/Attachment/Temp/
 */
object AttachmentCache {

    const val ATTACHMENT_DIR_NAME = "Attachment"
    const val TEMP_DIR_NAME = "Temp"
    const val DOWNLOAD_DIR_NAME = "Download"

    /**
     * 获取缓存根目录，外部缓存不可用时使用内部缓存
     */
    fun getCacheRoot(context: Context): String {
        // The external cache is preferred; the internal cache is used when externalCacheDir is
        // null or the folder does not exist.
        val externalCache = context.externalCacheDir
        return if (externalCache != null && externalCache.exists()) {
            externalCache.path
        } else {
            context.cacheDir.path
        }
    }

    /**
     * 获取附件缓存根目录
     */
    fun getAttachmentDir(context: Context): String {
        val attachmentDir =
            File(getDownloadDir(context), ATTACHMENT_DIR_NAME)
        if (!attachmentDir.exists()) {
            // The mkdirs result is not checked, so the path is returned even if creation failed.
            attachmentDir.mkdirs()
        }
        return attachmentDir.path
    }


    /**
     * 获取临时文件目录
     */
    fun getTempDir(context: Context): File {
        val tempDir = File(getAttachmentDir(context), TEMP_DIR_NAME)
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        return tempDir
    }


    /**
     * 获取下载根目录
     */
    fun getDownloadDir(context: Context): String {
        val downloadDir = File(getCacheRoot(context), DOWNLOAD_DIR_NAME)
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.path
    }
}
