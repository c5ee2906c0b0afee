/*
 * Routes camera commands and activity lifecycle callbacks to a background camera thread and an
 * AbsYCamera instance. Most CameraOperator calls do no camera work themselves: they post a message
 * code to the lazily created CameraHandler, sometimes with a CameraParameter or object payload,
 * and that handler runs the work on its own thread. init requests every permission in PERMISSIONS.
 * When all are granted, onPermissionResult starts the background thread, passes its handler to
 * camera.initCameras and makes camera the preview's surface texture listener. A refusal instead
 * shows a hint dialog that offers either the permission settings page or finishing the activity.
 */
package app.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.camera.AbsYCamera
import com.zalterix.vehicle.view.CameraPreview
import com.zalterix.vehicle.view.HintDialog
import com.hjq.permissions.XXPermissions
import app.vehicle.utils.ResourceUtils

class CameraController2(var context: Context, private val preview: CameraPreview, var camera: AbsYCamera): CameraOperator,
    LifecycleObserver {

    companion object {
        @JvmField
        val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Created on first use. onPermissionResult starts its thread through cancel, and onDestroy
     * stops it through release.
     */
    private val cameraThread by lazy { CameraHandler("camera_thread") }
    /**
     * Bound to the context passed at construction.
     */
    private val permissionHelper by lazy { XXPermissions.with(context) }
    /**
     * Built on the first refusal and then reused, so later refusals show the same dialog instead
     * of stacking new ones.
     */
    private var hintDialog: HintDialog? = null

    override fun setCameraId(cameraId: String) {
        cameraThread.sendCameraParameter(CameraConstants.MSG_OPEN_CAMERA, CameraParameter(cameraId = cameraId))
    }

    override fun setPreviewSize(width: Int, height: Int) {
        cameraThread.sendCameraParameter(23, CameraParameter(maxImageWidth = width, maxImageHeight = height))
    }

    override fun setPictureSize(width: Int, height: Int) {
        cameraThread.sendCameraParameter(20, CameraParameter(maxPreviewWidth = width, maxPreviewHeight = height))
    }

    override fun setOrientation(orientation: Int) {
        cameraThread.sendCameraParameter(25, CameraParameter(burstNumber = 10))
    }

    override fun openCamera() {
        cameraThread.sendMessage(17)
    }

    override fun closeCamera() {
        cameraThread.sendMessage(24)
    }

    override fun startPreview() {
        cameraThread.sendEmptyMessage(32)
    }

    override fun stopPreview() {
       cameraThread.sendMessage(CameraConstants.MSG_STOP_PREVIEW)
    }

    override fun capture() {
        cameraThread.sendMessage(21)
    }

    override fun takePicture() {
        cameraThread.sendMessage(18)
    }

    override fun focus() {
        cameraThread.sendMessage(33)
    }

    /**
     * Does nothing when camera reports no active id. Otherwise it posts open, the id, focus,
     * 1920x1080 picture and preview sizes, and the two capture messages, in exactly that order.
     */
    override fun switchCamera() {
        val cameraId = camera.getActiveCameraId()
        if (cameraId != null) {
            openCamera()

            setCameraId(cameraId)

            focus()

            setPictureSize(1920, 1080)
            setPreviewSize(1920, 1080)
            takePicture()
            capture()
        }
    }

    override fun resetCamera() {
        // Unlike the posted commands, this calls camera directly on the caller's thread.
        camera.restartPreview()
    }

    override fun setFlashLamp(flashLamp: AbsYCamera.FlashMode) {
        // Posts the flash mode itself as the message object.
        cameraThread.sendMessageWithObject(34, flashLamp)
    }

    override fun init() {
        // The callback receives the permission list and whether every permission was granted. It
        // hands both to onPermissionResult.
        permissionHelper
            .permission(*PERMISSIONS)
            .request { permissionsList, isAllGranted -> onPermissionResult(permissionsList, isAllGranted) }
    }

    override fun release() {
        cameraThread.stopBackgroundThread()
    }

    override fun cancel() {
        cameraThread.startBackgroundThread(camera)
    }

    fun onPermissionResult(permissionsList: List<String>, isAllGranted: Boolean) {
        if (isAllGranted) {
            // Starts the background thread before its handler is passed to initCameras.
            cancel()
            camera.initCameras(preview, cameraThread.getHandler())

            // From here on, the preview's surface texture events go to camera.
            preview.surfaceTextureListener = camera
        } else {
            if (hintDialog == null) {
                hintDialog =
                    HintDialog.Builder(context as Activity)
                        .setTitle(ResourceUtils.getString(R.string.string_hint))
                        .setContent("打开相机需要您照相机权限")
                        .setConfirmOnClickListener { dialog, _ ->
                            requestPermissionsAgain(permissionsList, dialog)
                        }
                        .setCancelText("退出")
                        .setConfirmText("去设置")
                        .setCancelOnClickListener { dialog, _ -> finishActivityOnDeny(dialog) }
                        .create()
            }
            hintDialog?.show()
        }
    }

    private fun requestPermissionsAgain(permissionsList: List<String>, dialog: DialogInterface) {
        // Leaves the dialog showing. onActivityResult dismisses it only once every permission is
        // granted.
        XXPermissions.startPermissionActivity(context as Activity, permissionsList)
    }

    private fun finishActivityOnDeny(dialog: DialogInterface) {
        dialog.dismiss()
        // Finishes only when the context is an Activity; otherwise only the dialog is dismissed.
        if (context is Activity) {
            (context as Activity).finish()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The dialog is dismissed only when requestCode is 1025 and all PERMISSIONS are now
        // granted; otherwise it stays up.
        if (requestCode == 1025 && XXPermissions.isGranted(this.context, *PERMISSIONS)) {
            hintDialog?.dismiss()
        }
    }

    override fun onResume() {
        camera.enableOrientationListener()
        // This guard passes whenever all PERMISSIONS are granted. It then re-posts the
        // switchCamera sequence with the current id and without the open message.
        if (isCameraOpened()) {
            setCameraId(camera.getCurrentCameraId())

            focus()

            setPictureSize(1920, 1080)
            setPreviewSize(1920, 1080)
            takePicture()
            capture()
        }
    }


    override fun isCameraOpened(): Boolean {
        // Reports permission state only: it returns true when every entry of PERMISSIONS is
        // granted.
        return XXPermissions.isGranted(this.context, *PERMISSIONS)
    }

    override fun onPause() {
        camera.release()
    }

    override fun onStop() {

    }

    override fun onDestroy() {
        // Stops the background thread first, then releases the camera's sound.
        release()
        camera.releaseSound()
    }

}
