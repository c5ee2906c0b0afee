/*
 * Shows one image full screen in a viewer with a black status bar. The image path comes from
 * PreViewModel.avatarPath, which is read once when the view is set up. Index display, enter and
 * exit animations and dragging are all turned off, and long presses are swallowed.
 */
package com.zalterix.vehicle.ui.comm

import android.graphics.Color
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMActivity
import com.zalterix.vehicle.ui.mine.PreViewModel
import app.image.ViewerImageLoader
import com.zalterix.vehicle.databinding.ActivityPreImageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.StatusBarUtil
import viewer.ImageLoaderCallback
import viewer.ImageLoaderOptions

class PreviewImagesActivity: BaseVMActivity() {

    private val preViewModel by viewModel<PreViewModel>()

    override fun getLayoutResId(): Int { return R.layout.activity_pre_image }

    override fun initView() {
        // Binds the view model to the layout's vm variable before the viewer is configured.
        mBinding.setVariable(BR.vm, preViewModel)

        (mBinding as ActivityPreImageBinding).imageViewer
            .showIndex(false)
            .imageData(mutableListOf(preViewModel.avatarPath.get() ?: ""))
            .imageLoader(ViewerImageLoader())
            .showLoading(true)
            .playEnterAnim(false)
            .playExitAnim(false)
            .loaderOptions(ImageLoaderOptions(true))
            .draggable(false)
            .loadCallback(ImageLoaderCallback())
            // long presses are consumed without further action
            .setOnItemLongPressListener { _, _ -> true }
            .watch(0)
    }

    override fun initDataBeforeView() {

    }

    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar colour is set before super.onCreate, so it is applied before the base
        // activity's own setup runs.
        StatusBarUtil.setStatusBarColor(this, Color.BLACK)
        super.onCreate(savedInstanceState)
    }
}
