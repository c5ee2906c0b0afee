/*
 * Shows a punch-in result dialog from a PunchInConfigBean that create stores in the fragment
 * arguments under "info". initView reads the bean back lazily to fill in the time text and load
 * the photo. Tapping the result view posts true on an event-bus channel and then closes the
 * dialog.
 */
package com.zalterix.vehicle.ui.recommend.attendance.dialog

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseDialogFragment
import com.zalterix.vehicle.databinding.DialogPunchInSuccessBinding
import com.zalterix.vehicle.model.bean.attendance.PunchInConfigBean
import app.util.DateUtil
import app.util2.EventBus
import app.vehicle.utils.ResourceUtils

/**
 * Punch-in success dialog.
 */
class PunchInSuccessDialog : BaseDialogFragment<DialogPunchInSuccessBinding>() {

    /**
     * The bean is read on first use, not at construction, because create sets the arguments only
     * after the instance exists. A missing bundle or key gives null, which is passed to DateUtil
     * and Glide as it is.
     */
    private val punchInConfigLazy = lazy { arguments?.getParcelable<PunchInConfigBean>("info") }
    private val punchInConfig by punchInConfigLazy

    override fun initView(rootView: View) {
        mBinding.punchInTime.text = getString(
            R.string.punch_in_time_x, DateUtil.formatHourMinute(punchInConfig?.currentTime)
        )
        Glide.with(this).load(punchInConfig?.punchInPhoto).centerCrop().into(mBinding.photo)

        mBinding.viewResult.setOnClickListener {
            // Observers of this channel receive true. The dialog closes right after, whether or
            // not anything is listening.
            EventBus.getInstance().getTypedObservable("switch_attendance_punchin_statistics", Boolean::class.java).post(true)
            dismiss()
        }
    }

    override fun getLayoutId() = R.layout.dialog_punch_in_success

    /**
     * The dialog is 80% of the screen width, truncated to an Int; for example, a 1080 px screen
     * gives 864.
     */
    override val width get() = (ResourceUtils.screenWidth() * 0.8).toInt()

    companion object {
        fun create(punchInInfo: PunchInConfigBean?): PunchInSuccessDialog {
            return PunchInSuccessDialog().apply {
                val bundle = Bundle()
                bundle.putParcelable("info", punchInInfo)
                arguments = bundle
            }
        }
    }
}
