/*
 * Turns each captured JPEG frame into a rotated Bitmap for a listener. processImage copies the
 * frame's bytes off the reader, and a single background thread writes them to a timestamped file
 * under the app's files directory and decodes that file with ImageDecoder. The main handler then
 * delivers the Bitmap and deletes the file. YUV frames are only released.
 */
package app.camera2

import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CaptureResult
import android.media.ImageReader
import android.os.Build
import androidx.annotation.RequiresApi
import app.util.ImageDecoder
import com.zalterix.vehicle.common.camera.AbsYCamera
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.BlockingDeque
import java.util.concurrent.Executors

class JpegCamera(mContext: Context,
                 private val mOnImageDataListener: JpegCamera.ImageListener
) : AbsYCamera(mContext) {

    private val cacheDir by lazy { "${mContext.filesDir}/camera" }
    private val dateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault())
    /**
     * One worker thread runs saves in order, so the shared SimpleDateFormat, which is not
     * thread-safe, is never used concurrently.
     */
    private val executor = Executors.newSingleThreadExecutor()

    private fun saveJpegAndNotify(jpegBytes: ByteArray) {
        val dir = File(cacheDir)
        if (!dir.exists()) dir.mkdirs()
        val timestamp = System.currentTimeMillis()
        val fileName = "IMG_${dateFormat.format(timestamp)}.jpeg"
        val filePath = "$cacheDir/$fileName"
        val file = File(filePath)
        file.writeBytes(jpegBytes) // Kotlin 扩展函数，等价于写入

        val bitmap = ImageDecoder.readRotatedJpeg(filePath)

        mainHandler.post {
            mOnImageDataListener.onBitmapReceived(bitmap)
            // The file is deleted only after the listener returns, because the Bitmap was already
            // decoded from it.
            file.delete()
        }
    }

    override fun processImage(reader: ImageReader, captureResult: BlockingDeque<CaptureResult>) {
        reader.acquireNextImage()?.use { image ->
            val buffer = image.planes.first().buffer
            // The bytes are copied here because use closes the image, and its plane buffer with
            // it, before the executor runs.
            val jpegBytes = ByteArray(buffer.remaining())
            buffer.get(jpegBytes)
            val width = image.width
            val height = image.height
            // 保存 -> 生成 Bitmap -> 回调到主线程
            executor.execute {
                saveJpegAndNotify(jpegBytes)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun processYuvImage(reader: ImageReader) {
        // 仅释放图像，不做处理
        reader.acquireNextImage().use { }
    }

    interface ImageListener {
        fun onBitmapReceived(bitmap: Bitmap?)
    }
}
