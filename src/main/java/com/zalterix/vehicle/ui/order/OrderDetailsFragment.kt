/*
 * Shows one vehicle order in detail and carries out its workflow actions: approval, rejection,
 * assignment, departure, key cabinet handling, delivery, settlement and cancellation. initView
 * binds the layout and requests the order, and onFinishInit subscribes to the view model's
 * LiveData and to LiveDataBus events. onOrderDetailsLoaded stores the order in orderDetails and
 * fills the custom views, and the onClickType carried by that same order state selects an action
 * in handleOrderAction, which opens a dialog or picker and then calls a view model method. Pickers
 * answer through handleActivityResult, most handlers share the orderDetails, orderChangeDetails,
 * assignParams, lockOpener and hasTakenKey fields, and a finished action posts a list refresh
 * event and finishes the hosting activity.
 */
package com.zalterix.vehicle.ui.order

import android.content.DialogInterface
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.session2.DictCache
import com.zalterix.vehicle.BR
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
import com.zalterix.vehicle.ui.order.customview.OrderVehicleKeysInfoView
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
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentTransaction
import app.ui.ext.showToast
import app.util.ImageFileUtils
import app.util.ScrollViewCapture
import app.util.StatusFormatter
import app.vehicle.utils.OrderTabHelper
import app.vehicle.viewstate.MotorcadeUiState
import app.vehicle.viewstate.OrderMileageUiStatus
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.model.bean.Flow
import com.zalterix.vehicle.model.order.OrderIntentBean
import com.zalterix.vehicle.ui.socialleasing.SocialLeasingOrderNodeActivity
import com.zalterix.vehicle.view.UnitTextView
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import androidx.activity.result.ActivityResult
import app.order.OrderStatus
import app.util.DensityUtil.dpToPx
import app.vehicle.utils.OrderTabHelper.isFinishedOrder
import app.vehicle.utils.PermissionChecker
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.model.bean.DriverData
import com.zalterix.vehicle.model.bean.Enterprise
import com.zalterix.vehicle.model.bean.MotorcadeDataBean
import com.zalterix.vehicle.model.bean.OrderAccountingInfoBean
import com.zalterix.vehicle.model.bean.OrderEvaluationInfoBody
import com.zalterix.vehicle.model.bean.Task
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyBean
import com.zalterix.vehicle.model.socialleasing.SocialLeasingOrderNodeBean
import com.zalterix.vehicle.ui.order.customview.OrderBaseInfoView
import com.zalterix.vehicle.ui.order.customview.OrderPersonnelInfoView
import com.zalterix.vehicle.ui.order.evaluation.OrderEvaluationInfoActivity
import com.zalterix.vehicle.ui.socialleasing.LeasingCompanyDetailsActivity
import com.zalterix.vehicle.view.TextZoomTabLayout
import android.view.Gravity
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalterix.vehicle.adapter.ReviewerAdapter
import com.zalterix.vehicle.databinding.FragmentVehicleReviewerBinding
import com.zalterix.vehicle.model.bean.GetKeyInfoBean
import com.zalterix.vehicle.ui.order.pop.KeyCabinetTipsPop
import com.zalterix.vehicle.ui.order.pop.UseCarLastKeyHolePop
import com.zalterix.vehicle.ui.order.pop.UseCarNextOrderPop
import com.zalterix.vehicle.ui.pop.TipsPop
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import app.vehicle.viewstate.TimeSharingAccountingParameter
import androidx.appcompat.widget.AppCompatTextView
import com.zalterix.vehicle.common.livebus.UpdateUseCarOrderListEvent
import com.zalterix.vehicle.ui.order.unblocked.UnblockOrderDeliveryActivity
import mapper.OrderTypeMapper
import app.util.DateTimeUtil
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.ui.selection.SelectionCallback
import com.zalterix.vehicle.model.intent.OrderDepartureIntent
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import com.zalterix.vehicle.ui.order.dialog.SingleInputPop
import com.zalterix.vehicle.ui.usecar.order.departure.DepartureConfigActivity
import app.ui.ext.hideKeyboard
import app.ui.KeyValueItem
import android.widget.Button
import android.widget.EditText
import com.tencent.bugly.crashreport.CrashReport
import com.zalterix.vehicle.ui.order.dialog.OrderSignDialog
import com.zalterix.vehicle.ui.order.edit.UseCarOrderEditActivity
import com.zalterix.vehicle.ui.vehicle.UseCarEditActivity
import app.session2.DialogHelper
import app.session2.UserSession
import app.util.Logger
import app.util.JsonUtils
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.google.android.material.tabs.TabLayout
import com.zalterix.vehicle.model.bean.OrderEvaluationBean
import com.zalterix.vehicle.ui.order.dialog.CarPricingDetailsDialog
import com.zalterix.vehicle.ui.pop.HintPop
import app.ui.ext.toLatLonPoint
import bus.LiveDataBus
import android.os.Bundle
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.model.bean.OrderAccountingTempBean
import com.zalterix.vehicle.model.body.UnitBody
import com.zalterix.vehicle.model.order.OrderEvaluationIntentBean
import com.zalterix.vehicle.ui.order.dialog.AmountRejectDialog
import com.zalterix.vehicle.ui.order.dialog.OrderPaymentDialog
import com.zalterix.vehicle.ui.order.dialog.OrderTerminationReportDialog
import com.zalterix.vehicle.ui.order.evaluation.OrderEvaluationActivity
import com.zalterix.vehicle.ui.order.pop.DismissedOpinionPop
import com.zalterix.vehicle.ui.socialleasing.SelectedLeasingCompanyActivity
import com.zalterix.vehicle.ui.socialleasing.SocialLeaseOrderAssignActivity
import com.zalterix.vehicle.ui.vehicle.AfreshApplyVehicleFragment
import com.zalterix.vehicle.ui.vehicle.SelectedOffsiteUnitActivity
import app.ui.ext.showToastRes
import com.gyf.immersionbar.ImmersionBar

/**
 * The fragment receives onResult(index) as an OrderClickDialog listener. The last constructor
 * argument of each OrderClickDialog in this class (5 for cancel, 6 for withdraw, 4 for delete)
 * equals the onResult branch that performs that action, so each dialog and its branch must be
 * changed together.
 */
