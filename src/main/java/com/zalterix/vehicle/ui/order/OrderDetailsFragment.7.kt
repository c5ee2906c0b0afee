package com.zalterix.vehicle.ui.order

import android.content.Intent
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.tencent.bugly.crashreport.CrashReport
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.ReviewerAdapter
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentOrderDetailBinding
import com.zalterix.vehicle.databinding.FragmentVehicleReviewerBinding
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.model.bean.DispatchCost
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.order.OrderDeliveryInputBean
import com.zalterix.vehicle.ui.order.dialog.OrderAssignInfoBottomDialog
import com.zalterix.vehicle.ui.order.dialog.OrderSignDialog
import com.zalterix.vehicle.ui.order.edit.UseCarOrderEditActivity
import com.zalterix.vehicle.ui.vehicle.UseCarEditActivity
import com.zalterix.vehicle.view.HintDialog
import app.session2.DialogHelper
import app.session2.UserSession
import ui.dialog.OrderClickDialog
import helper.OrderCheckHelper
import app.util.Logger
import org.json.JSONObject
import app.util.JsonUtils

class OrderDetailsFragment : BaseBindingFragment<FragmentOrderDetailBinding>(), OrderClickDialog.OnDialogBtnClickListener {
    private val orderId by lazy {
        // Missing arguments give 0 for both the order id and the item count.
        arguments?.getLong("order_id") ?: 0L
    }
    private val itemCount by lazy {
        arguments?.getInt("ITEM_COUNT") ?: 0
    }
    private val viewModel by viewModels<OrderDetailsViewModel>()
    private var deliveryInput: OrderDeliveryInputBean? = null
    private var assignInfoDialog: OrderAssignInfoBottomDialog.AssignParams? = null
    private var hasTakenKey: Boolean = false
    private var dispatchCost: DispatchCost? = null
    private var orderDetails: OrderDetailsBean? = null
    private val titleList = mutableListOf<String>()
    private var hintDialog: HintDialog? = null


