package com.zalterix.vehicle.ui.order

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import callback.SelectionCallback
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentOrderDetailBinding
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.model.bean.DispatchCost
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.OrderEvaluationInfoBody
import com.zalterix.vehicle.model.intent.OrderDepartureIntent
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyBean
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import com.zalterix.vehicle.ui.order.dialog.SingleInputPop
import com.zalterix.vehicle.ui.usecar.order.departure.DepartureConfigActivity
import ui.dialog.OrderClickDialog
import app.ui.ext.hideKeyboard
import app.ui.ext.showToast
import app.ui.KeyValueItem
import kotlinx.android.synthetic.main.fragment_order_detail.*
import org.json.JSONObject
import app.vehicle.utils.PermissionChecker
import app.vehicle.utils.ResourceUtils

class OrderDetailsFragment : BaseBindingFragment<FragmentOrderDetailBinding>(), OrderClickDialog.OnDialogBtnClickListener {

    /**
     * Resolved once on first access: the host activity's orderId, then the "order_id" intent
     * extra, then 0 when neither is available.
     */
    private val orderId by lazy { ((activity as? OrderDetailsActivity)?.orderId ?: activity?.intent?.getLongExtra("order_id", 0L)) ?: 0L }
    private val orderType by lazy { ((activity as? OrderDetailsActivity)?.type ?: activity?.intent?.getIntExtra("order_type", 0)) ?: 0 }
    private val viewModel: OrderDetailsViewModel by activityViewModels()
    private var hasTakenKey = false;
    private var mCarCurrentMileage: String? = null;
    private val accountingViewModel: AccountingViewModel by activityViewModels();
    private var lockOpener: LockOpenerBean? = null;
    private var isInitialized: Boolean = false;
    private var dispatchCost: DispatchCost? = null;
    private var autoScrolling = false;
    private var orderDetails: OrderDetailsBean? = null;
    private val cacheViewModelDelegate: CacheViewModel by activityViewModels()
    private val tabTitles = mutableListOf<String>()
    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed, before it is started, as the activity result API requires. The result is
     * ignored.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private fun submitAudit(
        jsonObject: JSONObject,
        selectType: Int,
        person: CandidateUser?
    ) {
        val taskId = orderDetails?.currentFlowTaskId
        // JSONObject.put returns the same instance, so the caller's jsonObject is modified as
        // well. Putting a null value removes the key, so "id" is left out when orderDetails is
        // null.
        val jsonFinal = jsonObject.put("id", orderDetails?.id).put("auditResult", 1)
            .put("auditOpinion", etApprovalComments.text.toString())
            .put("flowTaskId", taskId).put("needAudit", 1).put(
                "nextAuditor", JSONObject().put("userId", person?.userId).put("name", person?.name)
                    .put("mobile", person?.mobile)
            )
        // Only selectType 2 with orderType 4 sends a map with the CandidateUser object itself. The
        // other paths send the JSON string.
        if (selectType == 2) {
            if (orderType == 4) {
                viewModel.submitSocialLeasingAudit(hashMapOf<String, Any?>().apply {
                    put("taskId", taskId)
                    put("id", orderDetails?.id)
                    put("auditResult", 1)
                    put("auditOpinion", etApprovalComments.text.toString())
                    put("nextAuditor", person)
                })
            } else viewModel.reviewOrder(jsonFinal.toString())
        } else {
            // This path uses orderId from the host, not orderDetails.id.
            viewModel.auditOrder(orderId, jsonFinal.toString())
        }
    }

    private fun scrollToPosition(y: Int) {
        // Set before the smooth scroll starts, so the flag is already true when the animated
        // scroll changes arrive.
        autoScrolling = true;
        scrollView.smoothScrollTo(0, y)
    }

