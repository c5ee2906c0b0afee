/*
 * Screen that records an order's departure time and starting mileage. Initialization asks the view
 * model for the vehicle's current mileage, prefills the mileage field with it and keeps it as the
 * lowest allowed value. The confirm button checks the time and the mileage, asks for confirmation
 * in a popup, then sends id, flowTaskId, startOffTime and startMileage through the view model. On
 * success it posts a list-refresh event and finishes with result code 119 after 500 ms; on error
 * it shows a toast and stays open.
 */
package com.zalterix.vehicle.ui.usecar.order.departure

import android.view.View
import android.widget.Checkable
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.common.livebus.UpdateUseCarOrderListEvent
import com.zalterix.vehicle.databinding.ActivityDepartureConfigBinding
import com.zalterix.vehicle.model.intent.OrderDepartureIntent
import com.zalterix.vehicle.ui.pop.HintPop
import app.util2.EventBus
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.ui.ext.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 出车配置
 */
class DepartureConfigActivity : BaseBindingActivity<ActivityDepartureConfigBinding>() {

    private val viewModel by viewModel<DepartureConfigViewModel>()

    /**
     * Read lazily from the "info" extra and null if it is missing; then no mileage is loaded and
     * the request's id and flowTaskId are null, which the view model strips out.
     */
    private val departureIntent : OrderDepartureIntent? by lazy {
        intent.getParcelableExtra("info")
    }

    /**
     * Lowest allowed start mileage, taken from the loaded result; it stays null until loaded or
     * after a failed load, and the check then treats it as 0.0.
     */
    private var mCarCurrentMileage : String? = null

    override fun getLayoutResId() = R.layout.activity_departure_config

    override fun immersionBarConfig(): ImmersionBar = super.immersionBarConfig()
        .titleBar(binding.toolbar)
        .keyboardEnable(true)

    override fun onInitComplete() {
        viewModel.mileageLiveData.observe(this) { onMileageLoaded(it) }
        viewModel.orderDepartureLiveData.observe(this) { onOrderDeparted(it) }
    }

    override fun initData() {
        // Loading starts only for a non-empty vehicleCode, and the non-null assertion below
        // depends on this check; otherwise the field stays empty and no lower bound is set.
        if (!departureIntent?.vehicleCode.isNullOrEmpty()) {
            showLoading()
            viewModel.getVehicleCurrentMileage(departureIntent?.vehicleCode!!)
        }
    }

    private var mileageEdited: Boolean = false

    override fun initListener() {
        binding.departureTime.setOnClickListener {
            showTimePicker(it)
        }
        val btnOk = binding.btnOk
        btnOk.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms 内的重复点击不处理
            if (currentTimeMillis - btnOk.getLastClickTime() > 800L || btnOk is Checkable) {
                btnOk.setLastClickTime(currentTimeMillis)
                val timeStr = binding.departureTime.text
                if(timeStr.isNullOrEmpty()){
                    showToast(getString(R.string.please_select_departure_time))
                }else{
                    val inputMileage = binding.startMileage.getEditValue()
                    if(inputMileage.isEmpty()){
                        showToast(getString(R.string.string_input_start_mail))
                    }else if((inputMileage.toDoubleOrNull()?:0.0)<(mCarCurrentMileage?.toDoubleOrNull()?:0.0)){
                        showToast(getString(R.string.string_input_input_mail_sy_start,mCarCurrentMileage))
                    }else if ((inputMileage.toDoubleOrNull()?:0.0)>99999999.0){
                        showToast("最大里程为99999999")
                    }else{
                        // The time is captured here so the popup message and the request use the
                        // same value.
                        val time = binding.departureTime.text.toString()
                        HintPop(this)
                            .setTitle(R.string.info_hint)
                            .setMessage(getString(R.string.msg_departure_time_mileage_confirmation, time, inputMileage))
                            .setOkListener(View.OnClickListener {
                                showLoading()
                                // Values may be null; the view model removes null entries before
                                // sending.
                                val request = hashMapOf<String, Any?>().apply {
                                    this["id"] = departureIntent?.orderId
                                    this["flowTaskId"] = departureIntent?.taskId
                                    this["startOffTime"] = time
                                    this["startMileage"] = inputMileage
                                }
                                viewModel.orderDeparture(request)
                            })
                            .showPopupWindow()
                    }
                }
            }
        }

    }

    private fun showTimePicker(view: View) {
        DateTimePicker(this, object : DateTimePicker.PickerCallback {
            override fun onTimeConfirmed(time: String) {
                binding.departureTime.setText(time)
            }
        }).show()
    }


    /**
     * Runs for both success and error: on error data is null, so the field shows "0" and no lower
     * bound applies, and the error message is not shown.
     */
    private fun onMileageLoaded(result: BaseViewModel.TypedResultState<String>) {
        dismissLoading()
        mCarCurrentMileage = result.data
        binding.startMileage.setEditText(result.data?:"0")
        mileageEdited = true
    }

    private fun onOrderDeparted(result: BaseViewModel.TypedResultState<Any?>) {
        val errorMessage = result.errorMessage
        if (errorMessage != null) {
            dismissLoading()
            showErrorToast(errorMessage)
            return
        }
        //发送刷新事件
        val obs = EventBus.getInstance().getTypedObservable(
            "refresh_use_car_order_list",
            UpdateUseCarOrderListEvent::class.java
        )
        // Other screens observing the "refresh_use_car_order_list" key receive this event with 0.
        obs.post(UpdateUseCarOrderListEvent(0))
        // The refresh event and the finish 500 ms later happen only when errorMessage is not set.
        // An error shows a toast and keeps the screen open.
        binding.btnOk.postDelayed({
            finishWithResult()
        },500)
    }

    private fun finishWithResult() {
        dismissLoading()
        // The caller receives 119 as the result code; no data Intent is attached.
        setResult(119)
        finish()
    }
}
