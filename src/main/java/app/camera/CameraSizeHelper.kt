/*
 * Helps pick camera output sizes from what camera2 reports. getSupportedSizes reads a camera's
 * output sizes for a class and returns them largest area first. chooseBestSize filters a size list
 * by target aspect ratio and maximum bounds, then picks one. isSensorOrientationValid reports
 * whether the display rotation and the sensor orientation are a quarter turn apart.
 */
package app.camera

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.Surface
import app.util.Logger
import java.util.ArrayList
import java.util.Collections

object CameraSizeHelper {
    /**
     *从系统获取支持的照相机分辨率中 选取最合适的
     */
    fun chooseBestSize(
        targetWidth: Int,
        targetHeight: Int,
        maxWidth: Int,
        maxHeight: Int,
        sizeList: List<Size>
    ): Size {

        // 收集符合我们期望的大于 targetWidth 和 targetHeight 的列表
        val bigEnough = ArrayList<Size>()

        // 收集符合我们期望的小于 targetWidth 和 targetHeight 的列表
        val notBigEnough = ArrayList<Size>()

        // Keeps only sizes within the max bounds whose width equals height times the target ratio
        // in integer arithmetic. For a 1920x1080 target, 1280x720 gives 720*1920/1080 = 1280 and
        // is kept, while 1280x960 gives 1706 and is dropped. targetHeight must be nonzero, or the
        // division throws ArithmeticException.
        for (option in sizeList) {
            //尺寸要求 小于等于 maxWidth * maxHeight
            // 与我们想要的宽高比相符
            if (option.width <= maxWidth &&
                option.height <= maxHeight &&
                option.width == option.height * targetWidth / targetHeight
            ) {

                // Matching sizes are split into those covering the target on both sides and those
                // smaller on at least one side.
                if (option.width >= targetWidth &&
                    option.height >= targetHeight
                ) {
                    bigEnough.add(option)
                } else {
                    notBigEnough.add(option)
                }
            }
            Logger.log("系统支持的尺寸: " + option.width + " * " + option.height + " ,  比例 ：" + option.width.toFloat() / option.height.toFloat())
        }
        val ratio = targetWidth.toFloat() / targetHeight.toFloat()
        Logger.log("最大尺寸 ：" + maxWidth + " * " + maxHeight + ", 比例 ：" + ratio)
        Logger.log("目标尺寸 ：" + targetWidth + " * " + targetHeight + ", 比例 ：" + ratio)

        // Prefers the smallest covering size, otherwise the largest smaller one, both as ordered
        // by CompareSizesByArea. If nothing matched, it falls back to sizeList[0], which throws
        // when the list is empty.
        return if (bigEnough.size > 0) {
            Collections.min(bigEnough, CompareSizesByArea())
        } else if (notBigEnough.size > 0) {
            // 没有什么不错的
            Collections.max(notBigEnough, CompareSizesByArea())
        } else {
            sizeList[0]
        }
    }

    /**
     * 获取系统支持的照相机分辨率
     */
    fun getSupportedSizes(
        context: Context,
        cameraId: String,
        clz: Class<*>?
    ): List<Size>? {
        // Returns null when the configuration map or the sizes for clz are absent, or when
        // CameraAccessException is caught. An unknown cameraId makes getCameraCharacteristics
        // throw IllegalArgumentException, which is not caught here.
        try {
            val cameraManager =
                context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val characteristics: CameraCharacteristics =
                cameraManager.getCameraCharacteristics(cameraId)
            val map =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            val array = map?.getOutputSizes(clz)
            var sizeList: MutableList<Size>? = null
            if (array != null) {
                sizeList = array.toMutableList()
            }
            if (sizeList != null) {
                // The list is sorted by ascending pixel area and then reversed, so index 0 is the
                // largest. chooseBestSize's fallback therefore picks the largest supported size
                // when given this list.
                sizeList.sortWith { lhs, rhs ->
                    lhs.width * lhs.height - rhs.width * rhs.height
                }
            }
            if (sizeList != null) {
                sizeList.reverse()
            }
            return sizeList
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     *判断自己设置的屏幕方向 和 传感器摄像头方向是否兼容
     */
    fun isSensorOrientationValid(displayRotation: Int, sensorOrientation: Int): Boolean {
        var result = true
        // displayRotation is a Surface.ROTATION_* constant, while sensorOrientation is in degrees.
        // ROTATION_0 or ROTATION_180 is valid only with sensor 90 or 270. ROTATION_90 or
        // ROTATION_270 is valid only with sensor 0 or 180. For example, ROTATION_0 with sensor 90
        // is true, but with sensor 0 it is false. Any other rotation value is false.
        when (displayRotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 -> result =
                sensorOrientation == 90 || sensorOrientation == 270
            Surface.ROTATION_90, Surface.ROTATION_270 -> result =
                sensorOrientation == 0 || sensorOrientation == 180
            else -> {
                result = false
                Logger.log("Display rotation is invalid: $displayRotation")
            }
        }
        Logger.log("屏幕方向  $displayRotation")
        Logger.log("相机方向  $sensorOrientation")
        return result
    }
}
