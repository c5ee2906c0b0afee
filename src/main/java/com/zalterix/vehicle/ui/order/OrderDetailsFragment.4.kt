package com.zalterix.vehicle.ui.order

import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.ReviewerAdapter
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.FragmentOrderDetailBinding
import com.zalterix.vehicle.databinding.FragmentVehicleReviewerBinding
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.model.bean.DispatchCost
import com.zalterix.vehicle.model.bean.GetKeyInfoBean
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.usecar.OrderChangeDetailsBean
import com.zalterix.vehicle.ui.order.evaluation.OrderEvaluationInfoActivity
import com.zalterix.vehicle.ui.order.pop.KeyCabinetTipsPop
import com.zalterix.vehicle.ui.order.pop.UseCarLastKeyHolePop
import com.zalterix.vehicle.ui.order.pop.UseCarNextOrderPop
import com.zalterix.vehicle.ui.pop.TipsPop
import ui.dialog.OrderClickDialog
import app.ui.ext.showToast
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import app.vehicle.viewstate.TimeSharingAccountingParameter

/**
 * 任务订单详情
 */
class OrderDetailsFragment : BaseBindingFragment<FragmentOrderDetailBinding>(), OrderClickDialog.OnDialogBtnClickListener {

    val viewModel by viewModels<OrderDetailsViewModel>()

    private lateinit var tabTitles: List<String>  //Tab文字数组

    private var orderDetails: OrderDetailsBean? = null
    private var orderChangeDetails: OrderChangeDetailsBean? = null
    private var lockOpener: LockOpenerBean? = null
    private var hasTakenKey = false

    private var currentTag: String? = null
    private var dispatchCost: DispatchCost? = null  //调度费用信息

    private var autoScrolling = false

    // 为 true 时，标签查询失败的提示只弹出一次
    private var pendingTagError = false

    fun reassignConfirm(dialog: DialogInterface, which: Int) {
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

            viewModel.submitAuditJson(orderId, jsonObject.toString())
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
        // Submits before dismissing, so the data is sent even if dismissing triggers other
        // listeners.
        submitAudit(jsonObject, reassignType, firstBean)
        dialog.dismiss()
    }

    /**
     * 审核人列表单选
     */
    private fun onReviewerItemClick(
        pos: Ref.IntRef,
        reviewerAdapter: ReviewerAdapter,
        binding: FragmentVehicleReviewerBinding,
        position: Int
    ) {
        pos.element = position
        // Matches by userId, so every entry sharing the clicked userId ends up selected.
        for (user in reviewerAdapter.data) {
            user.isSelected = false
            if (reviewerAdapter.getItem(position).userId == user.userId) {
                user.isSelected = true
            }
        }
        // Refreshes the whole list because the previously selected row is not tracked.
        reviewerAdapter.notifyDataSetChanged()
        val item = reviewerAdapter.getItem(position)
        binding.tvSelectedReviewer.text = "已选择:${item.name}"
    }

    /**
     * 审核人弹窗确认
     */
    private fun onReviewerConfirmClick(
        pos: Ref.IntRef,
        showBottomSheetDialog: BottomSheetDialog,
        reviewerAdapter: ReviewerAdapter,
        jsonObject: JSONObject,
        reassignType: Int
    ) {
        // -1 is treated as "no reviewer chosen", so the sheet stays open.
        if (pos.element == -1) {
            requireActivity().showToast("请选择审核人")
            return
        }
        showBottomSheetDialog.dismiss()
        // The reviewer is taken from the isSelected flags, not from pos. It is null if no entry is
        // flagged.
        submitAudit(jsonObject, reassignType, reviewerAdapter.data.firstOrNull { it.isSelected })
    }

    fun onEvaluationClick(view: View) {
        //评价
        val intent = Intent(context, OrderEvaluationInfoActivity::class.java)
        // Only the first evaluation is passed. The extra is null when evalList is null or empty.
        intent.putExtra("info", orderDetails?.evalList?.firstOrNull())
        startActivity(intent)
    }

    fun onKeyActionClick(view: View) {
        if ("hainan" == "dev") {
            viewModel.queryPreviousKeyholeInfo()
        } else {
            selectLockOpener()
        }
    }