    /**
     * Reuses one deliveryInput across calls, so fields that only one branch sets keep their values
     * from an earlier call. With null details, only orderId, the zero defaults and null addresses
     * are written.
     */
    private fun buildDeliveryInput(orderDetails: OrderDetailsBean?): OrderDeliveryInputBean {
        if (deliveryInput == null) {
            deliveryInput = OrderDeliveryInputBean()
        }
        deliveryInput?.orderId = orderId
        deliveryInput?.flowTaskId = orderDetails?.flowTaskId
        deliveryInput?.timeSharingUseType = orderDetails?.useProperty ?: 0
        deliveryInput?.orderType = orderDetails?.intOrderType ?: 0
        deliveryInput?.orderSource = orderDetails?.orderSource
        // Type 8 orders read from the first time-sharing task. All other types read from the first
        // entry of taskList, and nothing from a task is set when the list is null or empty.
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
                deliveryInput?.numberBus = orderDetails.passengerNumber
                // A missing start mileage becomes "0", and missing text fields become empty
                // strings rather than null.
                deliveryInput?.startMileage = toDeliveryTask.startMileage ?: "0"
                deliveryInput?.vehicleCode = toDeliveryTask.vehicleCode ?: ""
                deliveryInput?.enterpriseCode = toDeliveryTask.vehicleEnterpriseCode ?: ""
                deliveryInput?.vehicleOilCost = toDeliveryTask.vehicleOilCost ?: ""
                deliveryInput?.endTime = toDeliveryTask.arriveTime ?: ""
                // 里程异常时上报到Bugly
                if (OrderCheckHelper.needReportMileage(orderDetails.intOrderType, toDeliveryTask.startMileage)) {
                    // Failures while building or posting the report are swallowed, so reporting
                    // can never stop the delivery input from being built.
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
        deliveryInput?.startAddress = orderDetails?.startAddress
        deliveryInput?.endAddress = orderDetails?.endAddress
        deliveryInput?.wayList = orderDetails?.wayToList
        Logger.i("订单详情： applyEndPlace:  ${orderDetails?.applyEndPlace}   applyEndPlaceTude:   ${orderDetails?.applyEndPlaceTude}")
        // Never null here, because it is assigned at the top when absent.
        return deliveryInput!!
    }

    /**
     * 弹出提示框
     * @param message 提示信息
     * @param callback 回调
     */
    private fun showHintDialog(message: String, callback: () -> Unit) {
        hintDialog = HintDialog.Builder(requireActivity())
            .setContent(message)
            .setConfirmOnClickListener { dialog, _ ->
                dialog.dismiss()
                // Dismisses first, then runs the callback, and only on confirm. Cancel just closes
                // the dialog.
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
        OrderAssignInfoBottomDialog(requireActivity(), itemCount, assignInfoDialog, isEnabled(), binding.etApprovalComments.text.toString()) { isReAssign, jsonInfo ->
            if (isReAssign == 1) {
                viewModel.reAssignOrder(orderId, jsonInfo.toString())
            } else {
                viewModel.saveOrderJson(orderId, jsonInfo.toString())
            }
        }.show()
    }

    /**
     * 显示选择的审批人弹窗
     */
    private fun showReviewerDialog(orderDetails: OrderDetailsBean?, json: JSONObject, isPass: Int) {
        // Holds the adapter position of the single selected reviewer, or -1 when none is selected,
        // so the previous row can be cleared on the next click.
        var curSelected: Int = -1
        val curCandidateUsers: List<CandidateUser>? = when (orderDetails?.intOrderType) {//订单类型为4时审批人数据在taskList中
            // first throws when no entry has activityInstanceState -1, so a pending step must
            // exist whenever the list is non-null. Type 4 orders take it from taskList, all others
            // from flowList.
            4 -> orderDetails?.taskList?.first { it.activityInstanceState == -1 }?.candidateUsers?.toList()
            else -> orderDetails?.flowList?.first { it.activityInstanceState == -1 }?.candidateUsers?.toList()
        }
        // Exactly one candidate skips the picker and asks for confirmation by name. Null, empty or
        // several candidates open the bottom sheet.
        if (curCandidateUsers != null && curCandidateUsers.size == 1) {
            val curUser = curCandidateUsers.first()
            HintDialog.Builder(requireActivity()).setTitle("提示").setContent(getString(R.string.submit_review_hint_x, curUser.name)).setCancelOnClickListener { dialog, _ ->
                dialog.dismiss()
            }.setConfirmOnClickListener { dialog, _ ->
                confirmReviewer(json, isPass, curUser, dialog)
            }.create().show()
        } else {
            val sheetBinding = FragmentVehicleReviewerBinding.inflate(LayoutInflater.from(requireActivity()))
            val dialog = DialogHelper.showBottomSheet(requireActivity(), sheetBinding.root)
            val mAdapter = ReviewerAdapter()
            mAdapter.setList(curCandidateUsers)
            sheetBinding.setAdapter(mAdapter)
            // Restores a selection already marked in the candidate data, so the label and
            // curSelected match it when the sheet opens.
            mAdapter.data.firstOrNull { it.isSelected }.also {
                if (it != null) {
                    sheetBinding.selectedNameText.text = "已选择:${it.name}"
                    curSelected = mAdapter.getItemPosition(it)
                } else sheetBinding.selectedNameText.text = ""
            }
            sheetBinding.etName.addTextChangedListener(ReviewerSearchWatcher(sheetBinding, curCandidateUsers, mAdapter))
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
               onReviewerConfirm(curSelected,mAdapter,dialog,json,isPass,it)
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

    override fun initListener() {
        binding.orderEvaluationInfoView.setOnViewClickListener {
            onEvaluationClick(it)
        }
        binding.vehicleInfoView.orderVehicleKeysInfoView.setOnGetKeyListener {
            onGetKeyClick(it)
        }
        binding.vehicleInfoView.orderVehicleKeysInfoView.setOnReturnKeyListener { v ->
            onReturnKeyClick(v)
        }
        binding.orderBtn.setOnMoreActionClickListener {
            // Any action type other than 8, 7, 2 or 3 is ignored.
            when (it.actionType) {
                8 -> {
                    // Builds the cancel confirmation dialog and routes its button clicks to this
                    // fragment through OnDialogBtnClickListener.
                    OrderClickDialog(requireContext(), getString(R.string.string_confirm), getString(R.string.string_cancel), "请确认是否取消订单", "订单取消",5).setOnDialogBtnClickListener(this)
                }

                7 -> {
                    // Uses resultLauncher so the edit screen can return a result, unlike type 2,
                    // which starts its activity without one.
                    resultLauncher.launch(UseCarOrderEditActivity.newIntent(requireContext(), orderId, 1))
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
}
