/*
 * Shows a camera preview with the punch-in time and date over it, fills in the address from
 * location updates, and merges a snapshot of the watermark layout onto each captured photo. The
 * merged image is saved, shown in place of the preview, and the capture buttons give way to
 * confirm and retake. CameraController gets the preview, the JpegCamera and every lifecycle and
 * activity-result call. This activity is the JpegCamera's ImageListener, so captures come back
 * through onBitmapReceived.
 */
package com.zalterix.vehicle.ui.recommend.attendance

import android.graphics.Bitmap
import android.content.Intent
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.camera.CameraController
import app.camera2.JpegCamera
import app.location.LocationListener
import app.util.DateTimeUtil
import app.util.ImageDecoder
import app.util2.LocationHelper
import com.amap.api.location.AMapLocation
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityPunchinTakePhotosBinding
import com.zalterix.vehicle.view.CameraPreview

/**
 * Takes the punch-in photo with the punch-in time and place drawn on it, and returns the saved
 * file under "punch_in_take_photo_path" with result code 11101.
 */
class PunchInTakePhotosActivity : BaseBindingActivity<ActivityPunchinTakePhotosBinding>(),
    JpegCamera.ImageListener,
    LocationListener {

    private val cameraController: CameraController by lazy { CameraController() }
    /**
     * Defaults to the current time when the caller passes no "time" extra; lazy, so both labels
     * format the same instant.
     */
    private val time: Long by lazy { intent.getLongExtra("time", System.currentTimeMillis()) }
    private var imagePath: String? = null

    override fun getLayoutResId2() = R.layout.activity_punchin_take_photos

    override fun initView() {
        mBinding.apply {
            tvTime.text = DateTimeUtil.formatHourMinute(time)
            tvDate.text = DateTimeUtil.formatByType(this@PunchInTakePhotosActivity, time, DateTimeUtil.FULL_DATE_TIME)
            val preview = CameraPreview(this@PunchInTakePhotosActivity)
            cameraPreview.addView(preview)
            // The JpegCamera takes this activity both as its context and as the ImageListener that
            // receives each capture.
            cameraController.init(this@PunchInTakePhotosActivity, preview, JpegCamera(this@PunchInTakePhotosActivity, this@PunchInTakePhotosActivity))
            ivTakePhotos.setOnClickListener { cameraController.takePhoto() }
            ivSwitchCamera.setOnClickListener { cameraController.switchCamera() }
            // Retake leaves imagePath on the last file; confirm stays hidden until the next
            // capture replaces it.
            tvRemake.setOnClickListener {
                cameraController.restartPreview()
                showCaptureControls()
            }
            tvCancel.setOnClickListener { finish() }
            ivConfirm.setOnClickListener {
                setResult(11101, Intent().putExtra("punch_in_take_photo_path", imagePath))
                finish()
            }
        }
        showCaptureControls()
        // The location helper is set up before this activity subscribes; onDestroy removes the
        // listener again.
        LocationHelper.getInstance().initLocation(this)
        LocationHelper.getInstance().addListener(this)
    }

    override fun onBitmapReceived(bitmap: Bitmap?) {
        // The watermark is rendered as the view looks now, so it holds whatever address has
        // arrived when the photo comes back.
        val watermark = ImageDecoder.captureView(mBinding.clWatermark)
        // If merging yields null, nothing is saved and the screen stays in capture mode.
        val combined = ImageDecoder.overlayBitmaps(bitmap, watermark) ?: return
        imagePath = ImageDecoder.saveToAppFiles(this, combined)
        mBinding.ivPunchIPhoto.setImageBitmap(combined)
        mBinding.apply {
            ivPunchIPhoto.isVisible = true
            // Invisible rather than gone, so the bottom row keeps its layout while the confirm
            // controls show.
            ivTakePhotos.isInvisible = true
            ivSwitchCamera.isInvisible = true
            ivConfirm.isVisible = true
            tvRemake.isVisible = true
        }
    }

    private fun showCaptureControls() {
        mBinding.apply {
            ivPunchIPhoto.isVisible = false
            ivTakePhotos.isVisible = true
            ivSwitchCamera.isVisible = true
            ivConfirm.isInvisible = true
            tvRemake.isInvisible = true
        }
    }

    override fun onLocationChanged(location: AMapLocation) {
        mBinding.tvAddress.text = location.address
    }

    /**
     * Each result goes to the base class first, then to the camera controller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        cameraController.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        cameraController.onResume()
    }

    override fun onPause() {
        super.onPause()
        cameraController.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocationHelper.getInstance().removeListener(this)
        cameraController.onDestroy()
    }
}