class OrderDetailsFragment : BaseBindingFragment<FragmentOrderDetailBinding>(),
    OrderClickDialog.OnDialogBtnClickListener {
    /**
     * Holds the dialog most recently built by showHintDialog; each call replaces it, so only the
     * latest one is reachable through this field.
     */
    private var hintDialog: HintDialog? = null
    /**
     * Cost details stored by onCostDetailsLoaded; null until loadCostDetails has answered. Action
     * 23 hands them to UnblockOrderDeliveryActivity as they stand, null included.
     */
    private var costDetails: CostDetailsBean? = null
    /**
     * Direction of the current key cabinet operation: true means a return, false a take. It is set
     * right before requestOpenCabinet or queryKeyHoleInfo, forwarded to openCabinet, and read by
     * onKeyCabinetResult and onTakeKeyResultCheck to pick their branches, so it must be set before
     * the request goes out.
     */
    private var hasTakenKey: Boolean = false
    /**
     * Pricing rules from onPricingRulesResult. The pricing-details callback set in initView reads
     * this field at tap time, so a tap before the rules arrive opens the dialog with null.
     */
    private var pricingRules: VehiclePricingRulesBean? = null
    private var currentTag: String? = null
    /**
     * Created once by startCountdown; onDestroyView cancels and drops it so it cannot tick against
     * a destroyed view.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created on the first emergency-stop action (8) and reused on later taps; onDestroyView drops
     * the reference.
     */
    private var emergencyStopDialog: EmergencyStopDialog? = null
    /**
     * Cached key and cabinet record. It stands in when the first task carries no keyDetailDTO, is
     * replaced by onKeyOpenerResult, and is what onKeyCabinetResult writes into the first task's
     * key hole list.
     */
    private var lockOpener: LockOpenerBean? = null
    /**
     * Marks that the next mileage result answers startDeparture's query for the car's current
     * mileage, not a check of an entered start mileage. onMileageChecked clears it before acting,
     * so only one result is handled that way.
     */
    private var isInitialized: Boolean = false
    /**
     * Cost as edited by the accounting result (code 24). Action 27 prefers it over
     * orderDetails.dispatchCost, so edits made earlier on this screen are sent on even when the
     * order had no cost object of its own.
     */
    private var dispatchCost: DispatchCost? = null
    /**
     * True from scrollToPosition until the next finger-down, so a programmatic scroll does not
     * drive the tab selection in onNestedScrollChanged.
     */
    private var autoScrolling: Boolean = false
    /**
     * Latest order stored by onOrderDetailsLoaded; null until the first successful load. Nearly
     * every action reads it, and many of them do nothing, or send null fields, while it is null.
     */
    private var orderDetails: OrderDetailsBean? = null
    /**
     * Loaded only when a non-zero change id was passed and the order's intOrderType is 2. While it
     * is set, approval and rejection of type 2 orders go through auditOrderChange and
     * refreshUseCarOrderList posts type 4.
     */
    private var orderChangeDetails: OrderChangeDetailsBean? = null
    /**
     * Assignment state shared with the assign dialogs and the pickers. Only setupApprovalComments
     * creates it, so until then every assignParams?. call here is skipped and the assign dialogs
     * receive null.
     */
    private var assignParams: OrderAssignInfoBottomDialog.AssignParams? = null
    /**
     * Delivery cost dialog. The default branch of onOrderActionClick reuses it, while types 5 and
     * 7 replace it on every tap; onActivityResult dismisses and clears it on RESULT_OK.
     */
    private var costDialog: OrderCostBottomDialog? = null
    /**
     * Kept by action 33 so that onActivityResult can dismiss it on RESULT_OK.
     */
    private var timeSharingDialog: TimeSharingServiceDialog? = null
    /**
     * The single OrderDeliveryInputBean handed out by buildDeliveryInput. Fields that
     * buildDeliveryInput does not write, such as hasCarPricingRules and the overtime and
     * exceeded-kilometre flags set in onPricingRulesResult, keep their values across later calls.
     */
    private var deliveryInput: OrderDeliveryInputBean? = null

    /**
     * The argument key must match the one newInstance writes; without arguments the id is 0. The
     * JvmName keeps the generated getter from clashing on the JVM with the explicit getOrderId()
     * below.
     */
    @get:JvmName("orderIdValue")
    private val orderId: Long by lazy { arguments?.getLong("orderIdDICT_PERIODIC_LEASE_USE_PROPERTY") ?: 0L }
    /**
     * 0 when absent. newInstance writes it only for a non-null change id, and onOrderDetailsLoaded
     * treats 0 as no change order.
     */
    val changeOrderId: Long by lazy { arguments?.getLong("change_order_id", 0L) ?: 0L }
    /**
     * Defaults to 1 when missing. It selects branches throughout the class: 3 takes the unblocked
     * paths, 4 the social leasing paths, 8 the time-sharing paths, and 2 may carry a change order.
     * The JvmName avoids a clash with getOrderType().
     */
    @get:JvmName("orderTypeValue")
    private val orderType: Int by lazy { arguments?.getInt("order_type", 1) ?: 1 }
    private val isApplyOrder: Boolean by lazy { orderType == 3 }
    private val operateType by lazy { arguments?.getInt("operate_type", 0) ?: 0 }
    /**
     * The cast throws if the argument is missing, so every creation path has to set
     * ORDER_TAB_TEXT; newInstance does. The text is compared with "待处理" and "全部" in
     * updateApprovalComments and is handed to several child views.
     */
    private val orderTabText: String by lazy { arguments?.getString("ORDER_TAB_TEXT") as String }

    /**
     * Fragment-scoped view model from Koin; the getter is renamed for the same reason as orderId,
     * since getViewModel() exists.
     */
    @get:JvmName("viewModelValue")
    private val viewModel: OrderDetailsViewModel by viewModel()

    fun getViewModel() = viewModel

    /** 畅通(保障)订单: type 3 has the unimpeded cost details and assign flow. */
    private fun isUnblockedOrder() = orderType == 3

    fun getOrderId() = orderId

    fun getOrderType() = orderType

    fun getOrderDetails() = orderDetails

    /**
     * Read once, on first use, and never updated, so it must first be read after clOrderFlow has
     * been laid out; a read before layout fixes it at 0. It is both the tab-switch threshold and
     * the base of the second tab's scroll target.
     */
    private val topViewHeight: Int by lazy { binding.clOrderFlow.height }
    private val headerOffset: Int by lazy { orderStatus + binding.vehicleInfoView.measuredHeight }

    /**
     * Two tabs. setupTabListeners and onNestedScrollChanged address them by positions 0 and 1, so
     * adding a title needs matching handling there.
     */
    private val tabTitles: List<String> = listOf("订单", "人员")

    /**
     * Bound to the layout's onClick variable in initView; every view click routed through it lands
     * in onToolbarClick.
     */
    private val clickListener = View.OnClickListener { view -> onToolbarClick(view) }

    /**
     * Callbacks of the assign info view. Each one launches a picker through resultLauncher, and
     * the chosen values come back in handleActivityResult, which stores them on assignParams.
     */
    private val assignInfoListener = object : OrderAssignInfoView.OrderAssignViewable {
        override fun selectDepartment(departmentIds: String?) {
            val intent = Intent(requireContext(), SelectDepartmentActivity::class.java)
            // A null or empty id string adds no enterprise_code extra.
            if (!departmentIds.isNullOrEmpty()) {
                intent.putExtra("enterprise_code", departmentIds)
            }
            resultLauncher.launch(intent)
        }

        override fun addCar() {
            Intent(context, SelectedCarActivity::class.java).apply {
                // service_type is sent only for order type 3.
                if (orderType == 3) {
                    putExtra("service_type", orderDetails?.applyTaskUseType)
                }
                putExtra("order_no", orderDetails?.orderNo)
                putExtra("order_type", orderDetails?.intOrderType)
                // A null or non-numeric order source is sent as -1.
                putExtra("order_source", orderDetails?.orderSource?.toIntOrNull() ?: -1)
                // True for self-driving orders (useWay 1) or when the order type string is "3"; a
                // null order gives false.
                putExtra(
                    "APPLY_SELECTED",
                    orderDetails?.useWay == 1 || orderDetails?.orderType == "3"
                )
                putExtra("APPLY_NUMBER_PASSENGERS", orderDetails?.applyPassengersNum?.toInt())
                // Cars already chosen, so the picker can show them; null while assignParams has
                // not been created.
                putParcelableArrayListExtra(
                    "APPLY_ALREADY_SELECTED_CAR_LIST",
                    assignParams?.getSelectedCars()
                )
            }.also { resultLauncher.launch(it) }
        }

        override fun selectDriver() {

            Intent(context, SelectedDriversActivity::class.java).apply {
                putExtra("order_no", orderDetails?.orderNo)
                // Multiple choice is offered only when config type 7 is open and the order is
                // known not to be self-driving; a missing config list or a null order gives false.
                putExtra(
                    "is_multiple_choice",
                    DictCache.configInfoList?.find { it.configType == 7 }?.isOpen == true
                            && orderDetails?.isSelfDriving() == false
                )
            }.also { resultLauncher.launch(it) }
        }

        override fun selectSpellingOrders(orderNos: List<String>?) {
            val intent = Intent(requireContext(), SelectedSpellingOrderActivity::class.java).apply {
                putExtra("order_no", orderDetails?.orderNo)
                // The current selection goes along only when it is non-empty, while
                // all_selected_data carries the whole set held by assignParams.
                if (orderNos?.isNotEmpty() == true) {
                    putExtra("current_selected_data", ArrayList(orderNos))
                }
                putExtra("all_selected_data", assignParams?.getSpellingOrderNos())
            }
            resultLauncher.launch(intent)
        }

    }

    /**
     * One launcher serves every picker, which is why handleActivityResult dispatches on the result
     * code. It is registered in a field initializer because AndroidX requires
     * registerForActivityResult to be called before the fragment reaches CREATED.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleActivityResult)

    private fun onConfirmCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        viewModel.refreshOrderDetails(orderDetails)
    }

    /**
     * Reloads only for a Boolean true. The evaluation-status event and refresh_order_details both
     * feed it, so any other payload leaves the page as it is.
     */
    private fun onRefreshResult(refresh: Any?) {
        if (refresh is Boolean && refresh) {
            viewModel.getOrderDetails(orderId, orderType)
        }
    }

    /**
     * Shows any error, then hides the secondary guarantee button when the loaded safeguard level
     * is not 2; null data leaves the button as it is.
     */
    private fun onSafeguardLoaded(state: BaseViewModel.ResultState<SafeguardUnitInfoBean>) {
        state.errorMessage?.let { showErrorToast(it) }
        val info = state.data
        if (info != null && info.safeguardLevel != 2) {
            with(binding.orderBtn) { hideSecondaryGuaranteeButton() }
        }
    }

    /**
     * Stores the cost details, adds them into the total fee of the order's dispatch cost and
     * rebinds the vehicle and cost views. If the order has no dispatch cost, a fresh DispatchCost
     * is filled and shown but not attached to orderDetails.
     */
    private fun onCostDetailsLoaded(state: BaseViewModel.ResultState<CostDetailsBean>) {
        costDetails = state.data
        // Example: totalExpense "100.50" and unimpededTotalCost 20 give totalFee "120.50"; a
        // missing unimpeded cost adds BigDecimal zero.
        val cost = orderDetails?.dispatchCost ?: DispatchCost()
        // Total fee is the dispatch expense plus the unimpeded total cost, when known.
        cost.totalFee = cost.totalExpense.toBigDecimalOrZero()
            .add(costDetails?.unimpededTotalCost?.toString()?.toBigDecimalOrZero() ?: BigDecimal(0))
            .toString()
        // The passenger count comes from the first task and is null when the order has no tasks.
        val vehicleInfoView = getCachedView(R.id.vehicleInfoView) as OrderVehicleInfoView
        vehicleInfoView.bindCostDetails(
            state.data,
            orderDetails?.taskList?.firstOrNull()?.actualPassengerNum
        )
        with(binding) { costInfoView.setData(cost) }
    }

    /**
     * Applies a loaded check-in type to the order and the vehicle view and rebinds the check-in
     * button; a null state or null data changes nothing. An order without a number passes "".
     */
    private fun onCheckInLoaded(state: BaseViewModel.ResultState<OrderCheckInBean>?) {
        state?.data?.let {
            orderDetails?.checkInType = it.checkInType
            binding.vehicleInfoView.setCheckInText(it.checkInType)
            binding.costInfoView.bindCheckInButton(
                orderDetails?.orderNo ?: "",
                orderDetails?.orderType
            )
        }
    }

    /**
     * Handles every emission of the order state. A loading emission only shows progress and
     * returns, so any data, error or click type in it is not processed. Otherwise, in this order:
     * data is bound, an error is shown, handleOrderAction acts on the click type, and a
     * processResult refreshes the list and finishes the page.
     */
    fun onOrderDetailsLoaded(result: MotorcadeUiState<OrderDetailsBean>) {

        if (result.isLoading) {
            showProgressDialog()
            return
        }

        // The order is stored before binding because the bind calls below and updateFlowDisplay
        // read orderDetails, not the local details.
        result.data?.let { details ->
            orderDetails = details.apply {
                // 指定订单查询网约车详情刷新
                changeOrderId.takeIf { it != 0L && intOrderType == 2 }?.also {
                    // The change details arrive later in onOrderChangeDetailsLoaded, which copies
                    // the change's flow list onto this order.
                    viewModel.loadOrderChangeDetails(changeOrderId)
                }
                tabItemText = orderTabText
            }
            // Inside this block names resolve against the binding first, which has its own
            // viewModel variable set in initView, so the fragment's viewModel, orderType and
            // orderTabText are qualified with this@OrderDetailsFragment.
            with(mBinding) {
                setVariable(BR.orderDetailsBean, details)
                baseInfoView.bindOrder(details, this@OrderDetailsFragment.viewModel)
                personnelInfoView.setData(details)
                orderSignView.setSignInfo(details.signDTO?.signUrl)

                orderDetails?.also { order ->
                    if (order.dispatchCost?.totalFee.isNullOrEmpty()) {
                        // An empty total falls back to the expense so the cost view has a total to
                        // show; onCostDetailsLoaded may replace it later.
                        order.dispatchCost?.totalFee = order.dispatchCost?.totalExpense
                    }
                    costInfoView.setData(order.dispatchCost)
                    costInfoView.bindOrderCosts(this@OrderDetailsFragment.viewModel, order, orderTabText)
                }

                // Exact string match against the split list, so compound codes such as "85-1" and
                // "96-1" match only themselves. Example: a type 3 order at status "85" matches,
                // "85-2" does not, and no order of another type ever matches.
                val orderContinueRemind =
                    isUnblockedOrder() && details.orderStatusShow in "80,90,170,85-1,96,97,96-1,93,85,86".split(",")
                if (orderContinueRemind) {
                    // Its answer lands in onCostDetailsLoaded, which recomputes the total fee.
                    this@OrderDetailsFragment.viewModel.loadCostDetails(details.orderNo)
                }
                vehicleInfoView.bindOrderDetails(orderContinueRemind, details, orderTabText)
                orderBtn.setKeysInfoView(vehicleInfoView.orderVehicleKeysInfoView)
                // itemCount is read from the ParamsKey.ITEM_COUNT argument.
                orderBtn.bindOrder(this@OrderDetailsFragment.viewModel, details, this@OrderDetailsFragment.orderTabText, itemCount)
                updateFlowDisplay()
                // Finished orders also query their last check-in.
                if (details.isFinishedOrder())
                    this@OrderDetailsFragment.viewModel.queryLastOrderPunchIn(details.orderNo)
                // The evaluation block is filled only with evalStatus "2" and a non-empty list;
                // its divider then follows whatever visibility setData gave the view.
                if (details.evalStatus == "2" && !details.evalList.isNullOrEmpty()) {
                    orderEvaluationInfoView.setData(details)
                    lineOrderEvaluationInfo.isVisible = orderEvaluationInfoView.isVisible
                }
                // Status "70" prebuilds the shared delivery input.
                if (details.orderStatusShow == "70") {
                    buildDeliveryInput(details)
                }
                // Type 4 takes the leasing path: company and driver forms, the node list, comments
                // keyed on orderStatus and, when more than a second remains, a countdown.
                if (this@OrderDetailsFragment.orderType == 4) {
                    details.leasingCompanyInfo?.also { showLeasingCompanyInfo(it) }
                    showDriverInfo(details)
                    this@OrderDetailsFragment.viewModel.getSocialLeasingFlowList(orderId)
                    updateApprovalComments(details.orderStatus)
                    carListView.setOrderInfo(details)
                    // A null timeout or one of 1000 ms or less skips the countdown.
                    if ((details.timeoutMillis ?: 0L) > 1000) {
                        startCountdown(details.timeoutMillis ?: 0L)
                    }
                } else if (!details.orderStatusShow.isNullOrEmpty()) {
                    // Other order types key the comments on orderStatusShow; an empty one skips
                    // them.
                    updateApprovalComments(details.orderStatusShow!!)
                }

            }
            dismissLoading()
            // Has no effect while assignParams is null.
            assignParams?.setOrderAndViewable(details, assignInfoListener)
            if (details.shareOrder == "1") {
                // Spelling status follows config type 9; a missing config gives false.
                val checked =
                    DictCache.getConfigInfoList()?.find { it.configType == 9 }?.isOpen ?: false
                assignParams?.setSpellingStatus(checked)
            }
            // For type 2 orders with source "0", config types 3 and 4 each reveal a margin row in
            // llMoreInfo, which shows "-" when the value is missing.
            if (details.intOrderType == 2 && details.orderSource == "0") {

                DictCache.getConfigInfoList()?.apply {
                    val hasLimitKm = find { it.configType == 3 }?.checked == 1
                    if (hasLimitKm) {
                        mBinding.llMoreInfo.isVisible = true
                        mBinding.llMoreInfo.findViewById<LinearLayoutCompat>(R.id.llIndicatorKilometerMargin).isVisible =
                            true
                        mBinding.llMoreInfo.findViewById<UnitTextView>(R.id.tvIndicatorKilometerMarginValue).text =
                            details.remainingAmountDTO?.indexKilometerNum ?: "-"
                    }
                    val hasLawRepresentative = find { it.configType == 4 }?.checked == 1
                    if (hasLawRepresentative) {
                        mBinding.llMoreInfo.isVisible = true
                        mBinding.llMoreInfo.findViewById<LinearLayoutCompat>(R.id.llGuaranteeAmountMargin).isVisible =
                            true
                        mBinding.llMoreInfo.findViewById<UnitTextView>(R.id.tvGuaranteeAmountMarginValue).text =
                            details.remainingAmountDTO?.guaranteeLineNum ?: "-"
                    }
                }
            }
        }
        // 失败
        result.error?.let {
            dismissLoading()
            // Shown through the application context.
            requireContext().applicationContext.showToast(it)

        }
        // Runs for every emission that is not loading, with or without data; it returns at once
        // when the state has no click type.
        handleOrderAction(result)
        // 处理流程成功
        if (result.processResult) {
            refreshUseCarOrderList()
            dismissLoading()
            closeDetails()
        }
    }

    // 同意
    fun onAuditApproved(
        candidateUsers: List<CandidateUser>?,
        pendingFlow: Flow?,
        dialog: DialogInterface,
        which: Int
    ) {
        // Approves the pending change with the first candidate as next auditor and the typed
        // opinion, then dismisses. This is the single-candidate path of action 4.
        val params = hashMapOf<String, Any?>(
            "id" to orderChangeDetails?.id,
            "auditResult" to 1,
            "nextAuditor" to candidateUsers?.firstOrNull(),
            "flowTaskId" to pendingFlow?.taskId,
            "auditOpinion" to mBinding.etApprovalComments.text.toString()
        )
        viewModel.auditOrderChange(params)
        dialog.dismiss()
    }
    fun onOrderChangeDetailsLoaded(state: BaseViewModel.ResultState<OrderChangeDetailsBean>?) {
        // A null state or null data changes nothing.
        state?.data?.also { changeDetails ->
            orderChangeDetails = changeDetails.apply {
                // Replacing the order's flow list means updateFlowDisplay and later task-id
                // lookups on orderDetails.flowList see the change's flow. If orderDetails is still
                // null the copy is skipped.
                orderDetails?.flowList = flowList
            }
            updateFlowDisplay()
            mBinding.tvOrderSumbitTime.text = changeDetails.crtTime
            mBinding.tvOrderStatus.text = StatusFormatter.findOrderModifyStatusLabel(changeDetails.modifyStatus)
            mBinding.orderChangeInfoView.setOrderChangeInfoView(changeDetails)
                // The start-time label depends on the order's type key as looked up by the view
                // model.
                val startTimeBean = viewModel.findApplyStartTimeBean(
                    viewModel.getOrderTypeKey(orderDetails))
                mBinding.orderChangeInfoView.setStartTimeKeyText(startTimeBean?.label)
            mBinding.orderChangeInfoView.isVisible = true
            mBinding.orderBtn.setOrderChangeInfo(changeDetails)
            // A null modify status is passed on as "0".
            updateApprovalComments(changeDetails.modifyStatus ?: "0")
        }
    }

    fun onToolbarClick(view: View?) {
        when (view?.id) {
            // Type 4 opens the leasing node page. Other types push OrderFlowFragment into
            // fcvContainer, and do nothing until orderDetails is loaded.
            R.id.clOrderFlow -> {
                if (orderType == 4) {
                    val intent = Intent(mContext, SocialLeasingOrderNodeActivity::class.java).apply {
                        // The title joins the dispatch type label and the applying enterprise name
                        // with a hyphen.
                        putExtra(
                            "order_info",
                            OrderIntentBean(
                                orderId,
                                orderDetails?.orderNo ?: "",
                                "",
                                "",
                                false,
                                "${
                                    StatusFormatter.findDispatchOrderTypeLabel(orderDetails?.orderType)
                                }-${orderDetails?.applyEnterpriseName}",
                                orderDetails?.applyPersonName,
                                orderDetails?.applyConnectMobile
                            )
                        )
                    }
                    startActivity(intent)

                } else {
                    orderDetails?.also {
                        parentFragmentManager.beginTransaction().apply {
                            setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left,
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                            )
                            // A back stack entry lets Back pop the flow page instead of leaving
                            // the activity.
                            addToBackStack(null)
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            add(
                                R.id.fcvContainer, OrderFlowFragment.newInstance(
                                    it, orderChangeDetails?.modifyNo, orderTabText, itemCount
                                )
                            )
                        }.commit()
                    }
                }
            }
            R.id.tvDownload -> {
                // Captures the full scroll content and saves it to the gallery without any
                // message; ivScreenPic does the same but confirms a successful save.
                val scrollView = getCachedView(R.id.scrollView) as NestedScrollView
                ScrollViewCapture.captureScrollView(scrollView)?.let { bitmap ->
                    ImageFileUtils.saveBitmapToGallery(requireContext(), bitmap)
                }
            }
            // Back finishes the whole hosting activity.
            R.id.ivBack -> closeDetails()

            R.id.ivScreenPic -> {
                val scrollView = getCachedView(R.id.scrollView) as NestedScrollView
                ScrollViewCapture.captureScrollView(scrollView)?.let { bitmap ->
                    if (ImageFileUtils.saveBitmapToGallery(requireContext(), bitmap)) {
                        requireContext().showToast("截屏成功，请在相册中查看")
                    }
                }

            }
        }
    }

    /**
     * Receives both kinds of mileage answer: the car's current mileage asked for by
     * startDeparture, and the check of an entered start mileage. Null data is ignored after the
     * loading indicator is dismissed.
     */
    fun onMileageChecked(mileageResult: OrderMileageUiStatus<Boolean>) {
        if (mileageResult.isLoading) {
            showProgressDialog()
        } else {
            dismissLoading()
            mileageResult.data?.also {
                // Example: with no cached mileage, startDeparture sets the flag and queries; the
                // answer lands here, a null current mileage is stored as "0.0", and the second
                // startDeparture call finds a non-empty value and shows the input popup instead of
                // querying again.
                if (isInitialized) {
                    // The plain current-mileage query of startDeparture: cached, it prefills the start-mileage prompt.
                    isInitialized = false
                    mCarCurrentMileage = (mileageResult.currentMileage ?: 0.0).toString()
                    startDeparture()
                } else if (!it) {
                    // A false check offers to depart anyway with the returned start mileage; a
                    // true one asks for a plain confirmation.
                    showMileageMismatchDialog(
                        mileageResult.startMileage,
                        mileageResult.currentMileage
                    )
                } else {
                    showStartMileageDialog(mileageResult.startMileage)
                }

            }
        }
    }
    /**
     * Any non-null result finishes the hosting activity and starts OrderDetailsActivity for the
     * same order id, with the "待处理" tab and this order type. The transaction itself only sets
     * animations and a back stack name and adds no fragment.
     */
    fun onPendingNodeResult(resultData: BaseViewModel.ResultState<Boolean>) {
        resultData.data?.also {
            parentFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                addToBackStack("ORDER_FRAGMENT_FLAG") // 添加到后退栈，可以返回到之前的fragment
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN) // 添加转场动画（可选）
                closeDetails() // 关闭当前页面
                OrderDetailsActivity.start(
                    mContext,
                    orderDetails?.id ?: 0L,
                    "待处理",
                    orderType,
                    1)
            }.commit()
        }
        resultData.errorMessage?.apply {
            showErrorToast(this)
        }
    }

    private val accountingViewModel by viewModel<VehicleAccountingViewModel>()

    /**
     * 处理订单操作结果，按操作类型提示
     */
    private fun handleOperateResult(resultState: BaseViewModel.ResultState<Int>) {
        // Shows the message for the finished operation code and, for any non-null code including
        // unknown ones, refreshes the list and closes. Example: code 5 shows the paying message
        // and closes; an error with null data only shows the error and keeps the page.
        if (resultState.isLoading) {
            showProgressDialog()
            return
        }
        dismissLoading()
        resultState.errorMessage?.also {
            showErrorToast(it)
        }
        val type = resultState.data
        if (type != null) {
            when(type) {
                8 -> {
                    showErrorToast(getString(R.string.toast_operate_successfully))
                }
                6 -> {
                    showErrorToast(getString(R.string.toast_check_successfully))
                }
                4 -> {
                    showErrorToast(getString(R.string.toast_accounting_successfully))
                }
                5 -> {
                    // 回款
                    showErrorToast(getString(R.string.toast_paying_successfully))
                }
                7 -> {
                    showErrorToast(getString(R.string.toast_grab_order_successfully))
                }
                2 -> {
                    showErrorToast(getString(R.string.toast_cancel_successfully))
                }
                1 -> {
                    showErrorToast(getString(R.string.toast_report_terminate_successfully))
                }
                3 -> {
                    showErrorToast(getString(R.string.toast_delete_successfully))
                }
                else -> {}
            }
            refreshUseCarOrderList()
            closeDetails()
        }
    }



    private fun handleGrabOrderResult(result: BaseViewModel.TypedResultState<Boolean?>?) {
        // Any non-null data, true or false, is treated as a successful grab that refreshes the
        // list and closes; an error only hides the loading and shows the message.
        if(result == null) {
            return
        }

        result.data?.also {
            hideLoading()
            // 抢单成功
            showErrorToast("接单成功！")
            refreshUseCarOrderList()
            closeDetails()
        }

        result.errorMessage?.also {
            hideLoading()
            showErrorToast(it)
        }

    }


    private fun handleDataResult(result: BaseViewModel.ResultState<*>) {
        // 处理需要接口返回值的操作
        if (result.isLoading) {
            // Handles the ORDER_SIGN_KEY event. The data's toString() is shown as the message
            // before the list refresh and close.
            showProgressDialog()
            return
        }
        dismissLoading()

        result.data?.apply {
            showErrorToast(this.toString())
            refreshUseCarOrderList()
            closeDetails()
        }

        result.errorMessage?.also {
            showErrorToast(it)
        }

    }

    /**
     * 处理通用的业务操作结果，不需要处理data
     */
    private fun handleCommonResult(resultState: BaseViewModel.ResultState<Boolean>) {
        // Handles cancellation. Non-null data, true or false, refreshes the list and closes; an
        // error alone keeps the page.
        if (resultState.isLoading) {
            showProgressDialog()
            return
        }
        dismissLoading()

        resultState.errorMessage?.also {
            showErrorToast(it)
        }

        val result = resultState.data
        if (result != null) {
            refreshUseCarOrderList()
            closeDetails()
        }
    }


    /**
     * 展示抢单公司空间数
     */
    private fun showGrabOrderCompanyInfo(resultState: BaseViewModel.ResultState<List<SocialLeasingOrderNodeBean>>?) {
        // Only the first node counts: a grab node shows how many entries its list holds, and any
        // other node shows its own content. Null state, null data or an empty list change nothing.
        if (resultState == null) {
            return
        }
        val result = resultState.data ?: return
        val first = result.firstOrNull() ?: return
        if (first.logType == OrderStatus.GRAB_SINGLE.code) {

            binding.tvOrderContent.text =getString(R.string.grab_order_company_space_count_x, first.list?.size?:0)
        } else {
            binding.tvOrderContent.text = first.content
        }
    }


    /**
     * 展示抢单公司空间数
     */
    private fun showGrabOrderCount(resultState: BaseViewModel.ResultState<out List<*>>?) {
        // Shows the company count from the list and, for users with the record permission, a
        // link-styled suffix.
        if (resultState == null) {
            return
        }
        val result = resultState.data ?: return

        val text = getString(R.string.grab_order_company_space_count_x, result.size)
        if (PermissionChecker.hasPermission("app_order_lease_order_detail:record")) {
            val restText = getString(R.string.view_grab_order_records)
            // Four spaces separate the count text from the suffix.
            val mergeText =
                SpannableString("$text    $restText")
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            binding.tvOrderContent.movementMethod = LinkMovementMethod.getInstance()
            // This is the end of the whole string. Example: a 10-character count and a 6-character
            // suffix give 20 characters; both spans run from 12 to 20, covering the last two
            // spaces and the suffix.
            val index = text.length + restText.length + 4
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    // 去掉超链接下滑线
                    ds.isUnderlineText = false
                }
            }
            mergeText.setSpan(clickableSpan, text.length + 2, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            mergeText.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor(R.color.color_1689ff)),
                text.length + 2,
                index,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvOrderContent.text = mergeText
            // A transparent highlight keeps a tap from flashing a background.
            binding.tvOrderContent.highlightColor = Color.TRANSPARENT
        } else {
            binding.tvOrderContent.text = text
        }
    }

    /**
     * 滚动到基础信息和人员信息之后的位置
     */
    private fun onScrollBelowInfoClick(view: View) {
        // The target is the flow header plus the base and personnel sections. Example: heights
        // 400, 600 and 300 scroll to 1300.
        scrollToPosition(
            topViewHeight + (getCachedView(R.id.baseInfoView) as OrderBaseInfoView).measuredHeight
                    + (getCachedView(R.id.personnelInfoView) as OrderPersonnelInfoView).measuredHeight
        )
    }

    /**
     * 打开租赁公司详情页
     */
    private fun openLeasingCompanyDetails(infoBody: LeasingCompanyBean, view: View) {
        val intent = Intent(requireContext(), LeasingCompanyDetailsActivity::class.java)
        intent.putExtra("id", infoBody.id)
        startActivity(intent)
    }

    /**
     * 打开订单评价详情页
     */
    private fun openOrderEvaluation(eval: OrderEvaluationInfoBody, v: View) {
        val intent = Intent(context, OrderEvaluationInfoActivity::class.java)
        intent.putExtra("info", eval)
        startActivity(intent)
    }

    /**
     * 同步打卡类型到订单和车辆信息视图
     */
    private fun onCheckInTypeChanged(checkInType: Int?) {
        // Fed by the UPDATE_ORDER_PAUNCH_IN_STATUS event.
        orderDetails?.checkInType = checkInType
        binding.vehicleInfoView.setCheckInText(checkInType)
    }

    /**
     * 手指按下时清除自动滚动标记
     */
    private fun onScrollTouch(view: View, event: MotionEvent): Boolean {
        // Returning false leaves the touch to the scroll view; the handler only notes that a
        // finger, not code, now drives the scroll.
        if (event.action == MotionEvent.ACTION_DOWN) {
            autoScrolling = false
        }
        return false
    }



    private fun onNestedScrollChanged(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (autoScrolling) {
            // 自动滚动时不更新tab选中状态
            return
        }
        // The threshold is the flow header height plus 15dp. Example: a 400px header and 15dp =
        // 45px on a 3x screen: scrollY 300 selects tab 0, 500 selects tab 1, and exactly 445
        // leaves the selection as it is.
        if (scrollY < topViewHeight + dpToPx(requireContext(), 15f)) {
            (getCachedView(R.id.tlOrderDetail) as TextZoomTabLayout).getTabAt(0)?.select()
        } else if (scrollY > topViewHeight + dpToPx(requireContext(), 15f)) {
            (getCachedView(R.id.tlOrderDetail) as TextZoomTabLayout).getTabAt(1)?.select()
        }
    }


    /**
     * 处理activity result，page与page之间的通信
     */
    private fun handleActivityResult(activityResult: ActivityResult) {
        // Pickers launched through resultLauncher are told apart by their custom result codes;
        // standard codes such as RESULT_OK (-1) and RESULT_CANCELED (0) fall into the empty else
        // branch.
        val resultCode = activityResult.resultCode
        when (resultCode) {
            110 -> {
                // 选择主驾结果回调
                val result = activityResult.data?.getParcelableArrayListExtra<DriverData>("driver_list") ?: return
                assignParams?.setDrivers(result)
            }
            111 -> {
                // 选择车辆结果回调
                val result: ArrayList<Car>? = activityResult.data?.getParcelableArrayListExtra("GET_CAR_DATA")
                assignParams?.applySelectedCars(result, orderDetails?.useWay)
            }
            22 -> {
                // 二级保障派车
                val result = activityResult.data?.getParcelableExtra<Enterprise>("ENTITY_KEY") ?: return
                // The `?: return` inside the argument leaves handleActivityResult before any
                // dialog is shown when the order is not loaded. Confirming runs
                // OrderDetailsSubmitAction with the chosen enterprise.
                showHintDialog(
                    message = "确认二级保障派车?",
                    callback = OrderDetailsSubmitAction(
                        this,
                        orderDetails ?: return,
                        result
                    )
                )
            }
            23 -> {
                // 部门选择
                val result = activityResult.data?.getSerializableExtra("department_info")
                // Anything other than a MotorcadeDataBean, null included, is ignored.
                if (result == null || result !is MotorcadeDataBean) {
                    return
                }

                assignParams?.setMotorcade(result)
                return
            }
            24 -> {
                // 页面订单核算
                val accountInfo = activityResult.data?.getParcelableExtra<OrderAccountingInfoBean>("order_accounting_info") ?: return
                // 取出核算结果
                viewModel.setAccountingInfo(accountInfo)
                // Copies the accounting result into the dispatch cost fee by fee, works out
                // whether the base fee was edited, sets overtime and discount, the use days, the
                // last task's mileage and passenger count, and redraws the cost, vehicle and base
                // views.
                accountInfo.let {
                    // A fresh DispatchCost is used when the order has none; it is kept in the
                    // dispatchCost field but not attached to orderDetails.
                    val dispatchCost = orderDetails?.dispatchCost ?: com.zalterix.vehicle.model.bean.DispatchCost()
                    dispatchCost.parkCharge = it.tingCheFree
                    dispatchCost.parkChargeRemark = it.tingCheFreeRemark
                    dispatchCost.hotelExpense = it.zhuSuFree
                    dispatchCost.hotelExpenseRemark = it.zhuSuFreeRemark
                    dispatchCost.roadBridgeToll = it.guoLuQiaoFree
                    dispatchCost.roadBridgeTollRemark = it.guoLuQiaoFreeRemark
                    dispatchCost.fuelCharge = it.ranYouFree
                    dispatchCost.fuelChargeRemark = it.ranYouFreeRemark
                    dispatchCost.travelAllowance = it.chaiBuFree
                    dispatchCost.travelAllowanceRemark = it.chaiBuFreeRemark
                    dispatchCost.carWashFee = it.xiCheFree
                    dispatchCost.carWashRemark = it.xiCheFreeRemark
                    dispatchCost.otherCharge = it.qiTaFree
                    dispatchCost.otherChargeRemark = it.qiTaFreeRemark

                    dispatchCost.useCarAndSurroundingFee = it.useCarAndSurroundingFee
                    val oldPrice =
                        this.orderDetails?.dispatchCost?.baseFee?.toDoubleOrNull() ?: 0.0
                    // Compared as numbers. Example: old baseFee "200" (200.0) and new baseCost
                    // "250": baseOldCost and baseOldFee become "200.0", baseFee "250", and both
                    // edit flags 1. A new value of "200.00" counts as unedited, and baseFee is
                    // rewritten as "200.0".
                    if (oldPrice != (it.baseCost.toDoubleOrNull() ?: 0.0)) {
                        // 基础费用是否编辑
                        it.baseOldCost = oldPrice.toString()
                        dispatchCost.baseFee = it.baseCost
                        dispatchCost.baseOldFee = oldPrice.toString()
                        dispatchCost.settlementEditFlag = 1
                        it.changedCostState = 1 // 编辑
                    } else {
                        dispatchCost.settlementEditFlag = 0
                        it.changedCostState = 0 // 未编辑
                        dispatchCost.baseFee = oldPrice.toString()
                    }
                    // 计费公式
                    dispatchCost.baseFeeFormula = it.baseCostFormula
                    dispatchCost.baseFeeChangedReason = it.baseCostChangeReason

                    // 超时超公里费用
                    dispatchCost.overtimeKilometerCost = it.overtimeKilometerCost
                    dispatchCost.overtimeKilometerCostFormula = it.overtimeKilometerCostFormula
                    dispatchCost.overtimeTime = it.overtimeTime
                    dispatchCost.overKilometers = it.exceedKilometers

                    dispatchCost.discountAmount = it.discountFee
                    dispatchCost.discountReason = it.discountReason
                    // The result's total replaces totalExpense.
                    dispatchCost.totalExpense = it.totalFee

                    this.orderDetails?.applyTimeLength = it.useCarDays

                    // Kept so action 27 sends the edited cost next time.
                    this.dispatchCost = dispatchCost
                    binding.costInfoView.setData(dispatchCost)
                    binding.costInfoView.setShowPricingRulesView(this.orderDetails)

                    // 以下处理出车信息
                    var task =
                        this.orderDetails?.taskList?.lastOrNull()
                    // Mileage uses the last task while buildDeliveryInput reads the first; both
                    // are the same task when the order has one. A missing task or start mileage is
                    // shown as "0.00".
                    var startNum = "0.00"
                    if (task != null) {
                        startNum = task.startMileage ?: "0.00"
                    }

                    task?.endMileage = it.endMileage
                    binding.vehicleInfoView.updateMileage(startNum, it.endMileage)

                    task?.actualPassengerNum = it.passengersNumber.toString()
                    binding.baseInfoView.setOrderNumber(it.passengersNumber.toString())
                    binding.baseInfoView.setDays(it.useCarDays)
                }
            }
            // Results 113, 115 and 116 reload the order in place after refreshing the list; 117
            // and 119 end the page instead, and only 117 also refreshes the list.
            113, 115, 116 -> {
                refreshUseCarOrderList()
                viewModel.getOrderDetails(orderId, orderType)
            }
            117 -> {
                refreshUseCarOrderList()
                closeDetails()
            }
            121 -> {
                // A missing list keeps the previous spelling selection.
                val orders = activityResult.data?.getStringArrayListExtra("order_no_list") ?: return
                assignParams?.setSpellingOrderNos(orders)

            }
            119 -> {
                closeDetails()
            }
            else -> {}
        }
    }

    private fun confirmBaseCost(baseCost: Double?, dialog: DialogInterface, which: Int){
        // Receives the start mileage from the mismatch dialog and, after dismissing, starts the
        // task with it.
        dialog.dismiss()
        viewModel.startOrderTask(
            orderDetails,
            baseCost
        )
    }

    /**
     * 确认弹窗点击后执行操作并关闭弹窗
     */
    private fun invokeAndDismiss(block: () -> Unit, dialog: DialogInterface, which: Int) {
        // Used by action 34: the verification runs first, then the dialog closes.
        block.invoke()
        dialog.dismiss()
    }


    // 为 true 时，标签查询失败的提示只弹出一次
    private var pendingTagError = false

    fun reassignConfirm(dialog: DialogInterface, which: Int) {
        // Dismisses first, then sends a reassignment approval with an empty department code and
        // needAudit 2. org.json drops keys whose value is null, so missing order fields are left
        // out of the body.
        run {
            dialog.dismiss()

            // 发起转单审批
            val jsonObject = JSONObject()
                .put("id", orderDetails?.id)
                .put("auditResult", 1)
                .put("dispatchType", orderDetails?.dispatchType)
                .put("flowTaskId", orderDetails?.currentFlowTaskId)
                .put("assignAreaCode", orderDetails?.assignAreaCode)
                .put("assignEnterpriseCode", orderDetails?.assignEnterpriseCode)
                .put("assignDeptCode", "")
                .put("reassignTarget", orderDetails?.assignEnterpriseName)
                .put("needAudit", 2)

            viewModel.reAssignOrder(orderId, jsonObject.toString())
        }
    }

    /**
     * 直接选择第一个审核人后确认提交
     */
    private fun onFirstReviewerConfirm(
        jsonObject: JSONObject,
        reassignType: Int,
        firstBean: CandidateUser,
        dialog: DialogInterface
    ) {
        // Submits with the only candidate, then closes the confirmation.
        submitAudit(jsonObject, reassignType, firstBean)
        dialog.dismiss()
    }

    /**
     * 审核人列表单选
     */
    private fun onReviewerItemClick(
        pos: Ref.IntRef,
        reviewerAdapter: ReviewerAdapter<CandidateUser>,
        binding: FragmentVehicleReviewerBinding,
        position: Int
    ) {
        pos.element = position
        for (user in reviewerAdapter.data) {
            user.isSelected = false
            if (reviewerAdapter.getItem(position).userId == user.userId) {
                user.isSelected = true
            }
        }
        reviewerAdapter.notifyDataSetChanged()
        val item = reviewerAdapter.getItem(position)
        binding.selectedNameText.text = "已选择:${item.name}"
    }

    /**
     * 审核人弹窗确认
     */
    private fun onReviewerConfirmClick(
        pos: Ref.IntRef,
        showBottomSheetDialog: BottomSheetDialog,
        reviewerAdapter: ReviewerAdapter<CandidateUser>,
        jsonObject: JSONObject,
        reassignType: Int
    ) {
        // -1 means nothing was picked. The IntRef is a snapshot taken at tap time; the user
        // actually submitted is the first one flagged isSelected in the adapter data.
        if (pos.element == -1) {
            requireActivity().showToast("请选择审核人")
            return
        }
        showBottomSheetDialog.dismiss()
        submitAudit(jsonObject, reassignType, reviewerAdapter.data.firstOrNull { it.isSelected })
    }

    fun onEvaluationClick(view: View) {
        //评价
        val intent = Intent(context, OrderEvaluationInfoActivity::class.java)
        // Only the first evaluation is shown; null when there is none.
        intent.putExtra("info", orderDetails?.evalList?.firstOrNull())
        startActivity(intent)
    }

    fun onKeyActionClick(view: View) {
        if ("hainan" == "dev") {
            viewModel.queryPreviousKeyholeInfo()
        } else {
            // The get-key tap ends in selectLockOpener, which needs the order number.
            selectLockOpener()
        }
    }

    fun onReturnKeyClick(view: View) {
        if ("hainan" == "dev") {
            viewModel.queryDriverHasNextOrder()
        } else {
            // The first task's key detail wins; the cached lockOpener is the fallback.
            val keyDetailBean = orderDetails?.taskList?.firstOrNull()?.keyDetailDTO ?: lockOpener
            // Return mode, then a query with isReturnKey true; queryKeyHoleInfo sends null ids as
            // "".
            hasTakenKey = true
            lockOpener = keyDetailBean
            queryKeyHoleInfo(true, keyDetailBean?.cabinetId, lockOpener?.keyNumber)
        }
    }

    private fun onUseCarConfirmClick(view: View) {
        // Same steps as onReturnKeyClick and the no-next-order branch; the three copies must stay in
        // step.
        val keyDetailBean = orderDetails?.taskList?.firstOrNull()?.keyDetailDTO ?: lockOpener
        hasTakenKey = true
        lockOpener = keyDetailBean
        queryKeyHoleInfo(true, keyDetailBean?.cabinetId, lockOpener?.keyNumber)
    }

    private fun onOrderFlowResult(result: BaseViewModel.ResultState<String>?) {
        hideLoading()
        result?.data?.let { currentTag = it }
        result?.errorMessage?.let {
            if (pendingTagError) {
                showHintDialog(it)
                pendingTagError = false
            }
        }
    }

    /**
     * 车辆计费
     */
    fun onTimeSharingClick(view: View?) {
        // Time-sharing orders (type 8) send an accounting parameter built from the first
        // time-sharing task and the order's cost; other types submit operation 1. Reached from
        // action 19.
        if (orderType == 8) {
            //分时租赁类型
            val orderTimeSharingTaskBean = orderDetails?.timeSharingTaskList?.firstOrNull()
            viewModel.onOrderAccounting(
                TimeSharingAccountingParameter(
                    orderId,
                    orderTimeSharingTaskBean?.id,
                    orderDetails?.flowTaskId,
                    orderTimeSharingTaskBean?.startMileage,
                    orderTimeSharingTaskBean?.endMileage,
                    orderTimeSharingTaskBean?.sumMileage,
                    orderDetails?.dispatchCost,
                    orderTimeSharingTaskBean?.vehicleRentMode,
                    orderTimeSharingTaskBean?.residueTimeOrKm
                )
            )
        } else {
            viewModel.submitOrderOperation(1)
        }
    }

    private fun onPreviousKeyholeResult(result: BaseViewModel.ResultState<List<LockOpenerBean>>) {
        if (result.isLoading) {
            showLoading()
            return
        }
        hideLoading()
        // A non-empty list first shows the previous key holes, and both of that popup's callbacks
        // go on to selectLockOpener; an empty list goes there directly. Null data does nothing.
        result.data?.let { list ->
            if (list.isNotEmpty()) {
                UseCarLastKeyHolePop(requireContext())
                    .setLockOpeners(list)
                    .setOnSelectedListener { selectLockOpener() }
                    .setClickListener { selectLockOpener() }
                    .showPopupWindow()
            } else {
                selectLockOpener()
            }
        }
        result.errorMessage?.let { showErrorToast(it) }
    }

    private fun onDriverHasNextOrderResult(result: BaseViewModel.ResultState<Boolean>) {
        if (result.isLoading) {
            showLoading()
            return
        }
        // With a next order the driver sees a popup whose confirm runs the same key return steps
        // as the branch below, which runs them at once.
        result.data?.let { hasNextOrder ->
            if (hasNextOrder) {
                hideLoading()
                UseCarNextOrderPop(requireContext())
                    .setConfirmListener { onUseCarConfirmClick(it) }
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow()
            } else {
                val keyDetailBean = orderDetails?.taskList?.firstOrNull()?.keyDetailDTO ?: lockOpener
                hasTakenKey = true
                lockOpener = keyDetailBean
                queryKeyHoleInfo(true, keyDetailBean?.cabinetId, lockOpener?.keyNumber)
            }
        }
        result.errorMessage?.let {
            hideLoading()
            showErrorToast(it)
        }
    }

    private fun onKeyOpenerResult(result: BaseViewModel.ResultState<LockOpenerBean>?) {
        hideLoading()
        // A result shows success, becomes the cached lockOpener and moves the key view to its
        // return-key state; the return button appears only for status "70".
        result?.data?.let { bean ->
            // 直接显示成功提示
            showErrorToast("操作成功！")
            lockOpener = bean

            // 更新UI显示
            with(binding.vehicleInfoView.orderVehicleKeysInfoView) {
                setGetKeyInfo(lockOpener)
                keyStatus = OrderVehicleKeysInfoView.STATUS_RETURN_KEY

                if (orderDetails?.orderStatusShow == "70") {
                    showReturnKeyButton()
                } else {
                    hideKeyButtons()
                }
            }
        }
        result?.errorMessage?.let { showErrorToast(it) }
    }

    private fun onKeyCabinetResult(result: BaseViewModel.DataState<GetKeyInfoBean>) {
        if (result.isLoading) {
            showLoading()
            return
        }
        hideLoading()
        // Branches on keyState and hasTakenKey. State 3 always gives the wrong-key message. In
        // return mode, state 1 shows the returned message and other states the return tips. In
        // take mode, state 2 shows the missing-key message, and other states store the key and
        // switch the view to its get-key state.
        result.data?.let { bean ->
            if (bean.keyState != 3) {
                if (hasTakenKey) {
                    if (bean.keyState != 1) {
                        val pop = TipsPop(this).setMessage(R.string.tips_order_return_key_hint).hideCancel()
                        pop.setOkButton(getString(R.string.i_known)) { }.showPopupWindow()
                    } else {
                        showHintDialog("钥匙已归还")
                    }
                } else {
                    if (bean.keyState != 2) {
                        // The first task's key hole list is emptied and refilled with at most the
                        // cached lockOpener; with no lockOpener it stays empty.
                        orderDetails?.taskList?.firstOrNull()?.vehicleKeyHoleList?.let { keyHoleList ->
                            keyHoleList.clear()
                            lockOpener?.let { keyHoleList.add(it) }
                        }
                        val keysInfoView = binding.vehicleInfoView.orderVehicleKeysInfoView
                        keysInfoView.setGetKeyInfo(lockOpener)
                        keysInfoView.keyStatus = OrderVehicleKeysInfoView.STATUS_GET_KEY
                        val pop = TipsPop(this).setMessage(R.string.tips_order_get_key_hint).hideCancel()
                        pop.setOkButton(getString(R.string.i_known)) { }.showPopupWindow()
                    } else {
                        showHintDialog("当前孔位钥匙不存在，请核对后再试")
                    }
                }
            } else {
                showHintDialog("当前孔位存在错误钥匙，请联系管理员")
            }
        }
        // Errors use the hint dialog, not a toast.
        result.errorMessage?.let { showHintDialog(it) }
    }

    private fun onTakeKeyResultCheck(result: BaseViewModel.DataState<GetKeyInfoBean>) {
        if (result.isLoading) {
            showLoading()
            return
        }
        hideLoading()
        // Outcomes of opening the cabinet. Return mode: state 1 moves the key view to pending,
        // hides its buttons and, at status "70", continues into onOrderActionClick; state 2 shows
        // the return tips. Take mode: state 2 switches to the return-key state; state 1 shows the
        // take tips. State 3 shows the wrong-key message, and any other state changes nothing.
        result.data?.let { bean ->
            if (bean.keyState != 3) {
                if (hasTakenKey) {
                    if (bean.keyState != 2) {
                        if (bean.keyState == 1) {
                            val keysInfoView = binding.vehicleInfoView.orderVehicleKeysInfoView
                            keysInfoView.keyStatus = OrderVehicleKeysInfoView.STATUS_PENDING
                            keysInfoView.hideKeyButtons()
                            if (orderDetails?.orderStatusShow == "70") {
                                onOrderActionClick()
                            }
                        }
                    } else {
                        KeyCabinetTipsPop(requireContext(), true).setOnKnownListener { }.showPopupWindow()
                    }
                } else {
                    if (bean.keyState != 1) {
                        if (bean.keyState == 2) {
                            val keysInfoView = binding.vehicleInfoView.orderVehicleKeysInfoView
                            keysInfoView.keyStatus = OrderVehicleKeysInfoView.STATUS_RETURN_KEY
                            if (orderDetails?.orderStatusShow == "70") {
                                keysInfoView.showReturnKeyButton()
                            } else {
                                keysInfoView.hideKeyButtons()
                            }
                            // Example: a take answered with state 2 on a status "60" order hides
                            // the key buttons, shows the key view as return-key and then runs
                            // startDeparture.
                            if (orderDetails?.orderStatusShow == "60") {
                                startDeparture()
                            }
                        }
                    } else {
                        KeyCabinetTipsPop(requireContext(), false).setOnKnownListener { }.showPopupWindow()
                    }
                }
            } else {
                showHintDialog("当前孔位存在错误钥匙，请联系管理员")
            }
        }
        result.errorMessage?.let {
            hideLoading()
            showHintDialog(it)
        }
    }

    fun onCancelConfirm(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        viewModel.cancelOrder(orderDetails?.id ?: orderId, orderType, null)
    }

    fun onPricingRulesResult(state: BaseViewModel.ResultState<VehiclePricingRulesBean?>?) {
        if (state != null) {
            if (state.data != null) {
                // Stores the rules and marks the shared delivery input. The three
                // buildDeliveryInput calls return the same object, so the flags set here stay for
                // later dialogs and for action 27.
                pricingRules = state.data
                mBinding.costInfoView.setShowPricingRulesView(orderDetails)
                mBinding.vehicleInfoView.showVehicleViews()
                orderDetails?.settlementConfig?.let { settlementConfig ->
                    buildDeliveryInput(orderDetails).isShowOvertime = settlementConfig.showOvertimeTimeView()
                    buildDeliveryInput(orderDetails).isShowExceedKilometers = settlementConfig.showExceedKilometersView()
                }
                buildDeliveryInput(orderDetails).hasCarPricingRules = true
            }
        }
        state!!.consume()
    }


    fun onOrderActionClick() {
        orderDetails?.let {
            // Before the order's parsed start time, nothing happens but a message naming that
            // time.
            if (DateTimeUtil.parseDateTime(it.getStartOffTime()) > System.currentTimeMillis()) {
                showSuccessToast("请在开始时间${orderDetails?.getStartOffTime()}后进行操作")
                return
            }
            when (orderType) {
                3 -> {
                    UnblockOrderDeliveryActivity.launch(
                        mContext,
                        it.orderNo,
                        it.id
                    )
                }

                // Types 5 and 7 need both start and end addresses and build a new cost dialog on
                // every tap.
                5, 7 -> {
                    if (orderDetails?.applyStartFrom.isNullOrEmpty()) {
                        showSuccessToast(getString(R.string.please_select_start_address_a))
                        return
                    }
                    if (orderDetails?.applyEndPlace.isNullOrEmpty()) {
                        showSuccessToast(getString(R.string.string_input_end_address))
                        return
                    }
                    costDialog = OrderCostBottomDialog(this, it, viewModel, buildDeliveryInput(orderDetails))
                    costDialog?.show()
                }

                else -> {
                    // Other types reuse the cached dialog and show it only if it is not already
                    // up; onActivityResult clears it on RESULT_OK.
                    if (costDialog == null) {
                        costDialog = OrderCostBottomDialog(this, it, viewModel, buildDeliveryInput(orderDetails))
                    }
                    if (costDialog != null && !costDialog!!.isShowing) {
                        costDialog!!.show()
                    }
                }
            }
        }
    }

    private fun submitAuditResult(resubmitValue: Int, opinion: String) {
        // Task id of the first flow step in state 0, or "" when there is none.
        val currentTaskId = orderDetails
            ?.flowList
            ?.firstOrNull { it.activityInstanceState == 0 }
            ?.taskId.orEmpty()

        // Sends a rejection with auditResult "2" and needAudit "2", both as strings. Example:
        // onResult(1) adds resubmitAudit "1"; code 0 leaves that key out.
        val auditParams = JSONObject()
            .put("id", orderId)
            .put("flowTaskId", currentTaskId)
            .put("needAudit", "2")
            .put("auditResult", "2")
            .put("auditOpinion", opinion)

        if (resubmitValue != 0) {
            auditParams.put("resubmitAudit", resubmitValue.toString())
        }

        viewModel.reviewOrder(auditParams.toString())
    }


    /**
     * 申请开箱
     */
    private fun requestOpenCabinet() {
        // 优先取 task 上的柜锁，其次取订单级别
        val keyDetail = (orderDetails
            ?.taskList
            ?.firstOrNull()
            ?.keyDetailDTO)
            ?: lockOpener

        // With no key record at all nothing is sent and no loading is shown.
        keyDetail?.let {
            showLoading()
            viewModel.openCabinet(hasTakenKey, it.cabinetId, it.keyNumber)  // 申请开箱
        }
    }

    /**
     * Posts the list refresh event with type 4 for a change order, otherwise with
     * OrderTypeMapper's mapping of this order type.
     */
    private fun refreshUseCarOrderList() {
        // 通知用车订单列表刷新数据
        LiveDataBus
            .get()
            .with("refresh_use_car_order_list", UpdateUseCarOrderListEvent::class.java)
            .post(
                UpdateUseCarOrderListEvent(
                    if (orderChangeDetails != null) 4 else OrderTypeMapper.mapOrderType(orderType)
                )
            )
    }

    // 更新日志处理
    private fun updateFlowDisplay() {
        // 更新日志显示
        val flowEntries = if (orderType == 4) {
            // 租赁订单处理
            orderDetails?.socialLeasingList?.takeUnless { it.isNullOrEmpty() }
        } else {
            orderDetails?.flowList?.takeUnless { it.isNullOrEmpty() }
        }

        // Writes the flow summary from the leasing node list for type 4 and from the flow list
        // otherwise. A null or empty list returns here and leaves the previous text.
        if (flowEntries.isNullOrEmpty()) return
        // Every entry in state 2 or 4 overwrites the same two views, so the last such entry wins.
        // Example: [APPLY in state 4, an entry in state 2, a step in state -1] ends showing the
        // state 2 entry; other states are skipped.
        flowEntries.forEach { entry ->
            when (entry.activityInstanceState) {
                // State 2 shows the end time and the handler's name followed by the
                // handled-request text and any comment.
                2 -> {
                    mBinding.tvOrderSumbitTime.text = entry.endTime
                    val descriptionMessage = buildString {
                        append(entry.assigneeName.orEmpty())      // 处理人姓名，可空
                        append("处理了申请单,")
                        append(
                            entry.commont?.takeIf { it.isNotEmpty() }
                                ?: ""
                        )
                    }
                    (getCachedView(R.id.tvOrderContent) as androidx.appcompat.widget.AppCompatTextView)
                        .text = descriptionMessage
                }

                4 -> {
                    mBinding.tvOrderSumbitTime.text = entry.startTime
                    // A blank comment is shown as a default agreement text.
                    val opinion = if (entry.commont.isNullOrBlank()) "同意" else entry.commont
                    // Each known step type fills its own template; an unknown one clears the time
                    // but leaves the previous content text.
                    when (entry.flowElementProperty) {
                        "APPROVAL" -> {
                            val template = getString(R.string.order_flow_approval_x)
                            (getCachedView(R.id.tvOrderContent) as AppCompatTextView).text = String.format(
                                template,
                                entry.assigneeName,
                                opinion
                            )
                        }

                        "ASSIGN_ENTERPRISE_APPROVAL" -> {
                            val template = getString(R.string.order_flow_assignEnterpriseApproval_x)
                            (getCachedView(R.id.tvOrderContent) as AppCompatTextView).text = String.format(
                                template,
                                entry.assigneeName,
                                opinion
                            )
                        }

                        "PUTSTORAGE" -> {
                            val template = requireContext().getString(R.string.order_flow_handle)
                            (getCachedView(R.id.tvOrderContent) as AppCompatTextView).text = String.format(
                                template,
                                entry.assigneeName,
                                requireContext().resources.getString(R.string.order_flow_stored)
                            )
                        }

                        "DELIVERY" -> {
                            // Task-use-car orders show completion with the update time instead of
                            // the handler's name.
                            val template =
                                if (orderDetails?.isTaskUseCar == true) {
                                    String.format(
                                        "订单完成,%s",
                                        orderDetails?.updTime.toString()
                                    )
                                } else {
                                    requireContext().getString(R.string.order_flow_handle)
                                        .format(
                                            entry.assigneeName,
                                            requireContext().resources.getString(R.string.order_flow_arrived)
                                        )
                                }
                            (getCachedView(R.id.tvOrderContent) as AppCompatTextView).text = template
                        }

                        "RECEIVEORDER" -> {
                            val format = requireContext().getString(R.string.order_flow_handle)
                            (getCachedView(R.id.tvOrderContent) as AppCompatTextView).text =
                                format.format(
                                    entry.assigneeName,
                                    requireContext().resources.getString(R.string.order_flow_receiver)
                                )
                        }

                        "DISPATCH" -> {
                            val template = getString(R.string.order_flow_dispatch_x)
                            (getCachedView(R.id.tvOrderContent) as AppCompatTextView).text =
                                template.format(entry.assigneeName, opinion)
                        }

                        "APPLY" -> {
                            val format = requireContext().getString(R.string.order_flow_submit)
                            (getCachedView(R.id.tvOrderContent) as AppCompatTextView).text =
                                format.format(entry.assigneeName)
                        }

                        "UNIMPEDED_SAFEGUARD" -> {
                            val format = getString(R.string.order_flow_unimpededSafeguard_x)
                            (getCachedView(R.id.tvOrderContent) as AppCompatTextView).text =
                                format.format(entry.assigneeName, opinion)
                        }

                        "UNIMPEDED_ASSIGN_CONFIRM" -> {
                            val format = getString(R.string.order_flow_unimpededAssignConfirm_x)
                            (getCachedView(R.id.tvOrderContent) as AppCompatTextView).text =
                                format.format(entry.assigneeName, opinion)
                        }

                        "DISPATCH_APPROVAL" -> {
                            val format = requireContext().getString(R.string.order_flow_review)
                            (getCachedView(R.id.tvOrderContent) as AppCompatTextView).text =
                                format.format(entry.assigneeName, opinion)
                        }

                        "LAUNCEVEHICLE" -> {
                            val format = requireContext().getString(R.string.order_flow_handle)
                            (getCachedView(R.id.tvOrderContent) as AppCompatTextView).text =
                                format.format(
                                    entry.assigneeName,
                                    requireContext().resources.getString(R.string.order_flow_departed)
                                )
                        }

                        else -> mBinding.tvOrderSumbitTime.text = ""
                    }
                }
            }
        }
    }


    /**
     * 绑定标签与滚动视图的监听
     */
    private fun setupTabListeners() {

        (getCachedView(R.id.tlOrderDetail) as TextZoomTabLayout).apply {
            // Resource 0 clears the built-in tab indicator; the custom tab views draw their own
            // line (tvLine).
            setSelectedTabIndicator(0)

            (this@OrderDetailsFragment.getCachedView(R.id.scrollView) as NestedScrollView)
                .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, sx, sy, oldx, oldy ->
                    onNestedScrollChanged(v, sx, sy, oldx, oldy)
                })

            (this@OrderDetailsFragment.getCachedView(R.id.scrollView) as NestedScrollView)
                .setOnTouchListener { v, event ->
                    onScrollTouch(v, event)
                }


            // The first tab scrolls to the top and the second below the info sections. Both
            // tabs are looked up by position, so changing the tab order changes what they do.
            getTabAt(0)?.view?.setOnClickListener { v ->
                scrollToPosition(0)
            }

            getTabAt(1)?.view?.setOnClickListener { v ->
                onScrollBelowInfoClick(v)
            }
        }
    }


    private fun startCountdown(endTimeMillis: Long) {
        mBinding.tvTimerValue.visibility = View.VISIBLE
        // The timer is created only once, so later calls restart it with the first timeout value
        // rather than the new one.
        if (countDownTimer == null) {
            countDownTimer = OrderTimeoutTimer(endTimeMillis, this)
        }
        countDownTimer?.start()
    }

    /**
     * The car's current mileage as text, cached after the first query. While it is null or empty,
     * startDeparture queries instead of asking for input.
     */
    private var mCarCurrentMileage: String? = null;

    private val cacheViewModelDelegate: CacheViewModel by activityViewModels()

    private fun submitAudit(
        jsonObject: JSONObject,
        selectType: Int,
        person: CandidateUser?
    ) {
        // Approves with an explicit next auditor. The passed JSONObject is changed in place and
        // used as the body. selectType 2 sends a review (the leasing audit map for type 4); any
        // other value reassigns.
        val taskId = orderDetails?.currentFlowTaskId
        // org.json drops null values, so a null person gives an empty nextAuditor object and a
        // null order id leaves out "id".
        val jsonFinal = jsonObject.put("id", orderDetails?.id).put("auditResult", 1)
            .put("auditOpinion", mBinding.etApprovalComments.text.toString())
            .put("flowTaskId", taskId).put("needAudit", 1).put(
                "nextAuditor", JSONObject().put("userId", person?.userId).put("name", person?.name)
                    .put("mobile", person?.mobile)
            )
        if (selectType == 2) {
            if (orderType == 4) {
                viewModel.submitSocialLeasingAudit(hashMapOf<String, Any?>().apply {
                    put("taskId", taskId)
                    put("id", orderDetails?.id)
                    put("auditResult", 1)
                    put("auditOpinion", mBinding.etApprovalComments.text.toString())
                    put("nextAuditor", person)
                })
            } else viewModel.reviewOrder(jsonFinal.toString())
        } else {
            viewModel.reAssignOrder(orderId, jsonFinal.toString())
        }
    }

    private fun scrollToPosition(y: Int) {
        // Set before scrolling so onNestedScrollChanged ignores the scroll this triggers.
        autoScrolling = true;
        mBinding.scrollView.smoothScrollTo(0, y)
    }

    private fun showLeasingCompanyInfo(bean: LeasingCompanyBean) {
        mBinding.kvfServiceCompanyInfo.setFormTitle(
            R.string.receiving_unit_information,
        )
        // The details link is added only with the unit_detail permission.
        if (PermissionChecker.hasPermission("app_order_lease_order_detail:unit_detail")) {
            val rightTitle = mBinding.kvfServiceCompanyInfo.getTvRightTitle()
            rightTitle.setText(R.string.view_unit_details)
            rightTitle.setTextColor(ResourceUtils.getColor(R.color.color_1689ff))
            rightTitle.setOnClickListener {
                openLeasingCompanyDetails(bean, it)
            }
        }
        val kvList = mutableListOf<KeyValueItem>()
        kvList.add(KeyValueItem(R.string.unit_name, bean.servicerName))
        kvList.add(KeyValueItem(R.string.unit_address, bean.address))
        kvList.add(KeyValueItem(R.string.order_contact_person, bean.contacts))
        kvList.add(KeyValueItem(R.string.order_contact_person_tell, bean.contactsTel, R.color.color_1689ff))
        mBinding.kvfServiceCompanyInfo.setFormData(kvList)
        mBinding.kvfServiceCompanyInfo.visibility = View.VISIBLE
        // Tapping the contact phone row dials it.
        mBinding.kvfServiceCompanyInfo.setFormViewItemClickListener(CallContactAction(bean, this))
    }

    private fun startDeparture() {
        // Orders with source "2" configure departure in DepartureConfigActivity through the shared
        // launcher and skip the mileage prompt.
        if (orderDetails?.orderSource == "2") {
            val intent = Intent(requireContext(), DepartureConfigActivity::class.java)
            val orderDepartureIntent = OrderDepartureIntent(
                orderDetails?.taskList?.lastOrNull()?.vehicleCode, orderId, orderDetails?.currentFlowTaskId
            )
            intent.putExtra("info", orderDepartureIntent)
            resultLauncher.launch(intent)
            return
        }
        // Type 8 takes the vehicle from the last time-sharing task, other types from the last
        // task; null when that list is empty.
        val vehicleCode = when (orderType) {
            8 -> orderDetails?.timeSharingTaskList?.lastOrNull()?.vehicleCode
            else -> orderDetails?.taskList?.lastOrNull()?.vehicleCode
        }
        // First pass: with no cached mileage, query it and let onMileageChecked call back into
        // this method.
        if (mCarCurrentMileage.isNullOrEmpty()) {
            showLoading()
            isInitialized = true;
            // A null vehicle code is sent as "".
            viewModel.queryCarCurrentMileage(vehicleCode ?: "")
        } else {
            // Second pass: ask for the start mileage, prefilled with the cached value.
            SingleInputPop(mContext).setTitle("${getString(R.string.start_mileage)}")
                .setInputValue(mCarCurrentMileage ?: "0")
                .setHint("${getString(R.string.string_input_start_mail)}(KM)")
                .setUnit(getString(R.string.km))
                .setNumericInput()
                .setCallback { popupWindow, number -> // 在这里直接处理输入逻辑

                    if (number.isEmpty()) {
                        requireContext().showToast(getString(R.string.string_input_start_mail))
                        return@setCallback;
                    }
                    val value = number.toDouble();
                    // Example: with "1200.5" cached, 1100 is refused, 1300 goes on to
                    // checkInputMileage, and 100000000 is refused as over the limit. An unparsable
                    // cached value counts as 0.
                    if (value < (mCarCurrentMileage?.toDoubleOrNull() ?: 0.00)) {
                        requireContext().showToast(
                            getString(
                                R.string.string_input_input_mail_sy_start, mCarCurrentMileage
                            )
                        )
                        return@setCallback;
                    }
                    if (value > 99999999) {
                        requireContext().showToast("最大里程为99999999")
                        return@setCallback;
                    }
                    popupWindow.dismiss()
                    requireActivity().hideKeyboard()
                    viewModel.checkInputMileage(vehicleCode, value)
                }.showPopupWindow()
        }
    }

    private fun showDriverInfo(bean: OrderDetailsBean) {
        // The driver form is shown only when both name and phone are present.
        if (!bean.driverName.isNullOrEmpty() && !bean.driverPhone.isNullOrEmpty()) {
            val kvList = mutableListOf<KeyValueItem>()
            mBinding.kvfDriverInfo.setFormTitle(R.string.driver_or_contact_information)
            kvList.add(KeyValueItem(R.string.driver_or_contact_, bean.driverName))
            kvList.add(KeyValueItem(R.string.order_contact_person_tell, bean.driverPhone, R.color.color_1689ff))
            mBinding.kvfDriverInfo.visibility = View.VISIBLE
            mBinding.kvfDriverInfo.setFormData(kvList)
            // Tapping the driver phone row dials it.
            mBinding.kvfDriverInfo.setFormViewItemClickListener(CallDriverAction(bean, this))
        }
        val eval = bean.socialLeasingOrderEval
        // The satisfaction block appears only with evalStatus "2" and an evaluation object.
        if (eval != null && bean.evalStatus == "2") {
            showEvaluation(eval)
        }
    }

    private fun showEvaluation(body: OrderEvaluationInfoBody) {
        mBinding.clSatisfactionRoot.isVisible = true
        // Satisfaction values other than 1 to 3 keep the layout's text and icon.
        when (body.satisfaction) {
            1 -> {
                mBinding.tvSatisfactionText.setText(R.string.satisfy)
                mBinding.ivSatisfactionIcon.setImageResource(R.mipmap.ic_evaluation_praise)
            }

            2 -> {
                mBinding.tvSatisfactionText.setText(R.string.generally)
                mBinding.ivSatisfactionIcon.setImageResource(R.mipmap.ic_evaluation_dissatisfied)
            }

            3 -> {
                mBinding.tvSatisfactionText.setText(R.string.dissatisfied)
                mBinding.ivSatisfactionIcon.setImageResource(R.mipmap.ic_evaluation_general)
            }
        }
        mBinding.tvViewSatisfactionInfo.setOnClickListener {
            openOrderEvaluation(body, it)
        }
    }


    @SuppressLint("InflateParams")
    private fun createTabView(position: Int): View {
        val inflater = LayoutInflater.from(requireContext())
        val itemTabView = inflater.inflate(R.layout.item_custom_tab, null)
        val tabName: TextView = itemTabView.findViewById(R.id.tvTabName)
        val tvLine: TextView = itemTabView.findViewById(R.id.tvLine)
        // The underline is sized to the tab name's width as it stands at inflation.
        val textParam: ViewGroup.LayoutParams? = tvLine.layoutParams
        if (textParam != null) textParam.width = tabName.width
        tvLine.layoutParams = textParam
        // position indexes tabTitles, so it must be 0 or 1.
        tabName.text = tabTitles[position]
        return itemTabView
    }

    override fun onResult(index: Int) {
        // Indices 0 to 2 pass straight through as the audit result code. Index 3 is ignored and
        // index 5 cancels the order. Withdraw and delete do nothing while orderDetails is null.
        when (index) {
            0 -> submitAuditResult(0, mBinding.etApprovalComments.text.toString())
            1 -> submitAuditResult(1, mBinding.etApprovalComments.text.toString())
            2 -> submitAuditResult(2, mBinding.etApprovalComments.text.toString())
            6 -> orderDetails?.let { viewModel.orderWithdraw(it.id) }
            4 -> orderDetails?.let { viewModel.deleteOrder(it.id, orderType) }
            5 -> viewModel.cancelOrder(orderDetails?.id ?: orderId, orderType, null)
        }
    }

    /**
     * 里程不一致对话框
     */
    private fun showMileageMismatchDialog(startMilage: Double?, currentMilage: Double?) {
        val builder = AlertDialog.Builder(requireActivity())
        // Shows both values and asks whether to depart anyway.
        val msg =
            "当前里程为:${currentMilage}km\n开始里程为:${startMilage}km\n您输入的开始里程小于当前里程，确认出发吗？"
        // Confirming starts the task with the start mileage; cancel does nothing beyond the
        // dialog's own dismissal.
        builder.setTitle("提示").setMessage(msg).setPositiveButton("确认") { dialog, id ->

            confirmBaseCost(startMilage, dialog, id)
        }.setNegativeButton("取消") { dialog, id ->
        }
        builder.create().show()

    }

    private val titleList = mutableListOf<String>()

    private fun buildDeliveryInput(orderDetails: OrderDetailsBean?): OrderDeliveryInputBean {
        // Created once and updated in place on each call; see the deliveryInput field for what
        // persists.
        if (deliveryInput == null) {
            deliveryInput = OrderDeliveryInputBean()
        }
        deliveryInput?.orderId = orderId
        deliveryInput?.flowTaskId = orderDetails?.flowTaskId
        deliveryInput?.timeSharingUseType = orderDetails?.useProperty ?: 0
        deliveryInput?.orderType = orderDetails?.intOrderType ?: 0
        deliveryInput?.orderSource = orderDetails?.orderSource
        // Type 8 reads the first time-sharing task and other types the first regular task; fields
        // the chosen branch does not write keep their earlier values.
        if (orderDetails != null && orderDetails.intOrderType == 8) {
            val timeSharingTaskList = orderDetails.timeSharingTaskList
            if (!timeSharingTaskList.isNullOrEmpty()) {
                timeSharingTaskList.firstOrNull()?.let {
                    deliveryInput?.timeSharingTaskId = it.id
                    deliveryInput?.startMileage = it.startMileage
                    deliveryInput?.startTime = it.startOffTime
                    deliveryInput?.vehicleRentType = it.vehicleRentType
                    deliveryInput?.vehicleRentMode = it.vehicleRentMode
                    deliveryInput?.endTime = it.arriveTime ?: ""
                }
            }
        } else {
            val taskList = orderDetails?.taskList
            if (orderDetails != null && !taskList.isNullOrEmpty()) {
                val toDeliveryTask = taskList.first()
                deliveryInput?.startTime = toDeliveryTask.startOffTime ?: ""
                deliveryInput?.numberBus = orderDetails.getPassengerNumber()
                deliveryInput?.startMileage = toDeliveryTask.startMileage ?: "0"
                deliveryInput?.vehicleCode = toDeliveryTask.vehicleCode ?: ""
                deliveryInput?.enterpriseCode = toDeliveryTask.vehicleEnterpriseCode ?: ""
                deliveryInput?.vehicleOilCost = toDeliveryTask.vehicleOilCost ?: ""
                deliveryInput?.endTime = toDeliveryTask.arriveTime ?: ""
                // 里程异常时上报到Bugly
                if (OrderTabHelper.isZeroStartMile(orderDetails.intOrderType, toDeliveryTask.startMileage)) {
                    // When OrderTabHelper.isZeroStartMile flags the start mileage, a JSON payload
                    // of user, vehicle, mileage and order number goes to the crash reporter as a
                    // caught exception. Any failure while reporting is swallowed so the build goes
                    // on.
                    try {
                        val params = HashMap<String, Any?>()
                        params["packageName"] = "com.zalterix.vehicle.hainan"
                        params["versionName"] = "5.0.43"
                        params["userName"] = UserSession.getUserBean()?.userName
                        params["title"] = "订单详情：taskList.first().startMileage"
                        params["类型"] = "获取车辆当前里程"
                        params["vehicleNum"] = toDeliveryTask.vehicleNum
                        params["vehicleCode"] = toDeliveryTask.vehicleCode
                        params["当前里程"] = toDeliveryTask.startMileage
                        params["orderNo"] = orderDetails.orderNo
                        CrashReport.postCatchedException(Throwable(JsonUtils.toJson(params)))
                    } catch (e: Exception) {
                    }
                }
                deliveryInput?.taskId = toDeliveryTask.id
            }
        }
        // Addresses and waypoints come from the order for every type; they are null when no order
        // is given.
        deliveryInput?.startAddress = orderDetails?.getStartAddress()
        deliveryInput?.endAddress = orderDetails?.getEndAddress()
        deliveryInput?.wayList = orderDetails?.getWayToList()
        Logger.i("订单详情： applyEndPlace:  ${orderDetails?.applyEndPlace}   applyEndPlaceTude:   ${orderDetails?.applyEndPlaceTude}")
        return deliveryInput!!
    }

    /**
     * 弹出提示框
     * @param message 提示信息
     * @param callback 回调
     */
    private fun showHintDialog(message: String, callback: () -> Unit = {}) {
        // Confirm dismisses and then runs the callback; cancel only dismisses.
        hintDialog = HintDialog.Builder(requireActivity())
            .setContent(message)
            .setConfirmOnClickListener { dialog, _ ->
                dialog.dismiss()
                callback()
            }
            .setCancelOnClickListener { dialog, _ -> dialog.dismiss() }
            .create()
        hintDialog?.show()
    }

    /**
     * 显示派单信息弹窗
     */
    private fun showAssignInfoDialog() {
        // The dialog's callback reassigns when its flag is 1 and assigns otherwise.
        OrderAssignInfoBottomDialog(requireActivity(), itemCount, assignParams, isUnblockedOrder(), binding.etApprovalComments.text.toString()) { isReAssign, jsonInfo ->
            if (isReAssign == 1) {
                viewModel.reAssignOrder(orderId, jsonInfo.toString())
            } else {
                viewModel.assignOrder(orderId, jsonInfo.toString())
            }
        }.show()
    }

    /**
     * 显示选择的审批人弹窗
     */
    private fun showReviewerDialog(orderDetails: OrderDetailsBean?, json: JSONObject, isPass: Int) {
        var curSelected: Int = -1
        // Candidates come from the first task in state -1 for intOrderType 4, else from the first
        // flow step in state -1. first throws when no such entry exists, so a step in state -1
        // must be present before this is called.
        val curCandidateUsers: List<CandidateUser>? = when (orderDetails?.intOrderType) {//订单类型为4时审批人数据在taskList中
            4 -> orderDetails?.taskList?.first { it.activityInstanceState == -1 }?.candidateUsers?.toList()
            else -> orderDetails?.flowList?.first { it.activityInstanceState == -1 }?.candidateUsers?.toList()
        }
        // Exactly one candidate gets a yes/no confirmation; none or several get the bottom sheet
        // list.
        if (curCandidateUsers != null && curCandidateUsers.size == 1) {
            val curUser = curCandidateUsers.first()
            HintDialog.Builder(requireActivity()).setTitle("提示").setContent(getString(R.string.submit_review_hint_x, curUser.name)).setCancelOnClickListener { dialog, _ ->
                dialog.dismiss()
            }.setConfirmOnClickListener { dialog, _ ->
                onFirstReviewerConfirm(json, isPass, curUser, dialog)
            }.create().show()
        } else {
            val sheetBinding = FragmentVehicleReviewerBinding.inflate(LayoutInflater.from(requireActivity()))
            val dialog = DialogHelper.showBottomSheet(requireActivity(), sheetBinding.root)
            val mAdapter = ReviewerAdapter<CandidateUser>()
            mAdapter.setList(curCandidateUsers)
            sheetBinding.setAdapter(mAdapter)
            // A candidate already flagged isSelected starts as the selection.
            mAdapter.data.firstOrNull { it.isSelected }.also {
                if (it != null) {
                    sheetBinding.selectedNameText.text = "已选择:${it.name}"
                    curSelected = mAdapter.getItemPosition(it)
                } else sheetBinding.selectedNameText.text = ""
            }
            sheetBinding.nameEdit.addTextChangedListener(ReviewerSearchWatcher(sheetBinding, curCandidateUsers, mAdapter))
            // Single choice: the previous item is cleared before the tapped one is flagged, and
            // curSelected follows the tap.
            mAdapter.setOnItemClickListener { _, _, position ->
                if (curSelected != -1 && curSelected != position) {
                    mAdapter.data[curSelected].isSelected = false
                    mAdapter.notifyItemChanged(curSelected)
                }
                val user = mAdapter.data[position]
                user.isSelected = true
                mAdapter.notifyItemChanged(position)
                sheetBinding.selectedNameText.text = "已选择:${user.name}"
                curSelected = position
            }
            sheetBinding.root.findViewById<Button>(R.id.btnConfirm).setOnClickListener {
               // The index is copied into a fresh IntRef at tap time, so -1 means nothing was
               // chosen.
               onReviewerConfirmClick(Ref.IntRef().apply { element = curSelected }, dialog, mAdapter, json, isPass)
            }
            val editText = sheetBinding.root.findViewById<EditText>(R.id.editTextTextPersonName)
            editText?.addTextChangedListener(ReviewerFilterWatcher(mAdapter))
            val cancelView = sheetBinding.root.findViewById<TextView>(R.id.tvCancel)
            cancelView?.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    private fun showReturnToUnitDialog() {
        HintDialog.Builder(requireActivity())
            .setContent("确认要转回单位吗？")
            .setConfirmOnClickListener { dialog, _ ->
                confirmReturnToUnit(dialog)
            }
            .setCancelOnClickListener { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    /** 转回单位: the order goes back to be reassigned. */
    private fun confirmReturnToUnit(dialog: DialogInterface) {
        dialog.dismiss()
        // Sends flowTaskId here, while action 44 sends currentFlowTaskId.
        viewModel.recaptureOrder(orderId, orderDetails?.flowTaskId.orEmpty())
    }

    override fun initListener() {
        binding.orderEvaluationInfoView.setOnViewClickListener {
            onEvaluationClick(it)
        }
        binding.vehicleInfoView.orderVehicleKeysInfoView.setOnGetKeyListener {
            onKeyActionClick(it)
        }
        binding.vehicleInfoView.orderVehicleKeysInfoView.setOnReturnKeyListener { v ->
            onReturnKeyClick(v)
        }
        binding.orderBtn.setOnMoreActionClickListener {
            // More-action codes: 8 asks to cancel (dialog code 5), 7 edits the order in mode 1
            // through resultLauncher, 2 opens vehicle editing, and 3 shows the signature dialog;
            // other codes do nothing.
            when (it.actionType) {
                8 -> {
                    OrderClickDialog(requireContext(), getString(R.string.string_confirm), getString(R.string.string_cancel), "请确认是否取消订单", "订单取消",5).setOnDialogBtnClickListener(this)
                }

                7 -> {
                    resultLauncher.launch(UseCarOrderEditActivity.createIntent(requireContext(), orderId, 1))
                }

                2 -> {
                    val intent = Intent(mContext, UseCarEditActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    startActivity(intent)
                }

                3 -> {
                    val sign = OrderSignDialog.newInstance(orderDetails?.orderNo, orderDetails?.signDTO)
                    sign.show(childFragmentManager, "OrderSignDialog")
                }
            }
        }
    }

    override fun initView() {
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.onClick, clickListener)
        // Tabs are added before their listeners because setupTabListeners looks them up by
        // position and would get null before they exist.
        setupTabs()
        setupTabListeners()
        viewModel.getOrderDetails(orderId, orderType)
        // The pricing dialog reads pricingRules and the self-driving flag at tap time.
        binding.vehicleInfoView.setCarPricingRulesCallback {
            val dialog = CarPricingDetailsDialog.newInstance(
                pricingRules,
                orderDetails?.isSelfDriving() == true
            )
            dialog.show(childFragmentManager, "carPricingDetailsDialog")
        }
    }

    // 指派、出发等流程操作的结果
    private fun onFlowTaskResult(result: MotorcadeUiState<Any>) {
        // Result of flow operations from codeResult: errors are shown, and a processResult
        // refreshes the list and closes.
        if (result.isLoading) {
            showProgressDialog()
            return
        }
        dismissLoading()
        result.error?.let { showErrorToast(it) }
        if (result.processResult) {
            refreshUseCarOrderList()
            closeDetails()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onFinishInit() {
        // Every subscription uses the fragment as lifecycle owner; this block is the map from each
        // LiveData or bus key to its handler.
        viewModel.grabOrderState.observe(this) { handleGrabOrderResult(it) }
        viewModel.lockOpenerLiveData.observe(this) { onKeyOpenerResult(it) }
        viewModel.lockOpenerList.observe(this) { onPreviousKeyholeResult(it) }
        viewModel.nextOrderDate.observe(this) { onDriverHasNextOrderResult(it) }
        viewModel.codeResult.observe(this) { onFlowTaskResult(it) }
        viewModel.keyInfo.observe(this) { onKeyCabinetResult(it) }
        viewModel.lockStateLiveData.observe(this) { onTakeKeyResultCheck(it) }
        LiveDataBus.get().with("update_order_evaluation_status", Boolean::class.java)
            .observe(this) { onRefreshResult(it) }
        viewModel.pricingRules.observe(this) { onPricingRulesResult(it) }
        LiveDataBus.get().with("update_order_evaluation_info", OrderEvaluationBean::class.java)
            .observe(this) { viewModel.getOrderDetails(orderId, orderType) }
        LiveDataBus.get().event("refresh_order_details").observe(this) { onRefreshResult(it) }
        viewModel.safeguardUnitInfo.observe(this) { onSafeguardLoaded(it) }
        viewModel.costDetailsState.observe(this) { onCostDetailsLoaded(it) }
        viewModel.checkInResult.observe(this) { onCheckInLoaded(it) }
        viewModel.orderDetailsLiveData.observe(this) { onOrderDetailsLoaded(it) }
        viewModel.changeDetails.observe(this) { onOrderChangeDetailsLoaded(it) }
        viewModel.mileage.observe(this) { onMileageChecked(it) }
        viewModel.grabCompaniesStateLive.observe(this) { onPendingNodeResult(it) }
        viewModel.cancelStateLive.observe(this) { handleCommonResult(it) }
        viewModel.operateResult.observe(this) { handleOperateResult(it) }
        LiveDataBus.get().with("UPDATE_ORDER_PAUNCH_IN_STATUS", Int::class.java)
            .observe(this) { onCheckInTypeChanged(it) }
        LiveDataBus.get().event("close_order_details_fg").observe(this) { closeDetails() }
        app.util2.EventBus.getInstance().with("ORDER_SIGN_KEY", BaseViewModel.ResultState::class.java)
            .observe(this) { handleDataResult(it) }
        viewModel.grabOrderCompanyState.observe(this) { showGrabOrderCompanyInfo(it) }
        viewModel.unitCount.observe(this) { showGrabOrderCount(it) }
    }

    //显示审批意见
    private fun updateApprovalComments(orderType: String) {
        // The parameter carries a status code, not an order type. On the "待处理" tab the input box
        // opens for the listed statuses; on other tabs it shows, read-only, the comment of the
        // approved step (state 4) with the latest end time, or is hidden.
        val tabTitle = orderTabText
        if (tabTitle == "待处理") {
            when (orderType) {
                "20", "21", "22", "23", "26", "30", "40" -> {
                    mBinding.llApprovalComments.setVisibility(View.VISIBLE)
                }
            }
        } else {
            val approvedFlows = orderDetails?.flowList?.filter { it.activityInstanceState == 4 }
            if (approvedFlows.isNullOrEmpty()) {
                mBinding.llApprovalComments.setVisibility(View.GONE)
            } else {
                // Non-null is assured because the list was just checked to be non-empty.
                val latest = approvedFlows.maxByOrNull { DateTimeUtil.parseDate(it.endTime) }!!
                val hasComment = latest.let {
                    if (it.commont.isNullOrEmpty()) {
                        false
                    } else {
                        val etApprovalComments = binding.etApprovalComments
                        etApprovalComments.setEnabled(false)
                        etApprovalComments.setText(it.commont)
                        true
                    }
                }
                mBinding.llApprovalComments.setVisibility(if (hasComment) View.VISIBLE else View.GONE)
            }
        }
        // && binds tighter than ||, so the box is wired for ("待处理" with 30 or 40-1) or ("全部" with
        // 40, 40-1, 50, 60 or 70). Example: "全部" with "50" puts the 84dp bottom margin on the
        // comments box; with "60" it goes on personnelInfoView.
        if (tabTitle == "待处理" && (orderType == "30" || orderType == "40-1")
            || tabTitle == "全部" && (orderType == "40" || orderType == "40-1" || orderType == "50" || orderType == "60" || orderType == "70")
        ) {
            setupApprovalComments()
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, dpToPx(requireContext(), 84f))
            if (tabTitle == "全部" && (orderType == "40" || orderType == "70" || orderType == "60")) {
                mBinding.personnelInfoView.setLayoutParams(layoutParams)
            } else {
                mBinding.llApprovalComments.setLayoutParams(layoutParams)
            }
        }
    }

    private val approvalCommentsWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Keeps the dispatch opinion in assignParams equal to the typed text.
            assignParams?.setDispatchOpinion(s.toString())
        }
    }

    private fun setupApprovalComments() {
        // assignParams is created once and kept across calls. Text typed into
        // etApprovalComments is then copied into it as the dispatch opinion.
        if (assignParams == null) {
            assignParams = OrderAssignInfoBottomDialog.AssignParams()
        }
        // Removing first keeps repeated calls from stacking watchers.
        mBinding.etApprovalComments.removeTextChangedListener(approvalCommentsWatcher)
        mBinding.etApprovalComments.addTextChangedListener(approvalCommentsWatcher)
    }

    private fun setupTabs() {
        val tabLayout: TabLayout = mBinding.tlOrderDetail
        tabTitles.forEachIndexed { index, _ ->
            tabLayout.addTab(tabLayout.newTab().apply {
                customView = createTabView(index)
            })
        }

        // 第一个tab默认显示选中样式
        tabLayout.getTabAt(0)?.customView?.let { customView ->
            customView.findViewById<TextView>(R.id.tvLine).setVisibility(View.VISIBLE)
            // TabLayout selects the first tab as it is added, before the selection listener below
            // exists, so the first tab is styled by hand here.
            customView.findViewById<TextView>(R.id.tvTabName)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_1677FF)
            )
        }

        // 添加选项卡选择监听器
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selected tabs get the highlight colour and a visible line; unselected ones get grey
            // text and an invisible line that keeps its space.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    customView.findViewById<TextView>(R.id.tvTabName).setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_1677FF)
                    )
                    customView.findViewById<TextView>(R.id.tvLine).setVisibility(View.VISIBLE)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    customView.findViewById<TextView>(R.id.tvTabName).setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_333333)
                    )
                    customView.findViewById<TextView>(R.id.tvLine).setVisibility(View.INVISIBLE)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 显示出发里程确认弹窗
     */
    private fun showStartMileageDialog(startMileage: Double?) {
        // OK starts the task with the given start mileage.
        HintPop(mContext)
            .setTitle(R.string.info_hint)
            .setMessage(getString(R.string.msg_departure_mileage_confirmation, "$startMileage"))
            .setOkListener { viewModel.startOrderTask(orderDetails, startMileage) }
            .showPopupWindow()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results of the older startActivityForResult path arrive here; resultLauncher
        // results go to handleActivityResult. On RESULT_OK both bottom dialogs are closed and the
        // page finishes.
        if (resultCode == Activity.RESULT_OK) {
            // 关闭费用Dialog
            costDialog?.dismiss()
            costDialog = null
            // 关闭时间共享Dialog
            timeSharingDialog?.dismiss()
            timeSharingDialog = null
            closeDetails()
        }
    }

    override fun onDestroyView() {
        // Stops the countdown and lets go of the dialog and assignment state as the view goes
        // away.
        countDownTimer?.cancel()
        countDownTimer = null
        emergencyStopDialog = null
        assignParams?.clear()
        // Unregisters the shared launcher so it no longer delivers to this fragment.
        resultLauncher.unregister()
        super.onDestroyView()
    }

    private fun startNavigation() {
        try {
            // Builds start, waypoint and end POIs from the order's names and coordinate strings; a
            // missing coordinate becomes a null LatLng.
            val startPoi =
                Poi(
                    orderDetails?.applyStartFrom,
                    orderDetails?.applyStartFromTude?.toLatLonPoint()
                        ?.let { LatLng(it.latitude, it.longitude) },
                    "",
                )
            val waypoints = mutableListOf<Poi>()
            // 行程坐标集合
            orderDetails?.dispatchWayList?.forEach {
                val poi =
                    Poi(
                        it.wayTo,
                        it.lngLat?.toLatLonPoint()?.let { wayPoint ->
                            LatLng(wayPoint.latitude, wayPoint.longitude)
                        },
                        "",
                    )
                waypoints.add(poi)
            }

            val endPoi =
                Poi(
                    orderDetails?.applyEndPlace,
                    orderDetails?.applyEndPlaceTude?.toLatLonPoint()
                        ?.let { LatLng(it.latitude, it.longitude) },
                    "",
                )

            // Driver navigation with built-in voice, launched with the application context.
            val params =
                AmapNaviParams(startPoi, waypoints, endPoi, AmapNaviType.DRIVER).apply {
                    this.isUseInnerVoice = true
                }

            AmapNaviPage.getInstance()
                .showRouteActivity(requireContext().applicationContext, params, null)
        } catch (e: Exception) {
            // Any exception while building or launching is reported as an invalid start or
            // destination.
            requireContext().showToast("起始地或目的地无效")
        }
    }

    /**
     * 处理订单操作逻辑
     */
    fun handleOrderAction(orderUiState: MotorcadeUiState<OrderDetailsBean>) {
        // The click type comes from the same order state as the data; without one nothing happens.
        val onClickType = orderUiState.onClickType?.toInt() ?: return
        when (onClickType) {
            // 1 and 18 only show a coming-soon message.
            1, 18 -> {
                requireContext().showToast("敬请期待...")
            }

            2 -> {//审批通过
                Logger.d("点击了直接通过 =>  订单状态： ${orderDetails?.orderStatus}")
                // Approve. Type 4 sends the leasing audit with needAudit and resubmitAudit 1 and
                // the first vehicle model, type 8 the time-sharing audit, and other types continue
                // below.
                when (getOrderType()) {
                    4 -> {
                        val params = hashMapOf<String, Any?>()
                        params["id"] = getOrderId()
                        params["auditResult"] = 1//审核结果 1 通过 2 驳回
                        params["auditOpinion"] = binding.etApprovalComments.text.toString()
                        params["taskId"] = orderDetails?.currentFlowTaskId
                        params["needAudit"] = 1
                        params["resubmitAudit"] = 1
                        params["vehicleModel"] = orderDetails?.modelList?.firstOrNull()?.vehicleModel
                        getViewModel().submitSocialLeasingAudit(params)
                    }

                    8 -> {
                        val params = hashMapOf<String, Any?>()
                        params["id"] = orderDetails?.id
                        params["auditResult"] = 1//审核结果 1 通过 2 驳回
                        params["auditOpinion"] = mBinding.etApprovalComments.text.toString()
                        params["flowTaskId"] = orderDetails?.currentFlowTaskId
                        params["needAudit"] = 1
                        getViewModel().auditTimeSharingOrder(params)
                    }

                    else -> {
                        val body = JSONObject()
                        body.put("id", orderDetails?.id)
                            .put("auditResult", 1)//审核结果 1 通过 2 驳回
                            .put("auditOpinion", mBinding.etApprovalComments.text.toString())
                            .put("flowTaskId", orderDetails?.currentFlowTaskId)

                        // Status "22" approves by order number; a type 2 order with change details
                        // approves the change using the change's state-0 task; anything else is
                        // reviewed with needAudit 2.
                        if (orderDetails?.orderStatus == "22") {
                            body.put("orderNo", this.orderDetails?.orderNo)
                            getViewModel().auditOrderByOrderNo(body.toString())
                        } else if (getOrderType() == 2 && orderChangeDetails != null) {
                            val stringHashMap = hashMapOf<String, Any?>()
                            stringHashMap["id"] = orderChangeDetails?.id
                            stringHashMap["auditResult"] = 1//审核结果 1 通过 2 驳回
                            stringHashMap["flowTaskId"] =
                                orderChangeDetails?.flowList?.find { it.activityInstanceState == 0 }?.taskId
                            val opinion = mBinding.etApprovalComments.text.toString()
                            stringHashMap["auditOpinion"] = opinion//审核意见
                            getViewModel().auditOrderChange(stringHashMap)
                        } else {
                            body.put("needAudit", 2)
                            getViewModel().reviewOrder(body.toString())
                        }
                    }
                }
            }

            3 -> {
                // Reject. Statuses 96, 40, 21 and 22 have their own paths and return; 21 and 22
                // reject at once with the typed comment, without asking for a reason.
                when (orderDetails?.orderStatus) {
                    "96" -> {
                        val dialog = DismissedOpinionPop(requireContext()).
                        setTitle(getString(R.string.dismissed_opinion_title))
                            .setText(binding.etApprovalComments.text.toString())
                            .setDefaultOkButton {
                                val flowList = orderDetails?.flowList
                                // Task of the state-0 step, "" when there is none.
                                val taskId = flowList?.find { it.activityInstanceState == 0 }?.taskId ?: ""
                                getViewModel().rejectParkedOrder(getOrderId(), true, taskId, it)
                            }.setCancelClickListener {
                                NoOpAction()
                            }
                        dialog.showPopupWindow()
                        return
                    }

                    "40" -> {
                        val dialog = DismissedOpinionPop(requireContext()).
                        setTitle(getString(R.string.dismissed_opinion_title))
                            .setText(binding.etApprovalComments.text.toString())
                            .setDefaultOkButton {
                                submitAuditResult(0, it)
                            }.setCancelClickListener {
                                NoOpAction()
                            }
                        dialog.showPopupWindow()
                        return
                    }

                    "21", "22" -> {
                        val currentFlow = orderDetails?.flowList?.find { it.activityInstanceState == 0 }
                        val body = JSONObject()
                        body.put("auditOpinion", binding.etApprovalComments.text.toString())
                        body.put("flowTaskId", currentFlow?.taskId)
                        body.put("orderNo", orderDetails?.orderNo)
                        getViewModel().rejectPendingOrder(body.toString())
                        return
                    }
                }

                // A type 1 order at status "30" gets two buttons: the cancel button rejects with
                // code 0, the OK button with code 2.
                if (orderDetails?.orderType?.toIntOrNull() == 1 && orderDetails?.orderStatus == "30") {
                    val dismissed = DismissedOpinionPop(requireContext())
                        .setTitle(getString(R.string.dismissed_opinion_pending_assign_title))
                        .setText(binding.etApprovalComments.text.toString())
                        .setCancelButton(getString(R.string.string_order_need_review)) {
                            submitAuditResult(0, it)
                        }
                    dismissed.setOkButton(getString(R.string.string_order_no_need_review)) {
                        submitAuditResult(2, it)
                    }.showPopupWindow()
                    return
                }
                // Remaining cases ask for a reason and then reject by order type: 4 through the
                // leasing audit, 8 through the time-sharing audit, 2 with change details through
                // auditOrderChange.
                val openReason = DismissedOpinionPop(requireContext())
                    .setTitle(getString(R.string.dismissed_opinion_title))
                    .setText(binding.etApprovalComments.text.toString())
                    .setDefaultOkButton {
                        when (getOrderType()) {
                            4 -> {
                                val params = hashMapOf<String, Any?>()
                                params["id"] = orderDetails?.id
                                params["auditResult"] = 2//审核结果 1 通过 2 驳回
                                params["auditOpinion"] = it
                                params["taskId"] = orderDetails?.currentFlowTaskId
                                params["needAudit"] = 1
                                params["resubmitAudit"] = 1
                                params["vehicleModel"] = orderDetails?.modelList?.firstOrNull()?.vehicleModel
                                getViewModel().submitSocialLeasingAudit(params)
                            }

                            8 -> {
                                val taskId = orderDetails?.flowList?.find { flow -> flow.activityInstanceState == 0 }?.taskId
                                val params = hashMapOf<String, Any?>()
                                params["id"] = orderDetails?.id
                                params["auditResult"] = 2//审核结果 1 通过 2 驳回
                                params["auditOpinion"] = it//审核意见
                                params["flowTaskId"] = taskId
                                params["needAudit"] = 1
                                params["resubmitAudit"] = 1
                                getViewModel().auditTimeSharingOrder(params)
                            }

                            else -> {
                                if (getOrderType() == 2 && orderChangeDetails != null) {
                                    val stringHashMap = hashMapOf<String, Any?>()
                                    stringHashMap["id"] = orderChangeDetails?.id
                                    stringHashMap["auditResult"] = 2//审核结果 1 通过 2 驳回
                                    // orderDetails.flowList holds the change's flow here, copied
                                    // in onOrderChangeDetailsLoaded, so this matches the approve
                                    // path that reads orderChangeDetails.flowList.
                                    stringHashMap["flowTaskId"] =
                                        orderDetails?.flowList?.find { flow -> flow.activityInstanceState == 0 }?.taskId
                                    stringHashMap["auditOpinion"] = it
                                    getViewModel().auditOrderChange(stringHashMap)
                                } else {
                                    // Order types other than 4 and 8, when there are no change
                                    // details, all end in submitAuditResult with code 0.
                                    submitAuditResult(0, it)
                                }
                            }
                        }
                    }.setCancelClickListener {
                        NoOpAction()
                    }
                openReason.showPopupWindow()
            }

            4 -> {
                // Approve and pass on. A change order picks its next auditor, a status "30" order
                // goes through the assign dialog, and others pick a reviewer or are reviewed
                // directly.
                if (getOrderType() == 2 && orderChangeDetails != null) {
                    val currentFlow = orderChangeDetails?.flowList?.find { it.activityInstanceState == 0 }
                    // With no step in state -1 there is no next auditor to pick, so the change is
                    // approved directly.
                    val nextFlow = orderChangeDetails?.flowList?.firstOrNull { it.activityInstanceState == -1 }
                    val candidateUsers = nextFlow?.candidateUsers
                    // Only a single-person next step (state -1) asks for an auditor. Example: a
                    // next step of type MULTI_PERSON_APPROVAL, or no next step at all, approves
                    // the change directly.
                    if (nextFlow != null && nextFlow.flowElementProperty != "MULTI_PERSON_APPROVAL_SUPERVISE_APPROVAL" && nextFlow.flowElementProperty != "MULTI_PERSON_APPROVAL") {
                        // More than one candidate opens a picker; one or none shows a confirmation
                        // naming the first candidate.
                        if ((candidateUsers?.size ?: 0) > 1) {
                            val dialog = CommSingleSelectedDialog<CandidateUser>().setItems(candidateUsers)
                                .setListener(object : SelectionCallback<CandidateUser>() {
                                    override fun onItemSelected(itemInfo: CandidateUser) {
                                        val stringHashMap = hashMapOf<String, Any?>()
                                        stringHashMap["id"] = orderChangeDetails?.id
                                        stringHashMap["auditResult"] = 1//审核结果 1 通过 2 驳回
                                        stringHashMap["nextAuditor"] = itemInfo
                                        stringHashMap["flowTaskId"] = currentFlow?.taskId
                                        stringHashMap["auditOpinion"] = binding.etApprovalComments.text.toString()
                                        getViewModel().auditOrderChange(stringHashMap)
                                    }
                                })
                            dialog.display(childFragmentManager)
                        } else {
                            HintDialog.Builder(requireActivity()).setTitle("提示")
                                .setContent(getString(R.string.submit_review_hint_x, candidateUsers?.firstOrNull()?.name))
                                .setCancelOnClickListener { dialog, _ -> dialog.dismiss() }
                                .setConfirmOnClickListener { dialog, which ->
                                    onAuditApproved(candidateUsers, currentFlow, dialog, which)
                                }.create().show()
                        }
                    } else {
                        val stringHashMap = hashMapOf<String, Any?>()
                        stringHashMap["id"] = orderChangeDetails?.id
                        stringHashMap["auditResult"] = 1//审核结果 1 通过 2 驳回
                        stringHashMap["flowTaskId"] = currentFlow?.taskId
                        stringHashMap["auditOpinion"] = binding.etApprovalComments.text.toString()
                        getViewModel().auditOrderChange(stringHashMap)
                    }
                } else if (orderDetails?.orderStatusShow == "30") {
                    // Code 0 assigns; any other code goes to the reviewer dialog with the dialog's
                    // JSON and that code as selectType, a null code counting as 0.
                    val dialog = OrderAssignInfoBottomDialog(requireActivity(), 2, assignParams, isUnblockedOrder(), binding.etApprovalComments.text.toString())
                    { code, jsonObject ->
                        if (code == 0) {
                            getViewModel().assignOrder(getOrderId(), jsonObject.toString())
                        } else {
                            showReviewerDialog(orderDetails, jsonObject ?: JSONObject(), code ?: 0)
                        }
                    }
                    dialog.show()

                } else {
                    // With no step in state -1 there is no next auditor to pick, so the order is
                    // reviewed directly.
                    val nextFlow = orderDetails?.flowList?.firstOrNull { it.activityInstanceState == -1 }
                    // Same single-person rule as the change path; selectType 2 makes submitAudit
                    // send a review.
                    if (nextFlow != null && nextFlow.flowElementProperty != "MULTI_PERSON_APPROVAL_SUPERVISE_APPROVAL" && nextFlow.flowElementProperty != "MULTI_PERSON_APPROVAL") {
                        showReviewerDialog(orderDetails, JSONObject(), 2)
                    } else {
                        val body = JSONObject()
                        body.put("id", orderDetails?.id)
                            .put("auditResult", 1)
                            .put("auditOpinion", mBinding.etApprovalComments.text.toString())
                            .put("flowTaskId", orderDetails?.currentFlowTaskId)
                            .put("needAudit", 1)
                        getViewModel().reviewOrder(body.toString())
                    }
                }
            }

            5 -> {
                // Dialog code 6 leads to orderWithdraw in onResult.
                OrderClickDialog(requireContext(), getString(R.string.string_confirm), getString(R.string.string_cancel),
                    "请确认是否撤回订单", "订单撤回", 6).setOnDialogBtnClickListener(this)
            }

            6 -> {
                // Type 4 asks for an optional reason of at most 50 characters; other types confirm
                // and cancel without one.
                if (getOrderType() == 4) {
                    DismissedOpinionPop(requireContext()).setTitleRes(R.string.order_cancel)
                        .setHintRes(R.string.please_input_order_cancel_reason)
                        .setMaxLength(50)
                        .setRequired(false)
                        .setText(binding.etApprovalComments.text.toString())
                        .setDefaultOkButton {
                            getViewModel().cancelOrder(getOrderId(), getOrderType(), it)
                        }
                        .setCancelClickListener {
                            NoOpAction()
                        }
                        .showPopupWindow()

                } else {
                    HintPop(this).setTitle("订单取消")
                        .setMessage("请确认是否取消订单")
                        .setOkListener {
                            getViewModel().cancelOrder(getOrderId(), getOrderType(), null)
                        }.showPopupWindow()
                }
            }

            7 -> {
                // Actions 7, 10 and 15 push AfreshApplyVehicleFragment in modes 2, 1 and 3 with a
                // back stack entry; nothing happens without a loaded order.
                val orderDetails = orderDetails ?: return
                parentFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    addToBackStack(null)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    add(R.id.fcvContainer, AfreshApplyVehicleFragment.newInstance(2, orderDetails))
                }.commit()

            }

            8 -> {//强制停车
                if (emergencyStopDialog == null) emergencyStopDialog = EmergencyStopDialog(requireContext())
                // The listener is set again on every tap so it sends the current type and id; the
                // dialog is not shown a second time while up.
                emergencyStopDialog?.setConfirmListener(object : EmergencyStopDialog.ConfirmListener {
                    override fun onConfirm(text: String) {
                        getViewModel().emergencyStop(getOrderType(), getOrderId(), text)
                    }
                })
                if (emergencyStopDialog?.isShowing != true) {
                    emergencyStopDialog?.showPopupWindow()
                }
            }

            9 -> {//重新指派
                HintDialog.Builder(requireActivity()).setTitle("提示").setContent("确认要重新指派吗？")
                    .setConfirmOnClickListener { dialog, which -> reassignConfirm(dialog, which) }
                    .setCancelOnClickListener { dialog, _ -> dialog.dismiss() }
                    .create().show()
            }

            10 -> {
                val orderDetails = orderDetails ?: return
                parentFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    addToBackStack(null)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    add(R.id.fcvContainer, AfreshApplyVehicleFragment.newInstance(1, orderDetails))
                }.commit()
            }

            11 -> {
                showAssignInfoDialog()
            }

            12 -> {
                onOrderActionClick()
            }

            13 -> {
                // Departure. Type 8 goes straight to startDeparture. Other types check the key
                // cabinet first: disabled departs at once, an unset key shows the take tips, a key
                // still to take opens the cabinet in take mode, and any other state departs.
                if (getOrderType() == 8) {
                    val timeSharing = orderDetails?.timeSharingTaskList?.firstOrNull()
                    val startMileage = timeSharing?.startMileage
                    if (startMileage.isNullOrBlank()) {
                        startDeparture()
                    } else {
                        startDeparture()
                    }
                } else {
                    if (!binding.vehicleInfoView.orderVehicleKeysInfoView.isKeyCabinetEnabled()) {
                        startDeparture()
                        return
                    }
                    //车钥匙提醒
                    when (binding.vehicleInfoView.orderVehicleKeysInfoView.keyStatus) {
                        OrderVehicleKeysInfoView.STATUS_UNSET -> {
                            KeyCabinetTipsPop(requireContext(), false)
                                .setOnKnownListener { }.showPopupWindow()
                        }

                        OrderVehicleKeysInfoView.STATUS_GET_KEY -> {
                            // Take mode for the cabinet request below.
                            hasTakenKey = false
                            requestOpenCabinet()
                        }

                        else -> {
                            startDeparture()
                        }
                    }
                }
            }

            14 -> {
                // Delivery. A disabled cabinet goes straight to onOrderActionClick. An unset key
                // shows tips only for task-use-car orders and otherwise does nothing. A key to
                // take or return opens the cabinet, in return mode only for RETURN_KEY; any other
                // state delivers.
                if (!binding.vehicleInfoView.orderVehicleKeysInfoView.isKeyCabinetEnabled()) {
                    onOrderActionClick()
                    return
                }
                //车钥匙提醒
                when (val keyStatus = binding.vehicleInfoView.orderVehicleKeysInfoView.keyStatus) {
                    OrderVehicleKeysInfoView.STATUS_UNSET -> {
                        if (orderDetails?.isTaskUseCar == true) {
                            KeyCabinetTipsPop(requireContext(), false)
                                .setOnKnownListener { }.showPopupWindow()
                        }
                    }

                    OrderVehicleKeysInfoView.STATUS_GET_KEY, OrderVehicleKeysInfoView.STATUS_RETURN_KEY -> {
                        hasTakenKey = keyStatus == OrderVehicleKeysInfoView.STATUS_RETURN_KEY
                        requestOpenCabinet()
                    }

                    else -> {
                        onOrderActionClick()
                    }
                }
            }

            15 -> {
                val orderDetails = orderDetails ?: return
                parentFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    addToBackStack(null)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    add(R.id.fcvContainer, AfreshApplyVehicleFragment.newInstance(3, orderDetails))
                }.commit()

            }

            16 -> {
                val orderDetails = orderDetails ?: return
                // Opens OrderAppraiseActivity with an editable evaluation for this order number.
                val intent = Intent(requireContext(), OrderAppraiseActivity::class.java)
                val bean = OrderEvaluationBean()
                bean.orderNo = orderDetails.orderNo
                bean.isOnlyShow = false
                intent.putExtra("order_evaluation_info", bean)
                startActivity(intent)
            }

            17 -> {//订单删除
                // Dialog code 4 leads to deleteOrder in onResult.
                OrderClickDialog(requireContext(), getString(R.string.string_confirm),
                    getString(R.string.string_cancel), "请确认是否删除订单", "订单删除",
                    4).setOnDialogBtnClickListener(this)
            }

            19 -> {
                onTimeSharingClick(null)
            }

            20 -> startNavigation()

            21 -> {//确认金额
                Logger.d("orderClick   确认金额")
                val hintPop = HintPop(requireContext())
                    .setTitle(R.string.info_hint).setMessage(R.string.hint_amount_confirm)
                    .setOkListener {
                        // Confirmation sends an empty opinion with true; the rejection in action
                        // 22 sends the typed opinion with false.
                        getViewModel().applicantFeeConfirm("", true)
                    }
                hintPop.showPopupWindow()
            }

            22 -> {//确认金额驳回
                Logger.d("orderClick   确认金额驳回")
                val opinionDialog = AmountRejectDialog(requireContext())

                opinionDialog.setOpinionListener(object : AmountRejectDialog.OpinionListener {
                    override fun onOpinionSubmit(opinion: String) {
                        getViewModel().applicantFeeConfirm(opinion, false)
                    }
                })
                opinionDialog.showPopupWindow()
            }

            23 -> {//修改金额
                Logger.d("orderClick   修改金额")
                val order =
                    orderDetails ?: return
                // Opens delivery in edit mode; costDetails goes as loaded, null if not yet loaded.
                UnblockOrderDeliveryActivity.launch(requireContext(), order.orderNo, order.id, costDetails, true)
            }

            24 -> {//确认本单位派车
                val order = orderDetails ?: return
                showHintDialog("确认本单位派车？") {
                    val userBean = UserSession.getUserBean()
                    // Own-unit dispatch with the typed comment, 1, and the user's area and
                    // enterprise from the session.
                    getViewModel().dispatchByOwnUnit(
                        order.orderNo, order.currentFlowTaskId, UnitBody(
                            binding.etApprovalComments.text.toString(),
                            1,
                            userBean?.areaCode,
                            userBean?.enterpriseCode,
                            userBean?.enterpriseName
                        )
                    )
                }
            }

            25 -> {//二级保障单位
                //选择二级保障单位
                val intent = Intent(requireContext(), SelectedOffsiteUnitActivity::class.java)
                intent.putExtra("SECONDARY_UNIT_KEY", 2)
                // Picks a second-level unit (SECONDARY_UNIT_KEY 2) through the shared launcher.
                resultLauncher.launch(intent)
                Logger.d("orderClick   二级保障单位")
            }


            27 -> {//修改结算单
                val intent = Intent(requireContext(), ChangeAccountingAmountActivity::class.java)
                val bundle = Bundle()
                bundle.putLong("order_id", getOrderId())
                // Settlement editing. hasCarPricingRules is true only after onPricingRulesResult
                // has run, and the edited cost is preferred to the order's.
                bundle.putBoolean("is_has_pricing_rules", buildDeliveryInput(orderDetails).hasCarPricingRules)
                val config = dispatchCost ?: orderDetails?.dispatchCost
                bundle.putParcelable("order_cost_info", config)
                val order = orderDetails
                if (order != null) {
                    val settlementConfig = order.settlementConfig
                    // The overtime and exceeded-kilometre flags are added only when the order has
                    // a settlement config.
                    if (settlementConfig != null) {
                        bundle.putBoolean("show_overtime_time", settlementConfig.showOvertimeTimeView())
                        bundle.putBoolean("show_exceedKilometers", settlementConfig.showExceedKilometersView())
                    }
                    // Only the first task is passed; its start mileage defaults to "0".
                    order.taskList?.firstOrNull()?.let {
                        bundle.putParcelable(
                            "order_task_info",
                            OrderAccountingTempBean(
                                it.actualPassengerNum,
                                order.applyTimeLength,
                                it.startMileage ?: "0",
                                it.endMileage,
                                it.mileage,
                                it.startOffTime,
                                it.arriveTime,
                                it.vehicleCode,
                                it.vehicleEnterpriseCode
                            )
                        )
                    }
                }
                intent.putExtras(bundle)
                resultLauncher.launch(intent)


            }

            28, 30 -> {
                HintPop(this).setMessage(R.string.tips_accounting_operation_hint)
                    .setOkListener {
                        // 28 and 30 submit operation 1, while 29 submits operation 2.
                        getViewModel().submitOrderOperation(1)
                    }
                    .showPopupWindow()
            }

            29 -> {
                //结算提示
                HintPop(this).setMessage(R.string.tips_settlement_operation_hint)
                    .setOkListener {
                        getViewModel().submitOrderOperation(2)
                    }
                    .showPopupWindow()
            }

            31 -> {//订单终止
                // The report supplies a type and a reason for terminateOrder together with the
                // order's flowTaskId.
                val dialog = OrderTerminationReportDialog()
                dialog.reportListener = { type, reportReason ->
                    getViewModel().terminateOrder(getOrderId(), orderDetails?.flowTaskId, type, reportReason)
                }
                dialog.display(childFragmentManager)

            }

            32 -> {
                val dialog = OrderPaymentDialog(orderDetails?.orderStatus)
                // The dispatch cost id is sent as text, "" when missing.
                dialog.setOnConfirmListener { payType, paymentOrderNo ->
                    getViewModel().savePaymentInfo(getOrderId(), orderDetails?.dispatchCost?.id?.toString().orEmpty(), payType.toString(), paymentOrderNo)
                }
                dialog.display(childFragmentManager)

            }

            33 -> {
                val dialog = TimeSharingServiceDialog(this, buildDeliveryInput(orderDetails))
                // Kept so onActivityResult can dismiss it.
                timeSharingDialog = dialog
                dialog.display(childFragmentManager)
            }

            34 -> {
                HintDialog.Builder(requireActivity())
                    .setTitle(ResourceUtils.getString(R.string.info_hint))
                    .setContent(ResourceUtils.getString(R.string.hint_verification))
                    .setCancelOnClickListener { dialog, _ -> dialog.dismiss() }
                    .setConfirmOnClickListener { dialog, which -> invokeAndDismiss(viewModel::verifyTimeSharingOrder, dialog, which) }
                    .create().show()
            }

            36 -> {//选择租赁公司
                val intent = Intent(requireContext(), SelectedLeasingCompanyActivity::class.java)
                intent.putExtra("order_id", getOrderId())
                intent.putExtra("flow_task_id", orderDetails?.currentFlowTaskId)
                resultLauncher.launch(intent)
                Logger.d("orderClick   二级保障单位")
            }

            37 -> {
                HintPop(requireContext()).setTitle("提示").setMessage("确定要抢单吗？")
                    .setOkListener {
                        getViewModel().grabSocialLeasingOrder(getOrderId())
                    }
                    .showPopupWindow()
            }

            38 -> {//指派车辆
                val intent = Intent(requireContext(), SocialLeaseOrderAssignActivity::class.java)
                // Self-driving when useWay is 1.
                intent.putExtra("is_self_driving", orderDetails?.useWay == 1)
                intent.putExtra("order_id", getOrderId())
                intent.putExtra("flow_task_id", orderDetails?.currentFlowTaskId)
                resultLauncher.launch(intent)
            }

            42 -> {//租赁公司服务评价
                // A missing useWay is sent as 0.
                val evaluationIntentBean = OrderEvaluationIntentBean(
                    getOrderType(),
                    getOrderId(),
                    orderDetails?.orderNo, orderDetails?.useWay ?: 0,
                    orderDetails?.leasingCompanyInfo?.id,
                    orderDetails?.currentFlowTaskId
                )
                val intent = Intent(requireContext(), OrderEvaluationActivity::class.java)
                intent.putExtra("info", evaluationIntentBean)
                startActivity(intent)
            }

            43 -> {
                // Mode 2 here, versus mode 1 from the more-action menu.
                val intent = UseCarOrderEditActivity.createIntent(requireContext(), getOrderId(), 2)
                resultLauncher.launch(intent)

            }

            44 -> {
                // Sends currentFlowTaskId here, flowTaskId in confirmReturnToUnit.
                getViewModel().recaptureOrder(getOrderId(), orderDetails?.currentFlowTaskId ?: "")
            }

            else -> {
                // Any type with no branch, such as 26, 35 or 39 to 41, is only logged.
                Logger.e("点击了$onClickType")
            }
        }
    }

    /**
     * newInstance writes the argument keys the lazy fields read, and the change id only when one
     * is given. itemCount and orderStatus read ParamsKey entries that it does not write, so
     * Bundle.getInt yields 0 for them unless the caller adds them.
     */
    companion object {

        /**
         * 创建fragment
         * @param orderId 订单ID
         * @param selectTabItemText 选中的订单条目标签
         * @param orderType Int   订单类型
         * @param operateType Int   操作类型
         * @param orderChangeId 变更订单ID
         * @return OrderDetailsFragment
         */
        fun newInstance(
            orderId: Long,
            selectTabItemText: String,
            orderType: Int,
            operateType: Int = 0,
            orderChangeId: Long? = null
        ): OrderDetailsFragment {
            val bundle = Bundle()
            bundle.putString("ORDER_TAB_TEXT", selectTabItemText)
            // This key must match the one the orderId field reads.
            bundle.putLong("orderIdDICT_PERIODIC_LEASE_USE_PROPERTY", orderId)
            bundle.putInt("order_type", orderType)
            bundle.putInt("operate_type", operateType)
            orderChangeId?.let {
                bundle.putLong("change_order_id", it)
            }
            val orderDetailsFragment = OrderDetailsFragment()
            orderDetailsFragment.arguments = bundle
            return orderDetailsFragment
        }
    }

    override fun getLayoutResId() = R.layout.fragment_order_detail

    /**
     * Pads llTitle below the status bar and colours the status bar white.
     */
    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(binding.llTitle).statusBarColor(R.color.white)
    }


    /**
     * Read on first use; passed to bindOrder, OrderFlowFragment and the assign dialog.
     */
    private val itemCount by lazy { requireArguments().getInt(ParamsKey.ITEM_COUNT) }

    override fun parseArguments(bundle: Bundle?) {
        // Only the order type is handed to the view model; the bundle parameter is not read.
        viewModel.setCurrentPage(orderType)
    }

    private val orderStatus by lazy { requireArguments().getInt(ParamsKey.ORDER_STATUS) }

    private val itemClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.bt_renew -> viewModel.grabSocialLeasingOrder(orderId)

            R.id.tv_confirm_vehicle -> {//确定用车
                viewModel.submitOrderOperation(2)
            }

            R.id.tv_stop_vehicle -> {//结束用车
                selectLockOpener()
            }

            R.id.tv_refund -> {// 申请退款
                viewModel.refundOrder(orderId, orderType)
            }

            R.id.tv_financial_information -> {
                scrollToPosition(0)
            }

            R.id.tv_cancel_order -> {
                viewModel.cancelOrder(orderId, orderType, null)
            }
        }
    }

    // 从其他页面返回后重新加载订单详情
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getOrderDetails(orderId, orderType)
        }

    /**
     * @description 查询钥匙孔信息
     * @param isReturnKey  是否归还钥匙
     * @param cabinetId  钥匙柜id
     * @param keyNumber  钥匙编号
     */
    private fun queryKeyHoleInfo(
        isReturnKey: Boolean,
        cabinetId: String?,
        keyNumber: String?
    ) {
        // Null ids are sent as "".
        viewModel.queryKeyHoleInfo(isReturnKey, cabinetId.orEmpty(), keyNumber.orEmpty())

    }

    /**
     * 关闭页面
     */
    private fun closeDetails() {
        // Finishes the whole hosting activity, not just this fragment; does nothing when the
        // fragment is detached.
        activity?.finish()
    }

    private fun selectLockOpener() {
        // Without an order number the user is asked to retry and nothing is sent.
        val orderNum = orderDetails?.orderNo

        if (orderNum.isNullOrEmpty()) {
            showErrorToast("请重试获取开锁类型")
            return
        }

        viewModel.getLockOpener(orderNum)
    }

    private fun retryOrderTask(
        orderDetailsBean: OrderDetailsBean,
        listJson: JSONObject, degree: Int
    ) {

        viewModel.retryOrderTask(orderDetailsBean, listJson, degree)

    }

    fun onDialogBtnClick(type: Int) {
    }

    fun lifecycleObserver(): Boolean {
        return true
    }

}
