/*
 * Bottom dialog that collects an optional photo and remark for one attendance punch and hands the
 * updated config back through a callback. newInstance parcels the config under "info". configLazy
 * reads it back once, and the dialog then writes into that object: the remark on each keystroke
 * and the photo path when the camera screen returns. The punch time comes from the config, or else
 * the device clock, and is fixed at first use. That one value feeds the button label and the photo
 * screen. setupViews chooses the title and button style, and the confirm button checks required
 * fields before invoking the listener.
 */
package com.zalterix.vehicle.ui.recommend.attendance.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import app.ui.ext.showToastRes
import app.util.DateTimeUtil
import app.vehicle.utils.ResourceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogPunchinBinding
import com.zalterix.vehicle.model.bean.attendance.PunchInConfigBean
import com.zalterix.vehicle.ui.recommend.attendance.PunchInTakePhotosActivity
import cc.shinichi.library.ImagePreview

/**
 * @description 考勤打卡
 */
class PunchInDialog : BaseBottomDialog<DialogPunchinBinding>() {
    /**
     * The config travels in the arguments Bundle rather than a constructor parameter, so the
     * fragment can be recreated with the same data.
     */
    companion object {
        fun newInstance(punchInInfo: PunchInConfigBean): PunchInDialog {
            val args = Bundle()
            val fragment = PunchInDialog()
            args.putParcelable("info", punchInInfo)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The parsed config is cached, so every write through configBean goes to the instance that the
     * confirm listener later receives. It is null when "info" is missing.
     */
    private val configLazy = lazy {
        arguments?.getParcelable<PunchInConfigBean>("info")
    }

    /**
     * Falls back to the device clock when the config or its currentTime is null. Because it is
     * lazy, the clock value is taken at first access and reused from then on.
     */
    private val timeLazy = lazy {
        configLazy.value?.currentTime ?: System.currentTimeMillis()
    }

    private val configBean get() = configLazy.value
    private var photoPath: String? = null
    private val currentTime get() = timeLazy.value

    /**
     * If no listener is set, the confirm button still validates the fields but nothing else
     * happens.
     */
    private var confirmListener: ((PunchInConfigBean) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_punchin
    }

    override fun bindViews(rootView: View) {
        mBinding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter and configBean.remark are refreshed on every keystroke, so the
                // remark is current even before confirm runs.
                mBinding.tvInputCount.text = getString(R.string.punch_in_remark_length_x, mBinding.etRemark.text?.length ?: 0)
                configBean?.remark = mBinding.etRemark.text.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mBinding.ivTakePhoto.setOnClickListener {
            val intent = Intent(requireContext(), PunchInTakePhotosActivity::class.java)
            // Sends the dialog's fixed time under "time"; the resulting photo path arrives through
            // onActivityResultReceived.
            intent.putExtra("time", currentTime)
            launchActivity(intent)
        }

        mBinding.ivPhoto.setOnClickListener {
            // The preview opens only once a photo path exists, as a one-image list starting at
            // index 0.
            if (!photoPath.isNullOrBlank()) {
                ImagePreview.getInstance()
                    .setContext(requireContext())
                    .setIndex(0)
                    .setShowDownButton(false)
                    .setImageList(arrayOf(photoPath!!).toList())
                    .start()
            }
        }

        mBinding.btnPunchIn.setOnClickListener {
            // The photo is checked before the remark, so only one toast shows at a time. The
            // remark check uses isNullOrEmpty, so a remark of only spaces passes.
            if (configBean?.isPhotoRequired == true && photoPath.isNullOrEmpty()) {
                requireContext().showToastRes(R.string.please_take_a_punch_in_photo)
                return@setOnClickListener
            }
            if (configBean?.isRemarkRequired == true && mBinding.etRemark.text.isNullOrEmpty()) {
                requireContext().showToastRes(R.string.please_input_punch_in_remark)
                return@setOnClickListener
            }
            configBean?.punchInPhoto = photoPath
            configBean?.remark = mBinding.etRemark.text.toString()
            // configBean!! throws when the dialog was created without an "info" argument. The
            // dialog does not dismiss itself here.
            confirmListener?.invoke(configBean!!)
        }
    }

    override fun setupViews(rootView: View) {
        mBinding.tvTakePhotoRequired.isVisible = configBean?.isPhotoRequired == true
        mBinding.tvRemarRequired.isVisible = configBean?.isRemarkRequired == true
        val showTime = DateTimeUtil.formatTimeOfDay(currentTime)
        // A null config or an unlisted range type falls to else, which sets a generic title and
        // leaves the button text as the layout defines it.
        when (configBean?.punchInRangeType) {
            1 -> {//正常
                // punchInType 1 is off-duty. Status 0 or 1 gets the normal wording, and any other
                // status gets the leave-early or late wording; for example, type 1 with status 2
                // shows the leave-early title.
                if (configBean?.punchInType == 1) {
                    // 下班打卡
                    if (configBean?.punchInStatus == 0 || configBean?.punchInStatus == 1) {
                        mBinding.tvTitle.setText(R.string.off_duty_punchIn)
                        mBinding.btnPunchIn.text = getString(R.string.off_duty_punchIn_time_x, showTime)
                    } else {
                        mBinding.tvTitle.setText(R.string.leave_early_punchIn)
                        mBinding.btnPunchIn.text = getString(R.string.leave_early_punchIn_time_x, showTime)
                        mBinding.btnPunchIn.setBackgroundResource(R.drawable.selector_punch_in_leave_early)
                    }
                } else {
                    // 上班打卡
                    if (configBean?.punchInStatus == 0 || configBean?.punchInStatus == 1) {
                        mBinding.tvTitle.setText(R.string.working_punchIn)
                        mBinding.btnPunchIn.text = getString(R.string.working_punchIn_time_x, showTime)
                    } else {
                        mBinding.tvTitle.setText(R.string.late_punchIn)
                        mBinding.btnPunchIn.text = getString(R.string.late_punchIn_time_x, showTime)
                        // The late punch reuses the leave-early button background.
                        mBinding.btnPunchIn.setBackgroundResource(R.drawable.selector_punch_in_leave_early)
                    }
                }
            }
            2 -> {//外勤
                mBinding.tvTitle.setText(R.string.field_punchIn)
                mBinding.btnPunchIn.text = getString(R.string.field_punchIn_time_x, showTime)
                mBinding.btnPunchIn.setBackgroundResource(R.drawable.selector_punch_in_field)
            }
            else -> {
                mBinding.tvTitle.setText(R.string.clocking_in)
            }
        }

        mBinding.tvInputCount.text = getString(R.string.punch_in_remark_length_x, 0)
    }

    override fun onActivityResultReceived(result: ActivityResult) {
        // Only result code 11101 updates the photo, so any other result keeps the previous one.
        // When the path extra is absent, photoPath becomes null but the views still swap.
        if (result.resultCode == 11101) {
            photoPath = result.data?.getStringExtra("punch_in_take_photo_path")
            configBean?.punchInPhoto = photoPath
            Glide.with(this)
                .load(photoPath)
                .centerCrop()
                .apply(
                    RequestOptions()
                        .transform(
                            RoundedCorners(ResourceUtils.dp2px(12))
                        )
                )
                .into(mBinding.ivPhoto)
            mBinding.ivPhoto.isVisible = true
            // With the take-photo button hidden, the photo cannot be retaken from this dialog;
            // tapping the thumbnail opens the preview.
            mBinding.ivTakePhoto.isVisible = false
        }
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setOnConfirmListener(block: (PunchInConfigBean) -> Unit): PunchInDialog {
        confirmListener = block
        return this
    }
}
