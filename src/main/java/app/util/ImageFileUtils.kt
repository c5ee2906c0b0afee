/*
 * Collects file and image helpers for app storage and MediaStore. The directory helpers pick
 * cache, files or Downloads paths and fall back to internal storage when external storage is
 * absent. compressImage decodes twice: first it reads only the bounds so calculateInSampleSize can
 * pick a power-of-two downsampling, then it re-encodes as JPEG at falling quality until a size
 * limit is met. getImageUri, insertImageUri and insertDownloadUri register entries in MediaStore
 * and branch on Android Q for scoped storage, while uriToFile copies a content URI into the cache.
 * Several methods take their context from App.getContext() rather than from a parameter.
 */
package app.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Base64
import android.webkit.MimeTypeMap

import com.huawei.hms.framework.common.IoUtils
import com.zalterix.vehicle.App


import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

import kotlin.random.Random

object ImageFileUtils {
    /**
     * Returns the object itself, so callers that reach this through an instance get the same
     * singleton.
     */
    val instance: ImageFileUtils get() = this

    /**
     * 返回一个缓存文件对象：
     * 1、SD卡可用或不可被移除（SD卡是可以被拔出的，参考SD卡的物理结构）
     * 2、上面条件满足，并且当前缓存路径可用，返回当前缓存路径，否则返回内部存储
     *
     * @param context 上下文
     * @param fileName 缓存文件的名字
     * @return 缓存文件对象
     */
    fun getCacheFile(context: Context, fileName: String): File {
        // Because of the ||, non-removable external storage is tried even when it is not reported
        // as mounted; either way the exists() check falls back to the internal cache when
        // externalCacheDir is null or missing.
        val cachePath: String =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                val externalCacheDir = context.externalCacheDir
                if (externalCacheDir != null && externalCacheDir.exists()) {
                    externalCacheDir.path
                } else {
                    context.cacheDir.path
                }
            } else {
                context.cacheDir.path
            }
        // Only a path is built here; no file or directory is created on disk.
        return File(cachePath, fileName)
    }

    fun existsInExternalDir(
        fileName: String,
        type: String = Environment.DIRECTORY_PICTURES
    ): Boolean {
        // If getExternalFilesDir returns null, the File constructor treats fileName as a path
        // relative to the working directory.
        val externalFile = File(App.getContext().getExternalFilesDir(type), fileName)
        return externalFile.exists()
    }
    fun fileExists(path: String):Boolean {
        val option = File(path)
        return option.exists()
    }

    /**
     * Returns the largest power of two that does not exceed the smaller of the width and height
     * ratios, so neither sampled dimension falls below the desired one. Example: scaling 4000x3000
     * to 1000x1000 gives ratios 4.0 and 3.0, so ratio is 3.0; n goes from 1 to 2 and stops because
     * 4 > 3, giving 2. A source smaller than the target, or bounds of -1 from a failed decode,
     * gives 1. Desired sizes are expected to be positive.
     */
    fun calculateInSampleSize(
        actualWidth: Int,
        actualHeight: Int,
        desiredWidth: Int,
        desiredHeight: Int
    ): Int {
        val wr = actualWidth.toDouble() / desiredWidth
        val hr = actualHeight.toDouble() / desiredHeight
        val ratio = wr.coerceAtMost(hr)
        var n = 1.0f
        while (2 * n <= ratio) {
            n *= 2.0f
        }
        return n.toInt()
    }


    fun getFilesDirPath(context: Context): String {
        return context.filesDir.absolutePath
    }

    fun getDownloadDirPath(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
    }

    /**
     * 压缩
     */
    fun compressImage(
        reqWidth: Int,
        reqHeight: Int,
        maxCompressSize: Int,
        filePath: String?
    ): File {
        // With inJustDecodeBounds set, the first decode allocates no pixels and only fills
        // outWidth and outHeight for the sample-size calculation.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(filePath, options)
        val inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight)
        // The same options object is reused, so inJustDecodeBounds must be switched off here;
        // otherwise the second decode would also return no bitmap.
        options.apply {
            this.inSampleSize = inSampleSize
            inJustDecodeBounds = false
        }
        //创建缩放后的bitmap
        val compressedBitmap = BitmapFactory.decodeFile(filePath, options)
        //保存图片到指定路径，命名方式自定义
        val compressedFile =
            File(getFilesDirPath(App.getContext()), System.currentTimeMillis().toString() + ".jpg")
        // Tries qualities 100, 90 and so on down to 20, at most nine writes, each overwriting the
        // same file; if none fits under the limit, the quality-20 output is kept.
        var quality = 100 // 压缩比率
        while (quality >= 20) {
            var bos: BufferedOutputStream? = null
            try {
                bos = BufferedOutputStream(FileOutputStream(compressedFile))
                // If the file could not be decoded, the bitmap is null, so the !! throws and the
                // catch returns the original file.
                compressedBitmap!!.compress(Bitmap.CompressFormat.JPEG, quality, bos)
                bos.flush()
                quality -= 10 // 每次迭代减少压缩比率
            } catch (e: Exception) {
                e.printStackTrace()
                compressedBitmap?.recycle()
                // Decoding or writing failed, so the original file is returned uncompressed
                // instead of an empty or broken one.
                return File(filePath.orEmpty())
            } finally {
                IoUtils.closeSecure(bos)
            }
            // maxCompressSize is in kilobytes, so 200 means a limit of 204800 bytes. quality was
            // already lowered above, so the next pass uses the next step down.
            if (compressedFile.length() <= maxCompressSize * 1024) { // 如果文件大小满足当前质量压缩要求就停止
                break
            }
        }
        // 回收 Bitmap
        if (compressedBitmap != null && !compressedBitmap.isRecycled) {
            compressedBitmap.recycle()
        }
        return compressedFile
    }

    /**
     * Copies the asset to a file of the same name in the internal files directory, replacing any
     * existing one; use closes both streams even when copying fails, and any IOException reaches
     * the caller.
     */
    @Throws(IOException::class)
    fun copyAsset(context: Context, name: String) {
        val filesDir = getFilesDirPath(context)
        val input = context.assets.open(name)
        val destFile = File(filesDir, name)
        input.use {
            val output = FileOutputStream(destFile)
            output.use { input.copyTo(output) }
        }
    }

    /**
     * Inserts an empty row in the images table, on external storage when it is mounted and on
     * internal storage otherwise. Returns that row's content URI for the caller to write into, or
     * null if the insert fails.
     */
    fun insertImageUri(context: Context): Uri? {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues()
            )
        } else context.contentResolver.insert(
            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
            ContentValues()
        )
    }

    /**
     * 获取标准字节
     */
    @Synchronized
    fun readAssetBytes(context: Context, fileName: String): ByteArray? {
        // @Synchronized on this object serializes only calls to this method. The buffer is sized
        // by available() and filled by one read; missing assets and read errors are logged and
        // give null.
        var ins: InputStream? = null
        try {
            ins = context.assets.open(fileName)
            val buffer = ByteArray(ins.available())
            ins.read(buffer)
            return buffer
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            ins?.close()
        }
        return null
    }


    /**
     * 下载保存路径
     */
    fun getSavePath(context: Context): String {
        // Uses the public Downloads directory when it exists, otherwise the internal files
        // directory.
        val filePath = File(getDownloadDirPath())
        if (filePath.exists()) {
            return filePath.path
        }
        return getFilesDirPath(context)
    }

    /**
     * Looks the file up in MediaStore by its absolute path in the DATA column and builds a content
     * URI from the matching _ID. If there is no match but the file exists, the file is inserted
     * first; if neither holds, null is returned.
     */
    fun getImageUri(context: Context, imageFile: File): Uri? {
        val filePath = imageFile.absolutePath
        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID), MediaStore.Images.Media.DATA + "=? ",
            arrayOf(filePath), null,
        )
        var imageUri: Uri? = null
        if (cursor?.moveToFirst() == true) {
            val id: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            cursor.close()

            // For _ID 42 this gives the external images URI followed by /42.
            imageUri = Uri.withAppendedPath(baseUri, "" + id)
        } else if (imageFile.exists()) { // 如果图片不在手机的共享图片数据库，就先把它插入。
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues()
                val contentResolver = context.contentResolver
                val collection =
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                contentValues.apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                    // Each call creates a new random folder under DCIM, so inserting the same file
                    // twice yields two separate entries.
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + "/" + UUID.randomUUID().toString()
                    )
                    // IS_PENDING 1 keeps the new item hidden from other apps while its bytes are
                    // copied; it is reset to 0 below once the copy is done.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
                imageUri = contentResolver.insert(collection, contentValues)
                imageUri?.let { uri ->
                    contentResolver.openOutputStream(uri)?.use { out ->
                        imageFile.inputStream().use { it.copyTo(out) }
                    }
                }
                contentValues.clear()
                contentValues.put(
                    MediaStore.Images.Media.IS_PENDING, 0
                )
                imageUri?.let { contentResolver.update(it, contentValues, null, null) }
            } else {
                val values = ContentValues()
                // Below Q the row only records the file path; no bytes are copied.
                values.put(MediaStore.Images.Media.DATA, filePath)
                imageUri =
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
        }
        cursor?.close()
        return imageUri
    }

    /**
     * Creates the PunchInImg folder inside the internal files directory on first use and returns
     * its path either way.
     */
    fun getPunchInImgDir(context: Context): String {
        val aps = File(getFilesDirPath(context),"PunchInImg")
        if (!aps.exists()) {
            aps.mkdirs()
        }
        return aps.path
    }



    /**
     * On Q and later, suffixName becomes the display name of a new Downloads entry, and the
     * returned content URI is ready to write to, or null if the insert fails. Below Q only a file
     * URI inside the app's external Downloads folder is built, and no file is created.
     */
    fun insertDownloadUri(contentType: String, suffixName: String): Uri? {
        var contentUri: Uri?
        val context = App.getContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Downloads.DISPLAY_NAME, suffixName)
            values.put(MediaStore.Downloads.MIME_TYPE, contentType)
            values.put(
               MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS
            )
            contentUri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

        } else {
            val downloadFile =
                File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + File.separator + suffixName)
            contentUri = Uri.fromFile(downloadFile)
        }
        return contentUri
    }

    /**
     * A null or empty path gives null, as does any read error, which is logged. NO_WRAP keeps the
     * result on one line with no line breaks.
     */
    fun fileToBase64(path: String?): String? {
        if (TextUtils.isEmpty(path)) return null
        var base64: String? = null
        var inputStream: FileInputStream? = null
        try {
            inputStream = FileInputStream(path)
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (inputStream != null) {

                    inputStream.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return base64
    }

    /**
     * Each listed extension is tested with equals(ignoreCase = true) in turn; the first hit returns true.
     */
    fun isImageSuffix(fileSuffix: String): Boolean {
        // The suffix is compared without its dot, so "PNG" matches but ".png" does not.
        return when {
            fileSuffix.equals("bmp", ignoreCase = true) -> true
            fileSuffix.equals("png", ignoreCase = true) -> true
            fileSuffix.equals("jpg", ignoreCase = true) -> true
            fileSuffix.equals("gif", ignoreCase = true) -> true
            fileSuffix.equals("jpeg", ignoreCase = true) -> true
            fileSuffix.equals("tiff", ignoreCase = true) -> true
            fileSuffix.equals("webp", ignoreCase = true) -> true
            else -> false
        }
    }

    /**
     * Returns false when the file is null or missing; otherwise returns the result of delete().
     */
    fun deleteFile(file: File?): Boolean {
        if (file != null && file.exists()) return file.delete()
        return false
    }

    fun deleteFileAtPath(path: String): Boolean {
        val fileToDelete = File(path)
        if (fileToDelete.exists()) return fileToDelete.delete()
        return false
    }

    /**
     * A null bitmap still leaves an empty file, which is returned. The name is the current time in
     * milliseconds, and quality 100 has no effect on PNG, which is lossless.
     */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap?): File {
        val filePath = "${context.cacheDir.absolutePath}${File.separator}${System.currentTimeMillis()}.png"
        val file = File(filePath)
        FileOutputStream(file).use {
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it)
            it.flush()
        }
        return file
    }

    /**
     * Writes a JPEG at quality 60 to the app's external files directory, or to a screen_img folder
     * in internal storage when that is unavailable. It then copies the image into the system
     * gallery and broadcasts a media scan for the file. The result is whatever compress reported;
     * an IOException gives false, and a failed gallery insert is only logged.
     */
    fun saveBitmapToGallery(context: Context, bmp: Bitmap): Boolean {
        // 首先保存图片
        val filePath: String = context.getExternalFilesDir(null)?.absolutePath
            ?: (context.filesDir.absolutePath + File.separator + "screen_img")
        val appDir = File(filePath)
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        return try {
            val fos = FileOutputStream(file)
            //通过io流的方式来压缩保存图片
            val isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos)
            fos.flush()
            fos.close()
            //把文件插入到系统图库
            try {
                MediaStore.Images.Media.insertImage(context.contentResolver,file.absolutePath,fileName,null)
            } catch ( e:FileNotFoundException) {
                e.printStackTrace()
            }
            //保存图片后发送广播通知更新数据库
            val uri = Uri.fromFile(file)
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = uri
            context.sendBroadcast(intent)
            isSuccess
        } catch ( e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Unlike isImageSuffix, this compares case-sensitively, so "PDF" gives false, as does null.
     */
    fun isDocumentSuffix(fileSuffix: String?): Boolean {
        return when (fileSuffix) {
            "doc" -> true
            "pdf" -> true
            "xls" -> true
            "docx" -> true
            "xlsx" -> true
            else -> false
        }
    }
    /**
     * Null or blank input gives an empty string; otherwise the text after the index lastIndexOf returns for
     * ".".
     */
    fun getFileSuffix(fileNameOrPath: String?): String{
        // Examples: "a.b.jpg" gives "jpg"; a name with no dot has lastIndexOf -1 and comes back
        // whole; a trailing dot gives an empty string.
        return if (fileNameOrPath == null || fileNameOrPath.isBlank()) "" else
            fileNameOrPath.substring(fileNameOrPath.lastIndexOf(".") + 1)
    }

    /**
     * File URIs map straight to their path, and content URIs are copied into the cache directory,
     * with that copy returned. Any other scheme, or a failure while copying, gives null.
     */
    fun uriToFile(uri: Uri): File? {
       return when(uri.scheme) {
           ContentResolver.SCHEME_FILE ->{
               // requireNotNull throws IllegalArgumentException when the URI has no path.
               File(requireNotNull(uri.path))
           }
            ContentResolver.SCHEME_CONTENT -> {
                val context = App.getContext()
                val contentResolver = context.contentResolver
                val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
                val displayName = if (cursor != null && cursor.moveToFirst()) {
                    val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val name = cursor.getString(displayNameIndex)
                    cursor.close()
                    name
                } else {
                    cursor?.close()
                    null
                }
                // Keeping only the last path segment and rejecting ".", ".." and empty names keeps
                // the copy inside the cache directory, so "../x.jpg" becomes "x.jpg". Without a
                // usable display name, the file name joins the current millis, a random number
                // from 0 to 9998 and the extension the MIME type maps to, such as png for
                // image/png.
                val fileName = displayName?.let { File(it).name }?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                    ?: "${System.currentTimeMillis()}${Random.nextInt(0, 9999)}.${MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))}"
                try {
                    val tempFile = File(context.cacheDir?.absolutePath + "/" + fileName)
                    // A file already in the cache under this name is returned as is, without
                    // copying again.
                    if (tempFile.exists()) return tempFile
                    val inputStream = contentResolver.openInputStream(uri) ?: return null
                    inputStream.use { input -> // Ensure input stream is closed
                        tempFile.outputStream().use { output -> // Close output stream with 'use'
                            input.copyTo(output)
                        }
                    }
                    tempFile // Return the created file object
                } catch ( e:  Exception) {
                    e.printStackTrace()
                    null
                }
            }
            else -> null
        }
    }

}
