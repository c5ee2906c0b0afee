/*
 * Extensions on camera2 CameraCharacteristics for three tasks: computing an image orientation from
 * device rotation, choosing an output size near a requested height with a matching aspect ratio,
 * and checking a required hardware level. getOptimalSize passes the configuration map's sizes for
 * a class to chooseOptimalSize.
 */
package app.camera

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.util.Size
import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread

/**
 * A rotation of -1 yields 0. Otherwise the rotation is rounded to the nearest multiple of 90,
 * negated for a front lens, and added to the sensor orientation modulo 360. For sensor 90 and
 * rotation 100, quotient = (100+45)/90 = 1, so a back lens gives (90+90+360)%360 = 180 and a front
 * lens gives 0. A missing SENSOR_ORIENTATION throws at the !!.
 */
internal fun CameraCharacteristics.getImageOrientation(rotation: Int): Int {
    if (rotation == -1) {
        return 0
    }

    val sensorOrientation = get(CameraCharacteristics.SENSOR_ORIENTATION)!!
    val reverseDevice = get(CameraCharacteristics.LENS_FACING) == CameraMetadata.LENS_FACING_FRONT

    val round = 90
    val quotient = (rotation + round / 2) / round

    val dir = if (reverseDevice) -1 else 1
    val roundedOrientation = quotient * round
    return (sensorOrientation + roundedOrientation * dir + 360) % 360
}

@WorkerThread
internal fun CameraCharacteristics.getOptimalSize(
    klass: Class<*>,
    width: Int,
    height: Int
): Size? {
    val characteristics = get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
    return chooseOptimalSize(characteristics?.getOutputSizes(klass), width, height)
}

@AnyThread
fun chooseOptimalSize(outputSizes: Array<Size>?, width: Int, height: Int): Size? {
    // The target ratio is height/width, but each size's ratio is width/height, so width 1080 and
    // height 1920 give 1.78, which matches a 1920x1080 output. Among sizes within 0.1 of that
    // ratio, the height closest to the requested height wins, and the first one wins a tie. If
    // none match, the search repeats without the ratio filter, so the result is null only for null
    // or empty input.
    val aspectTolerance = 0.1
    val targetRatio = height.toDouble() / width
    return outputSizes?.run {

        var optimalSize: Size? = null
        var minDiff = Double.MAX_VALUE
        for (size in outputSizes) {
            val ratio = size.width.toDouble() / size.height
            if (Math.abs(ratio - targetRatio) > aspectTolerance) continue
            if (Math.abs(size.height - height) < minDiff) {
                optimalSize = size
                minDiff = Math.abs(size.height - height).toDouble()
            }
        }
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE
            for (size in outputSizes) {
                if (Math.abs(size.height - height) < minDiff) {
                    optimalSize = size
                    minDiff = Math.abs(size.height - height).toDouble()
                }
            }
        }
        optimalSize
    }

}

/**
 * An exact match returns true. Otherwise the array is walked in its listed order: the result is
 * true if requiredLevel appears before the device's level and false once that level is reached.
 * For a FULL device, LIMITED is true but LEVEL_3 is false. If the level is null, the result is
 * true for any listed level.
 */
fun CameraCharacteristics.isHardwareLevelSupported(requiredLevel: Int): Boolean {
    val sortedHwLevels = intArrayOf(
        CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED,
        CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL,
        CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
        CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3,
        CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL
    )
    val deviceLevel = get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
    if (requiredLevel == deviceLevel) {
        return true
    }
    for (sortedLevel in sortedHwLevels) {
        if (sortedLevel == requiredLevel) {
            return true
        } else if (deviceLevel != null && deviceLevel == sortedLevel) {
            break
        }
    }
    return false
}
