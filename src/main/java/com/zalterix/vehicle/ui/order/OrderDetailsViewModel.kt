/*
 * Loads one order's details and runs the actions of its detail screen, each calling a repository
 * inside launchOnUI or launchOnIO and posting a loading, data or error state to a LiveData the
 * screen observes. getOrderDetails stores the loaded order in orderDetailsBean and then fetches
 * the pricing rules of its first task and, for order type 3, the safeguard unit. Several actions
 * read orderDetailsBean instead of taking an order, so they act on whatever order was last loaded.
 * Most actions share one operation state whose integer tells the screen which message to show.
 * Clicked button labels enter through dispatchOrderAction, which turns each label into a click
 * type on the details state.
 */
package com.zalterix.vehicle.ui.order

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.constants2.VehicleFieldKeys
import app.util.ToastUtil
import app.vehicle.utils.ResourceUtils
import app.vehicle.viewstate.MotorcadeUiState
import app.vehicle.viewstate.OrderMileageUiStatus
import app.vehicle.viewstate.TimeSharingAccountingParameter
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.CustomPoiItem
import com.zalterix.vehicle.model.bean.CostDetailsBean
import com.zalterix.vehicle.model.bean.GetKeyInfoBean
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.model.bean.OrderAccountingInfoBean
import com.zalterix.vehicle.model.bean.OrderCheckInBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.SafeguardUnitInfoBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean
import com.zalterix.vehicle.model.bean.usecar.OrderChangeDetailsBean
import com.zalterix.vehicle.model.body.UnitBody
import com.zalterix.vehicle.model.repository.OrderCheckInRepository
import com.zalterix.vehicle.model.repository.OrderRepository
import com.zalterix.vehicle.model.repository.UnblockedRepository
import com.zalterix.vehicle.model.repository.orderDelete
import com.zalterix.vehicle.model.repository.orderStartOff
import app.util.DateTimeUtil
import com.zalterix.vehicle.model.repository.orderTake
import com.zalterix.vehicle.model.socialleasing.GrabOrderCompanyBean
import com.zalterix.vehicle.model.socialleasing.SocialLeasingOrderNodeBean
import org.json.JSONObject

/**
 * 订单详情: loads one order and runs the actions of its detail screen, each posting its outcome
 * to the state its observers read.
 */
