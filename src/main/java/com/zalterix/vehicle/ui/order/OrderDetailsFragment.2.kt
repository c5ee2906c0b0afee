package com.zalterix.vehicle.ui.order

import android.content.DialogInterface
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentTransaction
import app.session2.DictCache
import app.ui.ext.showToast
import app.util.ImageFileUtils
import app.util.ScrollViewCapture
import app.util.StatusFormatter
import app.vehicle.utils.OrderTabHelper
import app.vehicle.viewstate.MotorcadeUiState
import app.vehicle.viewstate.OrderMileageUiStatus
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.FragmentOrderDetailBinding
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.model.bean.DispatchCost
import com.zalterix.vehicle.model.bean.Flow
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.usecar.OrderChangeDetailsBean
import com.zalterix.vehicle.model.order.OrderIntentBean
import com.zalterix.vehicle.ui.order.dialog.EmergencyStopDialog
import com.zalterix.vehicle.ui.order.dialog.OrderAssignInfoBottomDialog
import com.zalterix.vehicle.ui.order.dialog.OrderCostBottomDialog
import com.zalterix.vehicle.ui.socialleasing.SocialLeasingOrderNodeActivity
import com.zalterix.vehicle.view.UnitTextView
import ui.dialog.OrderClickDialog

class OrderDetailsFragment : BaseBindingFragment<FragmentOrderDetailBinding>(),
    OrderClickDialog.OnDialogBtnClickListener {

    val changeOrderId: Long by lazy { requireArguments().getLong(ORDER_CHANGE_ID_KEY) }
    val orderType: Int by lazy { requireArguments().getInt(ORDER_TYPE_KEY) }
    val accountingViewModel: AccountingViewModel by lazy { getCacheViewModel<AccountingViewModel>() }
    /**
     * The lazy block calls initOrderId once, on first access, so orderId must already be readable
     * by then.
     */
    val viewModel: OrderDetailsViewModel by lazy {
        getCacheViewModel<OrderDetailsViewModel>().apply { initOrderId(orderId) }
    }
    val tabTitles by lazy {
        resources.getStringArray(R.array.re_use_car_tab_titles).toList()
    }

    var countDownTimer: CountDownTimer? = null
    var emergencyStopDialog: EmergencyStopDialog? = null
    var orderDetails: OrderDetailsBean? = null

    /** 工单变更信息 */
    var orderChangeDetails: OrderChangeDetailsBean? = null

    /** 分单信息对话框 */
    var assignInfoDialog: OrderAssignInfoBottomDialog.AssignParams? = null

    /** 费用明细对话框 */
    var costDialog: OrderCostBottomDialog? = null

    /** 派车成本 */
    var dispatchCost: DispatchCost? = null

    fun onOrderDetailsLoaded(result: MotorcadeUiState<OrderDetailsBean>) {

        // A loading state only shows the progress dialog; data, error and process results are not
        // handled until a later non-loading state arrives.
        if (result.isLoading) {
            showProgressDialog()
            return
        }

        result.data?.let { d ->
            orderDetails = d.apply {
                // 指定订单查询网约车详情刷新
                changeOrderId.takeIf { it != 0L && intOrderType == 2 }?.also {
                    viewModel.loadOrderChangeDetails(changeOrderId)
                }
                tabItemText = tabTitle
            }
            with(mBinding) {
                setVariable(19, d)
                baseInfoView.bindOrder(d, viewModel)
                personnelInfoView.setData(d)
                orderSignView.setSignInfo(d.signDTO?.signUrl)

                orderDetails?.also { order ->
                    if (order.dispatchCost?.totalFee.isNullOrEmpty()) {
                        order.dispatchCost?.totalFee = order.dispatchCost?.totalExpense
                    }
                    costInfoView.setData(order.dispatchCost)
                    costInfoView.bindOrder(viewModel, order, tabTitle)
                }

                // Matching is by exact string, so "85-1" and "96-1" are separate entries and do
                // not match "85" or "96".
                val orderContinueRemind =
                    isEnabled() && d.orderStatusShow in "80,90,170,85-1,96,97,96-1,93,85,86".split(",")
                if (orderContinueRemind) {
                    viewModel.loadCostDetails(d.orderNo)
                }
                vehicleInfoView.bindVehicleInfo(orderContinueRemind, d, tabTitle)
                orderBtn.bindVehicleKeysInfoView(vehicleInfoView.orderVehicleKeysInfoView)
                orderBtn.bindOrder(viewModel, d, this@OrderDetailsFragment.tabTitle, itemCount)
                updateFlowDisplay()
                if (OrderTabHelper.isFinishedOrder(d))
                    viewModel.queryLastOrderPunchIn(d.orderNo)
                if (d.evalStatus == "2" && !d.evalList.isNullOrEmpty()) {
                    orderEvaluationInfoView.setData(d)
                    lineOrderEvaluationInfo.isVisible = orderEvaluationInfoView.isVisible
                }
                if (d.orderStatusShow == "70") {
                    buildDeliveryInput(d)
                }
                // Type 4 orders also load their flow list, car list and company info here.
                if (this@OrderDetailsFragment.orderType == 4) {
                    d.leasingCompanyInfo?.also { showLeasingCompanyInfo(it) }
                    showDriverInfo(d)
                    this@OrderDetailsFragment.viewModel.getSocialLeasingFlowList(orderId)
                    updateApprovalComments(d.orderStatus)
                    carListView.setOrderInfo(d)
                    // A null timeoutMillis counts as 0. The countdown starts only when more than
                    // 1000 ms remain.
                    if ((d.timeoutMillis ?: 0L) > 1000) {
                        startCountdown(d.timeoutMillis ?: 0L)
                    }
                } else if (!d.orderStatusShow.isNullOrEmpty()) {
                    // The isNullOrEmpty check in the condition above guarantees the value is
                    // non-null here.
                    updateApprovalComments(d.orderStatusShow!!)
                }

            }
            dismissLoading()
            assignInfoDialog?.setOrderAndViewable(d, assignInfoListener)
            if (d.shareOrder == "1") {
                // A missing config list or missing type-9 entry leaves spelling unchecked (false).
                val checked =
                    DictCache.getConfigInfoList()?.find { it.configType == 9 }?.isOpen ?: false
                assignInfoDialog?.setSpellingStatus(checked)
            }
            if (d.intOrderType == 2 && d.orderSource == "0") {

                DictCache.getConfigInfoList()?.apply {
                    // A type-3 entry counts only when checked equals 1; an absent entry hides the
                    // row. A missing remaining amount shows "-".
                    val hasLimitKm = find { it.configType == 3 }?.checked == 1
                    if (hasLimitKm) {
                        mBinding.llMoreInfo.isVisible = true
                        mBinding.llMoreInfo.findViewById<LinearLayoutCompat>(R.id.llIndicatorKilometerMargin).isVisible =
                            true
                        mBinding.llMoreInfo.findViewById<UnitTextView>(R.id.tvIndicatorKilometerMarginValue).text =
                            d.remainingAmountDTO?.indexKilometerNum ?: "-"
                    }
                    val hasLawRepresentative = find { it.configType == 4 }?.checked == 1
                    if (hasLawRepresentative) {
                        mBinding.llMoreInfo.isVisible = true
                        mBinding.llMoreInfo.findViewById<LinearLayoutCompat>(R.id.llGuaranteeAmountMargin).isVisible =
                            true
                        mBinding.llMoreInfo.findViewById<UnitTextView>(R.id.tvGuaranteeAmountMarginValue).text =
                            d.remainingAmountDTO?.guaranteeLineNum ?: "-"
                    }
                }
            }
        }
        // 失败
        result.error?.let {
            // Loading is dismissed here because the early return above is skipped for errors.
            dismissLoading()
            requireContext().applicationContext.showToast(it)

        }
        // This runs for every non-loading result, including failures and results with no data.
        handleOrderAction(result)
        // 处理流程成功
        if (result.isProcessResult) {
            // The list is refreshed before the details close, so the previous screen shows the
            // processed state.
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
        // Only the first candidate is sent as nextAuditor. Null ids and task ids stay in the map
        // as null values.
        val params = hashMapOf<String, Any?>(
            "id" to orderChangeDetails?.id,
            "auditResult" to 1,
            "nextAuditor" to candidateUsers?.firstOrNull(),
            "flowTaskId" to pendingFlow?.taskId,
            "auditOpinion" to mBinding.etApprovalComments.text.toString()
        )
        viewModel.submitAudit(params)
        dialog.dismiss()
    }
    fun onOrderChangeDetailsLoaded(state: BaseViewModel.ResultState<OrderChangeDetailsBean>?) {
        state?.data?.also { d ->
            orderChangeDetails = d.apply {
                // The change's flow list is copied onto the loaded order before updateFlowDisplay,
                // which would otherwise show the order's own flow.
                orderDetails?.flowList = flowList
            }
            updateFlowDisplay()
            mBinding.tvOrderSumbitTime.text = d.crtTime
            mBinding.tvOrderStatus.text = StatusFormatter.getModifyStatusText(d.modifyStatus)
            mBinding.orderChangeInfoView.setOrderChangeInfoView(d)
                val startTimeBean = viewModel.findApplyStartTimeBean(
                    viewModel.getOrderTypeKey(orderDetails))
                mBinding.orderChangeInfoView.setStartTimeKeyText(startTimeBean?.label)
            mBinding.orderChangeInfoView.isVisible = true
            mBinding.orderBtn.setOrderChangeInfo(d)
            // A null modifyStatus is shown as status "0".
            updateApprovalComments(d.modifyStatus ?: "0")
        }
    }

    fun onToolbarClick(view: View?) {
        when (view?.id) {
            R.id.clOrderFlow -> {
                // Type 4 orders open a separate node activity. Other types push OrderFlowFragment
                // onto the back stack, so back returns here.
                if (orderType == 4) {
                    val intent = Intent(mContext, SocialLeasingOrderNodeActivity::class.java).apply {
                        putExtra(
                            "order_info",
                            OrderIntentBean(
                                orderId,
                                orderDetails?.orderNo ?: "",
                                "",
                                "",
                                false,
                                "${
                                    StatusFormatter.getOrderTypeText(orderDetails?.orderType)
                                }-${orderDetails?.applyEnterpriseName}",
                                orderDetails?.applyPersonName,
                                orderDetails?.applyConnectMobile
                            )
                        )
                    }
                    startActivity(intent)

                } else {
                    // Nothing happens when the flow is tapped before order details have loaded.
                    orderDetails?.also {
                        parentFragmentManager.beginTransaction().apply {
                            setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left,
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                            )
                            addToBackStack(null)
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            add(
                                R.id.fcvContainer, OrderFlowFragment.newInstance(
                                    it, orderChangeDetails?.modifyNo, tabTitle, itemCount
                                )
                            )
                        }.commit()
                    }
                }
            }
            R.id.tvDownload -> {
                val scrollView = getCachedView(R.id.scrollView) as NestedScrollView
                // A null capture is skipped. Download saves without any feedback, unlike
                // ivScreenPic, which toasts only when the save succeeds.
                ScrollViewCapture.captureScrollView(scrollView)?.let { it1 ->
                    ImageFileUtils.saveBitmapToGallery(requireContext(), it1)
                }
            }
            R.id.ivBack -> closeDetails()

            R.id.ivScreenPic -> {
                val scrollView = getCachedView(R.id.scrollView) as NestedScrollView
                ScrollViewCapture.captureScrollView(scrollView)?.let { it1 ->
                    if (ImageFileUtils.saveBitmapToGallery(requireContext(), it1)) {
                        requireContext().showToast("截屏成功，请在相册中查看")
                    }
                }

            }
        }
    }

    fun onMileageChecked(mileageResult: OrderMileageUiStatus) {
        if (mileageResult.isLoading) {
            showProgressDialog()
        } else {
            dismissLoading()
            // False data means the start mileage does not match the current one. True asks for the
            // start mileage. Null data only dismisses the loading dialog.
            mileageResult.data?.also {
                if (!it) {
                    showMileageMismatchDialog(
                        mileageResult.readStartMileage(),
                        mileageResult.readCurrentMileage()
                    )
                } else {
                    showStartMileageDialog(mileageResult.readStartMileage())
                }

            }
        }
    }
    fun onPendingNodeResult(resultData: BaseViewModel.ResultState<Boolean?>) {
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
                // closeDetails runs inside the builder, before commit. The new activity opens on
                // the "待处理" tab with id 0 when details never loaded.
                closeDetails() // 关闭当前页面
                OrderDetailsActivity.start(
                    mContext,
                    orderDetails?.id ?: 0L,
                    "待处理",
                    orderType,
                    1)
            }.commit()
        }
        // The error is checked independently of data, so a state carrying both runs both branches.
        resultData.errorMessage?.apply {
            showErrorToast(this)
        }
    }

}
