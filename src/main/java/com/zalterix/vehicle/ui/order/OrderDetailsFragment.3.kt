package com.zalterix.vehicle.ui.order

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.widget.NestedScrollView
import com.zalterix.vehicle.R
import app.order.OrderStatus
import app.util.DensityUtil2
import app.vehicle.utils.PermissionChecker
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.FragmentOrderDetailBinding
import com.zalterix.vehicle.model.bean.DispatchCost
import com.zalterix.vehicle.model.bean.Driver
import com.zalterix.vehicle.model.bean.Enterprise
import com.zalterix.vehicle.model.bean.MotorcadeDataBean
import com.zalterix.vehicle.model.bean.OrderAccountingInfoBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.OrderEvaluationInfoBody
import com.zalterix.vehicle.model.bean.Task
import com.zalterix.vehicle.model.bean.Vehicle
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyBean
import com.zalterix.vehicle.model.socialleasing.SocialLeasingOrderNodeBean
import ui.dialog.OrderClickDialog
import com.zalterix.vehicle.ui.order.customview.OrderBaseInfoView
import com.zalterix.vehicle.ui.order.customview.OrderPersonnelInfoView
import com.zalterix.vehicle.ui.order.dialog.OrderAssignInfoBottomDialog
import com.zalterix.vehicle.ui.order.evaluation.OrderEvaluationInfoActivity
import com.zalterix.vehicle.ui.socialleasing.LeasingCompanyDetailsActivity
import com.zalterix.vehicle.view.TextZoomTabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDetailsFragment : BaseBindingFragment<FragmentOrderDetailBinding>(),
    OrderClickDialog.OnDialogBtnClickListener {

    private var orderDetails: OrderDetailsBean? = null
    private var assignInfoDialog: OrderAssignInfoBottomDialog.AssignParams? = null
    private var dispatchCost: com.zalterix.vehicle.model.bean.DispatchCost? = null
    private var autoScrolling = false
    private var currentTag: String? = null

    private val tabTitles = listOf("详情", "订单记录")

    private val viewModel by viewModel<OrderDetailsViewModel>()
    /**
     * NONE skips synchronization, so the first read must not race across threads.
     */
    private val cacheViewModelDelegate = lazy(mode = LazyThreadSafetyMode.NONE) {
        cacheViewModel()
    }
    private val accountingViewModel by viewModel<VehicleAccountingViewModel>()

    /**
     * 处理订单操作结果，按操作类型提示
     */
    private fun handleOperateResult(resultState: BaseViewModel.ResultState<Int>) {
        if (resultState.isLoading) {
            showProgressDialog()
            return
        }
        dismissLoading()
        // The error toast is independent of data, so a state carrying both shows the error and
        // still closes.
        resultState.errorMessage?.also {
            showErrorToast(it)
        }
        val type = resultState.data
        // Any non-null type closes the page after the list refresh. Codes outside the listed ones
        // just skip the toast.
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
        if(result == null) {
            return
        }

        // This handler has no loading branch. The loading view is hidden only once data or an
        // error arrives.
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


    private fun handleDataResult(result: BaseViewModel.ResultState<Any?>) {
        // 处理需要接口返回值的操作
        if (result.isLoading) {
            showProgressDialog()
            return
        }
        dismissLoading()

        result.data?.apply {
            // The returned data's toString() is used as the toast text.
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
    private fun handleCommonResult(resultState: BaseViewModel.TypedResultState<Boolean?>) {
        if (resultState.isLoading) {
            showProgressDialog()
            return
        }
        dismissLoading()

        resultState.errorMessage?.also {
            showErrorToast(it)
        }

        // Any non-null data, true or false, refreshes the list and closes the page.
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
        if (resultState == null) {
            return
        }
        val result = resultState.data ?: return
        val first = result.first()
        if (first.logType == OrderStatus.GRAB_SINGLE.code) {

            binding.tvOrderContent.text =getString(R.string.grab_order_company_space_count_x, first.list?.size?:0)
        } else {
            binding.tvOrderContent.text = first.content
        }
    }


    /**
     * 展示抢单公司空间数
     */
    private fun showGrabOrderCount(resultState: BaseViewModel.ResultState<List<*>>?) {
        if (resultState == null) {
            return
        }
        val result = resultState.data ?: return

        val text = getString(R.string.grab_order_company_space_count_x, result.size)
        // Without this permission only the plain count is shown, with no link text.
        if (PermissionChecker.hasPermission("app_order_lease_order_detail:record")) {
            val restText = getString(R.string.view_grab_order_records)
            val mergeText =
                SpannableString("$text    $restText")
            // ClickableSpan gets no clicks unless the TextView uses LinkMovementMethod.
            binding.tvOrderContent.movementMethod = LinkMovementMethod.getInstance()
            // The merged string is text, four spaces, then restText, and the span runs from
            // text.length + 2 to its end. It covers the last two spaces plus restText, so the gap
            // before the link is also tappable and coloured. For example, with text length 10 and
            // restText length 6, the string has length 20 and the span covers 12 to 20.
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
            // A transparent highlight hides the press background that LinkMovementMethod draws
            // over the tapped span.
            binding.tvOrderContent.highlightColor = Color.TRANSPARENT
        } else {
            binding.tvOrderContent.text = text
        }
    }

    /**
     * 滚动到基础信息和人员信息之后的位置
     */
    private fun onScrollBelowInfoClick(view: View) {
        // The target is statusType plus the two views' measured heights. Before layout,
        // measuredHeight is 0.
        scrollToPosition(
            statusType + (getCachedView(R.id.baseInfoView) as OrderBaseInfoView).measuredHeight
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
        // This keeps the cached order and the vehicle view in step, so later actions read the same
        // check-in type the view shows.
        orderDetails?.checkInType = checkInType
        binding.vehicleInfoView.updateCheckInType(checkInType)
    }

    /**
     * 手指按下时清除自动滚动标记
     */
    private fun onScrollTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            autoScrolling = false
        }
        // Returning false leaves the event unconsumed, so the scroll view still scrolls.
        return false
    }



    private fun onNestedScrollChanged(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // While autoScrolling is set, scroll events from a programmatic scroll must not move the
        // tab selection. onScrollTouch clears the flag on the next finger press.
        if (autoScrolling) {
            // 自动滚动时不更新tab选中状态
            return
        }
        // The threshold is statusType plus 15dp. At exactly that scrollY neither branch runs and
        // the selected tab stays as it was.
        if (scrollY < statusType + DensityUtil2.dpToPx(requireContext(), 15f)) {
            (getCachedView(R.id.tlOrderDetail) as TextZoomTabLayout).getTabAt(0)?.select()
        } else if (scrollY > statusType + DensityUtil2.dpToPx(requireContext(), 15f)) {
            (getCachedView(R.id.tlOrderDetail) as TextZoomTabLayout).getTabAt(1)?.select()
        }
    }


    /**
     * 处理activity result，page与page之间的通信
     */
    private fun handleActivityResult(activityResult: ActivityResult) {
        val resultCode = activityResult.resultCode
        when (resultCode) {
            110 -> {
                // 选择主驾结果回调
                val result = activityResult.data?.getParcelableArrayListExtra<Driver?>("driver_list") ?: return
                assignInfoDialog?.drivers = result
            }
            111 -> {
                // 选择车辆结果回调
                val result: MutableList<Vehicle>? = activityResult.data?.getParcelableArrayListExtra("GET_CAR_DATA")
                assignInfoDialog?.applySelectedCars(result, orderDetails?.useWay)
            }
            22 -> {
                // 二级保障派车
                val result = activityResult.data?.getParcelableExtra<Enterprise>("ENTITY_KEY") ?: return
                // If orderDetails is null, the method returns before any dialog is shown.
                showConfirmDialog(
                    message = "确认二级保障派车?",
                    action = OrderDetailsSubmitAction(
                        this,
                        orderDetails ?: return,
                        result
                    )
                )
            }
            23 -> {
                // 部门选择
                val result = activityResult.data?.getSerializableExtra("department_info")
                // The `!is` check already rejects null. Any other type leaves the motorcade
                // unchanged.
                if (result == null || result !is MotorcadeDataBean) {
                    return
                }

                assignInfoDialog?.motorcade = result
                return
            }
            24 -> {
                // 页面订单核算
                val accountInfo = activityResult.data?.getParcelableExtra<OrderAccountingInfoBean>("order_accounting_info") ?: return
                // 取出核算结果
                viewModel.setAccountingInfo(accountInfo)
                accountInfo.let {
                    // When the order already has a DispatchCost, that same object is updated in
                    // place, so orderDetails sees the new values. A fresh object is only built
                    // when there is none.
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
                    // Base costs are compared as numbers, with a blank or unparsable value counted
                    // as 0.0, so "100" and "100.00" count as unchanged. For example, an old "100"
                    // and a new "120" set both edit flags to 1 and record baseOldFee "100.0".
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
                        // The unchanged branch writes back the parsed value, so an old "100"
                        // becomes "100.0".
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
                    dispatchCost.totalExpense = it.totalFee

                    this.orderDetails?.applyTimeLength = it.useCarDays

                    this.dispatchCost = dispatchCost
                    binding.costInfoView.setData(dispatchCost)
                    binding.costInfoView.setShowPricingRulesView(this.orderDetails)

                    // 以下处理出车信息
                    var task =
                        this.orderDetails?.taskList?.lastOrNull()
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
            // These codes keep the page open and reload the details. Code 117 refreshes the list
            // and closes, and 119 closes without refreshing.
            113, 115, 116 -> {
                refreshUseCarOrderList()
                viewModel.getOrderDetails(orderId, orderType)
            }
            117 -> {
                refreshUseCarOrderList()
                closeDetails()
            }
            121 -> {
                val orders = activityResult.data?.getStringArrayListExtra("order_no_list") ?: return
                assignInfoDialog?.spellingOrderNos = orders

            }
            119 -> {
                closeDetails()
            }
            else -> {}
        }
    }

    private fun confirmBaseCost(baseCost: Double?, dialog: DialogInterface, which: Int){
        // The dialog is dismissed before the task starts, so it never stays on screen during the
        // request.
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
        // The block runs first. If it throws, the dialog is not dismissed.
        block.invoke()
        dialog.dismiss()
    }

}
