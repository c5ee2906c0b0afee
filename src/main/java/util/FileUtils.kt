/*
 * Static file helpers for copying a file into a directory, deleting and recreating a file, making
 * sure a directory exists, turning blank paths into null, and picking a cache directory. The
 * companion object holds every helper. I/O failures are printed and turned into a false or null
 * result instead of being thrown.
 */
package util

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

class FileUtils
/**
 * u can't instantiate me...
 */
{
    // Any attempt to construct FileUtils throws, so the helpers can only be called through the
    // companion.
    init {
        throw UnsupportedOperationException("u can't instantiate me...")
    }

    companion object {
        /**
         * 文件拷贝
         *
         * @param resourceFile 原文件
         * @param targetPath   目标文件路径
         * @param fileName     目标文件名
         * @return 是否拷贝成功
         */
        fun copyFile(
            resourceFile: File?,
            targetPath: String, fileName: String
        ): Boolean {
            // A null source or an empty target path returns false before anything on disk is
            // touched.
            if (resourceFile == null
                || TextUtils.isEmpty(targetPath)
            ) {
                return false
            }
            val file = File(targetPath)
            // A regular file sitting at the target path is deleted. Otherwise the directories are
            // created, and a failure there is only printed.
            if (file.exists() && !file.isDirectory) {
                file.delete()
            } else {
                try {
                    file.mkdirs()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            //创建文件
            val targetFile = File(targetPath + fileName)
            // fileName is appended with no separator. For example, "/data/x/" + "a.txt" gives
            // "/data/x/a.txt", but "/data/x" + "a.txt" gives "/data/xa.txt".
            if (targetFile.exists()) {
                targetFile.delete()
            } else {
                try {
                    targetFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            //copy
            var inputChannel: FileChannel? = null
            var outputChannel: FileChannel? = null
            try {
                inputChannel = FileInputStream(resourceFile).channel
                outputChannel = FileOutputStream(targetFile).channel
                // Asks for the whole source, from position 0 up to its size, to be transferred
                // into the target channel.
                inputChannel.transferTo(0, inputChannel.size(), outputChannel)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                // An open or copy failure returns false, and the finally block still closes
                // whichever channels were opened.
                return false
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            } finally {
                //close
                try {
                    inputChannel?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    outputChannel?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return true
        }

        /**
         * 重建文件
         *
         * @return 是否创建成功
         */
        fun recreateFile(file: File?): Boolean {
            if (file == null) {
                return false
            }

            // An existing file that cannot be deleted makes the method return false.
            if (file.exists() && !file.delete()) {
                return false
            }

            // A bare name such as "a.txt" has a null parentFile, so ensureDirectory returns false
            // and no file is created.
            if (!ensureDirectory(file.parentFile)) {
                return false
            }

            try {
                // createNewFile returns false if the file already exists by this point.
                return file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }


        }

        /**
         * 重建文件
         *
         * @return 是否创建成功
         */
        fun recreateFile(filePath: String?): Boolean {
            // A null or all-whitespace path gives a null File, which recreateFile(File?) turns
            // into false.
            return recreateFile(toFile(filePath))
        }

        /**
         * 审查目录（不存在则创建）
         *
         * @return 目录是否存在
         */
        fun ensureDirectory(file: File?): Boolean {
            // An existing path counts only if it is a directory. A missing path counts only if
            // mkdirs creates it.
            return file != null && (if (file.exists()) file.isDirectory else file.mkdirs())

        }

        /**
         * 路径转文件
         *
         * @return File
         */
        fun toFile(filePath: String?): File? {
            // isSpaces already returns true for null. The explicit null check lets filePath
            // smart-cast to String.
            return if (isSpaces(filePath) || filePath == null) {
                null
            } else File(filePath)

        }

        /**
         * 字符串是否为空白
         *
         * @return `true`: null 或全空白字符<br></br>`false`: 不为null 且不全空白字符
         */
        fun isSpaces(s: String?): Boolean {
            // An empty string never enters the loop, so it counts as blank. " \t" is also blank,
            // while " a" is not.
            if (s == null) return true
            run {
                var i = 0
                val len = s.length
                while (i < len) {
                    if (!Character.isWhitespace(s[i])) {
                        return false
                    }
                    ++i
                }
            }
            return true
        }

        fun getDiskCacheDir(context: Context): File? {
            var cachePath: File? = null
            // Uses the app-specific external cache when shared storage is mounted, and the
            // internal cache otherwise. externalCacheDir can still be null, so callers must handle
            // a null result.
            if (isSdCardMounted()) {
                cachePath = context.externalCacheDir
            } else {
                cachePath = context.cacheDir
            }
            return cachePath
        }

        fun isSdCardMounted(): Boolean {
            //sd卡是否被挂载
            return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        }
    }
}
