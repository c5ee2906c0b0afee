/*
 * Collects the end-of-service data for an order: passenger count, ending mileage and four vehicle
 * photos. It writes them straight into the OrderDeliveryInputBean handed in by the host fragment.
 * initData copies any values the bean already holds into the views. Each photo tap stores its slot
 * in selectedSlot before opening the Boxing picker, and the picker callback reads that slot to
 * pick the bean field and image view for the chosen path. On confirm, submitDeliveryInfo checks
 * the inputs in a fixed order and stops at the first failure. When all checks pass, it fills the
 * derived fields and opens OrderCompleteConfigActivity through the host fragment.
 */
package com.zalterix.vehicle.ui.order.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.ui.ext.loadImage
import app.ui.ext.showToast
import app.ui.ext.showToastRes
import app.util.DateTimeUtil
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogTimeShringServiceBinding
import com.zalterix.vehicle.model.order.OrderDeliveryInputBean
import com.zalterix.vehicle.ui.order.OrderCompleteConfigActivity
import app.util.Logger
import app.vehicle.utils.ResourceUtils
import java.math.BigDecimal

/**
 * The bean is changed in place, so mileage and photo edits stay on it even if the dialog is closed
 * without confirming.
 */
class TimeSharingServiceDialog(
    private val mFragment: Fragment,
    private val deliveryBean: OrderDeliveryInputBean
): BaseBottomDialog<DialogTimeShringServiceBinding>() {
    /**
     * These values only tell the four photo slots apart; they are compared in the picker callback.
     */
    companion object {
        const val MODE_HEAD_RIGHT = 1
        const val MODE_HEAD_LEFT = 2
        const val MODE_TAIL_RIGHT = 3
        const val MODE_TAIL_LEFT = 4
    }
    // Photo slot that the next picked image is assigned to
    var selectedSlot = MODE_HEAD_RIGHT

    /**
     * Registered while the dialog is being built, because the Activity Result API requires
     * registration before the fragment starts.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val medias = Boxing.getResult(result.data)
            // A cancelled pick or an empty result returns early and leaves the bean and views
            // unchanged.
            if (medias.isNullOrEmpty()) return@registerForActivityResult
            val media = medias.first()
            // Relies on launchImagePicker having set selectedSlot; a value outside the four
            // constants matches no branch and the path is dropped. Clearing the background removes
            // the placeholder once a photo is shown.
            when (selectedSlot) {
                MODE_HEAD_RIGHT -> {
                    deliveryBean.vehicleHeadRightImg = media.path
                    mBinding.ivVehicleHeadRight.loadImage(requireContext(), deliveryBean.vehicleHeadRightImg)
                    mBinding.ivVehicleHeadRight.setBackgroundResource(0)
                }
                MODE_HEAD_LEFT -> {
                    deliveryBean.vehicleHeadLeftImg = media.path
                    mBinding.ivVehicleHeadLeft.loadImage(requireContext(), deliveryBean.vehicleHeadLeftImg)
                    mBinding.ivVehicleHeadLeft.setBackgroundResource(0)
                }
                MODE_TAIL_RIGHT -> {
                    deliveryBean.vehicleTailRightImg = media.path
                    mBinding.ivVehicleTailRight.loadImage(requireContext(), deliveryBean.vehicleTailRightImg)
                    mBinding.ivVehicleTailRight.setBackgroundResource(0)
                }
                MODE_TAIL_LEFT -> {
                    deliveryBean.vehicleTailLeftImg = media.path
                    mBinding.ivVehicleTailLeft.loadImage(requireContext(), deliveryBean.vehicleTailLeftImg)
                    mBinding.ivVehicleTailLeft.setBackgroundResource(0)
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.dialog_time_shring_service
    }

    override fun setupViews(rootView: View) {
        mBinding.kvEndMileage.run {
            setDecimalFilterLength(9)
        }
    }

    override fun bindViews(rootView: View) {
        mBinding.ivCloseFlag.setOnClickListener { dismiss() }
        mBinding.ivVehicleHeadRight.setOnClickListener { launchImagePicker(MODE_HEAD_RIGHT) }
        mBinding.ivVehicleHeadLeft.setOnClickListener { launchImagePicker(MODE_HEAD_LEFT) }
        mBinding.ivVehicleTailRight.setOnClickListener { launchImagePicker(MODE_TAIL_RIGHT) }
        mBinding.ivVehicleTailLeft.setOnClickListener { launchImagePicker(MODE_TAIL_LEFT) }
        // Each edit is copied to the bean, so initData restores the text when a dialog is built
        // again with the same bean.
        mBinding.kvEndMileage.setOnInputTextChanged {
            deliveryBean.endMileage = it
        }
        mBinding.tvConfirmService.setOnClickListener {
            submitDeliveryInfo()
        }
    }

    /**
     * Switches the close icon to match whether the bottom sheet is fully expanded.
     */
    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            mBinding.ivCloseFlag.setImageResource(R.drawable.icon_bottom_sheet_down)
        } else {
            mBinding.ivCloseFlag.setImageResource(R.drawable.icon_location_pull_down)
        }
    }

    override fun initData() {
        // Only writes a log line from two fixed timestamps; the result is not stored or used.
        Logger.i("分时租赁： " + DateTimeUtil.hoursBetween("2022-04-24 18:35:43","2022-04-24 18:36:47"))
        mBinding.acvPassengersNumber.setText(deliveryBean.numberBus)
        mBinding.kvStartMileage.setEditText(deliveryBean.startMileage)
        // A blank end mileage leaves the field as it is.
        if (!deliveryBean.endMileage.isBlank()) {
            mBinding.kvEndMileage.setEditText(deliveryBean.endMileage)
        }
        // An empty path means no photo yet, so the placeholder background stays.
        if (deliveryBean.vehicleHeadRightImg.isNotEmpty()) {
            mBinding.ivVehicleHeadRight.loadImage(requireContext(), deliveryBean.vehicleHeadRightImg)
            mBinding.ivVehicleHeadRight.setBackgroundResource(0)
        }
        if (deliveryBean.vehicleHeadLeftImg.isNotEmpty()) {
            mBinding.ivVehicleHeadLeft.loadImage(requireContext(), deliveryBean.vehicleHeadLeftImg)
            mBinding.ivVehicleHeadLeft.setBackgroundResource(0)
        }
        if (deliveryBean.vehicleTailRightImg.isNotEmpty()) {
            mBinding.ivVehicleTailRight.loadImage(requireContext(), deliveryBean.vehicleTailRightImg)
            mBinding.ivVehicleTailRight.setBackgroundResource(0)
        }
        if (deliveryBean.vehicleTailLeftImg.isNotEmpty()) {
            mBinding.ivVehicleTailLeft.loadImage(requireContext(), deliveryBean.vehicleTailLeftImg)
            mBinding.ivVehicleTailLeft.setBackgroundResource(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets the slot first so the result callback knows where the single picked image belongs; the
     * picker offers the camera and allows GIFs.
     */
    fun launchImagePicker(mode: Int) {
        selectedSlot = mode
        val config = BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
            .needCamera(R.drawable.ic_boxing_camera_white)
            .needGif()
        val intent = Boxing.of(config).withIntent(requireContext(), BoxingActivity::class.java).intent
        imagePickerLauncher.launch(intent)
    }

    /**
     * Checks run in this order: passengers, end mileage present, end greater than start, end at
     * most 99999999, then photos head right, head left, tail right and tail left. Only the first
     * failure is shown as a toast.
     */
    private fun submitDeliveryInfo() {
        val passengers = mBinding.acvPassengersNumber.getText()
        if (passengers.isEmpty()) {
            requireContext().showToastRes(R.string.text_number_passengers)
            return
        }

        val endText = mBinding.kvEndMileage.getEditValue()
        if (endText.isEmpty()) {
            requireContext().showToastRes(R.string.string_input_end_mail)
            return
        }

        val startValue = mBinding.kvStartMileage.getDoubleValue()
        val endValue = endText.toDouble()
        // An end mileage equal to the start is rejected; for example, start 1200.5 and end
        // "1200.5" fail.
        if (endValue <= startValue) {
            requireContext().showToast(
                ResourceUtils.getString(R.string.tips_endMileage_than_startMileage)
            )
            return
        }

        val endMileage = endText.toDoubleOrNull() ?: 0.0
        if (endMileage > 99999999) {
            requireContext().showToast("结束里程最大为99999999")
            return
        }

        if (deliveryBean.vehicleHeadRightImg.isEmpty()) {
            requireContext().showToast(
                ResourceUtils.getString(R.string.please_upload_head_right_photo)
            )
            return
        }
        if (deliveryBean.vehicleHeadLeftImg.isEmpty()) {
            requireContext().showToast(
                ResourceUtils.getString(R.string.please_upload__head_left_photo)
            )
            return
        }
        if (deliveryBean.vehicleTailRightImg.isEmpty()) {
            requireContext().showToast(
                ResourceUtils.getString(R.string.please_upload__tail_right_photo)
            )
            return
        }
        if (deliveryBean.vehicleTailLeftImg.isEmpty()) {
            requireContext().showToast(
                ResourceUtils.getString(R.string.please_upload__tail_left_photo)
            )
            return
        }

        // The bean is updated only after every check has passed.
        deliveryBean.numberBus = passengers
        deliveryBean.endMileage = endText
        deliveryBean.endTime = DateTimeUtil.formatNow()
        // BigDecimal avoids binary rounding. Start 1200.1 becomes "1200.1" through toString, and
        // an end of "1250.3" gives "50.2" rather than a value like 50.19999.
        val mileage = BigDecimal(endText).subtract(BigDecimal(startValue.toString())).toString()
        deliveryBean.orderMileage = mileage

        // The bean goes under the key "info" as a parcelable.
        val intent = Intent(mFragment.requireContext(), OrderCompleteConfigActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putParcelable("info", deliveryBean)
            putExtras(bundle)
        }
        // Started through the host fragment with request code 0, so the result goes to that
        // fragment; the dialog does not dismiss itself here.
        mFragment.startActivityForResult(intent, 0)
    }
}
