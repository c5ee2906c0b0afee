/*
 * Fragment that shows a dynamic form for a one-click law-enforcement car application, prefilled
 * from the car and start POI passed in its arguments, and submits it through
 * OneClickLawEnforcementViewModel. On init it builds the form and asks for the car's current
 * mileage. The mileage observer either fills the start-mileage field or, for a fetch of type 1,
 * finishes a pending submit. The submit handler copies form values into submitParams, then either
 * applies at once or first refetches mileage when the last fetch failed. A successful apply posts
 * an order-list refresh event, shows the order page and pops this fragment.
 */
package com.zalterix.vehicle.ui.usecar.apply.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import app.util2.EventBus
import com.amap.api.services.core.PoiItem
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.common.livebus.UpdateUseCarOrderListEvent
import com.zalterix.vehicle.databinding.FragmentOneClickLawEnforcementBinding
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.model.bean.CustomPoiItem
import com.zalterix.vehicle.ui.comm.dialog.SelectAddressDialog
import com.zalterix.vehicle.ui.main.MainActivity
import com.zalterix.vehicle.ui.pop.HintPop
import com.zalterix.vehicle.ui.vehicle.SelectedCarActivity
import app.form2.FormItem
import app.item.ItemBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.LocationHelper
import app.util.DateTimeUtil

class OneClickLawEnforcementFragment : BaseBindingFragment<FragmentOneClickLawEnforcementBinding>() {

    private val viewModel: OneClickLawEnforcementViewModel by viewModel()

    /**
     * Defaults to 0 when no arguments were set, and is passed on to the address dialog.
     */
    private val useCarType by lazy {
        arguments?.getInt("use_car_type") ?: 0
    }

    /**
     * May be null, in which case a null vehicle code is sent to the mileage request.
     */
    private val car by lazy {
        arguments?.getParcelable<Car>("ENTITY_KEY")
    }

    private val startPoiItem by lazy {
        arguments?.getParcelable<PoiItem>("startaddress")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_one_click_law_enforcement
    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(binding.toolbar)
            .transparentBar()
    }

    override fun shouldLoadLazily(): Boolean {
        return true
    }

    /**
     * The loading shown here stays up until the mileage observer gets a result that is no longer
     * loading.
     */
    override fun initData() {
        val formList = viewModel.createFormItems(car, startPoiItem)
        binding.dynamicFormView.setFormData(formList)
        showLoading()
        viewModel.getVehicleMileage(car?.vehicleCode)
    }

    override fun initListener() {
        // Taps are dispatched by formKey, and fields without a case here, such as reason and
        // mileage, do nothing when tapped.
        binding.dynamicFormView.setOnDynamicFormListener(object : ItemBinder() {
            override fun bind(itemInfo: FormItem) {
                when (itemInfo.formKey) {
                    // The chosen car comes back through onActivityResultReceived below.
                    VEHICLE_KEY -> {
                        val intent =
                            Intent(requireContext(), SelectedCarActivity::class.java)
                        intent.putExtra("APPLY_SELECTED", true)
                        intent.putExtra("SELECTED_CAR_NO_SHOW_DRIVER", true)
                        launchIntent(intent)
                    }

                    START_ADDRESS_KEY -> {
                        // The chosen item becomes the field's saveValue and its title becomes the
                        // shown text.
                        showAddressDialog(1) {
                            itemInfo.saveValue = it
                            itemInfo.setShowTextAndRefresh(it.title)
                        }
                    }

                    // Only the formatted time string is kept, as the shown text, and submit parses
                    // it again.
                    START_TIME_KEY -> {
                        val picker =
                            DateTimePicker(
                                requireActivity(),
                                object : DateTimePicker.PickerCallback {
                                    override fun onTimeOutOfRange(time: Long) {
                                        showErrorToast("开始时间必须大于当前时间")
                                    }

                                    override fun onTimeConfirmed(time: String) {
                                        itemInfo.setShowTextAndRefresh(time)
                                    }
                                })
                        // The lower bound is taken when the picker opens, so a time picked now can
                        // be in the past by the time the form is submitted. onSubmitClick checks
                        // it again for that reason.
                        picker.setMinTime(System.currentTimeMillis())
                        picker.show()
                    }
                }
            }
        })
        binding.btnSubmit.setOnClickListener {
            onSubmitClick(it)
        }
    }

