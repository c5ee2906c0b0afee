package com.zalterix.vehicle.ui.order

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.FragmentOrderDetailBinding
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.model.bean.CostDetailsBean
import com.zalterix.vehicle.model.bean.DispatchCost
import com.zalterix.vehicle.model.bean.OrderAccountingTempBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.OrderEvaluationBean
import com.zalterix.vehicle.model.bean.usecar.OrderChangeDetailsBean
import com.zalterix.vehicle.model.body.UnitBody
import com.zalterix.vehicle.model.order.OrderDeliveryInputBean
import com.zalterix.vehicle.model.order.OrderEvaluationIntentBean
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import com.zalterix.vehicle.ui.order.dialog.AmountRejectDialog
import com.zalterix.vehicle.ui.order.dialog.EmergencyStopDialog
import com.zalterix.vehicle.ui.order.dialog.OrderAssignInfoBottomDialog
import com.zalterix.vehicle.ui.order.dialog.OrderCostBottomDialog
import com.zalterix.vehicle.ui.order.dialog.OrderPaymentDialog
import com.zalterix.vehicle.ui.order.dialog.OrderTerminationReportDialog
import com.zalterix.vehicle.ui.order.dialog.TimeSharingServiceDialog
import com.zalterix.vehicle.ui.order.edit.UseCarOrderEditActivity
import com.zalterix.vehicle.ui.order.evaluation.OrderEvaluationActivity
import com.zalterix.vehicle.ui.order.pop.DismissedOpinionPop
import com.zalterix.vehicle.ui.order.pop.KeyCabinetTipsPop
import com.zalterix.vehicle.ui.order.unblocked.UnblockOrderDeliveryActivity
import com.zalterix.vehicle.ui.pop.HintPop
import com.zalterix.vehicle.ui.socialleasing.SelectedLeasingCompanyActivity
import com.zalterix.vehicle.ui.socialleasing.SocialLeaseOrderAssignActivity
import com.zalterix.vehicle.ui.vehicle.AfreshApplyVehicleFragment
import com.zalterix.vehicle.ui.vehicle.SelectedOffsiteUnitActivity
import com.zalterix.vehicle.view.HintDialog
import ui.dialog.OrderClickDialog
import app.ui.ext.showToastRes
import kotlinx.android.synthetic.main.fragment_order_detail.etApprovalComments
import listener.OnItemSelectedListener
import log.OrderLog
import app.util.Logger
import org.json.JSONObject
import app.session2.UserSession
import app.vehicle.viewstate.MotorcadeUiState
import app.vehicle.utils.ResourceUtils

