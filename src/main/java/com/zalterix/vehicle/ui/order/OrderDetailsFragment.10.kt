package com.zalterix.vehicle.ui.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentOrderDetailBinding
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean
import com.zalterix.vehicle.model.bean.usecar.OrderChangeDetailsBean
import com.zalterix.vehicle.ui.order.dialog.OrderAssignInfoBottomDialog
import ui.dialog.OrderClickDialog
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDetailsFragment : BaseBindingFragment<FragmentOrderDetailBinding>(),
    OrderClickDialog.OnDialogBtnClickListener {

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
            // Values go into the arguments bundle rather than fields, so the fragment can read
            // them again after it is recreated.
            val bundle = Bundle()
            bundle.putString("ORDER_TAB_TEXT", selectTabItemText)
            // This key must stay identical to the one read by orderId below, or the lazy read
            // silently yields 0.
            bundle.putLong("orderIdDICT_PERIODIC_LEASE_USE_PROPERTY", orderId)
            bundle.putInt("order_type", orderType)
            bundle.putInt("operate_type", operateType)
            // The change id is stored only when given, so changeOrderId reads 0 when newInstance
            // got null.
            orderChangeId?.let {
                bundle.putLong("change_order_id", it)
            }
            val orderDetailsFragment = OrderDetailsFragment()
            orderDetailsFragment.arguments = bundle
            return orderDetailsFragment
        }
    }

    private var hasTakenKey = false

    override fun getLayoutResId() = R.layout.fragment_order_detail

    private var pricingRules: VehiclePricingRulesBean? = null
    private var currentTag: String? = null

    private var lockOpener: LockOpenerBean? = null

    private var orderDetails: OrderDetailsBean? = null

    private var orderChangeDetails: OrderChangeDetailsBean? = null


    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().M2(getBinding().llTitle).statusBarColor(R.color.white)
    }


    private var assignInfoDialog: OrderAssignInfoBottomDialog.AssignParams? = null

    private val orderId by lazy { requireArguments().getLong("orderIdDICT_PERIODIC_LEASE_USE_PROPERTY") }

    private val changeOrderId by lazy { requireArguments().getLong("change_order_id") }

    /**
     * 订单类型
     */
    private val orderType by lazy { requireArguments().getInt("order_type") }


    /**
     * newInstance never puts this key, so a fragment built through it reads false here.
     */
    private val accountingViewModel by lazy { requireArguments().getBoolean(ParamsKey.ACCOUNTING_USERNAME) }

    /**
     * Not set by newInstance, so this reads 0 unless the caller adds the key itself.
     */
    private val itemCount by lazy { requireArguments().getInt(ParamsKey.ITEM_COUNT) }

    private val cacheViewModelDelegate by lazy {
        requireArguments().getString("ORDER_TAB_TEXT").toEmpty()
    }

    override fun parseArguments(bundle: Bundle?) {
        // Runs through requireArguments, so the arguments bundle must already be attached when
        // this is called.
        viewModel.setCurrentPage(orderType)
    }

    private val viewModel by viewModel<OrderDetailsViewModel>()

    private val operateType by lazy { requireArguments().getInt("operate_type") }

    /**
     * Not set by newInstance, so this reads 0 unless the caller adds the key itself.
     */
    private val orderStatus by lazy { requireArguments().getInt(ParamsKey.ORDER_STATUS) }

    private val itemClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.bt_renew -> viewModel.grabSocialLeasingOrder(orderId)

            R.id.tv_confirm_vehicle -> {//确定用车
                viewModel.submitOrderOperation(2)
            }

            // Ending use first looks up the lock opener type for this order.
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
                viewModel.cancelOrder(orderDetails, null, true)
            }
        }
    }

    // 从其他页面返回后重新加载订单详情
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getOrderDetails(orderId, orderType)
        }

    /**
     * @description 审核记录-驳回重新申请
     * @param isClick  是否继续申请
     * @param status  操作状态
     * @param remark  操作备注
     */
    private fun submitAuditRequest(
        isClick: Boolean,
        status: String,
        remark: String
    ) {
        viewModel.submitOrderOperationTimes(status, remark, orderId,
            isClick, orderType)

    }

    /**
     *
     * 审批详情，重新审核提交结果
     * @param status 审批状态
     * @param remark 理由
     *
     */
    private fun submitAuditResult(status: Int, remark: String) {
        viewModel.resubmitTheReviewRequest(status, remark)
    }

    /**
     * 关闭页面
     */
    private fun closeDetails() {
        activity?.finish()
    }

    /**
     * 滚动到指定位置
     */
    private fun scrollToPosition(position: Int) {
        // Negative positions are ignored.
        if (position < 0) {
            return
        }
    }

    private fun selectLockOpener() {
        val orderNum = orderDetails?.orderNum

        // Without an order number the lock opener cannot be requested. The user is asked to retry
        // and no call is made.
        if (orderNum.isNullOrEmpty()) {
            shortToast("请重试获取开锁类型")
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

    override fun onDialogBtnClick(type: Int) {
    }

    override fun lifecycleObserver(): Boolean {
        return true
    }
}
