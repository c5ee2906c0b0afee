/*
 * Wraps a CameraController2 and forwards camera actions and lifecycle callbacks to it. init builds
 * that object from a context, preview view and camera, then applies the flash mode stored in
 * PreferenceStore. init must run before any other method, because mCameraOperate is lateinit and
 * any earlier access throws UninitializedPropertyAccessException. The controller keeps no flash
 * state of its own, so callers hold the current mode and pass it back to toggleFlashLamp.
 */
package app.camera

import android.content.Context
import android.content.Intent
import app.prefs.PreferenceStore
import com.zalterix.vehicle.common.camera.AbsYCamera
import com.zalterix.vehicle.view.CameraPreview

class CameraController : LifecycleObserver {
    lateinit var mCameraOperate: CameraController2

    /**
     * Maps the stored integer to a mode: 1 gives OPEN, 2 gives AUTO, and any other value,
     * including 0 or a negative number, gives CLOSE.
     */
    fun getDefaultFlashLamp(): AbsYCamera.FlashMode {
        return when (PreferenceStore.getInstance().getFlashLampMode()) {
            1 -> {
                AbsYCamera.FlashMode.OPEN
            }
            2 -> {
                AbsYCamera.FlashMode.AUTO
            }
            else -> {
                AbsYCamera.FlashMode.CLOSE
            }
        }
    }

    fun init(context: Context, textureView: CameraPreview, camera: AbsYCamera) {
        mCameraOperate = CameraController2(context, textureView, camera)
        mCameraOperate.init()

        mCameraOperate.setFlashLamp(getDefaultFlashLamp())
    }

    /**
     * Cycles CLOSE to OPEN to AUTO and back to CLOSE, and any other mode also goes to CLOSE. The
     * new mode is applied to the camera and then returned so the caller can store it for the next
     * toggle.
     */
    fun toggleFlashLamp(flashLamp: AbsYCamera.FlashMode): AbsYCamera.FlashMode {
        val newValue = when (flashLamp) {
            AbsYCamera.FlashMode.CLOSE -> {
                AbsYCamera.FlashMode.OPEN
            }
            AbsYCamera.FlashMode.OPEN -> {
                AbsYCamera.FlashMode.AUTO
            }
            else -> {
                AbsYCamera.FlashMode.CLOSE
            }
        }
        mCameraOperate.setFlashLamp(newValue)
        return newValue
    }

    fun takePhoto() {
        mCameraOperate.closeCamera()
    }

    fun selectCamera(value: Int) {
        mCameraOperate.setOrientation(value)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mCameraOperate.onActivityResult(requestCode, resultCode, data)
    }

    fun restartPreview() {
        mCameraOperate.capture()
    }

    fun switchCamera() {
        mCameraOperate.switchCamera()
    }

    override fun onDestroy() {
        mCameraOperate.onDestroy()
    }

    override fun onPause() {
        mCameraOperate.onPause()
    }

    override fun onResume() {
        mCameraOperate.onResume()
    }

    override fun onStop() {
        mCameraOperate.onStop()
    }
}
