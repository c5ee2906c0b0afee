/*
 * Declares the operations a camera implementation offers: open and close, preview control,
 * switching, focus, flash, sizes, orientation and capture. Most are annotated @MainThread, a lint
 * hint that callers should use the main thread. init, release and cancel carry no such annotation.
 */
package app.camera

import androidx.annotation.MainThread
import com.zalterix.vehicle.common.camera.AbsYCamera

interface CameraOperator {
    fun init()

    @MainThread
    fun openCamera()

    @MainThread
    fun closeCamera()

    @MainThread
    fun startPreview()

    @MainThread
    fun stopPreview()

    @MainThread
    fun switchCamera()

    @MainThread
    fun isCameraOpened(): Boolean

    @MainThread
    fun setPreviewSize(w: Int, h: Int)

    @MainThread
    fun setPictureSize(w: Int, h: Int)

    @MainThread
    fun focus()

    @MainThread
    fun resetCamera()

    fun release()

    @MainThread
    fun setFlashLamp(flashMode: AbsYCamera.FlashMode)

    @MainThread
    fun setCameraId(cameraId: String)

    @MainThread
    fun setOrientation(value: Int)

    fun cancel()

    @MainThread
    fun takePicture()

    @MainThread
    fun capture()
}