    fun onTakeKeyClick(view: View) {
        if ("hainan" == "dev") {
            viewModel.queryDriverHasNextOrder()
        } else {
            // The first task's keyDetailDTO wins over any lockOpener already picked. hasTakenKey
            // is set before submitting so the key-cabinet result handlers take their "already
            // taken" branch.
            val keyDetailBean = orderDetails?.taskList?.firstOrNull()?.keyDetailDTO ?: lockOpener
            hasTakenKey = true
            lockOpener = keyDetailBean
            // lockOpener was just set to keyDetailBean, so this keyNumber belongs to the same bean
            // as cabinetId.
            submitAuditRequest(true, keyDetailBean?.cabinetId, lockOpener?.keyNumber)
        }
    }

    private fun onUseCarConfirmClick(view: View) {
        // Same steps as onTakeKeyClick and the no-next-order branch; the three copies must stay in
        // step.
        val keyDetailBean = orderDetails?.taskList?.firstOrNull()?.keyDetailDTO ?: lockOpener
        hasTakenKey = true
        lockOpener = keyDetailBean
        submitAuditRequest(true, keyDetailBean?.cabinetId, lockOpener?.keyNumber)
    }

    private fun onOrderFlowResult(result: BaseViewModel.ResultState<String>?) {
        hideLoading()
        // Null data keeps the previous tag. The error dialog appears only while pendingTagError is
        // set, and clearing it stops repeated failures from stacking dialogs.
        result?.data?.let { currentTag = it }
        result?.errorMsg?.let {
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
        // Only type 8 sends time-sharing mileage data. Every other type submits operation 1.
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
        // Loading states return early, so data and errors are handled only once loading ends.
        if (result.isLoading) {
            showLoading()
            return
        }
        hideLoading()
        result.data?.let { list ->
            if (list.isNotEmpty()) {
                UseCarLastKeyHolePop(requireContext())
                    .setKeyHoleList(list)
                    .setOnConfirmListener { selectLockOpener() }
                    .setOnCancelListener { selectLockOpener() }
                    .showPopupWindow()
            } else {
                selectLockOpener()
            }
        }
        result.errorMsg?.let { showMessage(it) }
    }

    private fun onDriverHasNextOrderResult(result: BaseViewModel.ResultState<Boolean>) {
        if (result.isLoading) {
            showLoading()
            return
        }
        result.data?.let { hasNextOrder ->
            if (hasNextOrder) {
                hideLoading()
                UseCarNextOrderPop(requireContext())
                    .setOnConfirmListener { onUseCarConfirmClick(it) }
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow()
            } else {
                val keyDetailBean = orderDetails?.taskList?.firstOrNull()?.keyDetailDTO ?: lockOpener
                hasTakenKey = true
                lockOpener = keyDetailBean
                submitAuditRequest(true, keyDetailBean?.cabinetId, lockOpener?.keyNumber)
            }
        }
        result.errorMsg?.let {
            hideLoading()
            showMessage(it)
        }
    }

    private fun onKeyOpenerResult(result: BaseViewModel.ResultState<LockOpenerBean>?) {
        hideLoading()
        result?.data?.let { bean ->
            // 直接显示成功提示
            showMessage("操作成功！")
            // Stored before updating the view, so setGetKeyInfo shows the new bean.
            lockOpener = bean

            // 更新UI显示
            with(getBinding().vehicleInfoView.getOrderVehicleKeysInfoView()) {
                setGetKeyInfo(lockOpener)
                setKeyStatus(2)

                // The return-key button is shown only when orderStatusShow is "70". Otherwise both
                // key buttons are hidden.
                if (orderDetails?.orderStatusShow == "70") {
                    showReturnKeyButton()
                } else {
                    hideKeyButtons()
                }
            }
        }
        result?.errorMsg?.let { showMessage(it) }
    }

    private fun onKeyCabinetResult(result: BaseViewModel.ResultState<GetKeyInfoBean>) {
        if (result.isLoading) {
            showLoading()
            return
        }
        hideLoading()
        result.data?.let { bean ->
            if (bean.keyState != 3) {
                if (hasTakenKey) {
                    // After taking, keyState 1 only shows a hint. Any other value except 3 shows
                    // the return-key tips pop.
                    if (bean.keyState != 1) {
                        val pop = TipsPop(this).setTips(R.string.tips_order_return_key_hint).setSingleButton()
                        pop.setOkButton(getString(R.string.i_known)) { }.showPopupWindow()
                    } else {
                        showHintDialog("钥匙已归还")
                    }
                } else {
                    // Before taking, keyState 2 reports the key as missing. Any other value except
                    // 3 records lockOpener as the hole and marks the view with status 1.
                    if (bean.keyState != 2) {
                        // Replaces the first task's key-hole list with just the current
                        // lockOpener. If lockOpener is null, the list is left empty.
                        orderDetails?.taskList?.firstOrNull()?.vehicleKeyHoleList?.let { keyHoleList ->
                            keyHoleList.clear()
                            lockOpener?.let { keyHoleList.add(it) }
                        }
                        val keysInfoView = getBinding().vehicleInfoView.getOrderVehicleKeysInfoView()
                        keysInfoView.setGetKeyInfo(lockOpener)
                        keysInfoView.setKeyStatus(1)
                        val pop = TipsPop(this).setTips(R.string.tips_order_get_key_hint).setSingleButton()
                        pop.setOkButton(getString(R.string.i_known)) { }.showPopupWindow()
                    } else {
                        showHintDialog("当前孔位钥匙不存在，请核对后再试")
                    }
                }
            } else {
                showHintDialog("当前孔位存在错误钥匙，请联系管理员")
            }
        }
        // Shown in addition to any data handling above, not instead of it.
        result.errorMsg?.let { showHintDialog(it) }
    }

    private fun onTakeKeyResultCheck(result: BaseViewModel.ResultState<GetKeyInfoBean>) {
        if (result.isLoading) {
            showLoading()
            return
        }
        hideLoading()
        result.data?.let { bean ->
            if (bean.keyState != 3) {
                if (hasTakenKey) {
                    if (bean.keyState != 2) {
                        // After taking, only keyState 1 updates the view, and 2 opens the tips
                        // pop. Other values change nothing.
                        if (bean.keyState == 1) {
                            val keysInfoView = getBinding().vehicleInfoView.getOrderVehicleKeysInfoView()
                            keysInfoView.setKeyStatus(3)
                            keysInfoView.hideKeyButtons()
                            if (orderDetails?.orderStatusShow == "70") {
                                onKeyReturned()
                            }
                        }
                    } else {
                        KeyCabinetTipsPop(requireContext(), true).setOnConfirmListener { }.showPopupWindow()
                    }
                } else {
                    if (bean.keyState != 1) {
                        // Before taking, only keyState 2 updates the view, and 1 opens the tips
                        // pop. Other values change nothing.
                        if (bean.keyState == 2) {
                            val keysInfoView = getBinding().vehicleInfoView.getOrderVehicleKeysInfoView()
                            keysInfoView.setKeyStatus(2)
                            if (orderDetails?.orderStatusShow == "70") {
                                keysInfoView.showReturnKeyButton()
                            } else {
                                keysInfoView.hideKeyButtons()
                            }
                            // The return button depends on "70", but onKeyTaken runs only for
                            // "60", so both checks are needed.
                            if (orderDetails?.orderStatusShow == "60") {
                                onKeyTaken()
                            }
                        }
                    } else {
                        KeyCabinetTipsPop(requireContext(), false).setOnConfirmListener { }.showPopupWindow()
                    }
                }
            } else {
                showHintDialog("当前孔位存在错误钥匙，请联系管理员")
            }
        }
        result.errorMsg?.let {
            hideLoading()
            showHintDialog(it)
        }
    }

    fun onCancelConfirm(dialog: DialogInterface, which: Int) {
        // Both ids may be null when orderDetails has not loaded.
        dialog.dismiss()
        viewModel.cancelOrder(orderDetails?.id, orderDetails?.flowTaskId)
    }
}
