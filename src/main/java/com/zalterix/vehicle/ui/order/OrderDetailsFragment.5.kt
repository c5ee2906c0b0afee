package com.zalterix.vehicle.ui.order

import ae.g0_2
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.livebus.UpdateUseCarOrderListEvent
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean
import com.zalterix.vehicle.model.bean.usecar.OrderChangeDetailsBean
import com.zalterix.vehicle.ui.order.dialog.OrderCostBottomDialog
import com.zalterix.vehicle.ui.order.unblocked.UnblockOrderDeliveryActivity
import com.zalterix.vehicle.view.TextZoomTabLayout
import livebus.LiveDataBus
import mapper.OrderTypeMapper
import org.json.JSONObject
import app.util.DateTimeUtil

class OrderDetailsFragment : com.zalterix.vehicle.base.BaseBindingFragment<com.zalterix.vehicle.databinding.FragmentOrderDetailBinding>(),
    ui.dialog.OrderClickDialog.OnDialogBtnClickListener {

    private var orderDetails: com.zalterix.vehicle.model.bean.OrderDetailsBean? = null

    private var orderChangeDetails: OrderChangeDetailsBean? = null

    private var lockOpener: com.zalterix.vehicle.model.bean.LockOpenerBean? = null
    private var hasTakenKey: Boolean = false
    private var costDialog: OrderCostBottomDialog? = null

    private var pricingRules: VehiclePricingRulesBean? = null

    private var countDownTimer: CountDownTimer? = null

    private val viewModel: OrderDetailsViewModel by lazy {
        injectViewModel()
    }

    fun onPricingRulesResult(it: BaseViewModel.ResultState<VehiclePricingRulesBean?>?) {
        if (it != null) {
            if (it.data != null) {
                pricingRules = it.data
                mBinding.costInfoView.setShowPricingRulesView(orderDetails)
                mBinding.vehicleInfoView.refresh()
                // The overtime and extra-kilometre flags are only set when the order has a
                // settlement config, but the pricing-rules flag below is set whenever rules
                // arrive.
                orderDetails?.settlementConfig?.let { settlementConfig ->
                    buildDeliveryInput(orderDetails).setShowOvertime(settlementConfig.showOvertimeTimeView())
                    buildDeliveryInput(orderDetails).setShowExceedKilometers(settlementConfig.showExceedKilometersView())
                }
                buildDeliveryInput(orderDetails).setHasCarPricingRules(true)
            }
        }
        // The result is marked consumed after handling, also when it carries no data.
        it!!.consume()
    }


    fun onOrderActionClick() {
        orderDetails?.let {
            // Operations are refused until the order's start time has passed, and the toast echoes
            // that start time back to the user.
            if (DateTimeUtil.parseDateTime(it.startOffTime) > System.currentTimeMillis()) {
                showSuccessToast("请在开始时间${orderDetails?.startOffTime}后进行操作")
                return
            }
            when (orderType) {
                3 -> {
                    UnblockOrderDeliveryActivity.start(
                        context2,
                        it.orderNo,
                        it.id
                    )
                }

                5, 7 -> {
                    // Types 5 and 7 need both a start and an end address before the cost dialog
                    // can open.
                    if (orderDetails?.applyStartFrom.isNullOrEmpty()) {
                        showSuccessToast(getString(R.string.please_select_start_address_a))
                        return
                    }
                    if (orderDetails?.applyEndPlace.isNullOrEmpty()) {
                        showSuccessToast(getString(R.string.string_input_end_address))
                        return
                    }
                    // These types build a fresh dialog on every click, so it reflects the current
                    // order details.
                    costDialog = OrderCostBottomDialog(this, it, viewModel, buildDeliveryInput(orderDetails))
                    costDialog?.show()
                }

                else -> {
                    // Other types reuse the first dialog built, and show it only if it is not
                    // already on screen, so repeated clicks never stack dialogs.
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

    private fun submitAuditRequest(passed: Boolean, opinion: String, taskId: String) {
        // Loading is shown before the request so the user cannot act again while the audit is in
        // flight.
        showLoading()
        viewModel.auditOrder(passed, opinion, taskId)
    }

    private fun submitAuditResult(resubmitValue: Int, result: String) {
        // The pending task is the first flow entry in state 0. If there is none, an empty task id
        // is sent.
        val currentTaskId = orderDetails
            ?.flowList
            ?.firstOrNull { it.activityInstanceState == 0 }
            ?.taskId.orEmpty()

        val auditParams = JSONObject()
            .put("id", orderId)
            .put("flowTaskId", currentTaskId)
            .put("needAudit", "2")
            .put("auditResult", "2")
            .put("auditOpinion", result)

        // resubmitAudit is left out of the request entirely when the value is 0.
        if (resubmitValue != 0) {
            auditParams.put("resubmitAudit", resubmitValue.toString())
        }

        viewModel.submitAudit(auditParams.toString())
    }


    /**
     * 申请开箱
     */
    private fun requestOpenCabinet() {
        // 优先取 task 上的柜锁，其次取订单级别
        val keyDetail = (orderDetails
            ?.taskList
            ?.let { g0_2.r2(it) }
            ?.keyDetailDTO)
            ?: lockOpener

        // No request is made and no loading is shown when neither the task nor the order has a
        // key.
        keyDetail?.let {
            showLoading()
            viewModel.openCabinet(hasTakenKey, it.cabinetId, it.keyNumber)  // 申请开箱
        }
    }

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

        // Nothing is updated when the chosen list is null or empty, so the views keep their
        // previous text.
        if (flowEntries.isNullOrEmpty()) return
        // Every matching entry writes to the same two views, so the last matching entry in the
        // list decides what is finally shown.
        flowEntries.forEach { entry ->
            when (entry.activityInstanceState) {
                // State 2 shows the entry's end time, state 4 its start time. Entries in any other
                // state leave both views as they were.
                2 -> {
                    mBinding.tvOrderSumbitTime.text = entry.endTime
                    val descriptionMessage = buildString {
                        // A missing assignee name leaves the message starting directly with the
                        // fixed text.
                        append(entry.assigneeName.orEmpty())      // 处理人姓名，可空
                        append("处理了申请单,")
                        append(
                            entry.commont?.takeIf { it.isNotEmpty() }
                                ?: ""
                        )
                    }
                    getCachedView<androidx.appcompat.widget.AppCompatTextView>(R.id.tvOrderContent)
                        .text = descriptionMessage
                }

                4 -> {
                    mBinding.tvOrderSumbitTime.text = entry.startTime
                    // A blank comment falls back to a fixed default opinion instead of an empty
                    // string.
                    val opinion = if (entry.commont.isNullOrBlank()) "同意" else entry.commont
                    when (entry.flowElementProperty) {
                        "APPROVAL" -> {
                            val template = getString(R.string.order_flow_approval_x)
                            getCachedView<AppCompatTextView>(R.id.tvOrderContent).text = String.format(
                                template,
                                entry.assigneeName,
                                opinion
                            )
                        }

                        "ASSIGN_ENTERPRISE_APPROVAL" -> {
                            val template = getString(R.string.order_flow_assignEnterpriseApproval_x)
                            getCachedView<AppCompatTextView>(R.id.tvOrderContent).text = String.format(
                                template,
                                entry.assigneeName,
                                opinion
                            )
                        }

                        "PUTSTORAGE" -> {
                            val template = requireContext().getString(R.string.order_flow_handle)
                            getCachedView<AppCompatTextView>(R.id.tvOrderContent).text = String.format(
                                template,
                                entry.assigneeName,
                                requireContext().resources.getString(R.string.order_flow_stored)
                            )
                        }

                        "DELIVERY" -> {
                            // Task use-car orders show completion with the order's update time
                            // instead of the assignee's name.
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
                            getCachedView<AppCompatTextView>(R.id.tvOrderContent).text = template
                        }

                        "RECEIVEORDER" -> {
                            val format = requireContext().getString(R.string.order_flow_handle)
                            getCachedView<AppCompatTextView>(R.id.tvOrderContent).text =
                                format.format(
                                    entry.assigneeName,
                                    requireContext().resources.getString(R.string.order_flow_receiver)
                                )
                        }

                        "DISPATCH" -> {
                            val template = getString(R.string.order_flow_dispatch_x)
                            getCachedView<AppCompatTextView>(R.id.tvOrderContent).text =
                                template.format(entry.assigneeName, opinion)
                        }

                        "APPLY" -> {
                            val format = requireContext().getString(R.string.order_flow_submit)
                            getCachedView<AppCompatTextView>(R.id.tvOrderContent).text =
                                format.format(entry.assigneeName)
                        }

                        "UNIMPEDED_SAFEGUARD" -> {
                            val format = getString(R.string.order_flow_unimpededSafeguard_x)
                            getCachedView<AppCompatTextView>(R.id.tvOrderContent).text =
                                format.format(entry.assigneeName, opinion)
                        }

                        "UNIMPEDED_ASSIGN_CONFIRM" -> {
                            val format = getString(R.string.order_flow_unimpededAssignConfirm_x)
                            getCachedView<AppCompatTextView>(R.id.tvOrderContent).text =
                                format.format(entry.assigneeName, opinion)
                        }

                        "DISPATCH_APPROVAL" -> {
                            val format = requireContext().getString(R.string.order_flow_review)
                            getCachedView<AppCompatTextView>(R.id.tvOrderContent).text =
                                format.format(entry.assigneeName, opinion)
                        }

                        "LAUNCEVEHICLE" -> {
                            val format = requireContext().getString(R.string.order_flow_handle)
                            getCachedView<AppCompatTextView>(R.id.tvOrderContent).text =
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

        getCachedView<TextZoomTabLayout>(R.id.tlOrderDetail).apply {
            setSelectedTabIndicator(0)

            getCachedView<NestedScrollView>(R.id.scrollView)
                .setOnScrollChangeListener { v: NestedScrollView, sx: Int, sy: Int, oldx: Int, oldy: Int ->
                    onNestedScrollChanged(this@OrderDetailsFragment, v, sx, sy, oldx, oldy)
                }

            getCachedView<NestedScrollView>(R.id.scrollView)
                .setOnTouchListener { v, event ->
                    onScrollTouch(this@OrderDetailsFragment, v, event)
                }


            // The first tab runs onRetryClick and the second scrolls to the bottom section. Both
            // tabs are looked up by position, so changing the tab order changes what they do.
            getTabAt(0)?.view?.setOnClickListener { v ->
                onRetryClick(this@OrderDetailsFragment, v)
            }

            getTabAt(1)?.view?.setOnClickListener { v ->
                scrollToBottomSection(this@OrderDetailsFragment, v)
            }
        }
    }


    private fun startCountdown(endTimeMillis: Long) {
        mBinding.tvTimerValue.visibility = View.VISIBLE
        // The timer is built only once. Later calls with a different endTimeMillis restart the
        // existing timer and do not pick up the new end time.
        if (countDownTimer == null) {
            countDownTimer = OrderTimeoutTimer(endTimeMillis, this)
        }
        countDownTimer?.start()
    }

}
