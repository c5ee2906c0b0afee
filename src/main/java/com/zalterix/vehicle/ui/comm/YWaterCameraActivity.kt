/*
 * Capture-only camera screen built on JCameraView that stamps a still photo with a watermark
 * layout and returns the saved file path. The launching Intent supplies the type and address
 * texts, which are written into the watermark in afterStatusBarInit. The date is set in initData
 * and refreshed on each capture. On a successful capture the watermark is rendered, overlaid,
 * saved, and the activity finishes with RESULT_OK and "IMAGE_PATH_KEY". If any step yields null,
 * the screen stays open.
 */
package com.zalterix.vehicle.ui.comm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.cjt2325.cameralibrary.listener.JCameraListener
import com.cjt2325.cameralibrary.JCameraView
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityYwaterCameraBinding
import app.util.DateTimeUtil
import app.util.ImageDecoder
import app.util.ImageFileUtils

class YWaterCameraActivity : BaseBindingActivity<ActivityYwaterCameraBinding>() {

    companion object {
        /**
         * The extra keys "type" and "address" must match those read in afterStatusBarInit.
         */
        fun createIntent(context: Context, typeName: String?, address: String): Intent =
            Intent(context, YWaterCameraActivity::class.java).apply {
                putExtra("type", typeName)
                putExtra("address", address)
            }
    }

    override fun getLayoutResId2(): Int = R.layout.activity_ywater_camera

    override fun immersionBarConfig(): ImmersionBar = super.immersionBarConfig().statusBarDarkFont(false).transparentStatusBar()

    override fun initData() {
        mBinding.dateText.text = DateTimeUtil.formatByType(this,System.currentTimeMillis(), DateTimeUtil.FULL_DATE_TIME)
    }

    override fun initView() {
        with(mBinding.cameraView) {
            setSaveVideoPath(ImageFileUtils.getPunchInImgDir(this@YWaterCameraActivity))
            // Only still capture is enabled, which is why recordSuccess has an empty body.
            setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE)
            setJCameraLisenter(object : JCameraListener {
                override fun captureSuccess(bitmap: Bitmap) {
                    mBinding.dateText.text = DateTimeUtil.formatByType(this@YWaterCameraActivity, System.currentTimeMillis(), DateTimeUtil.FULL_DATE_TIME)
                    // The watermark is rendered at the photo's width and height so the overlay
                    // matches the full image. A null result abandons this capture.
                    val watermarkBitmap = ImageDecoder.captureView(mBinding.watermarkLayout, bitmap.width,bitmap.height)?:return
                    val combinedBitmap = ImageDecoder.overlayBitmaps(bitmap, watermarkBitmap, 16)?:return
                    val path = ImageDecoder.saveToAppFiles(this@YWaterCameraActivity, combinedBitmap)
                    // A null path means nothing was saved, so the screen stays open and no result
                    // is set.
                    if (path != null) {
                        val result = Intent().apply {
                            putExtra("IMAGE_PATH_KEY", path)
                        }
                        setResult(RESULT_OK, result)
                        finish()
                    }
                }

                override fun recordSuccess(url: String?, firstFrame: Bitmap?) {
                }

            })
            // Both buttons finish without calling setResult, so the caller receives the default
            // RESULT_CANCELED. The right button also pauses the camera view first.
            setRightClickListener {
                mBinding.cameraView.onPause()
                finish()
            }
            setLeftClickListener {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(mBinding.cameraView) {
            mBinding.cameraView.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        with(mBinding.cameraView) {
            mBinding.cameraView.onPause()
        }
    }

    override fun afterStatusBarInit() {
        // When the extras are null, the layout's own text stays in place.
        val type = intent.getStringExtra("type")
        if (type != null) {
            mBinding.typeNameText.text = type
        }
        val address = intent.getStringExtra("address")
        address?.let {
            mBinding.locationText.text = it
        }
    }
}
