/*
 * Converts between Android bitmaps, Base64 text, image files and views: it decodes Base64 or files
 * into bitmaps, encodes bitmaps as JPEG or PNG Base64, re-encodes JPEGs at lower quality until
 * they fit a size in kilobytes, and decodes with a sample size to cut pixel counts. Several
 * helpers chain together. compressImageFile and loadCompressedBitmap load through loadBitmap and
 * then compress. saveScaled and scaleImageFile decode with a sample size and write through
 * saveJpeg. Other methods capture views into bitmaps, rotate JPEGs by their EXIF orientation,
 * overlay or watermark bitmaps, and save into app files or the shared gallery; the object keeps no
 * state of its own.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import androidx.annotation.WorkerThread
import app.util.Logger
import app.vehicle.utils.ResourceUtils.ColorResolver
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * JString字符串转Bitmap图片转换
 */
object ImageDecoder {
    /**
     * Any exception thrown while decoding is logged and turned into null. BitmapFactory also
     * returns null when the bytes are not a decodable image, so callers must handle null in both
     * cases.
     */
    fun decodeBase64(base64Data: String?): Bitmap? {
        return try {
            val bytes = Base64.decode(base64Data, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
    }

    /**
     * @description 将bitmap转成base64字符串
     * @param bitmap
     * @return String
     */
    fun bitmapToBase64(bitmap: Bitmap?): String? {
        // Encodes at JPEG quality 100, so any alpha channel is lost; a null bitmap or an
        // IOException yields null.
        var result: String? = null
        var baos: ByteArrayOutputStream? = null
        try {
            if (bitmap != null) {
                baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                baos.flush()
                // Closing a ByteArrayOutputStream keeps its buffer, so toByteArray still returns
                // the written bytes after close.
                baos.close()
                val bitmapBytes = baos.toByteArray()
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The finally block covers the path where compress throws before the inline close;
            // flushing and closing a ByteArrayOutputStream a second time has no effect.
            try {
                baos?.flush()
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 在不考虑源图的基础上, 将bitmap保存成jpeg并且压缩文件大小至少于指定大小
     * @param bitmap 源图
     * @param path 目标文件路径
     * @param bitSize 至少多少kb
     * @throws FileNotFoundException 保存文件失败
     * @throws IOException 保存文件失败
     */
    @Throws(IOException::class)
    fun saveJpegUnderSize(bitmap: Bitmap, path: String?, bitSize: Int) {
        // Starts at quality 100 and steps down by 10 until the size in whole kilobytes is at most
        // bitSize or quality reaches 0. At quality 0 the loop stops even if the output is still
        // larger than bitSize.
        val initialQuality = 100
        var quality = initialQuality
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, initialQuality, outputStream)

        // Integer division counts whole kilobytes, so 2,047 bytes counts as 1 KB. Example: with
        // bitSize 100 and a first pass of 150 KB, the bitmap is re-encoded at 90, 80 and so on
        // until the size fits.
        while (outputStream.toByteArray().size / 1024 > bitSize && quality > 0) {
            // reset drops the earlier contents while keeping the buffer, so each pass measures
            // only the latest encoding.
            outputStream.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }

        // Disk is written only once, with the last encoding; FileOutputStream creates or truncates
        // the file at path.
        val fileOutputStream = FileOutputStream(path)
        fileOutputStream.write(outputStream.toByteArray())
        fileOutputStream.flush()
        fileOutputStream.close()
    }

    /**
     * 压缩原图至少于指定大小, deleteOrigin选择性删除原图
     * @param originPath 原图文件路径
     * @param targetPath 目标文件路径
     * @param bitSize 至少多少kb
     * @param deleteOrigin 是否删除原文件
     * @throws FileNotFoundException 保存文件失败
     * @throws IOException 保存文件失败
     */
    @Throws(IOException::class)
    fun compressImageFile(
        originPath: String?,
        targetPath: String?,
        bitSize: Int,
        deleteOrigin: Boolean
    ) {
        // Decodes the source at full resolution in RGB_565 before compressing; saveJpegUnderSize
        // throws on write failure, which skips the deletion below.
        val originBitmap = loadBitmap(originPath)
        saveJpegUnderSize(originBitmap, targetPath, bitSize)

        // Deletion runs only after the target file has been written; the boolean result of delete
        // is not checked.
        if (deleteOrigin) {
            val originFile = File(originPath)
            if (originFile.exists()) {
                originFile.delete()
            }
        }
    }

    /**
     * Uses the same quality-stepping loop as saveJpegUnderSize, but decodes the final JPEG bytes
     * back into a bitmap. The result therefore carries JPEG artifacts and no alpha, and it keeps
     * the source's pixel dimensions; only the encoded size is bounded by maxSize.
     */
    fun compressBitmap(bitmap: Bitmap, maxSize: Int): Bitmap? {
        var initialQuality = 100
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, initialQuality, bos)

        while (bos.toByteArray().size / 1024 > maxSize && initialQuality > 0) {
            bos.reset()
            initialQuality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, initialQuality, bos)
        }

        val bis = ByteArrayInputStream(bos.toByteArray())
        // decodeStream returns null if the bytes cannot be decoded, which is why the return type
        // is nullable.
        return BitmapFactory.decodeStream(bis, null, null)
    }

    /**
     * 根据文件获取内容并transform成base64流
     * @param imgFile 文件
     * @return base64码表示
     */
    fun fileToBase64(imgFile: File?): String? {
        // Reads the file into one array sized from available(), then Base64-encodes it with
        // DEFAULT flags, which insert line breaks into the output.
        var inputFile: ByteArray? = null
        try {
            val fis = FileInputStream(imgFile)
            inputFile = ByteArray(fis.available())
            fis.read(inputFile)
            fis.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return Base64.encodeToString(inputFile, Base64.DEFAULT)
    }

    /**
     * 将bitmap转换成byteArray. base64编码
     * @param bitmap
     * @return base64码表示
     */
    fun bitmapToPngBase64(bitmap: Bitmap): String? {
        // PNG is lossless and keeps alpha; Bitmap.compress ignores the quality value for PNG.
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val datas = baos.toByteArray()
        return Base64.encodeToString(datas, Base64.DEFAULT)
    }

    /**
     * Decodes the same way as decodeBase64, but drops the exception without logging it.
     */
    fun decodeBase64Quiet(st: String?): Bitmap? {
        try {
            val bitmapArray = Base64.decode(st, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (ignore: Exception) {
            return null
        }
    }

    /**
     * 获取控件可视区域
     * @param view
     * @param bitmapWidth 改后的宽度
     * @param bitmapHeight 改后的高度
     * @return Bitmap
     */
    fun captureView(view: View, bitmapWidth: Int = 0, bitmapHeight: Int = 0): Bitmap? {
        // The capture is at least as wide as the view and as tall as the view, so no view content
        // is clipped.
        val bitmap = Bitmap.createBitmap(maxOf(bitmapWidth, view.width), view.height, Bitmap.Config.ARGB_8888)
        // view.draw renders at the view's current layout, so the view must already be measured and
        // laid out. A view height of 0 makes createBitmap throw.
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        try {
            // Scaling is attempted only when the view is wider than bitmapWidth. With the default
            // bitmapWidth of 0, sx is 0, the sx > 0 check fails and the unscaled capture is
            // returned. Example: view width 1080 and bitmapWidth 540 give sx 0.5.
            if (view.width > bitmapWidth) {
                val sx = bitmapWidth.toFloat() / view.width
                // The vertical factor is bitmapHeight divided by ColorResolver.screenHeight(),
                // capped at 1. Example: bitmapHeight 960 against 1920 gives sy 0.5. A bitmapHeight
                // of 0 gives sy 0, so no scaling happens.
                val sy = (
                        if (bitmapHeight < ColorResolver.screenHeight())
                            bitmapHeight.toFloat() / ColorResolver.screenHeight()
                        else
                            1f
                        )
                if (sx > 0 && sy > 0) {
                    val matrix = Matrix()
                    matrix.postScale(sx, sy)//长和宽放大缩小的比例
                    // Filters while scaling the whole capture into a new bitmap; the unscaled
                    // capture is not recycled.
                    val newbitmap = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )
                    return newbitmap
                }
            }
        } catch (e: Exception) {
            // 缩放失败时返回未缩放的截图
        }
        return bitmap
    }

    /**
     * 加载原图
     * @param imgPath 地址
     * @return Bitmap
     */
    fun loadBitmap(imgPath: String?): Bitmap {
        // 直接使用原图不压缩
        val opts = BitmapFactory.Options()
        // Decodes at full resolution (sample size 1) and requests RGB_565, which uses half the
        // memory per pixel of ARGB_8888 and drops alpha.
        opts.inJustDecodeBounds = false
        opts.inSampleSize = 1
        opts.inPreferredConfig = Bitmap.Config.RGB_565
        return BitmapFactory.decodeFile(imgPath, opts)
    }

    /**
     * @description 读取有旋转角度的jpeg图片文件
     * @param jpegPath 文件
     * @return Bitmap
     */
    @WorkerThread
    fun readRotatedJpeg(jpegPath: String): Bitmap? {
        // Mirrored and transposed EXIF orientations fall through to 0 degrees, so only the pure
        // rotations are corrected.
        val exif = ExifInterface(jpegPath)
        val orientation =
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> 0.0f
            ExifInterface.ORIENTATION_ROTATE_90 -> 90.0f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180.0f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270.0f
            else -> 0.0f
        }
        // Decodes the whole image at its native size; the result is null if the file cannot be
        // decoded.
        var bitmap = BitmapFactory.decodeFile(jpegPath)
        if (degrees != 0f && bitmap != null) {
            // Passes the rotation to createBitmap along with the whole source, and createBitmap
            // works out the rotated bounds, so 90 and 270 degrees swap width and height. Example:
            // a 4000x3000 image tagged ROTATE_90 becomes 3000x4000.
            val matrix =
                Matrix().also { it.postRotate(degrees, bitmap.width / 2.0f, bitmap.height / 2.0f) }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        return bitmap
    }

    /**
     * @description 读取有旋转角度的jpeg图片 exif 缩略图文件
     * @param jpegPath 文件
     * @return Bitmap
     */
    @WorkerThread
    @Throws(IOException::class)
    fun readExifThumbnail(jpegPath: String): Bitmap? {
        // Maps orientation to degrees the same way as readRotatedJpeg.
        val exif = ExifInterface(jpegPath)
        val orientation =
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> 0.0f
            ExifInterface.ORIENTATION_ROTATE_90 -> 90.0f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180.0f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270.0f
            else -> 0.0f
        }
        // The embedded EXIF thumbnail is used only when one exists and the device runs API 26 or
        // later, where getThumbnailBitmap is available. Otherwise the full file is decoded at one
        // sixteenth of each side, so a 4000x3000 photo gives about 250x187.
        var thumbnail: Bitmap? = if (exif.hasThumbnail() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            exif.thumbnailBitmap
        } else {
            val options = BitmapFactory.Options()
            options.inSampleSize = 16
            BitmapFactory.decodeFile(jpegPath, options)
        }
        if (degrees != 0f && thumbnail != null) {
            val matrix = Matrix()
            // A rotation about the origin is enough here, because createBitmap shifts the rotated
            // result back into positive coordinates.
            matrix.setRotate(degrees)
            thumbnail =
                Bitmap.createBitmap(thumbnail, 0, 0, thumbnail.width, thumbnail.height, matrix, true)
        }
        return thumbnail
    }

    /**
     * 两张Bitmap合成一张Bitmap
     * @param backBitmap 背景图片的Bitmap
     * @param frontBitmap 覆盖图片的Bitmap
     * @param frontMarginTop 顶部基准
     * @return Bitmap
     */
    fun overlayBitmaps(
        backBitmap: Bitmap?,
        frontBitmap: Bitmap?,
        frontMarginTop: Int = 0
    ): Bitmap? {
        Logger.logInfoDefaultTag("水印相机 JCameraView=>  合成    backBitmap.width: " + backBitmap?.width + "   backBitmap.height: " + backBitmap?.height)
        Logger.logInfoDefaultTag("水印相机 CameraView=>  合成    frontBitmap.width: " + frontBitmap?.width + "   frontBitmap.height: " + frontBitmap?.height)
        // A null or recycled bitmap on either side yields null, so the code never draws from freed
        // pixels.
        if (null == backBitmap || backBitmap.isRecycled || null == frontBitmap || frontBitmap.isRecycled) {
            Logger.logError("backBitmap=$backBitmap;frontBitmap=$frontBitmap")
            return null
        }
        // The output takes the background's size. The front image is drawn at x 0, at the top
        // offset returned by ColorResolver.scaledMargin(frontMarginTop). Any part that falls past
        // the edges is clipped.
        val newmap = Bitmap.createBitmap(backBitmap.width, backBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newmap)
        canvas.drawBitmap(backBitmap, 0f, 0f, null)
        canvas.drawBitmap(frontBitmap, 0f, ColorResolver.scaledMargin(frontMarginTop).toFloat(), null)
        canvas.save()
        canvas.restore()
        Logger.logInfoDefaultTag("水印相机 CameraView=>  合成    newmap.width: " + newmap.width + "   newmap.height: " + newmap.height)
        return newmap
    }

    /**
     * 通过压缩图片质量和压缩大小来降低图片的尺寸======内存占用
     * @param image 源图片
     * @param pixelW    期望的宽
     * @param pixelH 期望的高
     * @return Bitmap
     */
    fun scaleBitmap(image: Bitmap, pixelW: Float, pixelH: Float): Bitmap? {
        // Re-encodes the image as JPEG, at quality 50 if the first pass exceeds 1024 KB. It then
        // decodes those bytes with an integer inSampleSize taken from the longer side. Example: a
        // 4000x3000 image with pixelW 1000 gives sampleSize 4 and about 1000x750 pixels.
        val baos = ByteArrayOutputStream()
        // 质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        if (baos.toByteArray().size / 1024 > 1024) {
            baos.reset()//重置baos即让下一次的写入覆盖之前的内容
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos)//如果质量压缩到原来的50%,把压缩后的数据存放到baos中
        }
        val isBm = ByteArrayInputStream(baos.toByteArray())
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        val newOpts = BitmapFactory.Options()
        newOpts.inJustDecodeBounds = true
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565//图片质量的描述
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, and it
        // consumes isBm; that is why the second decode reads from a new stream.
        BitmapFactory.decodeStream(isBm, null, newOpts)
        newOpts.inJustDecodeBounds = false
        val w = newOpts.outWidth
        val h = newOpts.outHeight
        var heightScale = 1f
        var sampleSize = 1//表示不缩放
        // Square images match neither branch and keep sampleSize 1. A ratio below 2 truncates to
        // 1, so downsampling starts only at twice the target. BitmapFactory rounds inSampleSize
        // down to a power of two, so a ratio of 3 decodes at half size.
        if (w > h && w > pixelW) {//如果图片宽度比高度大,以宽度为标准
            //算出要缩放到的宽度倍数值
            sampleSize = (w / pixelW).toInt()
        } else if (w < h && h > pixelH) {//如果图片高度比宽度大,以高度为标准
            //算出要缩放到的高度倍数值
            heightScale = h / pixelH
            sampleSize = heightScale.toInt()
        }
        // Clamps non-positive values, such as those from a negative target, to 1.
        if (sampleSize <= 0) {
            sampleSize = 1
        }
        newOpts.inSampleSize = sampleSize//设置缩放比例
        return BitmapFactory.decodeStream(
            ByteArrayInputStream(baos.toByteArray()),
            null,
            newOpts
        )
    }

    /**
     * 通过压缩图片质量和压缩大小来降低图片的尺寸======内存占用
     * @param imgPath 源图片Path
     * @param pixelW    期望的宽
     * @param pixelH 期望的高
     * @return Bitmap
     */
    fun decodeScaledFile(imgPath: String?, pixelW: Float, pixelH: Float): Bitmap {
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        val options = BitmapFactory.Options()
        // Uses the same two-pass sample-size calculation as scaleBitmap, but reads straight from
        // the file with no JPEG re-encode first; the final decode requests RGB_565.
        options.inJustDecodeBounds = true
        options.inPreferredConfig = Bitmap.Config.RGB_565//图片质量的描述
        // With inJustDecodeBounds set, the call only fills outWidth and outHeight. If the file
        // cannot be decoded they are -1, neither branch matches, and sampleSize stays 1.
        BitmapFactory.decodeFile(imgPath, options)
        options.inJustDecodeBounds = false
        val w = options.outWidth
        val h = options.outHeight
        var heightScale = 1f
        var sampleSize = 1//表示不缩放
        if (w > h && w > pixelW) {//如果图片宽度比高度大,以宽度为标准
            //算出要缩放到的宽度倍数值
            sampleSize = (w / pixelW).toInt()
        } else if (w < h && h > pixelH) {//如果图片高度比宽度大,以高度为标准
            //算出要缩放到的高度倍数值
            heightScale = h / pixelH
            sampleSize = heightScale.toInt()
        }
        if (sampleSize <= 0) {
            sampleSize = 1
        }
        options.inSampleSize = sampleSize//设置缩放比例
        return BitmapFactory.decodeFile(imgPath, options)
    }

    /**
     * 将bitmap经过scaleBitmap处理后存入文件
     * @param image 源图片
     * @param path 输出文件路径
     * @param pixelW    期望的宽
     * @param pixelH 期望的高
     */
    @Throws(FileNotFoundException::class)
    fun saveScaled(image: Bitmap, path: String?, pixelW: Float, pixelH: Float) {
        // Nothing is written when scaleBitmap returns null.
        val bt = scaleBitmap(image, pixelW, pixelH)
        if (bt != null) {
            saveJpeg(bt, path)
        }
    }

    /**
     * 将原图经过decodeScaledFile处理后存入文件
     * @param imgPath 源图片Path
     * @param oPath 输出文件路径
     * @param pixelW    期望的宽
     * @param pixelH 期望的高
     * @param deleteOrigin 是否删除原文件
     * @throws FileNotFoundException
     */
    @Throws(FileNotFoundException::class)
    fun scaleImageFile(
        imgPath: String?,
        oPath: String?,
        pixelW: Float,
        pixelH: Float,
        deleteOrigin: Boolean
    ) {
        // Deletion runs only after saveJpeg returns, so an exception while opening the output
        // skips it.
        val bt = decodeScaledFile(imgPath, pixelW, pixelH)
        saveJpeg(bt, oPath)
        if (deleteOrigin) {
            val originFile = File(imgPath)
            if (originFile.exists()) {
                originFile.delete()
            }
        }
    }


    //可以加上水印重力换做字符串数组传进来 然后通过水印重力数组预设居中、上下左右四个位置绘制
    /** 添加水印  */
    fun addWatermark(originBitmap: Bitmap, degree: Float, watermark: String, paint: Paint): Bitmap {
        // 水印相机
        val bitmapWidth = originBitmap.width
        // Draws the original, rotated by degree about its centre, onto a new ARGB canvas of the
        // same size; at angles other than multiples of 90, the corners are cut off and transparent
        // gaps appear. Two lines of text are then drawn over the image: the watermark and the
        // current epoch milliseconds.
        val bitmapHeight = originBitmap.height

        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.save()
        canvas.rotate(degree, bitmapWidth / 2f, bitmapHeight / 2f)
        //将原图画在当前画布上
            canvas.drawBitmap(originBitmap, 0f, 0f, null)
        // restore undoes the rotation, so the text is drawn upright.
        canvas.restore()
        //添加文字
        val rectBounds = paint.measureText(watermark)
        val fontMetrics = paint.fontMetrics
        val top = fontMetrics.ascent
        val bottom = fontMetrics.descent
        // ascent is negative and descent is positive, so this value is minus the text height.
        // Example: ascent -30 and descent 8 give -38.
        val baseline = top - bottom
        val startX = (bitmapWidth - rectBounds) / 2f
        // With -38, startY is (height + 38) / 2 - 8, which places the watermark slightly below
        // centre. The timestamp at startY + baseline sits 38 pixels above it.
        val startY = (bitmapHeight - baseline) / 2f - bottom
        canvas.drawText(watermark, startX, startY, paint)
        canvas.drawText(System.currentTimeMillis().toString(), startX, startY + baseline, paint)
        // Recycles the caller's bitmap, so callers must not use originBitmap after this call.
        originBitmap.recycle()
        return bitmap
    }

    /**
     * 存到程序文件
     */
    fun saveToAppFiles(context: Context, bmp: Bitmap): String? {
        // Writes a quality-100 JPEG into the app's private files directory, names it by local time
        // to the millisecond, and returns its absolute path, or null on I/O failure.
        var ret: String? = null
        val appDir = context.filesDir
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // Two saves in the same millisecond produce the same name, and the later write replaces
        // the earlier file.
        val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA)
        val fileName = sdf.format(System.currentTimeMillis()) + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fos =
                BufferedOutputStream(FileOutputStream(file))
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        ret = file.absolutePath
        return ret
    }

    /**
     * 存到系统图库
     */
    fun saveToGallery(context: Context, bmp: Bitmap): Boolean {
        // 首先保存图片
        val appDir = File(Environment.getExternalStorageDirectory(), "AppPictures")
        // Saves into an AppPictures folder at the external storage root, inserts a copy into
        // MediaStore, and then broadcasts a media scan. Any failure returns false, and files
        // already written stay where they are.
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage adds the file to the gallery under the title fileName; the URI it
            // returns is not checked.
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                file.absolutePath, fileName, null
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        }

        // 最后通知图库更新
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)
            )
        )
        return true
    }

    /**
     * 将bitmap存入文件
     * @param bitmap
     * @param oPath
     * @throws FileNotFoundException
     */
    @Throws(FileNotFoundException::class)
    fun saveJpeg(bitmap: Bitmap, oPath: String?) {
        // FileOutputStream creates or truncates oPath; whether compress succeeded is not checked.
        val fileStream = FileOutputStream(oPath)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileStream)
        fileStream.close()
    }

    /**
     * 获得可滑动控件的bitmap
     * @param view
     * @return Bitmap
     */
    fun captureDrawingCache(view: View, width: Int): Bitmap {
        // Measures the view at an exact width and an unbounded height, so a scrolling child
        // reports its full content height. It then lays the view out at that size and returns the
        // drawing cache, a bitmap the view owns and replaces whenever the cache is rebuilt or
        // destroyed.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, width, view.measuredHeight)
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * 截屏
     * @param view 截取的view
     * @return bitmap
     */
    fun captureViewBitmap(view: View, width: Int): Bitmap {
        // Unlike captureView, this takes the width as given, so content wider than width is
        // clipped and nothing is scaled.
        val bitmap = Bitmap.createBitmap(width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * 加载原图并压缩至少于指定大小
     * @param imgPath 源图片Path
     * @param maxSize 至少多少kb
     * @return Bitmap
     */
    fun loadCompressedBitmap(imgPath: String?, maxSize: Int): Bitmap? {
        // Loads the image at full resolution in RGB_565, then compressBitmap re-encodes it as JPEG
        // within maxSize KB and decodes it again; the result is null if that decode fails.
        return compressBitmap(loadBitmap(imgPath), maxSize)
    }
}