    private fun selectLockOpener() {
        // Only the last task counts. A key already assigned there takes precedence over choosing
        // from the key-hole list.
        val task = orderDetails?.taskList?.lastOrNull()
        val keyDetail = task?.keyDetailDTO;
        if (keyDetail != null) {
            this@OrderDetailsFragment.hasTakenKey = false
            lockOpener = keyDetail
            callUpdateStatus(false, keyDetail.cabinetId, lockOpener?.keyNumber)
        } else {
            val list = task?.vehicleKeyHoleList

            // With no key holes, nothing happens and lockOpener keeps its previous value.
            if (list.isNullOrEmpty()) return
            // The user picks only when there are several holes. A single hole is used directly.
            if (list.size > 1) CommSingleSelectedDialog<LockOpenerBean>().setTitle(getString(R.string.get_key))
                .setItems(list)
                .setWarningMsg(getString(R.string.please_select_key_hole_position))
                .setListener(SelectionCallback<LockOpenerBean> { itemInfo ->
                    this@OrderDetailsFragment.hasTakenKey = false;
                    lockOpener = itemInfo
                    callUpdateStatus(false, lockOpener?.cabinetId, lockOpener?.keyNumber);
                }).show(childFragmentManager, "CommSingleSelectedDialog")
            else {
                val bean = list.getOrNull(0)
                this@OrderDetailsFragment.hasTakenKey = false
                lockOpener = bean
                callUpdateStatus(false, bean?.cabinetId, lockOpener?.keyNumber)
            }


        }

    }


    private fun closeDetails() {
        // Finishes the activity when it is the host. Otherwise only this fragment is popped.
        if (requireActivity() is OrderDetailsActivity) requireActivity().finish()
        else parentFragmentManager.popBackStack();
    }

    private fun showLeasingCompanyInfo(bean: LeasingCompanyBean) {
        mBinding.kvfServiceCompanyInfo.setFormTitle(
            R.string.receiving_unit_information,
        )
        // Without this permission the right title gets no text, colour or click handler.
        if (PermissionChecker.hasPermission("app_order_lease_order_detail:unit_detail")) {
            val rightTitle = mBinding.kvfServiceCompanyInfo.tvRightTitle
            rightTitle.setText(R.string.view_unit_details)
            rightTitle.setTextColor(ResourceUtils.getColor(R.color.color_1689ff))
            rightTitle.setOnClickListener {
                openLeasingCompanyDetail(bean, it)
            }
        }
        val kvList = mutableListOf<KeyValueItem>()
        kvList.add(KeyValueItem(R.string.unit_name, bean.servicerName))
        kvList.add(KeyValueItem(R.string.unit_address, bean.address))
        kvList.add(KeyValueItem(R.string.order_contact_person, bean.contacts))
        kvList.add(KeyValueItem(R.string.order_contact_person_tell, bean.contactsTel, R.color.color_1689ff))
        mBinding.kvfServiceCompanyInfo.setFormData(kvList)
        mBinding.kvfServiceCompanyInfo.visibility = View.VISIBLE
        mBinding.kvfServiceCompanyInfo.setFormViewItemClickListener(object : FormItemClickListener {
            override fun onFormItemClicked(item: KeyValueItem, position: Int, formType: Int) {
                // Index 3 is the contact phone row, the fourth item added above.
                if (position == 3) {
                    localOnOnClickListener?.func?.invoke(bean)
                }

            }

        })
    }

