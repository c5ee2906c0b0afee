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
        binding.setVariable(BR.vm, preViewModel)

        (mBinding as ActivityPreImageBinding).imageViewer
            .B(false)
            .s(mutableListOf(preViewModel.avatarPath.get() ?: ""))
            .t(ViewerImageLoader())
            .C(true)
            .D(false)
            .M(false)
            .x(ImageLoaderOptions(true))
            .o(false)
            .y(ImageLoaderCallback())
            // long presses are consumed without further action
            .K { _, _ -> true }
            .P(0)
    }

    override fun initDataBeforeView() {

    }

    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the colour is already set when the base class's own setup
        // runs.
        StatusBarUtil.setStatusBarColor(this, Color.BLACK)
        super.onCreate(savedInstanceState)
    }
}