open class OrderDetailsViewModel(
    val orderRepository: OrderRepository,
    val unblockedRepository: UnblockedRepository,
    private val checkInRepository: OrderCheckInRepository
) : BaseViewModel() {

    /** The order last loaded, read by the order actions. */
    var orderDetailsBean: OrderDetailsBean? = null

    private var currentPage = 0

    // Button texts bound by the order button view
    val vehicleCodeField = ObservableField<String>()
    val displayText = ObservableField<String>()
    val statusText = ObservableField<String>()

    /** The label of the order button last clicked and its order, for the details screen to act on. */
    val orderAction = MutableLiveData<Pair<String?, OrderDetailsBean?>>()

    /**
     * Hands a clicked order button's label and order on through [orderAction], and to the details
     * screen as the click type of the action the label names (handled by its handleOrderAction).
     */
    fun dispatchOrderAction(label: String?, bean: OrderDetailsBean?) {
        // Posted before the label is matched, so observers of orderAction see every click,
        // including labels that map to nothing and the three labels handled here without a click
        // type.
        orderAction.value = label to bean
        // Labels are matched against the current string resources, so a label only maps if its
        // text equals a resource exactly; with two resources for one action, both texts are listed
        // in one branch.
        val type = when (label) {
            ResourceUtils.getString(R.string.order_pass_directly) -> 2
            ResourceUtils.getString(R.string.order_turn_down) -> 3
            ResourceUtils.getString(R.string.order_submit_review) -> 4
            ResourceUtils.getString(R.string.string_withdraw) -> 5
            ResourceUtils.getString(R.string.string_cancel), ResourceUtils.getString(R.string.cancel) -> 6
            ResourceUtils.getString(R.string.afresh_apply), ResourceUtils.getString(R.string.order_again_apply) -> 7
            ResourceUtils.getString(R.string.order_reset_commit) -> 10
            ResourceUtils.getString(R.string.order_emergency_termination) -> 8
            ResourceUtils.getString(R.string.order_reassign) -> 9
            ResourceUtils.getString(R.string.order_assign) -> 11
            // Taking, pausing and continuing run their request here and return, so detailsState
            // gets no click type for these labels.
            ResourceUtils.getString(R.string.order_orders) -> return takeOrder(bean)
            ResourceUtils.getString(R.string.order_time_out) -> return pauseOrder(bean, true)
            ResourceUtils.getString(R.string.order_continue) -> return pauseOrder(bean, false)
            ResourceUtils.getString(R.string.order_set_off) -> 13
            ResourceUtils.getString(R.string.order_finish) -> 14
            // The evaluation label depends on the order type: an order of type 4 gives 42, any
            // other type or a null bean gives 16.
            ResourceUtils.getString(R.string.evaluation) -> if (bean?.intOrderType == 4) 42 else 16
            ResourceUtils.getString(R.string.order_delete), ResourceUtils.getString(R.string.delete) -> 17
            ResourceUtils.getString(R.string.order_amount_confirm) -> 21
            ResourceUtils.getString(R.string.order_amount_turn_down) -> 22
            // Modify gives 23 only when orderStatusShow is exactly "85-1"; any other status, or a
            // null bean, gives 27.
            ResourceUtils.getString(R.string.modify) -> if (bean?.orderStatusShow == "85-1") 23 else 27
            ResourceUtils.getString(R.string.order_this_unit_accepts) -> 24
            ResourceUtils.getString(R.string.order_secondary_guarantee_acceptance) -> 25
            // Accounting gives 19 for time-sharing orders (type 8) and 28 for every other type or
            // a null bean.
            ResourceUtils.getString(R.string.accounting) -> if (bean?.intOrderType == 8) 19 else 28
            ResourceUtils.getString(R.string.settlement) -> 29
            ResourceUtils.getString(R.string.again_accounting) -> 30
            ResourceUtils.getString(R.string.order_reporting_terminated) -> 31
            ResourceUtils.getString(R.string.order_payment) -> 32
            ResourceUtils.getString(R.string.order_complete) -> 33
            ResourceUtils.getString(R.string.verification) -> 34
            ResourceUtils.getString(R.string.order_selected_service_unit) -> 36
            ResourceUtils.getString(R.string.grab_order) -> 37
            ResourceUtils.getString(R.string.arrange_driver_or_car) -> 38
            ResourceUtils.getString(R.string.change) -> 43
            ResourceUtils.getString(R.string.order_string_navigation) -> 20
            // Viewing the track, warehousing and returning to the unit all share click type 1, so
            // the screen tells them apart by other means or treats them alike.
            ResourceUtils.getString(R.string.order_view_track), ResourceUtils.getString(R.string.order_warehousing), ResourceUtils.getString(R.string.order_back_unit) -> 1
            else -> return
        }
        // The click type goes out on the same LiveData as the details load, as a state with only
        // onClickType set; observers must check which field is filled. Setting value directly
        // means this must be called on the main thread.
        detailsState.value = MotorcadeUiState(onClickType = type)
    }

    /**
     * Written here only; the screen observes the read-only orderDetailsLiveData below. The same
     * private-mutable, public-read-only pairing is used by most states in this class.
     */
    private val detailsState = MutableLiveData<MotorcadeUiState<OrderDetailsBean>>()
    val orderDetailsLiveData: LiveData<MotorcadeUiState<OrderDetailsBean>> = detailsState

    /** Outcome of assign and time sharing start-off */
    val codeResult = MutableLiveData<MotorcadeUiState<Any>>()

    /** Outcome of refund and applicant fee confirm */
    val cancelState = MutableLiveData<ResultState<Boolean>>()
    /**
     * Read-only view of cancelState, which refundOrder fills with true on success.
     */
    val cancelStateLive: LiveData<ResultState<Boolean>> = cancelState

    /** Outcome of re-assigning the order to leasing companies */
    val grabCompaniesStateLive = MutableLiveData<ResultState<Boolean>>()

    /** Key hole info queried before taking or returning a key */
    val socialNodesState = MutableLiveData<DataState<GetKeyInfoBean>>()
    /**
     * Read-only alias of socialNodesState, for observers.
     */
    val keyInfo: LiveData<DataState<GetKeyInfoBean>> = socialNodesState

    /** Result of opening a key cabinet hole */
    val actionResult = MutableLiveData<DataState<GetKeyInfoBean>>()
    /**
     * Read-only alias of actionResult, for observers.
     */
    val lockStateLiveData: LiveData<DataState<GetKeyInfoBean>> = actionResult

    /**
     * Shared by takeOrder, which posts true on success, and grabSocialLeasingOrder, which posts
     * the server's Boolean, possibly null; an observer cannot tell from the state alone which one
     * answered.
     */
    private val grabOrderLive = MutableLiveData<TypedResultState<Boolean?>>()
    val grabOrderState: LiveData<TypedResultState<Boolean?>> = grabOrderLive

    /** Outcome of an order action: its code picks the screen's message (1 a stop, 2 a cancel or withdrawal, 3 a deletion, 4 accounting, 5 paying, 6 verification, 8 other). */
    private val operateState = MutableLiveData<ResultState<Int>>()
    /**
     * In the code here: 1 comes from emergencyStop and terminateOrder, 2 from cancelOrder and
     * orderWithdraw, 3 from deleteOrder, 4 from onOrderAccounting and submitOrderOperation(1), 5
     * from other submitOrderOperation types and savePaymentInfo, 6 from verifyTimeSharingOrder,
     * and 8 from the rest, pause and continue included.
     */
    val operateResult: LiveData<ResultState<Int>> = operateState

    private val lockOpenerState = MutableLiveData<ResultState<LockOpenerBean>>()
    /**
     * Filled by getLockOpener with the server's answer and by useLastOrderKey, which on success
     * reposts the bean it was handed.
     */
    val lockOpenerLiveData: LiveData<ResultState<LockOpenerBean>> = lockOpenerState

    private val safeguardState = MutableLiveData<ResultState<SafeguardUnitInfoBean>>()
    /**
     * Filled only by loadSafeguardUnitInfo, which getOrderDetails triggers for type 3 orders.
     */
    val safeguardUnitInfo: LiveData<ResultState<SafeguardUnitInfoBean>> = safeguardState

    private val costState = MutableLiveData<ResultState<CostDetailsBean>>()
    /**
     * Filled by loadCostDetails; no loading state is posted before its request.
     */
    val costDetailsState: LiveData<ResultState<CostDetailsBean>> = costState

    private val checkInState = MutableLiveData<ResultState<OrderCheckInBean>>()
    /**
     * Filled by queryLastOrderPunchIn with the last check-in of the order.
     */
    val checkInResult: LiveData<ResultState<OrderCheckInBean>> = checkInState

    private val changeState = MutableLiveData<ResultState<OrderChangeDetailsBean>>()
    /**
     * Filled by loadOrderChangeDetails for one change order id.
     */
    val changeDetails: LiveData<ResultState<OrderChangeDetailsBean>> = changeState

    private val pricingState = MutableLiveData<ResultState<VehiclePricingRulesBean?>>()
    /**
     * Filled by loadPricingRules after a successful details load; the data itself may be null.
     */
    val pricingRules: LiveData<ResultState<VehiclePricingRulesBean?>> = pricingState

    private val mileageState = MutableLiveData<OrderMileageUiStatus<Boolean>>()
    /**
     * Shared by queryCarCurrentMileage and checkInputMileage; only the latter sets startMileage,
     * so observers can use that to tell a check from a plain query.
     */
    val mileage: LiveData<OrderMileageUiStatus<Boolean>> = mileageState

    private val grabOrderCompanyLive = MutableLiveData<ResultState<List<SocialLeasingOrderNodeBean>>>()
    /**
     * Set first by getSocialLeasingFlowList, before unitCount.
     */
    val grabOrderCompanyState: LiveData<ResultState<List<SocialLeasingOrderNodeBean>>> = grabOrderCompanyLive

    private val unitCountState = MutableLiveData<ResultState<List<GrabOrderCompanyBean>>>()
    /**
     * Set second by getSocialLeasingFlowList, after the flow nodes request has finished.
     */
    val unitCount: LiveData<ResultState<List<GrabOrderCompanyBean>>> = unitCountState

    /**
     * 动态配置的key: the form configuration the order was created from.
     */
    fun getOrderTypeKey(bean: OrderDetailsBean?): String = when (bean?.intOrderType) {
        // The order type picks the key directly for types 3, 4, 8 and 2; any other type falls
        // through to the direct-order test below.
        3 -> VehicleFieldKeys.DYNAMIC_SP_UNBLOCKED_KEY
        4 -> VehicleFieldKeys.DYNAMIC_SP_SOCIAL_LEASING_KEY
        8 -> VehicleFieldKeys.DYNAMIC_SP_TIME_SHARING_KEY
        2 -> VehicleFieldKeys.DYNAMIC_ACROSS_UNIT_KEY
        else -> if (bean?.directOrder == 1) VehicleFieldKeys.DYNAMIC_DIRECT_ORDER_KEY
        else VehicleFieldKeys.DYNAMIC_CAR_APPLY_KEY
    }

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    /** 订单详情 */
    fun getOrderDetails(orderId: Long, orderType: Int) {
        launchOnUI {
            // Loading is posted first; exactly one of success or error then replaces it.
            detailsState.value = MotorcadeUiState(isLoading = true)
            when (val result = orderRepository.orderDetailsData(orderId, orderType)) {
                is UiResult.Success -> {
                    // Stored before success is posted, so observers that read orderDetailsBean in
                    // their callback see the new order, and later actions work on it.
                    orderDetailsBean = result.data
                    detailsState.value = MotorcadeUiState(isSuccess = result.data)
                    // The pricing rules of the order's vehicle task, and for an unimpeded order
                    // the safeguard unit, follow the details.
                    result.data?.taskList?.firstOrNull()?.let { loadPricingRules(it.id, result.data?.intOrderType) }
                    // The pricing rules (only when the order has a first task) and the safeguard
                    // info each run in their own launchOnUI block, so their states arrive after
                    // the details and in no fixed order; the safeguard request takes no order
                    // argument.
                    if (result.data?.intOrderType == 3) loadSafeguardUnitInfo()
                }
                is UiResult.Error -> detailsState.value = MotorcadeUiState(isError = result.exception.message)
            }
        }
    }

    /** Reloads the order already shown */
    fun refreshOrderDetails(bean: OrderDetailsBean?) {
        // A null bean does nothing and posts no state.
        bean ?: return
        // Reloads by the bean's own id and type; on success orderDetailsBean is replaced by the
        // fresh copy.
        getOrderDetails(bean.id, bean.intOrderType)
    }

    /** 指派 */
    fun assignOrder(id: Long, paramsJson: String) {
        // The assign work is done by OrderAssign, given the parameter JSON, this view model and
        // the order id; its outcome goes to codeResult.
        launchOnUI { OrderAssign(paramsJson, this@OrderDetailsViewModel, id).execute() }
    }

    /** 出发: a time-sharing order sets off through its task, the others through orderStartOff. */
    fun startOrderTask(bean: OrderDetailsBean?, startMileage: Double?) {
        // A null bean does nothing; no state is posted.
        bean ?: return
        launchOnUI {
            // Every type except 8 takes this path and returns at its end.
            if (bean.intOrderType != 8) {
                // Sends the order id, its currentFlowTaskId, the mileage as given (possibly null)
                // and the time formatted at the moment of the call; the request runs through
                // safeApiCall.
                when (val result = orderRepository.safeApiCall { orderRepository.orderStartOff(bean.id, bean.currentFlowTaskId, startMileage, DateTimeUtil.formatNow()) }) {
                    is UiResult.Success -> codeResult.value = MotorcadeUiState(processResult = true)
                    is UiResult.Error -> codeResult.value = MotorcadeUiState(error = result.exception.message)
                }
                // Without this return the time-sharing set-off below would also run for ordinary
                // orders.
                return@launchOnUI
            }
            // Time-sharing orders use the id of the first time-sharing task (null when that list
            // is null or empty) and flowTaskId rather than currentFlowTaskId.
            TimeSharingOrderSetOff(
                bean.id, bean.timeSharingTaskList?.firstOrNull()?.id, bean.flowTaskId, startMileage,
                this@OrderDetailsViewModel
            ).execute()
        }
    }

    /** 申请人费用确认 */
    fun applicantFeeConfirm(auditOpinion: String, isAgree: Boolean) {
        // Acts on orderDetailsBean, which is null until getOrderDetails has succeeded.
        launchOnUI { ApplicantFeeConfirm(orderDetailsBean, this@OrderDetailsViewModel, auditOpinion, isAgree).execute() }
    }

    /** 重新分配给租赁企业 */
    fun recaptureOrder(orderId: Long, flowTaskId: String) {
        // The order reassigned is orderDetailsBean, the order last loaded.
        launchOnUI { reassignOrder(orderDetailsBean) }
    }

    /** 接单: the driver takes the order; the screen hears back through [grabOrderState]. */
    private fun takeOrder(bean: OrderDetailsBean?) {
        // Only reached from dispatchOrderAction; a null bean sends nothing.
        bean ?: return
        launchOnUI {
            // Loading first, then true or the error message; the body of a successful response is
            // not read.
            grabOrderLive.value = TypedResultState(isLoading = true)
            // Uses currentFlowTaskId, like the ordinary set-off in startOrderTask.
            when (val result = orderRepository.safeApiCall { orderRepository.orderTake(bean.id, bean.currentFlowTaskId) }) {
                is UiResult.Success -> grabOrderLive.value = TypedResultState(data = true)
                is UiResult.Error -> grabOrderLive.value = TypedResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 暂停/继续用车: the driver pauses the running order or continues it; the screen hears back through [operateResult]. */
    private fun pauseOrder(bean: OrderDetailsBean?, pause: Boolean) {
        // A null bean does nothing and posts no state.
        bean ?: return
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // The pause flag picks the endpoint; both outcomes report code 8 on success.
            when (val result = if (pause) orderRepository.orderPause(bean.id) else orderRepository.orderContinue(bean.id)) {
                is UiResult.Success -> operateState.value = ResultState(data = 8)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 社会租赁重新抢单 */
    fun grabSocialLeasingOrder(orderId: Long) {
        launchOnUI {
            // Shares grabOrderLive with takeOrder; here success posts the server's data, which may
            // be null.
            grabOrderLive.value = TypedResultState(isLoading = true)
            when (val result = orderRepository.socialLeasingGrabOrder(orderId)) {
                is UiResult.Success -> grabOrderLive.value = TypedResultState(data = result.data)
                is UiResult.Error -> grabOrderLive.value = TypedResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 紧急终止 */
    fun emergencyStop(orderType: Int, id: Long, stopReason: String) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // Success posts 1, the same code terminateOrder uses.
            when (val result = orderRepository.orderStop(orderType, id, stopReason)) {
                is UiResult.Success -> operateState.value = ResultState(data = 1)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 分时租赁审核 */
    fun auditTimeSharingOrder(params: HashMap<String, Any?>) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // The cast is unchecked through erasure, so null values in the map reach the
            // repository unchanged.
            @Suppress("UNCHECKED_CAST")
            when (val result = orderRepository.timeSharingOrderAudit(params as Map<String, Any>)) {
                is UiResult.Success -> operateState.value = ResultState(data = 8)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 用车变更审核 */
    fun auditOrderChange(params: HashMap<String, Any?>) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // The map is cast the same way; the repository's result here may be null, handled
            // below.
            @Suppress("UNCHECKED_CAST")
            when (val result = orderRepository.changeOrderReview(params as MutableMap<String, Any>)) {
                is UiResult.Success -> operateState.value = ResultState(data = 8)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
                // A null result clears loading without data or an error, so the screen shows no
                // message.
                null -> operateState.value = ResultState(isLoading = false)
            }
        }
    }

    /** 查询钥匙孔信息 */
    fun queryKeyHoleInfo(isReturnKey: Boolean, cabinetId: String, keyNumber: String) {
        // Runs in launchOnIO rather than launchOnUI; QueryKeyCabinetHoleInfo gets this view model
        // to report through.
        launchOnIO { QueryKeyCabinetHoleInfo(isReturnKey, cabinetId, keyNumber, this@OrderDetailsViewModel).execute() }
    }

    /** 申请开箱 */
    fun openCabinet(isReturnKey: Boolean, cabinetId: String, keyHole: String) {
        // Like queryKeyHoleInfo, the work is in OpenKeyCabinetHole, given this view model and run
        // in launchOnIO.
        launchOnIO { OpenKeyCabinetHole(isReturnKey, cabinetId, keyHole, this@OrderDetailsViewModel).execute() }
    }

    /** 取消订单 */
    fun cancelOrder(id: Long, orderType: Int, reason: String?) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // Success posts 2, the same code as orderWithdraw, so both show the same message.
            when (val result = orderRepository.orderCancel(id, orderType, reason)) {
                is UiResult.Success -> operateState.value = ResultState(data = 2)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 申请退款 */
    fun refundOrder(id: Long, orderType: Int) {
        launchOnUI {
            cancelState.value = ResultState(isLoading = true)
            // Reports through cancelState, not operateState, with true on success.
            when (val result = orderRepository.refundOrder(id, orderType)) {
                is UiResult.Success -> cancelState.value = ResultState(data = true)
                is UiResult.Error -> cancelState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 查询订单车辆的钥匙孔(开锁方式) */
    fun getLockOpener(orderNo: String) {
        launchOnUI {
            lockOpenerState.value = ResultState(isLoading = true)
            // On success the data may still be whatever the repository returned, null included.
            when (val result = orderRepository.getLockOpener(orderNo)) {
                is UiResult.Success -> lockOpenerState.value = ResultState(data = result.data)
                is UiResult.Error -> lockOpenerState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 重新提交订单任务, degree 为第几次重试 */
    fun retryOrderTask(bean: OrderDetailsBean, listJson: JSONObject, degree: Int) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // The task JSON is sent as its string form under "task"; degree is passed through as
            // given.
            val body = mapOf("id" to bean.id, "flowTaskId" to bean.flowTaskId, "task" to listJson.toString(), "degree" to degree)
            when (val result = orderRepository.retryOrderTask(body)) {
                is UiResult.Success -> operateState.value = ResultState(data = 8)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 驳回 */
    fun rejectParkedOrder(orderId: Long, isNeedAudit: Boolean, flowTaskId: String, auditOpinion: String?) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // Success posts the general code 8.
            when (val result = orderRepository.orderTurnDown(orderId, isNeedAudit, flowTaskId, auditOpinion)) {
                is UiResult.Success -> operateState.value = ResultState(data = 8)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 撤回 */
    fun orderWithdraw(id: Long) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // Success posts 2, shared with cancelOrder.
            when (val result = orderRepository.orderWithdraw(id)) {
                is UiResult.Success -> operateState.value = ResultState(data = 2)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 审核 */
    fun reviewOrder(paramsJson: String) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // The review parameters go as one JSON string; success posts 8.
            when (val result = orderRepository.orderReview(paramsJson)) {
                is UiResult.Success -> operateState.value = ResultState(data = 8)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 重新指派 */
    fun reAssignOrder(id: Long, paramsJson: String) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // Reassignment also posts 8 on success.
            when (val result = orderRepository.orderReAssign(id, paramsJson)) {
                is UiResult.Success -> operateState.value = ResultState(data = 8)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 社会租赁审核 */
    fun submitSocialLeasingAudit(params: Map<String, Any?>) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // The map is passed as is, without the casts the other audit calls use.
            when (val result = orderRepository.socialLeasingAudit(params)) {
                is UiResult.Success -> operateState.value = ResultState(data = 8)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 使用上一单的钥匙 */
    fun useLastOrderKey(params: HashMap<String, Any?>, bean: LockOpenerBean) {
        // No loading state is posted before this request.
        launchOnUI {
            @Suppress("UNCHECKED_CAST")
            when (val result = orderRepository.useLastOrderKey(params as MutableMap<String, Any>)) {
                is UiResult.Success -> lockOpenerState.value = ResultState(data = bean)
                is UiResult.Error -> lockOpenerState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 下级保障单位 */
    fun submitSubordinateGuarantee(orderNo: String, flowTaskId: String?, unitBody: UnitBody) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // Goes through unblockedRepository; flowTaskId may be null.
            when (val result = unblockedRepository.subordinateGuaranteeUnit(orderNo, flowTaskId, unitBody)) {
                is UiResult.Success -> operateState.value = ResultState(data = 8)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 本单位派车 */
    fun dispatchByOwnUnit(orderNo: String, flowTaskId: String?, unitBody: UnitBody) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // Same shape as submitSubordinateGuarantee, with the receiving-unit endpoint.
            when (val result = unblockedRepository.postUnimpededReceivingUnit(orderNo, flowTaskId, unitBody)) {
                is UiResult.Success -> operateState.value = ResultState(data = 8)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 保障单位信息 */
    private fun loadSafeguardUnitInfo() {
        launchOnUI {
            // Called only after a type 3 order loads; data or error, no loading state.
            when (val result = unblockedRepository.getSafeguardUnitInfo()) {
                is UiResult.Success -> safeguardState.value = ResultState(data = result.data)
                is UiResult.Error -> safeguardState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 畅通订单费用明细 */
    fun loadCostDetails(orderNo: String) {
        launchOnUI {
            // Posts data or error only; there is no loading state for this request.
            when (val result = orderRepository.getUnimpededOrderCostDetails(orderNo)) {
                is UiResult.Success -> costState.value = ResultState(data = result.data)
                is UiResult.Error -> costState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 最近一次打卡 */
    fun queryLastOrderPunchIn(orderNo: String) {
        launchOnUI {
            // Uses checkInRepository, the only call on it in this class.
            when (val result = checkInRepository.requestOrderCheckInLast(orderNo)) {
                is UiResult.Success -> checkInState.value = ResultState(data = result.data)
                is UiResult.Error -> checkInState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 订单变更详情 */
    fun loadOrderChangeDetails(changeOrderId: Long) {
        launchOnUI {
            // Keyed by the change order id, not the order id.
            when (val result = orderRepository.getOrderChangeDetails(changeOrderId)) {
                is UiResult.Success -> changeState.value = ResultState(data = result.data)
                is UiResult.Error -> changeState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 计价规则 */
    private fun loadPricingRules(taskId: Long?, orderType: Int?) {
        launchOnUI {
            // taskId and orderType may both be null, from a task without an id or a bean without a
            // type.
            when (val result = orderRepository.getCarPricingRulesByTaskId(taskId, orderType)) {
                is UiResult.Success -> pricingState.value = ResultState(data = result.data)
                is UiResult.Error -> pricingState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 社会租赁流程节点与抢单企业 */
    fun getSocialLeasingFlowList(orderId: Long) {
        launchOnUI {
            // The nodes request finishes before the records request starts, since both run in the
            // same block one after the other.
            when (val result = orderRepository.getSocialLeasingFlowList(orderId)) {
                is UiResult.Success -> grabOrderCompanyLive.value = ResultState(data = result.data)
                is UiResult.Error -> grabOrderCompanyLive.value = ResultState(errorMessage = result.exception.message)
            }
            // Runs whether the first request succeeded or failed.
            when (val result = orderRepository.getLeasingCompanyGrabOrderRecords(orderId)) {
                is UiResult.Success -> unitCountState.value = ResultState(data = result.data)
                is UiResult.Error -> unitCountState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 当前里程 */
    fun queryCarCurrentMileage(vehicleCode: String) {
        launchOnUI {
            mileageState.value = OrderMileageUiStatus(loading = true)
            // A response that does not parse as a number gives a null currentMileage with success
            // still true.
            when (val result = orderRepository.queryCarCurrentMileage(vehicleCode)) {
                is UiResult.Success ->
                    mileageState.value = OrderMileageUiStatus(currentMileage = result.data?.toDoubleOrNull(), success = true)
                is UiResult.Error -> mileageState.value = OrderMileageUiStatus(error = result.exception.message)
            }
        }
    }

    /**
     * The typed start mileage is checked against the vehicle's current mileage; success is false
     * when it is below it.
     */
    fun checkInputMileage(vehicleCode: String?, value: Double?) {
        launchOnUI {
            // A null vehicle code is queried as an empty string.
            when (val result = orderRepository.queryCarCurrentMileage(vehicleCode ?: "")) {
                is UiResult.Success -> {
                    // Unparseable or null data counts as no known current mileage.
                    val current = result.data?.toDoubleOrNull()
                    // success is true when there is no current mileage or the typed value is at
                    // least the current one: 1300 against 1250 passes, 1200 against 1250 fails,
                    // and a null value counts as 0.0, so it fails against any positive current
                    // mileage.
                    mileageState.value = OrderMileageUiStatus(
                        startMileage = value, currentMileage = current,
                        success = current == null || (value ?: 0.0) >= current
                    )
                }
                is UiResult.Error -> mileageState.value = OrderMileageUiStatus(startMileage = value, error = result.exception.message)
            }
        }
    }

    /**
     * Holds the caller's LiveData, not a copy of the point; its value is read only when
     * validateRoutePoints runs.
     */
    private var startPoi: LiveData<CustomPoiItem>? = null
    /**
     * Read the same way as startPoi by validateRoutePoints.
     */
    private var endPoi: LiveData<CustomPoiItem>? = null
    private var poiList: List<CustomPoiItem>? = null

    /**
     * Must be called before validateRoutePoints, or the start counts as not chosen.
     */
    fun setStartPoi(poi: LiveData<CustomPoiItem>) {
        startPoi = poi
    }

    /**
     * As with setStartPoi, an unset end counts as not chosen.
     */
    fun setEndPoi(poi: LiveData<CustomPoiItem>) {
        endPoi = poi
    }

    fun setPoiList(list: List<CustomPoiItem>) {
        poiList = list
    }

    /**
     * 起终点校验: true, after a toast, when the start or end address of the route is not chosen, so
     * the caller stops.
     */
    fun validateRoutePoints(bean: OrderDetailsBean?): Boolean {
        // A start never set and a start LiveData with no value both fail here; the start is
        // checked first, so at most one toast is shown per call.
        if (startPoi?.value == null) {
            ToastUtil.showShortToast(ResourceUtils.getString(R.string.input_start_address))
            return true
        }
        if (endPoi?.value == null) {
            ToastUtil.showShortToast(ResourceUtils.getString(R.string.input_end_address))
            return true
        }
        // False means both points are chosen and the caller may go on.
        return false
    }

    /**
     * Filled by queryPreviousKeyholeInfo, the keyholes where the previous order's key was not
     * returned.
     */
    private val previousKeyholeState = MutableLiveData<ResultState<List<LockOpenerBean>>>()
    val lockOpenerList: LiveData<ResultState<List<LockOpenerBean>>> = previousKeyholeState

    /**
     * Filled by queryDriverHasNextOrder.
     */
    private val nextOrderState = MutableLiveData<ResultState<Boolean>>()
    val nextOrderDate: LiveData<ResultState<Boolean>> = nextOrderState

    /** 上一工单未还钥匙网点 */
    fun queryPreviousKeyholeInfo() {
        launchOnUI {
            previousKeyholeState.value = ResultState(isLoading = true)
            // Without a loaded order, the order number is sent as an empty string.
            val params = mutableMapOf<String, Any>("orderNo" to (orderDetailsBean?.orderNo ?: ""))
            // A null list from the server becomes an empty list, so observers never get null data
            // on success.
            when (val result = orderRepository.queryPreviousOrderKeyholeInfo(params)) {
                is UiResult.Success -> previousKeyholeState.value = ResultState(data = result.data ?: emptyList())
                is UiResult.Error -> previousKeyholeState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 司机是否还有下一个待执行的工单 */
    fun queryDriverHasNextOrder() {
        launchOnUI {
            nextOrderState.value = ResultState(isLoading = true)
            // The driver of the first task of the stored order; null when no order is loaded or it
            // has no tasks.
            val driverUserId = orderDetailsBean?.taskList?.firstOrNull()?.driverUserId
            val params = mutableMapOf<String, Any>("orderNo" to (orderDetailsBean?.orderNo ?: ""))
            // A null or false answer both post false, since only true compares equal.
            when (val result = orderRepository.queryDriverHasNextOrder(driverUserId, params)) {
                is UiResult.Success -> nextOrderState.value = ResultState(data = result.data == true)
                is UiResult.Error -> nextOrderState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 订单核算(1) 或结算(其他) */
    fun submitOrderOperation(operationType: Int) {
        // Without a loaded order, nothing is sent and no loading state is posted.
        val bean = orderDetailsBean ?: return
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            @Suppress("UNCHECKED_CAST")
            val params = hashMapOf<String, Any?>("id" to bean.id, "flowTaskId" to bean.flowTaskId, "dispatchCost" to bean.dispatchCost) as Map<String, Any>
            // Example: operationType 1 posts code 4 on success, any other value posts 5.
            when (val result = orderRepository.orderOperation(operationType, params)) {
                is UiResult.Success -> operateState.value = ResultState(data = if (operationType == 1) 4 else 5)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 分时订单车辆核算 */
    fun onOrderAccounting(parameter: TimeSharingAccountingParameter) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // The cost goes under "dispatchCost" and the mode under "vehicleRentMode", the names
            // the request expects.
            val body = hashMapOf<String, Any?>(
                "id" to parameter.id, "taskId" to parameter.taskId, "flowTaskId" to parameter.flowTaskId,
                "startMileage" to parameter.startMileage, "endMileage" to parameter.endMileage,
                "sumMileage" to parameter.sumMileage, "dispatchCost" to parameter.cost,
                "vehicleRentMode" to parameter.mode, "residueTimeOrKm" to parameter.residueTimeOrKm
            )
            // The body is cast unchecked, so null parameters are sent as they are.
            @Suppress("UNCHECKED_CAST")
            when (val result = orderRepository.timeSharingOrderAccounting(body as Map<String, Any>)) {
                is UiResult.Success -> operateState.value = ResultState(data = 4)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 保障订单按订单号审核(接收单位确认) */
    fun auditOrderByOrderNo(paramsJson: String) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // Posts 8 on success.
            when (val result = orderRepository.receivingUnitConfirm(paramsJson)) {
                is UiResult.Success -> operateState.value = ResultState(data = 8)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 拒绝保障 */
    fun rejectPendingOrder(paramsJson: String) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            when (val result = orderRepository.unimpededOrderReject(paramsJson)) {
                is UiResult.Success -> operateState.value = ResultState(data = 8)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
                // A null result only clears loading, as in auditOrderChange.
                null -> operateState.value = ResultState(isLoading = false)
            }
        }
    }

    /** 分时报备升级/终止 */
    fun terminateOrder(orderId: Long, flowTaskId: String?, reportType: Int, reportReason: String) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // flowTaskId may be null and is sent as such.
            val params = hashMapOf<String, Any?>("id" to orderId, "flowTaskId" to flowTaskId, "reportType" to reportType, "reportReason" to reportReason)
            // Success posts 1, the same code as emergencyStop.
            @Suppress("UNCHECKED_CAST")
            when (val result = orderRepository.timeSharingEscalationTerminated(params as Map<String, Any>)) {
                is UiResult.Success -> operateState.value = ResultState(data = 1)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 分时订单支付 */
    fun savePaymentInfo(orderId: Long, costId: String, payType: String, payOrderNo: String) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // All four payment values are strings from the caller and sent unchanged.
            val body = hashMapOf<String, Any?>("id" to orderId, "costId" to costId, "payType" to payType, "payOrderNo" to payOrderNo)
            // Success posts 5, the same code as a settlement.
            @Suppress("UNCHECKED_CAST")
            when (val result = orderRepository.timeSharingOrderPay(body as Map<String, Any>)) {
                is UiResult.Success -> operateState.value = ResultState(data = 5)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 订单删除 */
    fun deleteOrder(id: Long, orderType: Int) {
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            // The repository takes the type before the id, the reverse of this method's order;
            // success posts 3.
            when (val result = orderRepository.safeApiCall { orderRepository.orderDelete(orderType, id) }) {
                is UiResult.Success -> operateState.value = ResultState(data = 3)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }

    /** 核算页返回的核算信息 */
    var accountingInfo: OrderAccountingInfoBean? = null
        /**
         * Written only through setAccountingInfo.
         */
        private set

    /**
     * Replaces any earlier info; nothing in this class reads it.
     */
    fun setAccountingInfo(info: OrderAccountingInfoBean) {
        accountingInfo = info
    }

    /** 分时订单验证 */
    fun verifyTimeSharingOrder() {
        // Without a loaded order, nothing is sent and no state is posted.
        val bean = orderDetailsBean ?: return
        launchOnUI {
            operateState.value = ResultState(isLoading = true)
            val body = hashMapOf<String, Any?>(
                "id" to bean.id, "taskId" to bean.timeSharingTaskList?.firstOrNull()?.id, "flowTaskId" to bean.flowTaskId
            )
            // Success posts 6, used only by this verification.
            @Suppress("UNCHECKED_CAST")
            when (val result = orderRepository.timeSharingVerificationOrder(body as Map<String, Any>)) {
                is UiResult.Success -> operateState.value = ResultState(data = 6)
                is UiResult.Error -> operateState.value = ResultState(errorMessage = result.exception.message)
            }
        }
    }
}