class OrderDetailsFragment : BaseBindingFragment<FragmentOrderDetailBinding>(),
    OrderClickDialog.OnDialogBtnClickListener {

    private var costDetails: CostDetailsBean? = null
    private var hasTakenKey = false
    private var emergencyStopDialog: EmergencyStopDialog? = null
    private var dispatchCost: DispatchCost? = null
    private var orderDetails: OrderDetailsBean? = null
    private var orderChangeDetails: OrderChangeDetailsBean? = null
    private var assignInfoDialog: OrderAssignInfoBottomDialog.AssignInfo? = null
    private var costDialog: OrderCostBottomDialog? = null
    private var timeSharingDialog: TimeSharingServiceDialog? = null
    private var deliveryInput: OrderDeliveryInputBean? = null


    /**
     * 处理订单操作逻辑
     */
    fun handleOrderAction(orderUiState: MotorcadeUiState<OrderDetailsBean>) {
        // A null click type ends the handler without doing anything.
        val onClickType = orderUiState.onClickType?.toInt() ?: return
        when (onClickType) {
            // Types 1 and 18 only show a "coming soon" toast.
            1, 18 -> {
                showToastRes(requireContext(), "敬请期待...")
            }

            2 -> {//审批通过
                OrderLog.d("点击了直接通过 =>  订单状态： ${orderDetails?.orderStatus}")
                // Order type 4 sends a map that carries vehicleModel and resubmitAudit. Type 8
                // uses the time-sharing audit. All other types build a JSON body.
                when (getOrderType()) {
                    4 -> {
                        val hashMapOf = hashMapOf<String, Any?>()
                        hashMapOf["id"] = getOrderId()
                        hashMapOf["auditResult"] = 1//审核结果 1 通过 2 驳回
                        hashMapOf["auditOpinion"] = binding.etApprovalComments.text.toString()
                        hashMapOf["taskId"] = orderDetails?.currentFlowTaskId
                        hashMapOf["needAudit"] = 1
                        hashMapOf["resubmitAudit"] = 1
                        // Only the first vehicle model in the list is sent. It is null when the
                        // list is empty or missing.
                        hashMapOf["vehicleModel"] = orderDetails?.modelList?.firstOrNull()?.vehicleModel
                        getViewModel().auditOrderWithVehicleModel(hashMapOf)
                    }

                    8 -> {
                        val hashMapOf = hashMapOf<String, Any?>()
                        hashMapOf["id"] = orderDetails?.id
                        hashMapOf["auditResult"] = 1//审核结果 1 通过 2 驳回
                        hashMapOf["auditOpinion"] = etApprovalComments.text.toString()
                        hashMapOf["flowTaskId"] = orderDetails?.currentFlowTaskId
                        hashMapOf["needAudit"] = 1
                        getViewModel().auditTimeSharingOrder(hashMapOf)
                    }

                    else -> {
                        val obj = JSONObject()
                        obj.put("id", orderDetails?.id)
                            .put("auditResult", 1)//审核结果 1 通过 2 驳回
                            .put("auditOpinion", etApprovalComments.text.toString())
                            .put("flowTaskId", orderDetails?.currentFlowTaskId)

                        // Status "22" is checked before the order-change test, so a status-22
                        // order is always approved through auditOrderByOrderNo, even when it is
                        // type 2 and change details are loaded.
                        if (orderDetails?.orderStatus == "22") {
                            obj.put("orderNo", this.orderDetails?.orderNo)
                            getViewModel().auditOrderByOrderNo(obj.toString())
                        } else if (getOrderType() == 2 && orderChangeDetails != null) {
                            val stringHashMap = hashMapOf<String, Any?>()
                            stringHashMap["id"] = orderChangeDetails?.id
                            stringHashMap["auditResult"] = 1//审核结果 1 通过 2 驳回
                            stringHashMap["flowTaskId"] =
                                orderChangeDetails?.flowList?.find { it.activityInstanceState == 0 }?.taskId
                            val string = etApprovalComments.text.toString()
                            stringHashMap["auditOpinion"] = string//审核意见
                            getViewModel().auditOrderChange(stringHashMap)
                        } else {
                            // needAudit is 2 only on this plain approval path. Every other audit
                            // body here sends 1.
                            obj.put("needAudit", 2)
                            getViewModel().auditOrder(obj.toString())
                        }
                    }
                }
            }

            3 -> {
                // These statuses return early, so they never reach the order-type-based rejection
                // below. Statuses "96", "40", "21" and "22" each have their own reject path.
                when (orderDetails?.orderStatus) {
                    "96" -> {
                        val dialog = DismissedOpinionPop(attachedContext()).
                        setTitleText(getString(R.string.dismissed_opinion_title))
                            .setContentText(binding.etApprovalComments.text.toString())
                            .setOnConfirmListener {
                                val flowList = orderDetails?.flowList
                                // This is an empty string, not null, when no flow step is in the
                                // current state 0.
                                val isAudit = flowList?.find { it.activityInstanceState == 0 }?.taskId ?: ""
                                getViewModel().rejectParkedOrder(getOrderId(), true, isAudit, it)
                            }.setOnCancelClickListener {
                                onNoOpClickD(it)
                            }
                        dialog.showPopupWindow()
                        return
                    }

                    "40" -> {
                        val dialog = DismissedOpinionPop(attachedContext()).
                        setTitleText(getString(R.string.dismissed_opinion_title))
                            .setContentText(binding.etApprovalComments.text.toString())
                            .setOnConfirmListener {
                                // The typed reason is forwarded with code 0, the same code used by
                                // the generic reject fallback below.
                                callShowError(0, it)
                            }.setOnCancelClickListener {
                                onNoOpClickA(it)
                            }
                        dialog.showPopupWindow()
                        return
                    }

                    "21", "22" -> {
                        val firstFalse = orderDetails?.flowList?.find { it.activityInstanceState == 0 }
                        val object2 = JSONObject()
                        object2.put("auditOpinion", binding.etApprovalComments.text.toString())
                        object2.put("flowTaskId", firstFalse?.taskId)
                        object2.put("orderNo", orderDetails?.orderNo)
                        getViewModel().rejectPendingOrder(object2.toString())
                        return
                    }
                }

                // A type-1 order in status 30 offers two reject choices. Code 0 is passed for the
                // "needs review" button and 2 for "no review".
                if (orderDetails?.orderType?.toIntOrNull() == 1 && orderDetails?.orderStatus == "30") {
                    val dismissed = DismissedOpinionPop(attachedContext())
                        .setTitleText(getString(R.string.dismissed_opinion_pending_assign_title))
                        .setContentText(binding.etApprovalComments.text.toString())
                        .setLeftButton(getString(R.string.string_order_need_review)) {
                            callShowError(0, it)
                        }
                    dismissed.setRightButton(getString(R.string.string_order_no_need_review)) {
                        callShowError(2, it)
                    }.showPopupWindow()
                    return
                }
                val openReason = DismissedOpinionPop(attachedContext())
                    .setTitleText(getString(R.string.dismissed_opinion_title))
                    .setContentText(binding.etApprovalComments.text.toString())
                    .setOnConfirmListener {
                        when (getOrderType()) {
                            4 -> {
                                val hashMapOf = hashMapOf<String, Any?>()
                                hashMapOf["id"] = orderDetails?.id
                                hashMapOf["auditResult"] = 2//审核结果 1 通过 2 驳回
                                hashMapOf["auditOpinion"] = it
                                hashMapOf["taskId"] = orderDetails?.currentFlowTaskId
                                hashMapOf["needAudit"] = 1
                                hashMapOf["resubmitAudit"] = 1
                                hashMapOf["vehicleModel"] = orderDetails?.modelList?.firstOrNull()?.vehicleModel
                                getViewModel().auditOrderWithVehicleModel(hashMapOf)
                            }

                            8 -> {
                                // The time-sharing rejection takes the task id of the current flow
                                // step, state 0. The time-sharing approval uses currentFlowTaskId
                                // instead.
                                val taskId = orderDetails?.flowList?.find { flow -> flow.activityInstanceState == 0 }?.taskId
                                val hashMapOf = hashMapOf<String, Any?>()
                                hashMapOf["id"] = orderDetails?.id
                                hashMapOf["auditResult"] = 2//审核结果 1 通过 2 驳回
                                hashMapOf["auditOpinion"] = it//审核意见
                                hashMapOf["flowTaskId"] = taskId
                                hashMapOf["needAudit"] = 1
                                hashMapOf["resubmitAudit"] = 1
                                getViewModel().auditTimeSharingOrder(hashMapOf)
                            }

                            else -> {
                                if (getOrderType() == 2 && orderChangeDetails != null) {
                                    val stringHashMap = hashMapOf<String, Any?>()
                                    stringHashMap["id"] = orderChangeDetails?.id
                                    stringHashMap["auditResult"] = 2//审核结果 1 通过 2 驳回
                                    stringHashMap["flowTaskId"] =
                                        orderDetails?.flowList?.find { flow -> flow.activityInstanceState == 0 }?.taskId
                                    stringHashMap["auditOpinion"] = it
                                    getViewModel().auditOrderChange(stringHashMap)
                                } else {
                                    // Order types other than 4 and 8, when there are no change
                                    // details, all end in callShowError with code 0.
                                    callShowError(0, it)
                                }
                            }
                        }
                    }.setOnCancelClickListener {
                        onNoOpClickB(it)
                    }
                openReason.showPopupWindow()
            }

            4 -> {
                if (getOrderType() == 2 && orderChangeDetails != null) {
                    val currentFlow = orderChangeDetails?.flowList?.find { it.activityInstanceState == 0 }
                    // The flow list must contain a step in state -1 when it is non-null, because
                    // first throws if none matches. The current step above uses find and may
                    // simply be null.
                    val nextFlow = orderChangeDetails?.flowList?.first { it.activityInstanceState == -1 }
                    val candidateUsers = nextFlow?.candidateUsers
                    // Multi-person approval steps pick no next auditor here. The change is
                    // approved directly, with no nextAuditor entry.
                    if (nextFlow?.flowElementProperty != "MULTI_PERSON_APPROVAL_SUPERVISE_APPROVAL" && nextFlow?.flowElementProperty != "MULTI_PERSON_APPROVAL") {
                        // A next auditor is picked from a list only when there are two or more
                        // candidates. With one or none, a confirm dialog names the first
                        // candidate, and the name is null if the list is empty.
                        if ((candidateUsers?.size ?: 0) > 1) {
                            val dialog: BaseBottomDialog = CommSingleSelectedDialog<CandidateUser>().setData(candidateUsers)
                                .setOnItemSelectedListener(object : OnItemSelectedListener<CandidateUser> {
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
                            dialog.showDialog(childFragmentManager)
                        } else {
                            HintDialog.Builder(requireActivity()).setTitle("提示")
                                .setMessage(getString(R.string.submit_review_hint_x, candidateUsers?.firstOrNull()?.name))
                                .setNegativeButton { dialog, which -> onSubmitReviewCancelClick(dialog, which) }
                                .setPositiveButton { dialog, which ->
                                    onSubmitReviewConfirmClick(candidateUsers, currentFlow, dialog, which)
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
                    val dialog = OrderAssignInfoBottomDialog(requireActivity(), 2, assignInfoDialog, isEnabled(), binding.etApprovalComments.text.toString())
                    { i, jsonObject ->
                        if (i == 0) {
                            getViewModel().assignOrder(getOrderId(), jsonObject.toString())
                        } else {
                            handleAssignOrder(orderDetails, jsonObject, i)
                        }
                    }
                    dialog.show()

                } else {
                    // Same precondition as above: first throws when the non-null flow list has no
                    // step in state -1.
                    val nextFlow = orderDetails?.flowList?.first { it.activityInstanceState == -1 }
                    if (nextFlow?.flowElementProperty != "MULTI_PERSON_APPROVAL_SUPERVISE_APPROVAL" && nextFlow?.flowElementProperty != "MULTI_PERSON_APPROVAL") {
                        // Outside multi-person approval, the order goes to handleAssignOrder with
                        // an empty JSON body and mode 2, the same mode the assign dialog passes
                        // for a non-zero result.
                        handleAssignOrder(orderDetails, JSONObject(), 2)
                    } else {
                        val object2 = JSONObject()
                        object2.put("id", orderDetails?.id)
                            .put("auditResult", 1)
                            .put("auditOpinion", etApprovalComments.text.toString())
                            .put("flowTaskId", orderDetails?.currentFlowTaskId)
                            .put("needAudit", 1)
                        getViewModel().auditOrder(object2.toString())
                    }
                }
            }

            5 -> {
                // The trailing 6 goes to the dialog, whose button callback returns to this
                // fragment. Delete, in case 17, uses 4.
                OrderClickDialog(requireContext(), getString(R.string.string_confirm), getString(R.string.string_cancel),
                    "请确认是否撤回订单", "订单撤回", 6).setOnDialogBtnClickListener(this)
            }

            6 -> {
                // Only type-4 orders ask for a cancel reason. It is optional and limited to 50
                // characters. Other types get a plain confirm.
                if (getOrderType() == 4) {
                    DismissedOpinionPop(requireContext()).setTitleRes(R.string.order_cancel)
                        .setHintRes(R.string.please_input_order_cancel_reason)
                        .setMaxLength(50)
                        .setRequired(false)
                        .setContentText(binding.etApprovalComments.text.toString())
                        .setOnConfirmListener {
                            getViewModel().cancelOrder(getOrderId(), getOrderType(), it)
                        }
                        .setOnCancelClickListener {
                            onCancelReasonCancelClick(it)
                        }
                        .showPopupWindow()

                } else {
                    HintPop(this).setTitleText("订单取消")
                        .setContentText("请确认是否取消订单")
                        .setOnConfirmClickListener {
                            onCancelOrderConfirmClick(it)
                        }.showPopupWindow()
                }
            }

            7 -> {
                val orderDetails = orderDetails ?: return
                // The re-apply screen is added over this fragment, not replacing it, and put on
                // the back stack so Back returns to the details. Animations are in enter, exit,
                // pop-enter, pop-exit order.
                parentFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    addToBackStack(null)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // Mode 2 here. Cases 10 and 15 open the same fragment with modes 1 and 3.
                    add(R.id.fcvContainer, AfreshApplyVehicleFragment.newInstance(2, orderDetails))
                }.commit()

            }

            8 -> {//强制停车
                // One dialog instance is reused across clicks. The listener is reset each time so
                // it reads the current order type and id.
                if (emergencyStopDialog == null) emergencyStopDialog = EmergencyStopDialog(requireContext())
                emergencyStopDialog?.setConfirmListener(object : EmergencyStopDialog.OnConfirmListener {
                    override fun onConfirm(text: String) {
                        getViewModel().emergencyStop(getOrderType(), getOrderId(), text)
                    }
                })
                // A second click while the dialog is open does not show it again.
                if (emergencyStopDialog?.isShowing != true) {
                    emergencyStopDialog?.showPopupWindow()
                }
            }

            9 -> {//重新指派
                HintDialog.Builder(requireActivity()).setTitle("提示").setMessage("确认要重新指派吗？")
                    .setPositiveButton { dialog, which -> onReassignConfirmClick(dialog, which) }
                    .setNegativeButton { dialog, which -> onReassignCancelClick(dialog, which) }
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
                gotoOrderAssign()
            }

            12 -> {
                openOrderCost()
            }

            13 -> {
                if (getOrderType() == 8) {
                    val timeSharing = orderDetails?.timeSharingTaskList?.firstOrNull()
                    val startMileage = timeSharing?.startMileage
                    if (startMileage.isNullOrBlank()) {
                        startDeparture()
                    } else {
                        startDeparture()
                    }
                } else {
                    // With the key cabinet disabled, departure starts without any key check.
                    if (!binding.keyCabinetView.isKeyCabinetEnabled()) {
                        startDeparture()
                        return
                    }
                    //车钥匙提醒
                    when (binding.vehicleInfoView.getOrderVehicleKeysInfoView().keyStatus) {
                        -1 -> {
                            KeyCabinetTipsPop(requireContext(), false)
                                .setOnCancelClick { }.showPopupWindow()
                        }

                        1 -> {
                            // Reset before opening the cabinet, so the departure path never starts
                            // with the key marked as taken.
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
                if (!binding.keyCabinetView.isKeyCabinetEnabled()) {
                    onOrderActionClick()
                    return
                }
                //车钥匙提醒
                when (val keyStatus = binding.vehicleInfoView.getOrderVehicleKeysInfoView().keyStatus) {
                    -1 -> {
                        // For status -1, the tip appears only on task-use orders. Otherwise the
                        // click does nothing.
                        if (orderDetails?.isTaskUseCar == true) {
                            KeyCabinetTipsPop(requireContext(), false)
                                .setOnCancelClick { }.showPopupWindow()
                        }
                    }

                    1, 2 -> {
                        // Status 2 marks the key as already taken. Status 1 opens the cabinet with
                        // the flag false.
                        hasTakenKey = keyStatus == 2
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
                val intent = Intent(attachedContext(), OrderAppraiseActivity::class.java)
                val bean = OrderEvaluationBean()
                bean.orderNo = orderDetails.orderNo
                // false opens the appraisal for input rather than read-only display.
                bean.onlyShow = false
                intent.putExtra("order_evaluation_info", bean)
                startActivity(intent)
            }

            17 -> {//订单删除
                OrderClickDialog(requireContext(), getString(R.string.string_confirm),
                    getString(R.string.string_cancel), "请确认是否删除订单", "订单删除",
                    4).setOnDialogBtnClickListener(this)
            }

            19 -> {
                openTimeSharingCost()
            }

            21 -> {//确认金额
                Logger.d("orderClick   确认金额")
                val hintPop = HintPop(attachedContext())
                    .setTitleRes(R.string.info_hint).setContentRes(R.string.hint_amount_confirm)
                    .setOnConfirmClickListener {
                        onAmountConfirmClick(it)
                    }
                hintPop.showPopupWindow()
            }

            22 -> {//确认金额驳回
                Logger.d("orderClick   确认金额驳回")
                val opinionDialog = AmountRejectDialog(attachedContext())

                opinionDialog.setOpinionListener(object : AmountRejectDialog.OpinionListener {
                    override fun onOpinionSubmit(opinion: String) {
                        // false marks this as a rejection of the amount. orderDetails is passed as
                        // is and may be null.
                        getViewModel().confirmAmount(orderDetails, opinion, false)
                    }
                })
                opinionDialog.showPopupWindow()
            }

            23 -> {//修改金额
                Logger.d("orderClick   修改金额")
                val orderDetails1 =
                    orderDetails ?: return
                UnblockOrderDeliveryActivity.start(attachedContext(), orderDetails1.orderNo, orderDetails1.id, costDetails, true)
            }

            24 -> {//确认本单位派车
                val order = orderDetails ?: return
                showConfirmHint("确认本单位派车？") {
                    // Area and enterprise come from the signed-in user. All three are null when
                    // there is no user bean.
                    val userBean = UserSession.getUserBean()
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
                val intent = Intent(attachedContext(), SelectedOffsiteUnitActivity::class.java)
                intent.putExtra("SECONDARY_UNIT_KEY", 2)
                resultLauncher.launch(intent)
                Logger.d("orderClick   二级保障单位")
            }


            27 -> {//修改结算单
                val intent = Intent(requireContext(), ChangeAccountingAmountActivity::class.java)
                val bundle = Bundle()
                bundle.putLong("order_id", getOrderId())
                bundle.putBoolean("is_has_pricing_rules", buildDeliveryInput(orderDetails).hasCarPricingRules)
                // A cost already held in this fragment takes precedence over the one inside the
                // order details.
                val config = dispatchCost ?: orderDetails?.dispatchCost
                bundle.putParcelable("order_cost_info", config)
                val orderDetails1 = orderDetails
                if (orderDetails1 != null) {
                    val settlementConfig = orderDetails1.settlementConfig
                    if (settlementConfig != null) {
                        // These flags are only put when a settlement config exists. Otherwise the
                        // keys are absent from the bundle.
                        bundle.putBoolean("show_overtime_time", settlementConfig.showOvertimeTimeView())
                        bundle.putBoolean("show_exceedKilometers", settlementConfig.showExceedKilometersView())
                    }
                    // Only the first task feeds the accounting screen. A missing start mileage
                    // becomes "0", while end mileage and mileage are passed as they are.
                    orderDetails1.taskList?.firstOrNull()?.let {
                        bundle.putParcelable(
                            "order_task_info",
                            OrderAccountingTempBean(
                                it.actualPassengerNum,
                                orderDetails1.applyTimeLength,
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

            // Types 28 and 30 share the same accounting confirmation.
            28, 30 -> {
                HintPop(this).setContentRes(R.string.tips_accounting_operation_hint)
                    .setOnConfirmClickListener {
                        onAccountingConfirmClick(it)
                    }
                    .showPopupWindow()
            }

            29 -> {
                //结算提示
                HintPop(this).setContentRes(R.string.tips_settlement_operation_hint)
                    .setOnConfirmClickListener {
                        onSettlementConfirmClick(it)
                    }
                    .showPopupWindow()
            }

            31 -> {//订单终止
                val dialog = OrderTerminationReportDialog()
                dialog.setOnReportListener { type, reportReason ->
                    getViewModel().terminateOrder(getOrderId(), orderDetails?.flowTaskId, type, reportReason)
                }
                dialog.showDialog(childFragmentManager)

            }

            32 -> {
                val dialog = OrderPaymentDialog(orderDetails?.orderStatus)
                dialog.setOnPaymentListener { value, value2 ->
                    getViewModel().savePaymentInfo(getOrderId(), orderDetails?.dispatchCost?.id.toString(), value.toString(), value2)
                }
                dialog.showDialog(childFragmentManager)

            }

            33 -> {
                val dialog = TimeSharingServiceDialog(this, buildDeliveryInput(orderDetails))
                timeSharingDialog = dialog
                dialog.showDialog(childFragmentManager)
            }

            34 -> {
                HintDialog.Builder(requireActivity())
                    .setTitle(ResourceUtils.getString(R.string.info_hint))
                    .setMessage(ResourceUtils.getString(R.string.hint_verification))
                    .setNegativeButton { dialog, which -> onVerificationCancelClick(dialog, which) }
                    .setPositiveButton { dialog, which -> onVerificationConfirmClick(dialog, which) }
                    .create().show()
            }

            36 -> {//选择租赁公司
                val intent = Intent(attachedContext(), SelectedLeasingCompanyActivity::class.java)
                intent.putExtra("order_id", getOrderId())
                intent.putExtra("flow_task_id", orderDetails?.currentFlowTaskId)
                resultLauncher.launch(intent)
                Logger.d("orderClick   二级保障单位")
            }

            37 -> {
                HintPop(requireContext()).setTitleText("提示").setContentText("确定要抢单吗？")
                    .setOnConfirmClickListener {
                        onGrabOrderConfirmClick(it)
                    }
                    .showPopupWindow()
            }

            38 -> {//指派车辆
                val intent = Intent(requireContext(), SocialLeaseOrderAssignActivity::class.java)
                // useWay 1 marks the order as self-driving for the assign screen. A missing order
                // gives false.
                intent.putExtra("is_self_driving", orderDetails?.useWay == 1)
                intent.putExtra("order_id", getOrderId())
                intent.putExtra("flow_task_id", orderDetails?.currentFlowTaskId)
                resultLauncher.launch(intent)
            }

            42 -> {//租赁公司服务评价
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
                val intent = UseCarOrderEditActivity.newIntent(requireContext(), getOrderId(), 2)
                resultLauncher.launch(intent)

            }

            44 -> {
                // An empty task id is sent when the order has no current flow task.
                getViewModel().recaptureOrder(getOrderId(), orderDetails?.currentFlowTaskId ?: "")
            }

            else -> {
                // Any type with no branch, such as 20, 26, 35 or 39 to 41, is only logged.
                Logger.e("点击了$onClickType")
            }
        }
    }
}
