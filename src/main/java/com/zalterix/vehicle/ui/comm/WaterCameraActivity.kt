/*
 * Camera screen that takes a photo, stamps it with a watermark view showing the date and current
 * address, saves the merged image and returns its path to the caller. initView wires
 * CameraController to a JpegCamera whose image listener is this activity, so captured bitmaps
 * arrive in onBitmapReceived. Location updates keep the watermark's date and address text current.
 * After a capture the screen swaps capture controls for confirm and retake controls. Confirm
 * finishes with RESULT_OK and the path under "IMAGE_PATH_KEY", while retake restarts the preview.
 * Pause, resume, destroy and activity results are forwarded to the controller.
 */
package com.zalterix.vehicle.ui.comm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Checkable
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.camera.CameraController
import app.camera2.JpegCamera
import com.amap.api.location.AMapLocation
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityWaterCameraBinding
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.location.LocationListener
import app.util2.LocationHelper
import app.util.DateTimeUtil
import app.util.ImageDecoder

class WaterCameraActivity : BaseBindingActivity<ActivityWaterCameraBinding>(),
    JpegCamera.ImageListener,
    LocationListener {

    private val cameraController: CameraController by lazy { CameraController() }
    /**
     * Read lazily from the launching Intent; a missing or null extra becomes an empty string in
     * tvTypeName.
     */
    private val typeName: String by lazy { intent.getStringExtra(Companion.TYPE_NAME_EXTRA).orEmpty() }
    /**
     * Set only in onBitmapReceived after a merge succeeds. Confirm puts whatever value it holds,
     * possibly null, into the result.
     */
    private var imagePath: String? = null

    companion object {
        const val TYPE_NAME_EXTRA = "TYPE_NAME_KEY"

        fun createIntent(context: Context, typeName: String?): Intent {
            return Intent(context, WaterCameraActivity::class.java).apply {
                putExtra(TYPE_NAME_EXTRA, typeName)
            }
        }
    }

    override fun getLayoutResId2() = R.layout.activity_water_camera

    override fun initView() {
        // 初始化视图
        mBinding.apply {
            tvTypeName.text = typeName

            val imageListener = this@WaterCameraActivity
            val cameraFacade = JpegCamera(this@WaterCameraActivity, imageListener)
            cameraController.init(this@WaterCameraActivity, cameraPreview, cameraFacade)
            ivCameraFlashLamp.setFlashLamp(cameraController.getDefaultFlashLamp())
            ivCameraChanger.setOnClickListener { cameraController.switchCamera() }
            ivCameraFlashLamp.setOnClickListener {
                // The next flash mode is derived from the facade's current mode, and the icon is
                // updated to match.
                val newMode = cameraController.toggleFlashLamp(cameraFacade.flashMode)
                mBinding.ivCameraFlashLamp.setFlashLamp(newMode)
            }
            btnCapture.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // 800ms 内的重复点击不响应
                if (currentTimeMillis - btnCapture.getLastClickTime() > 800L || btnCapture is Checkable) {
                    btnCapture.setLastClickTime(currentTimeMillis)
                    // Resets the date just before the shot, so the watermark shows the capture
                    // time rather than the time of the last location fix.
                    tvDate.text = DateTimeUtil.formatByType(this@WaterCameraActivity, System.currentTimeMillis(), DateTimeUtil.FULL_DATE_TIME)
                    cameraController.takePhoto()
                }
            }
            btnConfirmImage.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btnConfirmImage.getLastClickTime() > 800L || btnConfirmImage is Checkable) {
                    btnConfirmImage.setLastClickTime(currentTimeMillis)
                    val result = Intent()
                    result.putExtra("IMAGE_PATH_KEY", imagePath)
                    setResult(RESULT_OK,result)
                    finish()
                }
            }
            tvResetCapture.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - tvResetCapture.getLastClickTime() > 800L || tvResetCapture is Checkable) {
                    tvResetCapture.setLastClickTime(currentTimeMillis)
                    cameraController.restartPreview()
                    // Returns to the capture controls. imagePath keeps the previous path until the
                    // next successful capture overwrites it.
                    showCaptureControls()
                }
            }
        }
        // Registers for updates that arrive in onLocationChanged, which fills tvDate and
        // tvLocation inside the watermark.
        LocationHelper.getInstance().initLocation(this@WaterCameraActivity)
        LocationHelper.getInstance().addListener(this)
    }

    override fun onInitComplete() {

    }
    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig()
            .titleBar(mBinding.tlCamera)
            .transparentStatusBar()
    }

    override fun onBitmapReceived(bitmap: Bitmap?) {
        // The watermark is rendered from llWatermark as it currently looks. If merging returns
        // null, nothing is saved and the capture controls stay visible.
        val watermarkBitmap = ImageDecoder.captureView(mBinding.llWatermark)
        val combinedBitmap = ImageDecoder.overlayBitmaps(bitmap, watermarkBitmap) ?: return
        imagePath = ImageDecoder.saveToAppFiles(this, combinedBitmap)
        showConfirmControls()
    }

    /**
     * isInvisible keeps the hidden views' layout space, so the swapped controls do not shift
     * position.
     */
    private fun showConfirmControls() {
        mBinding.apply {
            // 隐藏控制组
            btnCapture.isInvisible = true
            ivCameraChanger.isInvisible = true
            ivCameraFlashLamp.isInvisible = true
            // 展示控制组
            btnConfirmImage.isVisible = true
            tvResetCapture.isVisible = true
        }
    }

    private fun showCaptureControls() {
        mBinding.apply {
            // 展示控制组
            btnCapture.isVisible = true
            ivCameraChanger.isVisible = true
            ivCameraFlashLamp.isVisible = true
            // 隐藏控制组
            btnConfirmImage.isInvisible = true
            tvResetCapture.isInvisible = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the controller can handle results of any activity it started.
        cameraController.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener that initView added.
        LocationHelper.getInstance().removeListener(this@WaterCameraActivity)
        cameraController.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        cameraController.onPause()
    }

    override fun onResume() {
        super.onResume()
        cameraController.onResume()
    }

    override fun onLocationChanged(location: AMapLocation) {
        mBinding.apply {
            // Uses the fix's own timestamp, so this text can differ from the capture time until
            // the capture button resets it.
            tvDate.text = DateTimeUtil.formatByType(this@WaterCameraActivity, location.time, DateTimeUtil.FULL_DATE_TIME)
            tvLocation.text = location.address
        }
    }
}