    override fun onFinishInit() {

        // Type 1 marks the fetch started by onSubmitClick. Any other type is the first fetch or an
        // automatic retry.
        viewModel.mileageLiveData.observe(
            this,
            Observer {
                if (it.isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                    (it.data)?.let { mileage ->
                        if (it.type == 1) {
                            // The mileage fetched at submit time replaces whatever the form put
                            // under this key, and the application is then sent.
                            submitParams["startMileage"] = mileage
                            viewModel.oneClickLawEnforcementApply(submitParams as Map<String, Any>)
                        } else {
                            // Clearing the flag lets the next submit send the form's mileage
                            // directly.
                            mileageError = false
                            binding.dynamicFormView.findFormSetting(START_MILEAGE_KEY)
                                ?.setShowTextAndRefresh(
                                    mileage
                                )
                        }
                    }
                    (it.errorMessage)?.let { errorMsg ->
                        if (it.type == 1) {
                            // When the submit-time fetch fails, this popup cannot be cancelled or
                            // closed from outside or with back, so its OK button, which pops the
                            // fragment, is the only way out.
                            HintPop(this)
                                .hideCancel()
                                .setMessage(getString(R.string.tips_get_car_current_mileage_error))
                                .setOkListener(this::onHintConfirm)
                                .setOutSideDismiss(false)
                                .setBackPressEnable(false)
                                .showPopupWindow()
                            viewModel.reportError("提交数据时接口再次报错，error: $errorMsg, code: ${it.errorCode}")
                        } else {
                            mileageError = true
                            // retryCount starts at 1, so a failing fetch is retried at most four
                            // times: failures move the count 1→2, 2→3, 3→4 and 4→5, and the fifth
                            // failure starts no fetch. mileageError stays true, so submit will
                            // fetch again.
                            if (retryCount < 5) {
                                retryCount++
                                viewModel.getVehicleMileage(car?.vehicleCode)
                            }
                            viewModel.reportError("接口报错，error: $errorMsg, code: ${it.errorCode}, 次数：$retryCount"+ "次")
                        }
                    }
                }
            })

        viewModel.applyLiveData.observe(
            this,
            Observer {
                if (it.isLoading) {
                    showLoading()
                } else {
                    // On success the refresh event goes out on the "refresh_use_car_order_list"
                    // channel. The order page is shown only when the host is MainActivity.
                    hideLoading()
                    (it.data)?.let { result ->
                        EventBus.instance
                            .with("refresh_use_car_order_list", UpdateUseCarOrderListEvent::class.java)
                            .post(
                                UpdateUseCarOrderListEvent(
                                    0,
                                    3,
                                    true,
                                ),
                            )
                        (requireActivity() as? MainActivity)?.showOrderPage()
                        parentFragmentManager.popBackStack()
                    }
                    (it.errorMessage)?.let { errorMsg ->
                        showErrorToast(errorMsg)
                    }
                }
            })
    }

    /**
     * 提交
     */
    private val submitParams: MutableMap<String, Any?> = HashMap()

