/*
 * Shows a form for the card passed in the intent, lets the user pick a time and enter an amount,
 * and submits them through OilCardRingStorageViewModel. The activity observes two LiveData
 * streams: formData, which fills the dynamic form, and saveResult, which ends the save. Form
 * callbacks copy the picked time and the typed amount into the view model's fields. The save
 * button checks those fields before it calls the save. A successful save posts a refresh event and
 * closes the screen.
 */
package com.zalterix.vehicle.ui.recommend.refueling.oilcard

import android.view.View
import app.form2.FormItem
import app.item.ItemBinder
import app.util2.EventBus
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.base.BaseViewModel.TypedResultState
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.databinding.ActivityOilCardRingStorageBinding
import com.zalterix.vehicle.model.bean.OilViceCard
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 加油->油卡->圈存
 */
class OilCardRingStorageActivity : BaseBindingActivity<ActivityOilCardRingStorageBinding>() {

    /**
     * Read lazily from the "info" extra and may be null; the value goes unchecked into both view
     * model calls.
     */
    private val oilCardInfo: OilViceCard? by lazy {
        intent.getParcelableExtra("info")
    }

    private val viewModel: OilCardRingStorageViewModel by viewModel()

    override fun onInitComplete() {
        // Both handlers call dismissLoading, which closes the loading shown in initData or
        // onSaveClick.
        viewModel.formData.observe(this) { onFormDataLoaded(it) }
        viewModel.saveResult.observe(this) { onSaveResult(it) }
    }

    override fun initData() {
        showLoading()
        viewModel.queryingMasterCardInfo(oilCardInfo)
    }

    override fun initListener() {
        binding.dynamicFormView.setOnDynamicFormListener(object : ItemBinder() {
            override fun bind(itemInfo: FormItem) {
                // Only the item keyed "circleTime" opens a picker; binding any other item does
                // nothing here.
                if (itemInfo.formKey == "circleTime") {
                    DateTimePicker(this@OilCardRingStorageActivity, object : DateTimePicker.PickerCallback {
                        override fun onTimeConfirmed(time: String) {
                            itemInfo.setShowTextAndRefresh(time)
                            // The view model field is what onSaveClick checks, so the time must be
                            // copied there as well as shown in the form.
                            viewModel.circleTime = time
                        }
                    }).show()
                }
            }

            override fun onItemUpdated(itemInfo: FormItem) {
                // Each update copies the amount text into the view model, so the last edit wins.
                // The key must match the one set in buildDynamicFormData.
                if (itemInfo.formKey == "circleAmount") {
                    viewModel.circleAmount = itemInfo.showText
                }
            }
        })

        binding.btnOk.setOnClickListener { onSaveClick(it) }
    }

    override fun getLayoutResId2(): Int = R.layout.activity_oil_card_ring_storage

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig()
            .titleBar(binding.toolbar)
            .keyboardEnable(true)
    }

    private fun onFormDataLoaded(state: ResultState<List<FormItem>>) {
        dismissLoading()
        // On an error, data is null and the form stays empty; the errorMessage is not shown here.
        state.data?.let {
            binding.dynamicFormView.setFormData(it)
        }
    }

    private fun onSaveResult(result: TypedResultState<Any>) {
        dismissLoading()
        result.data?.let {
            // Any observer of this key and type receives true, and the screen then closes.
            EventBus.getInstance().getTypedObservable("refresh_vehicle_oil_card_number", Boolean::class.java).post(true)
            showErrorMessage(R.string.toast_operate_successfully)
            finish()
        }
        // On failure the screen stays open so the user can retry. If the message is null, no
        // feedback is shown.
        result.errorMessage?.let {
            showErrorToast(it)
        }
    }

    private fun onSaveClick(view: View) {
        // The time is checked before the amount, and each failure returns before loading is shown.
        if (viewModel.circleTime.isNullOrEmpty()) {
            showErrorMessage(R.string.please_select_encircled_storage_time)
            return
        }
        if (viewModel.circleAmount.isNullOrEmpty()) {
            showErrorMessage(R.string.please_input_encircled_storage_amount)
            return
        }
        showLoading()
        viewModel.zentaDorRingSave(oilCardInfo)
    }

}
