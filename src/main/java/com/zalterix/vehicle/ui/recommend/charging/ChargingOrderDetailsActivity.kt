/*
 * Shows one charging order, identified by intent extras, and lets the user copy its number, dial
 * the applicant, delete the order or open the apply screen. Setup stores the order id in the view
 * model, labels the fields by order type and starts a details fetch. Results arrive through three
 * LiveData streams (details, forms and delete status), whose observers toggle the loading
 * indicator, fill in the views and toast errors. Event-bus channels link it to other screens: one
 * reloads this page, and a delete tells the order list to refresh before the activity closes.
 */
package com.zalterix.vehicle.ui.recommend.charging

import android.view.LayoutInflater
import android.view.View
import order.ButtonInitInfo
import chargeorder.ChargeOrderButtons
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityVehicleChargingOrderDetailsBinding
import com.zalterix.vehicle.databinding.ViewCusFormAttachmentFileBinding
import com.zalterix.vehicle.view.HintDialog
import app.item.ItemBinder
import app.util2.EventBus
import app.util3.copyToClipboard
import app.util3.dialPhone
import app.form2.FormItem
import button.ButtonInfo
import button.OnButtonClickListener
import app.vehicle.utils.ResourceUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Charging order details.
 */
class ChargingOrderDetailsActivity : BaseBindingActivity<ActivityVehicleChargingOrderDetailsBinding>(),
    OnButtonClickListener {

    /**
     * The view model is created on first access without locking; every use shown here runs in
     * lifecycle or click callbacks on the UI thread.
     */
    private val viewModel: ChargingOrderDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ChargingOrderDetailsViewModel>()
    }
    /**
     * When an extra is missing, the order id becomes "", the order type becomes 2 (labelled as
     * registration by initView) and the tab status becomes 0.
     */
    private val orderId by lazy { intent.getStringExtra("order_id") ?: "" }
    private val orderType by lazy { intent.getIntExtra("order_type", 2) }
    private val orderTabStatus by lazy { intent.getIntExtra("order_tab_status", 0) }

    override fun onInitComplete() {
        // A true event reloads the details; a false event is ignored.
        EventBus.get().getTypedObservable("refresh_charging_order_details", Boolean::class.java).observe(this) { result ->
            if (result) {
                viewModel.getChargingOrderDetails()
            }
        }

        // Each emission carries isLoading, data and errorMessage. A loading emission only shows
        // the spinner and stops there. On success this observer leaves the spinner up; only the
        // forms observer and the error branches hide it.
        viewModel.details.observe(this) {
            if (it.isLoading) {
                showLoading()
                return@observe
            }

            val details = it.data
            if (details != null) {
                mBinding.tvCopy.visibility = View.VISIBLE
                mBinding.tvOrderNoValue.text = details.chargeNo
                mBinding.tvApplyPersonName.text = details.applyPersonName
                mBinding.tvApplyPersonMobile.text = details.applyPersonMobile
                mBinding.tvApplyUnitValue.text = details.applyEnterpriseName
                mBinding.tvApplyTimeValue.text = details.applyTime

                // The buttons are rebuilt on every details emission from the order type, the tab
                // status and the fetched details, so they follow the latest server state.
                mBinding.multiButtonView.setMultiButton(
                    ChargeOrderButtons(ButtonInitInfo(orderType, orderTabStatus, details)).buildButtons()
                )
            }

            val errorMessage = it.errorMessage
            if (errorMessage != null) {
                dismissLoading()
                showErrorToast(errorMessage)
            }
        }

        viewModel.forms.observe(this) {
            if (it.isLoading) {
                showLoading()
                return@observe
            }

            dismissLoading()
            // A null form list leaves the current form untouched; only an error message is shown,
            // if there is one.
            it.data?.let { formList ->
                mBinding.dynamicFormView.setFormData(formList)
            }

            val errorMessage = it.errorMessage
            if (errorMessage != null) {
                showErrorToast(errorMessage)
            }
        }

        viewModel.deleteStatus.observe(this) {
            if (it.isLoading) {
                showLoading()
                return@observe
            }

            val status = it.data
            if (status != null) {
                // The list refresh is posted at once, before the 600 ms delay, so the list reloads
                // while this screen is still closing.
                EventBus.get().getTypedObservable("refresh_charging_order_list", Boolean::class.java).post(true)
                // After 600 ms the spinner is hidden and the activity finishes for any status
                // value. Only status 1 shows the delete-success toast.
                mBinding.multiButtonView.postDelayed({
                    dismissLoading()
                    if (status == 1) {
                        showErrorMessage(R.string.toast_delete_successfully)
                    }
                    finish()
                }, 600)
            }

            val errorMessage = it.errorMessage
            if (errorMessage != null) {
                dismissLoading()
                showErrorToast(errorMessage)
            }

        }
    }

    override fun initView() = with(mBinding) {
        // Order type 1 uses the application labels; every other value, including the default 2,
        // uses the registration labels.
        if (orderType == 1) {
            tvOrderTypeValue.setText(R.string.apply)
            tvApplyUserKey.setText(R.string.apply_user)
            tvApplyUnitKey.setText(R.string.apply_unit)
            tvApplyTimeKey.setText(R.string.apply_time)
        } else {
            tvOrderTypeValue.setText(R.string.registration)
            tvApplyUserKey.setText(R.string.registration_user)
            tvApplyUnitKey.setText(R.string.registration_unit)
            tvApplyTimeKey.setText(R.string.registration_time)
        }
    }

    override fun initListener() {
        mBinding.tvCopy.setOnClickListener {
            // This reads the view model's stored orderDetails, not the LiveData. Nothing is copied
            // while the details are still null.
            viewModel.orderDetails?.chargeNo?.let { copyToClipboard(it, this) }
        }

        mBinding.tvApplyPersonMobile.setOnClickListener {
            viewModel.orderDetails?.applyPersonMobile?.let { dialPhone(it, this) }
        }

        mBinding.dynamicFormView.setOnDynamicFormListener(object : ItemBinder() {
            override fun createItemView(itemInfo: FormItem): View? {
                // Only the "imgList-oilFile" key gets a custom view; every other key returns null.
                return when (itemInfo.formKey) {
                    "imgList-oilFile" -> {
                        val viewBinding = ViewCusFormAttachmentFileBinding.inflate(LayoutInflater.from(this@ChargingOrderDetailsActivity))
                        // The attachment view is read-only, sized to the item's fileCount, and
                        // filled from the view model's attachment list.
                        viewBinding.attachmentFile.setEditMode(false, itemInfo.fileCount)
                        viewBinding.attachmentFile.setRequired(false)
                        viewBinding.attachmentFile.setPadding(
                            ResourceUtils.dp2px(16), ResourceUtils.dp2px(14), ResourceUtils.dp2px(16), ResourceUtils.dp2px(16)
                        )
                        viewBinding.attachmentFile.setAttachmentList(viewModel.getAttachments())
                        viewBinding.attachmentFile
                    }

                    else -> null
                }
            }

            // Left empty because the custom view is fully filled in createItemView.
            override fun bind(itemInfo: FormItem) {
            }
        })

        mBinding.multiButtonView.setOnMultiButtonClickListener(this)
    }

    override fun onButtonClick(itemInfo: ButtonInfo) {
        // Status 1 deletes after a confirm dialog, and status 2 opens the apply screen with the
        // same type and id. Any other status does nothing.
        when (itemInfo.status) {
            1 -> {
                HintDialog.Builder(this)
                    .setTitle(getString(R.string.string_hint))
                    .setContent(getString(R.string.tips_delete_current_charging_order))
                    .setConfirmOnClickListener { di, _ ->
                        di.dismiss()
                        // The spinner shown here is hidden by the deleteStatus observer, either
                        // after the 600 ms delay or on error.
                        showLoading()
                        viewModel.deleteChargingOrder()
                    }.setCancelOnClickListener { di, _ ->
                        di.dismiss()
                    }.create().show()
            }
            2 -> {
                ChargingOrderApplyActivity.start(this, orderType, orderId)
            }
        }
    }

    override fun beforeInit() {
        // getChargingOrderDetails and deleteChargingOrder take no id, so the view model must hold it
        // before either runs.
        viewModel.orderId = orderId
        mBinding.toolbar.title = getString(R.string.charging_registered_details)
    }

    override fun initData() {
        // This is the first details fetch; later fetches come only from the refresh channel.
        viewModel.getChargingOrderDetails()
    }

    override fun getLayoutResId() = R.layout.activity_vehicle_charging_order_details

    override fun immersionBarConfig(): ImmersionBar {
        // Passing the toolbar to ImmersionBar's titleBar offsets it below the status bar.
        return super.immersionBarConfig().titleBar(mBinding.toolbar)
    }
}