    /**
     * The loop checks items in form order. The first item that still needs a value shows its
     * hint, which names it, and stops the submit.
     */
    private fun onSubmitClick(view: View) {
        //检测输入的合法性
        binding.dynamicFormView.formSettingList.forEach {
            // Items are handled in form order, so values of earlier items are already in
            // submitParams when a later item stops the submit. The map lives with the fragment, so
            // values from an earlier attempt stay in it.
            if (it.needsValue()) {
                showErrorToast(it.hintText ?: "")
                return
            }
            when (it.formKey) {
                VEHICLE_KEY -> {
                    (it.saveValue as? Car)?.let { car ->
                        submitParams["vehicleCode"] = car.vehicleCode
                    }
                }

                START_MILEAGE_KEY -> {
                    submitParams["startMileage"] = it.showText
                }

                START_TIME_KEY -> {
                    // A null text is parsed as "". For example, 10:30 picked at 10:20 and
                    // submitted at 10:31 is rejected here.
                    if (DateTimeUtil.parseMinuteMillis(it.showText ?: "") < System.currentTimeMillis()) {
                        showErrorToast("开始时间必须大于当前时间")
                        return
                    }
                    submitParams["startOffTime"] = it.showText
                }

                START_ADDRESS_KEY -> {
                    // return@forEach skips only this item, so without a PoiItem no start-address
                    // entries are written and the loop goes on.
                    val startPoi = (it.saveValue as? PoiItem) ?: return@forEach
                    submitParams["startFrom"] = startPoi.title
                    // "longitude,latitude"
                    submitParams["startFromTude"] =
                        "${startPoi.latLonPoint?.longitude},${startPoi.latLonPoint?.latitude}"
                }

                REASON_KEY -> {
                    submitParams["applyReason"] = it.showText
                }
            }
        }
        showLoading()
        // The car selected in the form is used first, then the car from the arguments. The type 1
        // result is handled by the mileage observer, which sends the application.
        if (mileageError) {
            viewModel.getVehicleMileage(((binding.dynamicFormView.findFormSetting(VEHICLE_KEY)?.saveValue as? Car) ?: car)?.vehicleCode, 1)
        } else {
            viewModel.oneClickLawEnforcementApply(submitParams as Map<String, Any>)
        }
    }


    /**
     * The view parameter is there only to match the listener that setOkListener expects.
     */
    private fun onHintConfirm(view: View) {
        parentFragmentManager.popBackStack()
    }

    override fun onActivityResultReceived(result: ActivityResult) {
        // Only result code 111 is handled, and only the first car in the returned list is used.
        if (result.resultCode == 111) {
            val selectedCars = result.data?.getParcelableArrayListExtra<Car>("GET_CAR_DATA")
            selectedCars?.firstOrNull()?.let { car ->
                binding.dynamicFormView.findFormSetting(VEHICLE_KEY)?.let {
                    it.saveValue = car
                    it.setShowTextAndRefresh(car.vehicleNum)
                }
            }
        }
    }

    /**
     * Set when a mileage fetch fails and cleared when one succeeds. It decides whether submit
     * refetches mileage first.
     */
    private var mileageError: Boolean = false
    /**
     * Used both to limit automatic retries and as the count in error reports.
     */
    private var retryCount: Int = 1

    private fun showAddressDialog(
        addressType: Int,
        addressCall: (CustomPoiItem) -> Unit,
    ) {
        // Falls back to "029" when the location helper has no city code.
        val userCity = LocationHelper.getInstance().cityCode
        val selectAddressDialog =
            SelectAddressDialog
                .newInstance(useCarType, addressType, userCity ?: "029")
        selectAddressDialog.setOnPoiSelected { addressCall(it) }
        selectAddressDialog.show(childFragmentManager, "selectAddressDialog")
    }

    companion object {
        /**
         * These are compared against FormItem.formKey, both when items are bound and on submit.
         */
        const val VEHICLE_KEY = "vehicle"
        const val START_ADDRESS_KEY = "startAddress"
        const val START_TIME_KEY = "startTime"
        const val REASON_KEY = "reason"
        const val START_MILEAGE_KEY = "startMileage"

        /**
         * The argument keys written here must match those read by the lazy car, startPoiItem and
         * useCarType properties.
         */
        @JvmStatic
        fun newInstance(
            item: Car?,
            startPoiItem: PoiItem?,
            useCarType: Int,
        ): OneClickLawEnforcementFragment {
            val args = Bundle()
            args.putParcelable("ENTITY_KEY", item)
            args.putParcelable("startaddress", startPoiItem)
            args.putInt("use_car_type", useCarType)
            val fragment = OneClickLawEnforcementFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