    private fun startDeparture() {
        // Source "2" orders configure departure in a separate screen and skip the mileage prompt
        // here.
        if (orderDetails?.orderSource == "2") {
            val intent = Intent(requireContext(), DepartureConfigActivity::class.java)
            val orderDepartureIntent = OrderDepartureIntent(
                orderDetails?.taskList?.lastOrNull()?.vehicleCode, orderId, orderDetails?.currentFlowTaskId
            )
            intent.putExtra("info", orderDepartureIntent)
            resultLauncher.launch(intent)
            return
        }
        // Type 8 orders keep their vehicle in timeSharingTaskList.
        val vehicleCode = when (orderType) {
            8 -> orderDetails?.timeSharingTaskList?.lastOrNull()?.vehicleCode
            else -> orderDetails?.taskList?.lastOrNull()?.vehicleCode
        }
        // With no cached mileage, only the query is started here and no prompt is shown. A null
        // vehicle code is sent as "".
        if (mCarCurrentMileage.isNullOrEmpty()) {
            showLoading()
            isInitialized = true;
            viewModel.queryCarCurrentMileage(vehicleCode ?: "")
        } else {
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
                    // The entry may not be below the current mileage. For example, current
                    // "1200.5" rejects 1200 but accepts 1200.5. An unparsable current value counts
                    // as 0.
                    if (value < (mCarCurrentMileage?.toDoubleOrNull() ?: 0.00)) {
                        requireContext().showToast(
                            getString(
                                R.string.string_input_input_mail_sy_start, mCarCurrentMileage
                            )
                        )
                        return@setCallback;
                    }
                    // 99999999 itself is accepted.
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
        // The driver form appears only when both name and phone are non-empty. The evaluation
        // below is handled independently.
        if (!bean.driverName.isNullOrEmpty() && !bean.driverPhone.isNullOrEmpty()) {
            val kvList = mutableListOf<KeyValueItem>()
            mBinding.kvfDriverInfo.setFormTitle(R.string.driver_or_contact_information)
            kvList.add(KeyValueItem(R.string.driver_or_contact_, bean.driverName))
            kvList.add(KeyValueItem(R.string.order_contact_person_tell, bean.driverPhone, R.color.color_1689ff))
            mBinding.kvfDriverInfo.visibility = View.VISIBLE
            mBinding.kvfDriverInfo.setFormData(kvList)
            mBinding.kvfDriverInfo.setFormViewItemClickListener(object : FormItemClickListener {
                override fun onFormItemClicked(item: KeyValueItem, position: Int, formType: Int) {
                    // Index 1 is the driver phone row.
                    if (position == 1) {
                        localOnOnClickListener?.func?.invoke(bean)
                    }

                }

            })
        }
        val eval = bean.socialLeasingOrderEval
        if (eval != null && bean.evalStatus == "2") {
            showEvaluation(eval)
        }
    }

    private fun showEvaluation(body: OrderEvaluationInfoBody) {
        mBinding.clSatisfactionRoot.isVisible = true
        // For values other than 1 to 3 the root is shown, but the text and icon keep their layout
        // defaults.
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


    /**
     * Inflated without a parent, so layout params declared on the item's root are not applied. The
     * lint warning is suppressed for that.
     */
    @SuppressLint("InflateParams")
    private fun createTabView(position: Int): View {
        val inflater = LayoutInflater.from(requireContext())
        val itemTabView = inflater.inflate(R.layout.item_custom_tab, null)
        val tabName: TextView = itemTabView.findViewById(R.id.tvTabName)
        val tvLine: TextView = itemTabView.findViewById(R.id.tvLine)
        val textParam: ViewGroup.LayoutParams? = tvLine.layoutParams
        if (textParam != null) textParam.width = tabName.width
        tvLine.layoutParams = textParam
        // position must be within tabTitles, or this throws IndexOutOfBoundsException.
        tabName.text = tabTitles[position]
        return itemTabView
    }

    override fun onResult(index: Int) {
        // Indices 0 to 2 pass straight through as the audit result code. Indices 3 and 5 are
        // ignored. Withdraw and status update do nothing while orderDetails is null.
        when (index) {
            0 -> submitAuditResult(0, mBinding.etApprovalComments.text.toString())
            1 -> submitAuditResult(1, mBinding.etApprovalComments.text.toString())
            2 -> submitAuditResult(2, mBinding.etApprovalComments.text.toString())
            6 -> orderDetails?.let { viewModel.orderWithdraw(it.id) }
            4 -> orderDetails?.let { viewModel.updateOrderStatus(it.id, orderType) }
        }
    }

    /**
     * 里程不一致对话框
     */
    private fun showMileageMismatchDialog(startMilage: Double?, currentMilage: Double?) {
        val builder = AlertDialog.Builder(requireActivity())
        val msg =
            "当前里程为:${currentMilage}km\n开始里程为:${startMilage}km\n您输入的开始里程小于当前里程，确认出发吗？"
        // Confirming departs with the entered start mileage. Cancelling only dismisses the dialog.
        builder.setTitle("提示").setMessage(msg).setPositiveButton("确认") { dialog, id ->

            departWithMileage(startMilage)
        }.setNegativeButton("取消") { dialog, id ->
        }
        builder.create().show()

    }

}
