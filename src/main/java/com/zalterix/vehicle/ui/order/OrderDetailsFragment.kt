package com.zalterix.vehicle.ui.order

import ae.g0_2
import ae.y_2
import android.content.DialogInterface
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.session2.DictCache
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.ext.toBigDecimalOrZero
import com.zalterix.vehicle.databinding.FragmentOrderDetailBinding
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.model.bean.CostDetailsBean
import com.zalterix.vehicle.model.bean.DispatchCost
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.model.bean.OrderCheckInBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.SafeguardUnitInfoBean
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean
import com.zalterix.vehicle.model.bean.usecar.OrderChangeDetailsBean
import com.zalterix.vehicle.model.order.OrderDeliveryInputBean
import com.zalterix.vehicle.ui.comm.SelectDepartmentActivity
import com.zalterix.vehicle.ui.comm.driver.SelectedDriversActivity
import com.zalterix.vehicle.ui.order.customview.OrderAssignInfoView
import com.zalterix.vehicle.ui.order.customview.OrderVehicleInfoView
import com.zalterix.vehicle.ui.order.dialog.EmergencyStopDialog
import com.zalterix.vehicle.ui.order.dialog.OrderAssignInfoBottomDialog
import com.zalterix.vehicle.ui.order.dialog.OrderCostBottomDialog
import com.zalterix.vehicle.ui.order.dialog.TimeSharingServiceDialog
import com.zalterix.vehicle.ui.usecar.order.SelectedSpellingOrderActivity
import com.zalterix.vehicle.ui.vehicle.SelectedCarActivity
import com.zalterix.vehicle.view.HintDialog
import ui.dialog.OrderClickDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.util.ArrayList

