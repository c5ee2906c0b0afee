/*
 * Touch-signature screen with three buttons: back closes it, clear wipes the pad, and commit
 * either warns that nothing is signed or saves the drawing as a cached image and returns that
 * file's absolute path to the caller. Each button uses the same 800 ms repeat-click guard, keyed
 * on its own view, so a fast tap on one button does not block the others.
 */
package com.zalterix.vehicle.ui.order

import android.app.Activity
import android.content.Intent
import android.widget.Checkable
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityOrderSignBinding
import com.zalterix.vehicle.view.HintDialog
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.util.ImageFileUtils

/**
 * @description 订单签收触摸签名界面
 */
class OrderSignActivity : BaseBindingActivity<ActivityOrderSignBinding>() {

    companion object {
        /**
         * Key under which the caller reads the saved signature path from the result Intent.
         */
        const val EXTRA_DATA_KEY = "INTENT_DATA_KEY"
    }

    override fun getLayoutResId2(): Int = R.layout.activity_order_sign

    override fun initListener() {
        val ivBack = binding.ivBack
        ivBack.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view bypasses the time gate. Otherwise, with clicks at 1000 ms and 1500
            // ms, the gap of 500 is not over 800, so the second click is ignored.
            if (currentTimeMillis - getLastClickTime(ivBack) > 800L || ivBack is Checkable) {
                // The timestamp is stored only when a click is accepted, so ignored taps do not
                // extend the wait.
                setLastClickTime(ivBack, currentTimeMillis)
                this.finish()
            }
        }

        val ivClear = binding.ivClear
        ivClear.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime(ivClear) > 800L || ivClear is Checkable) {
                setLastClickTime(ivClear, currentTimeMillis)
                binding.signature.clear()
            }
        }

        val ivCommit = binding.ivCommit
        ivCommit.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime(ivCommit) > 800L || ivCommit is Checkable) {
                setLastClickTime(ivCommit, currentTimeMillis)
                // An empty pad shows a dismiss-only hint and keeps the screen open without setting
                // a result.
                if (binding.signature.isEmpty()){
                    HintDialog.Builder(this).setTitle(getString(R.string.string_hint))
                        .setContent(getString(R.string.no_sign_hint))
                        .setConfirmText(getString(R.string.understood))
                        .setConfirmOnClickListener { dialog, _ -> dialog.dismiss() }.create().show()
                } else {
                    // The Intent carries the path of the saved file, not the bitmap itself.
                    val file = ImageFileUtils.saveBitmapToCache(this, binding.signature.signatureBitmap)
                    val intent = Intent().apply {
                        putExtra(EXTRA_DATA_KEY, file.absolutePath)
                    }
                    // RESULT_OK is set only on this branch. Leaving by back sets no result, so the
                    // caller gets the default cancelled result.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
}