class OrderDetailsFragment : BaseBindingFragment<FragmentOrderDetailBinding>(),
    OrderClickDialog.OnDialogBtnClickListener {
    private var hintDialog: HintDialog? = null
    private var costDetails: CostDetailsBean? = null
    private var hasTakenKey: Boolean = false
    private var pricingRules: VehiclePricingRulesBean? = null
    private var currentTag: String? = null
    private var countDownTimer: CountDownTimer? = null
    private var emergencyStopDialog: EmergencyStopDialog? = null
    private var lockOpener: LockOpenerBean? = null
    private var isInitialized: Boolean = false
    private var dispatchCost: DispatchCost? = null
    private var autoScrolling: Boolean = false
    private var orderDetails: OrderDetailsBean? = null
    private var orderChangeDetails: OrderChangeDetailsBean? = null
    private var assignInfoDialog: OrderAssignInfoBottomDialog.AssignParams? = null
    private var costDialog: OrderCostBottomDialog? = null
    private var timeSharingDialog: TimeSharingServiceDialog? = null
    private var deliveryInput: OrderDeliveryInputBean? = null

    /**
     * Missing arguments fall back to order id 0 and order type 1.
     */
    private val orderId: Long by lazy { arguments?.getLong("orderIdDICT_PERIODIC_LEASE_USE_PROPERTY") ?: 0L }
    val changeOrderId: Long by lazy { arguments?.getLong("change_order_id", 0L) ?: 0L }
    private val orderType: Int by lazy { arguments?.getInt("order_type", 1) ?: 1 }
    private val isApplyOrder: Boolean by lazy { orderTypeArg == 3 }
    private val operateType by lazy { arguments?.getInt("operate_type", 0) ?: 0 }
    /**
     * The cast throws when the arguments or this key are missing, so callers must always pass a
     * tab text.
     */
    private val orderTabText: String by lazy { arguments?.getString("ORDER_TAB_TEXT") as String }

    private val viewModel: OrderDetailsViewModel by viewModel()

    /**
     * The lazy value caches the first read, so reading it before layout stores 0 for good.
     */
    private val topViewHeight: Int by lazy { binding.clOrderFlow.height }
    private val headerOffset: Int by lazy { orderStatus + binding.vehicleInfoView.measuredHeight }

    private val tabTitles: List<String> = y_2.Q("订单", "人员")

    private val clickListener = View.OnClickListener { view -> onToolbarClick(view) }

    private val assignInfoListener = object : OrderAssignInfoView.OrderDetailsCallback {
        override fun selectDepartment(departmentIds: String?) {
            val intent = Intent(hostContext, SelectDepartmentActivity::class.java)
            // Null or empty ids leave the extra unset, so the picker opens without a preset
            // enterprise.
            if (!departmentIds.isNullOrEmpty()) {
                intent.putExtra("enterprise_code", departmentIds)
            }
            resultLauncher.launch(intent)
        }

        override fun selectCars() {
            Intent(context, SelectedCarActivity::class.java).apply {
                if (orderTypeArg == 3) {
                    putExtra("service_type", orderDetails?.applyTaskUseType)
                }
                putExtra("order_no", orderDetails?.orderNo)
                putExtra("order_type", orderDetails?.intOrderType)
                // A missing or non-numeric orderSource is sent as -1.
                putExtra("order_source", orderDetails?.orderSource?.toIntOrNull() ?: -1)
                putExtra(
                    "APPLY_SELECTED",
                    orderDetails?.useWay == 1 || orderDetails?.orderType == "3"
                )
                putExtra("APPLY_NUMBER_PASSENGERS", orderDetails?.applyPassengersNum?.toInt())
                putParcelableArrayListExtra(
                    "APPLY_ALREADY_SELECTED_CAR_LIST",
                    assignInfoDialog?.selectedCars as? ArrayList<Car>
                )
            }.also { resultLauncher.launch(it) }
        }

        override fun selectDrivers() {

            Intent(context, SelectedDriversActivity::class.java).apply {
                putExtra("order_no", orderDetails?.orderNo)
                // Multiple choice is allowed only when config type 7 is open and the order is
                // known not to be self-driving. A null isSelfDriving counts as not allowed.
                putExtra(
                    "is_multiple_choice",
                    DictCache.configInfoList?.find { it.configType == 7 }?.isOpen == true
                            && orderDetails?.isSelfDriving == false
                )
            }.also { resultLauncher.launch(it) }
        }

        override fun selectSpellingOrders(orderNos: List<String>?) {
            val intent = Intent(requireContext(), SelectedSpellingOrderActivity::class.java).apply {
                putExtra("order_no", orderDetails?.orderNo)
                // An empty selection is left out rather than sent as an empty list. The list is
                // copied into an ArrayList for the Serializable extra.
                if (orderNos?.isNotEmpty() == true) {
                    putExtra("current_selected_data", ArrayList(orderNos))
                }
                putExtra("all_selected_data", assignInfoDialog?.spellingOrderNos)
            }
            resultLauncher.launch(intent)
        }

    }

    /**
     * Registered as a property initializer because AndroidX requires registration before the
     * fragment reaches STARTED. The department, car, driver and spelling-order screens all share
     * this launcher, so handleActivityResult must tell their results apart.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleActivityResult)

    private fun onConfirmCancel(di: DialogInterface, which: Int) {
        di.dismiss()
        viewModel.refreshOrderDetails(orderDetails)
    }

    private fun onRefreshResult(o: Any?) {
        // Only a Boolean true reloads the order. Null, false or any other value is ignored.
        if (o is Boolean && o) {
            viewModel.getOrderDetails(orderId, orderType)
        }
    }

    private fun onSafeguardLoaded(d: BaseViewModel.ResultState<SafeguardUnitInfoBean>) {
        // An error is toasted, but any data that came with it is still applied.
        d.errorMessage?.let { showErrorToast(it) }
        val info = d.data
        // A safeguard level of 2 leaves the button state untouched.
        if (info != null && info.safeguardLevel != 2) {
            with(binding.orderBtn) { refreshSafeguardState() }
        }
    }

    private fun onCostDetailsLoaded(d: BaseViewModel.ResultState<CostDetailsBean>) {
        costDetails = d.data
        // When orderDetails already holds a DispatchCost, that same object gets its totalFee
        // overwritten. Otherwise a throwaway instance is filled in. For example, a totalExpense of
        // "120.50" plus an unimpeded cost of 30 gives "150.50", and a missing part counts as zero.
        val cost = orderDetails?.dispatchCost ?: DispatchCost()
        // Total fee is the dispatch expense plus the unimpeded total cost, when known.
        cost.totalFee = cost.totalExpense.toBigDecimalOrZero()
            .add(costDetails?.unimpededTotalCost?.toString()?.toBigDecimalOrZero() ?: BigDecimal(0))
            .toString()
        val vehicleInfoView = getCachedView(R.id.vehicleInfoView) as OrderVehicleInfoView
        vehicleInfoView.bindCostDetails(
            d.data,
            orderDetails?.taskList?.let { g0_2.m2(it) }?.actualPassengerNum
        )
        with(binding) { costInfoView.setData(cost) }
    }

    private fun onCheckInLoaded(d: BaseViewModel.ResultState<OrderCheckInBean>?) {
        // A null state or null data changes nothing. The check-in type is also written back so
        // orderDetails stays in step with the view.
        d?.data?.let {
            orderDetails?.checkInType = it.checkInType
            binding.vehicleInfoView.setCheckInText(it.checkInType)
            binding.costInfoView.bindCheckInButton(
                orderDetails?.orderNo ?: "",
                orderDetails?.orderType
            )
        }
    }

}
