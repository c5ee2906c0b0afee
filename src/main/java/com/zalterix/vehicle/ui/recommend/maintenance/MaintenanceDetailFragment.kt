/*
 * Shows one maintenance order, lets the user fill in its editable form rows, and moves the order
 * through start, completion, review, rejection, edit, deletion, cancellation and evaluation.
 * initData requests the order. The details observer stores maintenanceDetails and orderType, binds
 * the flow summary, evaluation and item lists, then builds the bottom buttons from tabText,
 * orderStatusShow, permission strings and view model checks. The form observer renders the dynamic
 * rows, with custom views for five field names, and bindRowSettings keeps the RowSetting of each
 * editable field so validateForm and buildParams can read what the user entered. A button tap
 * validates, uploads attachments and form fields through uploadMaintenanceOrderFile, and sends the
 * action request only inside that call's callback; submitData then reports the outcome and closes
 * this screen on success.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import bus.LiveDataBus
import ui.button.ButtonEntity
import app.ui.selection.SelectionCallback
import com.zalterix.dynamicui.weiget.BaseView
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentMaintenanceNewDetailBinding
import com.zalterix.vehicle.databinding.ViewCusFormAttachmentFileBinding
import com.zalterix.vehicle.databinding.ViewDynamicFormMaintenanceItemsBinding
import com.zalterix.vehicle.databinding.ViewInputNamePhoneNumberBinding
import com.zalterix.vehicle.databinding.ViewShowMaintenanceTimeBinding
import com.zalterix.vehicle.databinding.ViewVehicleNumberShowBinding
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.MaintenanceCompanyBean
import com.zalterix.vehicle.model.bean.MaintenanceDetailsBean
import com.zalterix.vehicle.model.bean.OrderEvaluationInfoBody
import com.zalterix.vehicle.model.bean.Title
import com.zalterix.vehicle.model.order.OrderEvaluationIntentBean
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import com.zalterix.vehicle.ui.order.evaluation.OrderEvaluationActivity
import com.zalterix.vehicle.ui.order.evaluation.OrderEvaluationInfoActivity
import com.zalterix.vehicle.ui.pop.HintPop
import com.zalterix.vehicle.ui.recommend.maintenance.dialog.MaintenanceManagerDialog
import com.zalterix.vehicle.ui.recommend.maintenance.view.WbTotalItemsView
import com.zalterix.vehicle.view.HintDialog
import com.zalterix.vehicle.view.attachment.AttachmentFileView
import com.zalterix.vehicle.view.attachment.IAttachment
import com.zalterix.vehicle.view.buttons.YxtBottomButtonView
import app.cardholder.RowSetting
import app.cardholder.RowSettingCallback
import app.cardholder.RowViewFactory
import app.maintenance.MaintenanceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.callback.BaseViewClickListener
import ordertype.OrderTypeChecker
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.vehicle.utils.PermissionChecker

/**
 * Implements OnBottomClickListener, so every tap on the bottom bar arrives in onButtonClick
 * carrying the btnType that updateBottomButtons gave the button.
 */
class MaintenanceDetailFragment : BaseBindingFragment<FragmentMaintenanceNewDetailBinding>(), YxtBottomButtonView.OnBottomClickListener {

    val viewModel: MaintenanceDetailsViewModel by viewModel()
    /**
     * Falls back to 0 when the fragment has no arguments. Every request from this screen then uses
     * order id 0.
     */
    private val orderId by lazy { arguments?.getLong(KEY_ORDER_ID, 0L) ?: 0L }
    /**
     * Compared in updateBottomButtons against the localized titles all, pending and my. Any other
     * text leaves supported order types with no buttons.
     */
    private val tabText by lazy { arguments?.getString(TAB_TEXT) ?: "" }
    /**
     * Cache of service companies. The first successful companyListData result fills it, and later
     * taps on the servicer row reuse it. If that result is an empty list, the cache stays empty
     * and the next tap fetches again.
     */
    private val companies = ArrayList<MaintenanceCompanyBean>()
    /**
     * Last rate received from discountRateData. It is kept so that an items row built after the
     * rate arrives can still apply it in createItemsRow.
     */
    private var discountRate: String? = null
    /**
     * Set from details.intOrderType on each details load. It sets the item type of both item
     * views, the first value of the evaluation bean, and whether OrderTypeChecker unlocks the
     * per-tab button set.
     */
    private var orderType = 0
    /**
     * Assigned when the maintainFile row is built. Until then it is null, so uploads receive a
     * null attachment list and a required file check fails as if no file were attached.
     */
    private var attachmentView: AttachmentFileView? = null
    /**
     * The items view of the form row. buildParams reads its items and total, and discount updates
     * are pushed into it once it exists.
     */
    private var wbTotalItemsView: WbTotalItemsView? = null
    /**
     * Each of these RowSetting fields is filled by bindRowSettings from the row with the matching
     * fieldName. A field stays null while the form has no such row; the checks in validateForm
     * that compare isRequired to true then skip that field.
     */
    private var agentRowSetting: RowSetting? = null
    private var servicerRowSetting: RowSetting? = null
    private var remarksRowSetting: RowSetting? = null
    private var mileageRowSetting: RowSetting? = null
    private var itemsRowSetting: RowSetting? = null
    var resultRowSetting: RowSetting? = null
    private var fileRowSetting: RowSetting? = null
    /**
     * Latest order from detailsData, replaced on every reload. The row factories, validateForm,
     * buildParams, the flow id lookups and updateBottomButtons all read it at the moment they run.
     */
    var maintenanceDetails: MaintenanceDetailsBean? = null
    /**
     * Company picked in this screen. buildParams sends the servicer id and name only while this is
     * set; otherwise the order's existing servicer is left out of the params.
     */
    private var selectedCompany: MaintenanceCompanyBean? = null
    /**
     * Built on first use and then reused, so every showing shares the same selection listener.
     */
    private var companyDialog: CommSingleSelectedDialog<MaintenanceCompanyBean>? = null
    /**
     * agentName is set by the manager dialog callback, and agentMobileText by the phone field
     * watcher; both are set only in createAgentRow's edit mode.
     */
    var agentName: String? = null
    var agentMobileText: String? = null
    /**
     * Result picked in the maintainResult dialog. Completion is refused while it is null, and its
     * value is sent as maintainResult.
     */
    var selectedResult: KeyCode? = null
    /**
     * lazy runs KeyCodeListProvider once, on first access, which happens when the result dialog
     * first opens. Later openings reuse the same list.
     */
    private val resultOptions: List<KeyCode>? by lazy(KeyCodeListProvider)
    override fun getLayoutResId() = R.layout.fragment_maintenance_new_detail
    override fun immersionBarConfig() = super.immersionBarConfig().titleBar(binding.titleLayout.titleFrame)

    /**
     * The result arrives through detailsData, which is observed in onFinishInit, so the loading
     * indicator shown here is hidden there.
     */
    override fun initData() {
        showLoading()
        viewModel.getMaintenanceOrderDetails(orderId)
    }

    override fun initListener() {
        binding.bottomButtons.setOnBottomClickListener(this)
        binding.groupLayout.setDataUpdateCall(object : RowSettingCallback {
            override fun onRowSetting(rowSetting: RowSetting?) {}
        })
        // Opens the flow history on top of this screen. add keeps this fragment underneath, and
        // addToBackStack lets back return to it. Taps before the details load do nothing, because
        // there is nothing to pass to the new fragment.
        binding.cslFlowLayout.setOnClickListener { _ ->
            val details = maintenanceDetails ?: return@setOnClickListener
            val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()
            // The four animations are, in order: enter, exit, pop enter and pop exit. Going back
            // therefore slides the other way.
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            transaction.addToBackStack(null)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(R.id.fcvContainer, MaintenanceDetailFlowFragment.newInstance(details))
            transaction.commit()
        }
        val applyPersonMobileView = binding.tvApplyPersonMobile
        // An object rather than a lambda, so lastClickTime lives in the listener and persists
        // between taps.
        applyPersonMobileView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                // ignore repeated clicks within 800 ms
                val now = System.currentTimeMillis()
                // Only an accepted tap updates lastClickTime. Example: taps at 1000, 1500 and 1900
                // ms; the first dials, the second is ignored, and the third dials again because
                // 900 ms have passed since 1000.
                if (now - lastClickTime < 800L) {
                    return
                }
                lastClickTime = now
                val text = applyPersonMobileView.text.toString()
                // Blank text or the "-" placeholder means there is no number, so no intent is
                // sent.
                if (text.isBlank() || text == "-") {
                    return
                }
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$text")))
            }
        })
    }

    override fun initView() {
        viewModel.tabName = tabText
        // data binding variable id of the title
        binding.setVariable(BR.title, Title(R.string.string_maintenance_detail) {
            // The title's back action pops this fragment off the parent back stack, the same way a
            // successful action does.
            parentFragmentManager.popBackStack()
        })
    }

    override fun onFinishInit() {
        // Only a posted true closes this screen; a false value is ignored.
        LiveDataBus.getInstance().withType("EDIT_WB_ORDER_SUCCESS", Boolean::class.java)
            .observe(this) { result ->
                if (result) parentFragmentManager.popBackStack()
            }

        // Rebinds the whole page in a fixed order. orderType must be set before bindFlowLog reads
        // it, and updateBottomButtons must run after maintenanceDetails is replaced, so the
        // buttons match the new status.
        viewModel.detailsData.observe(this) { state ->
            state?.let {
                it.data?.let { details ->
                    maintenanceDetails = details
                    orderType = details.intOrderType
                    bindFlowLog(details)
                    // The evaluation block is shown only when the order has an evaluation with at
                    // least one dimension entry. Otherwise the block keeps the visibility it
                    // already has.
                    if (details.evalDTO != null && !details.evalDTO!!.officialOrderEvalDimensionalityDTOList.isNullOrEmpty()) {
                        bindEvaluation(details.evalDTO!!)
                    }
                    bindEstimatedItems()
                    bindRealWbItems()
                    updateBottomButtons()
                    // data binding variable id of the order details
                    binding.setVariable(BR.maintenanceDetailsBean, details)
                }
                // Errors hide the loading indicator here. A successful load leaves it for the form
                // observer, which hides it 500 ms after binding the rows.
                it.errorMessage?.let { msg ->
                    dismissLoading()
                    showErrorToast(msg)
                }
            }
        }
        // Renders the dynamic form. The row factory is installed before bindRowGroup is called, so
        // it is in place when the rows are bound.
        viewModel.formData.observe(this) { state ->
            if (state == null) return@observe
            state.data?.let {
                binding.groupLayout.setCustomRowViewProvider(object : RowViewFactory {
                    // Five field names get views built here. Those views copy values from
                    // maintenanceDetails when they are created, so they show order data only if
                    // the details loaded before the form. Every other field gets null from this
                    // factory.
                    override fun createView(index: Int, rowSetting: RowSetting): View? {
                        when (rowSetting.fieldName) {
                            "maintainFile" -> return createAttachmentRow(rowSetting)
                            "maintainItem" -> return createItemsRow(rowSetting)
                            "vehicleNum" -> return createVehicleRow()
                            "agentMobile" -> return createAgentRow(rowSetting)
                            "maintainTime" -> return createTimeRow(rowSetting)
                        }
                        return null
                    }
                })
                // 加载布局数据
                binding.groupLayout.bindRowGroup(it, rowViewClickListener = object : BaseViewClickListener<BaseView> {
                    override fun onViewClick(view: BaseView, v: Int) {
                        when (view.mRowSetting.fieldName) {
                            "maintainResult" -> {
                                // 维保结果
                                CommSingleSelectedDialog<KeyCode>()
                                    .setItems(resultOptions)
                                    .setSelectedItem(selectedResult)
                                    .setListener(object : SelectionCallback<KeyCode>() {
                                        // The choice is kept in selectedResult, and the row text
                                        // is updated to match it.
                                        override fun onItemSelected(itemInfo: KeyCode) {
                                            selectedResult = itemInfo
                                            // The row shows the option's label, while the completion
                                            // request sends its value as maintainResult.
                                            resultRowSetting?.setContent(itemInfo.labelZhCh)
                                            resultRowSetting?.notifyListener()
                                        }
                                    })
                                    .show(parentFragmentManager, "selectedWbResultDialog")
                            }

                            "maintainServicerId" -> {
                                // 维保公司
                                if (companies.isEmpty()) {
                                    showLoading()
                                    viewModel.getMaintenanceCompanyList()
                                } else {
                                    showCompanyDialog()
                                }
                            }
                        }
                    }
                })
                // Hides the indicator 500 ms after the rows are bound, whether the details request
                // has finished or not.
                binding.groupLayout.postDelayed({
                    dismissLoading()
                }, 500L)
                // Row references are captured after bindRowGroup. Until this coroutine has run,
                // validateForm and buildParams see the previous RowSetting references, or null on
                // the first load.
                lifecycleScope.launch(Dispatchers.IO) {
                    bindRowSettings(it.rowSettingList)
                }
            }
            state.errorMessage?.let {
                showSuccessToast(it)
                dismissLoading()
            }
        }
        // While loading, only the indicator is shown. A result appends to companies and opens the
        // picker straight away, and an error shows a toast.
        viewModel.companyListData.observe(this) { state ->
            if (state.isLoading) {
                showLoading()
                return@observe
            }
            dismissLoading()
            state.data?.let {
                // Appends rather than replaces. The servicer row requests the list only while
                // companies is empty, so those taps do not add the same companies twice.
                companies.addAll(it)
                showCompanyDialog()
            }
            state.errorMessage?.let { showErrorToast(it) }
        }
        // Pushes the rate to both item views now. discountRate also keeps it, for an items row
        // that createItemsRow builds later.
        viewModel.discountRateData.observe(this) { state ->
            state.data?.let {
                discountRate = it
                wbTotalItemsView?.setDiscountRate(it)
                binding.realWbItemView.setDiscountRate(it)
            }
        }
        // Outcome of an action request. True shows a done toast, posts maintenance_operate_success
        // with a null payload and pops this screen. False only hides the indicator; an error
        // message is shown as a toast.
        viewModel.submitData.observe(this) { state ->
            if (state.isLoading) {
                showLoading()
                return@observe
            }
            dismissLoading()
            state.data?.let {
                if (it) {
                    showErrorToast("操作成功")
                    LiveDataBus.getInstance().with("maintenance_operate_success").post(null)
                    parentFragmentManager.popBackStack()
                }
            }
            state.errorMessage?.let {
                showErrorToast(it)
            }
        }
        // A posted true reloads the same order with the indicator shown, and the details observer
        // then rebinds the page. False is ignored.
        LiveDataBus.getInstance().withType("UPDATE_MAINTENANCE_ORDER_INFO", Boolean::class.java)
            .observe(this) { result ->
                if (result) {
                    showLoading()
                    viewModel.getMaintenanceOrderDetails(orderId)
                }
            }
    }

    /**
     * Each branch runs its own checks, then sends one request. params is a new map on every tap,
     * so no key carries over from an earlier tap.
     */
    override fun onButtonClick(btnInfo: ButtonEntity) {
        val params = HashMap<String, Any?>()
        when (btnInfo.btnType) {
            BUTTON_COMPLETE -> {
                // 完成维保
                if (selectedResult == null) {
                    showErrorToast("请选择维保结果")
                    return
                }
                // The real items list must not be empty; this check runs before validateForm.
                if (binding.realWbItemView.getWbItemsList().isEmpty()) {
                    showErrorToast("请添加实际维保项目")
                    return
                }
                if (!validateForm()) return
                // Completion needs a chosen result, at least one real item and a passing
                // validateForm, in that order. The completion request is built only inside the
                // callback given to uploadMaintenanceOrderFile, after the files and form fields are passed
                // on.
                viewModel.uploadMaintenanceOrderFile(orderId, attachmentView?.getAttachmentList(), buildParams()) {
                    // The task id comes from the first flow entry whose activityInstanceState is
                    // 0. It is read when the callback runs, not when the button was tapped.
                    val flowId = maintenanceDetails?.flowList
                        ?.firstOrNull {
                            it.activityInstanceState == 0
                        }?.taskId
                    params["id"] = orderId
                    params["flowTaskId"] = flowId
                    params["maintainResult"] = selectedResult?.value
                    // Sets id and maintainId to null on each item returned by getWbItemsList
                    // before the list is put into the params.
                    binding.realWbItemView.getWbItemsList().forEach {
                        it.id = null
                        it.maintainId = null
                    }
                    params["maintainServiceItem"] = binding.realWbItemView.getWbItemsList()
                    params["serviceMaintainRealMoney"] = binding.realWbItemView.getTotalAmount()
                    viewModel.completeMaintenanceOrder(params)
                }
            }

            BUTTON_START -> {
                // 开始维保
                val flowId = maintenanceDetails?.flowList
                    ?.firstOrNull {
                        it.activityInstanceState == 0
                    }?.taskId
                // Sends maintenanceDetails.id, which is null if the details never loaded, while
                // the other branches send orderId.
                params["id"] = maintenanceDetails?.id
                params["flowTaskId"] = flowId
                if (!validateForm()) return
                viewModel.uploadMaintenanceOrderFile(orderId, attachmentView?.getAttachmentList(), buildParams()) {
                    viewModel.orderStartMaintenance(params)
                }
            }

            BUTTON_EVALUATE -> {
                // 评价
                OrderEvaluationIntentBean(
                    when (orderType) {
                        1 -> {
                            20
                        }
                        3 -> {
                            21
                        }
                        else -> {
                            0
                        }
                    },
                    orderId,
                    maintenanceDetails?.maintainNo,
                    0,
                    maintenanceDetails?.maintainServicerId,
                    null,
                    maintenanceDetails?.maintainServicerName
                ).let {
                    // The bean travels as the "info" extra, so it must be Parcelable or
                    // Serializable for putExtra to accept it.
                    val intent = Intent(requireContext(), OrderEvaluationActivity::class.java)
                    intent.putExtra("info", it)
                    startActivity(intent)
                }
            }

            // Plain approval, approval at status 84 and secondary review go straight to
            // submitAudit after validation, without a confirmation step.
            BUTTON_APPROVAL, BUTTON_APPROVE, BUTTON_AUDIT_SECONDARY -> {
                // 审批，次级审批
                if (!validateForm()) return
                submitAudit(params, btnInfo.btnType)
            }

            BUTTON_REJECT -> {
                //申请 拒绝
                if (!validateForm()) return
                // Rejection asks for confirmation. Validation has already passed before the popup
                // opens, and submitAudit runs only when OK is pressed.
                HintPop(this).setTitle(R.string.tips)
                    .setMessage(R.string.tips_order_rejected)
                    .setOkListener {
                        submitAudit(params, btnInfo.btnType)
                    }.showPopupWindow()
            }

            BUTTON_AUDIT_APPROVAL -> {
                // 审批，上级审批
                if (!validateForm()) return
                // Candidates come from the first flow entry with state -1. With none, the audit
                // goes out without nextAssigneeId. Otherwise the audit waits for a pick, and
                // closing the picker without choosing sends nothing.
                val approvalUsers =
                    maintenanceDetails?.flowList?.firstOrNull {
                        it.activityInstanceState == -1
                    }?.candidateUsers?.toList()
                if (approvalUsers.isNullOrEmpty()) {
                    submitAudit(params, btnInfo.btnType)
                } else {
                    CommSingleSelectedDialog<CandidateUser>()
                        .setListener(object : SelectionCallback<CandidateUser>() {
                            override fun onItemSelected(itemInfo: CandidateUser) {
                                params["nextAssigneeId"] = itemInfo.id()
                                submitAudit(params, btnInfo.btnType)
                            }
                        })
                        .setItems(approvalUsers)
                        .show(parentFragmentManager, "selectedApprovalUserDialog")
                }
            }

            BUTTON_APPROVE_REJECT -> {
                //审批拒绝
                if (!validateForm()) return
                // Same confirmation as the application rejection, but under code 12, which
                // submitAudit maps to the same needAudit and auditResult values as code 5.
                HintPop(this).setTitle(R.string.tips)
                    .setMessage(R.string.tips_order_rejected)
                    .setOkListener { //审批拒绝
                        submitAudit(params, btnInfo.btnType)
                    }.showPopupWindow()
            }

            BUTTON_UPDATE -> {
                // 申请修改
                maintenanceDetails?.let {
                    val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()
                    transaction.setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    transaction.addToBackStack(null)
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    transaction.add(R.id.fcvContainer, MaintenanceInfoEditFragment.newInstance(it))
                    transaction.commit()
                }
            }

            BUTTON_DELETE -> {
                // 删除
                val activity = requireActivity()
                // Deletion runs only from the confirm button. Cancel just closes the dialog, and
                // no form validation or upload takes place.
                HintDialog.Builder(activity)
                    .setTitle(getString(R.string.string_hint))
                    .setContent(getString(R.string.tips_delete_current_wb_order))
                    .setConfirmOnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // The delete request takes a list of ids; here the list holds only this
                        // order.
                        params["ids"] = mutableListOf(orderId)
                        viewModel.deleteMaintenanceOrder(params)
                    }
                    .setCancelOnClickListener { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }

            BUTTON_CANCELLATION -> {
                // 取消
                val activity = requireActivity()
                HintDialog.Builder(activity)
                    .setTitle(getString(R.string.string_hint))
                    .setContent(getString(R.string.tips_cancel_current_wb_order))
                    .setConfirmOnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // Sends only the order id, with no form validation and no upload
                        // beforehand.
                        viewModel.cancelMaintenanceOrder(orderId)
                    }
                    .setCancelOnClickListener { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }

    /**
     * Fills in the audit fields and sends them after the upload. It takes the last flow entry with
     * state 0, while start and completion take the first. With states [4, 0, 0], start uses the
     * second entry and an audit uses the third.
     */
    fun submitAudit(params: HashMap<String, Any?>, btnCode: Int) {
        val flowId = maintenanceDetails?.flowList
            ?.lastOrNull {
                it.activityInstanceState == 0
            }?.taskId
        params["id"] = orderId
        params["flowTaskId"] = flowId
        // The comments box is sent as auditOpinion even when it is empty or hidden.
        params["auditOpinion"] = binding.etApprovalComments.text.toString()
        // Examples: code 7 sends needAudit 2 and auditResult 1; code 13 sends 1 and 1; code 5
        // sends 2 and 2. Any other code leaves both keys unset.
        when (btnCode) {
            BUTTON_APPROVE, BUTTON_APPROVAL -> {
                // 审批通过
                params["needAudit"] = 2
                params["auditResult"] = 1
            }

            BUTTON_AUDIT_APPROVAL, BUTTON_AUDIT_SECONDARY -> {
                // 同意
                params["needAudit"] = 1
                params["auditResult"] = 1
            }

            BUTTON_REJECT, BUTTON_APPROVE_REJECT -> {
                // 拒绝
                params["needAudit"] = 2
                params["auditResult"] = 2
            }
        }
        // The audit request goes out only after the upload calls back. The button code then picks
        // the endpoint: 11 and 12 confirm the review, every other code reviews.
        viewModel.uploadMaintenanceOrderFile(orderId, attachmentView?.getAttachmentList(), buildParams()) {
            SubmitAction(btnCode, this, params).invoke()
        }
    }

    /**
     * Sums up the most recent flow entry whose activityInstanceState is 4 as one line, chosen by
     * its flowElementProperty. An empty list, no such entry or an unknown property gives an empty
     * string.
     */
    private fun bindFlowLog(details: MaintenanceDetailsBean) {
        // 流程
        val secondaryText = if (details.flowList.isNullOrEmpty()) {
            ""
        } else {
            val lastFlow = details.flowList?.lastOrNull {
                it.activityInstanceState == 4
            }
            when (lastFlow?.flowElementProperty) {
                "APPLY" -> {
                    "${lastFlow?.assigneeName}提交了维保申请单，${lastFlow?.endTime}"
                }

                "MAINTAIN" -> {
                    "${lastFlow?.assigneeName}处理了申请单，已开始维保。${lastFlow?.endTime}"
                }

                "APPROVAL" -> {
                    "${lastFlow?.assigneeName}处理了申请单，审核结果：${
                        if (lastFlow?.commont.isNullOrBlank()) {
                            "同意"
                        } else {
                            lastFlow?.commont
                        }
                    }。${lastFlow?.endTime}"
                }

                "SUPERVISE_APPROVAL" -> {
                    "${lastFlow?.assigneeName}处理了申请单，审核结果：${
                        if (lastFlow?.commont.isNullOrBlank()) {
                            "同意"
                        } else {
                            lastFlow?.commont
                        }
                    }。${lastFlow?.endTime}"
                }

                "MAINTAIN_FINISH" -> {
                    "${lastFlow?.assigneeName}处理了申请单，维保结束。${lastFlow?.endTime}"
                }

                else -> {
                    ""
                }
            }
        }
        binding.tvOrderFlowContent.text = secondaryText
        // Needs orderType, which the details observer sets before calling this method.
        binding.tvOrderTypeValue.text = MaintenanceHelper.getMaintainTypeName(orderType)
    }

    /**
     * Shown only when the estimate reports items, and always read-only. Nothing here hides it
     * again if a later reload has no estimate.
     */
    private fun bindEstimatedItems() {
        // 预估维保项目
        if (maintenanceDetails?.wbEstimateItemsInfo?.isHasWbItems() != true) {
            return
        }
        binding.estimatedWbItemView.title = getString(R.string.estimated_maintenance_items)
        binding.estimatedWbItemView.setEnableEditWbItem(false)
        binding.estimatedWbItemView.wbItemInfo = maintenanceDetails?.wbEstimateItemsInfo
        binding.lineEstimatedWbItems.visibility = View.VISIBLE
        binding.estimatedWbItemView.visibility = View.VISIBLE
    }

    private fun bindEvaluation(evalDTO: OrderEvaluationInfoBody) {
        binding.clSatisfactionRoot.visibility = View.VISIBLE
        binding.lineSatisfaction.visibility = View.VISIBLE
        // Maps satisfaction values 1, 2 and 3 to a text and an icon. Any other value leaves the
        // text and icon as they were.
        when (evalDTO.satisfaction) {
            1 -> {
                binding.tvSatisfactionText.setText(R.string.satisfy)
                binding.ivSatisfactionIcon.setImageResource(R.mipmap.ic_evaluation_praise)
            }

            2 -> {
                binding.tvSatisfactionText.setText(R.string.generally)
                binding.ivSatisfactionIcon.setImageResource(R.mipmap.ic_evaluation_dissatisfied)
            }

            3 -> {
                binding.tvSatisfactionText.setText(R.string.dissatisfied)
                binding.ivSatisfactionIcon.setImageResource(R.mipmap.ic_evaluation_general)
            }

            else -> {}
        }
        // The detail screen receives the same evaluation DTO as the "info" extra.
        binding.tvViewSatisfactionInfo.setOnClickListener {
            val intent = Intent(requireContext(), OrderEvaluationInfoActivity::class.java)
            intent.putExtra("info", evalDTO)
            startActivity(intent)
        }
    }

    /**
     * The block appears when the view model's resultSelected is set or the order already has real
     * items. Editing and required items are turned on only when resultSelected is set.
     */
    private fun bindRealWbItems() {
        if (!viewModel.resultSelected && maintenanceDetails?.wbRealItemsInfo?.isHasWbItems() != true) return
        binding.realWbItemView.title = getString(R.string.real_maintenance_items)
        binding.realWbItemView.setFragmentManager(childFragmentManager)
        binding.realWbItemView.wbType = orderType
        binding.realWbItemView.setEnableEditWbItem(viewModel.resultSelected)
        binding.realWbItemView.setWbItemParamsRequired(viewModel.resultSelected)
        binding.realWbItemView.wbItemsRequired = viewModel.resultSelected
        // Content priority is real items, then estimated items, then applied items. For example,
        // with no real items but an estimate that has items, the estimate becomes the starting
        // list.
        if (maintenanceDetails?.wbRealItemsInfo?.isHasWbItems() == true) {
            binding.realWbItemView.wbItemInfo = maintenanceDetails?.wbRealItemsInfo
        } else {
            if (maintenanceDetails?.wbEstimateItemsInfo?.isHasWbItems() == true) {
                binding.realWbItemView.wbItemInfo = maintenanceDetails?.wbEstimateItemsInfo
            } else {
                binding.realWbItemView.wbItemInfo = maintenanceDetails?.wbApplyItemsInfo
            }
        }
        binding.lineRealWbItems.visibility = View.VISIBLE
        binding.realWbItemView.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the bottom buttons. Supported order types get actions by tab and status. Other
     * types get only modification and delete, for status 90 in the all and my tabs, each behind
     * its own permission check.
     */
    private fun updateBottomButtons() {
        val buttons = ArrayList<ButtonEntity>()
        if (OrderTypeChecker.isSupported(orderType)) {
            when (tabText) {
                // Example: in the all tab at status 70, the maintainFinish permission plus both
                // view model checks add start maintenance, and the delete permission adds an
                // outlined delete button.
                getString(R.string.all) -> {
                    when (maintenanceDetails?.orderStatusShow) {
                        "70" -> {
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_all:maintainFinish")) {
                                if (viewModel.checkOrderType() && viewModel.isApplyEnterpriseCurrent()) {
                                    buttons.add(ButtonEntity(getString(R.string.start_maintenance), BUTTON_START))
                                }
                            }
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_all:delete")) {
                                buttons.add(borderButtonEntity(btnType = BUTTON_DELETE))
                            }
                        }

                        "80" -> {
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_all:maintainFinish")) {
                                if (viewModel.checkOrderType() && viewModel.isApplyEnterpriseCurrent()) {
                                    buttons.add(ButtonEntity(getString(R.string.complete_maintenance), BUTTON_COMPLETE))
                                }
                            }
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_all:delete")) {
                                buttons.add(borderButtonEntity(btnType = BUTTON_DELETE))
                            }
                        }

                        "90" -> {
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_all:delete")) {
                                buttons.add(ButtonEntity(getString(R.string.modification), BUTTON_UPDATE))
                            }
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_all:delete")) {
                                buttons.add(borderButtonEntity(btnType = BUTTON_DELETE))
                            }
                        }

                        "-3", "-4", "20", "100", "20-1" -> {
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_all:delete")) {
                                buttons.add(borderButtonEntity(btnType = BUTTON_DELETE))
                            }
                        }
                    }
                }

                // In the pending tab, the review statuses also show the comments box, whose text
                // submitAudit sends as auditOpinion.
                getString(R.string.string_pending) -> {
                    when (maintenanceDetails?.orderStatusShow) {
                        "26" -> {
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_pending:audit_assess")) {
                                val currentFlow = maintenanceDetails?.flowList?.firstOrNull {
                                    it.activityInstanceState == -1
                                }
                                // When the current flow entry, the first with state -1, is an
                                // APPROVAL step, the main button is superior review, whose tap may
                                // ask for the next assignee. Otherwise it is a plain approval.
                                if (currentFlow?.flowElementProperty == "APPROVAL") {
                                    buttons.add(ButtonEntity(getString(R.string.superior_review), BUTTON_AUDIT_APPROVAL))
                                } else {
                                    buttons.add(ButtonEntity(getString(R.string.approved), BUTTON_APPROVAL))
                                }
                                buttons.add(borderButtonEntity(getString(R.string.reject), BUTTON_REJECT))
                                binding.llApprovalComments.visibility = View.VISIBLE
                            }
                        }

                        "70" -> {
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_pending:maintainStart")) {
                                // Here start and completion need isApplicant, instead of the order
                                // type and enterprise checks used in the all and my tabs.
                                if (viewModel.isApplicant()) {
                                    buttons.add(ButtonEntity(getString(R.string.start_maintenance), BUTTON_START))
                                }
                            }
                        }

                        "80" -> {
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_pending:maintainFinish")) {
                                if (viewModel.isApplicant()) {
                                    buttons.add(ButtonEntity(getString(R.string.complete_maintenance), BUTTON_COMPLETE))
                                }
                            }
                        }

                        "84" -> {
                            // Status 84 uses codes 13 or 11 with 12, instead of 6 or 7 with 5.
                            // This changes the needAudit values submitAudit sends.
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_pending:affirm_maintain_audit")) {
                                if (viewModel.checkOrderType() && viewModel.isApplyEnterpriseCurrent()) {
                                    val currentFlow = maintenanceDetails?.flowList?.firstOrNull {
                                        it.activityInstanceState == -1
                                    }
                                    if (currentFlow?.flowElementProperty == "APPROVAL") {
                                        buttons.add(ButtonEntity(getString(R.string.superior_review), BUTTON_AUDIT_SECONDARY))
                                    } else {
                                        buttons.add(ButtonEntity(getString(R.string.approved), BUTTON_APPROVE))
                                    }
                                    buttons.add(borderButtonEntity(getString(R.string.reject), BUTTON_APPROVE_REJECT))
                                    binding.llApprovalComments.visibility = View.VISIBLE
                                }
                            }
                        }

                        "20", "100" -> {
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_pending:approval")) {
                                val currentFlow = maintenanceDetails?.flowList?.firstOrNull {
                                    it.activityInstanceState == -1
                                }
                                if (currentFlow?.flowElementProperty == "APPROVAL") {
                                    buttons.add(ButtonEntity(getString(R.string.superior_review), BUTTON_AUDIT_APPROVAL))
                                } else {
                                    buttons.add(ButtonEntity(getString(R.string.approved), BUTTON_APPROVAL))
                                }
                                buttons.add(borderButtonEntity(getString(R.string.reject), BUTTON_REJECT))
                                binding.llApprovalComments.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                getString(R.string.my) -> {
                    when (maintenanceDetails?.orderStatusShow) {
                        "20" -> {
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_mine:cancel")) {
                                buttons.add(ButtonEntity(getString(R.string.cancel), BUTTON_CANCELLATION))
                            }
                        }

                        "70" -> {
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_mine:maintainStart")) {
                                if (viewModel.checkOrderType() && viewModel.isApplyEnterpriseCurrent()) {
                                    buttons.add(ButtonEntity(getString(R.string.start_maintenance), BUTTON_START))
                                }
                            }
                        }

                        "80" -> {
                            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_mine:maintainFinish")) {
                                if (viewModel.checkOrderType() && viewModel.isApplyEnterpriseCurrent()) {
                                    buttons.add(ButtonEntity(getString(R.string.complete_maintenance), BUTTON_COMPLETE))
                                }
                            }
                        }

                        "90" -> {
                            if (OrderTypeChecker.isSupported(orderType)) {
                                // Evaluation is offered only while evalStatus is 1, in addition to
                                // the permission and view model checks.
                                if (maintenanceDetails?.evalStatus == 1) {
                                    if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_mine:eval")) {
                                        if (viewModel.checkOrderType() && viewModel.isApplyEnterpriseCurrent()) {
                                            buttons.add(ButtonEntity(getString(R.string.evaluation), BUTTON_EVALUATE))
                                        }
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }

                else -> {
                }
            }
        } else {
            if (tabText == getString(R.string.all) || tabText == getString(R.string.my)) {
                if (maintenanceDetails?.orderStatusShow == "90") {
                    if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_all:delete")) {
                        buttons.add(ButtonEntity(getString(R.string.modification), BUTTON_UPDATE))
                    }
                    if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain_all:delete")) {
                        buttons.add(borderButtonEntity(btnType = BUTTON_DELETE))
                    }
                }
            }
        }
        // An empty list hides the whole button card rather than showing an empty bar.
        binding.cvButtons.visibility = if (buttons.isNotEmpty()) View.VISIBLE else View.GONE
        binding.bottomButtons.setButtonList(buttons)
    }

    /**
     * Outlined button style. The text defaults to the delete label, so the reject buttons pass
     * their own text.
     */
    private fun borderButtonEntity(text: String = getString(R.string.action_delete), btnType: Int): ButtonEntity {
        return ButtonEntity(
            text,
            btnType,
            R.drawable.selector_btn_them_outline_round4,
            R.color.color_1689ff
        )
    }

    private fun createAttachmentRow(rowSetting: RowSetting): View {
        val view = ViewCusFormAttachmentFileBinding.inflate(LayoutInflater.from(requireContext()))
        // editEnabled must be exactly true; null counts as read-only. The required mark also
        // needs edit mode. The view is kept so validation and uploads can read its attachments.
        view.attachmentFile.setEditMode(viewModel.editEnabled == true, rowSetting.limit)
        view.attachmentFile.setRequired(rowSetting.isRequired && viewModel.editEnabled == true)
        maintenanceDetails?.maintainFileList?.let {
            val list = ArrayList<IAttachment>()
            list.addAll(it)
            view.attachmentFile.setAttachmentList(list)
        }
        attachmentView = view.attachmentFile
        return view.root
    }

    /**
     * Row for the applied items. Editing needs both the maintainItem edit flag and editEnabled
     * exactly true. Item fields are required when the row is required or the order is at status
     * 80.
     */
    private fun createItemsRow(rowSetting: RowSetting): View {
        val authRule = maintenanceDetails?.editAuthInfoDTO?.maintainItem == true && viewModel.editEnabled == true
        val view = ViewDynamicFormMaintenanceItemsBinding.inflateDynamicFormMaintenanceItems(
            LayoutInflater.from(requireContext())
        )
        view.wbItemView.wbType = orderType
        view.wbItemView.setFragmentManager(childFragmentManager)
        view.wbItemView.setWbItemParamsRequired(rowSetting.isRequired || maintenanceDetails?.orderStatusShow == "80")
        view.wbItemView.setEnableEditWbItem(authRule)
        view.wbItemView.wbItemsRequired = rowSetting.isRequired
        view.wbItemView.showTotalFee = viewModel.showAllCost
        view.wbItemView.wbItemInfo = maintenanceDetails?.wbApplyItemsInfo
        // Shows the stored real money, or 0.00 when there is none.
        view.wbItemView.mTotalAmount = maintenanceDetails?.maintainRealMoney ?: "0.00"
        view.wbItemView.setDiscountRate(discountRate)
        // Kept so that buildParams and later discount updates reach this view.
        wbTotalItemsView = view.wbItemView
        return view.root
    }

    /**
     * Name and phone row; missing values show "-". The required mark reads agentRowSetting, filled
     * by bindRowSettings, rather than the rowSetting argument, so the mark stays hidden if that
     * capture has not run yet.
     */
    private fun createAgentRow(rowSetting: RowSetting): View {
        // 维保经办人及手机号
        val view = ViewInputNamePhoneNumberBinding.inflate(LayoutInflater.from(requireContext()))
        view.tvUsername.text = maintenanceDetails?.agent ?: "-"
        view.etUserPhoneNumber.setText(maintenanceDetails?.agentMobile ?: "-")
        val authRule = maintenanceDetails?.editAuthInfoDTO?.agent == true && viewModel.editEnabled == true
        val mobileAuthRule = maintenanceDetails?.editAuthInfoDTO?.agentMobile == true && viewModel.editEnabled == true
        if (authRule) {
            if (agentRowSetting?.isRequired == true) {
                view.tvRequired.visibility = View.VISIBLE
            } else {
                view.tvRequired.visibility = View.GONE
            }
            // The phone field stays locked unless the agentMobile edit flag is also on, even when
            // the name can be picked.
            view.etUserPhoneNumber.isEnabled = mobileAuthRule
            view.tvUsername.setOnClickListener {
                val dialog = MaintenanceManagerDialog.newInstance(viewModel.agentType)
                // A pick sets agentName and writes the phone number into the field. That setText
                // fires the watcher below, which updates agentMobileText.
                dialog.setCallback { name, mobile ->
                    agentName = name
                    view.tvUsername.text = name
                    view.etUserPhoneNumber.setText(mobile)
                    view.etUserPhoneNumber.isEnabled = mobileAuthRule
                }
                dialog.show(childFragmentManager, "maintenanceManagerDialog")
            }
            // The watcher is added only in edit mode, so agentMobileText stays null for a
            // read-only row.
            view.etUserPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    agentMobileText = view.etUserPhoneNumber.text.toString()
                }
            })
        } else {
            view.tvUsername.isEnabled = false
            view.etUserPhoneNumber.isEnabled = false
        }
        return view.root
    }

    /**
     * Shows the start time and result time, each as "-" when missing. rowSetting supplies only the
     * label.
     */
    private fun createTimeRow(rowSetting: RowSetting): View {
        val view = ViewShowMaintenanceTimeBinding.inflate(LayoutInflater.from(requireContext()))
        view.key.text = rowSetting.title
        view.startTimeValue.text = maintenanceDetails?.maintainTime ?: "-"
        view.endTimeValue.text = maintenanceDetails?.maintainResultTime ?: "-"
        return view.root
    }

    private fun createVehicleRow(): View {
        val view = ViewVehicleNumberShowBinding.inflate(LayoutInflater.from(requireContext()))
        view.vehicleNumText.text = maintenanceDetails?.vehicleNum
        view.vehicleNumColor.setPlateNumColor(maintenanceDetails?.vehiclePlateColor)
        view.vehicleNumColor.hideCarType = true
        return view.root
    }

    /**
     * Collects the editable form fields sent with every upload. Mileage falls back to "0" when
     * there is no mileage row, and remarks may be null.
     */
    private fun buildParams(): MutableMap<String, Any?> {
        val params = HashMap<String, Any?>()
        val mileage = mileageRowSetting?.contentText ?: "0"
        params["maintainNowMil"] = mileage
        params["remarks"] = remarksRowSetting?.contentText
        if (selectedCompany != null) {
            params["maintainServicerId"] = selectedCompany?.id
            params["maintainServicerName"] = selectedCompany?.servicerName
        }
        params["maintainType"] = maintenanceDetails?.maintainType
        params["vehicleCode"] = maintenanceDetails?.vehicleCode
        params["vehicleNum"] = maintenanceDetails?.vehicleNum
        params["vehiclePlateColor"] = maintenanceDetails?.vehiclePlateColor
        params["orderType"] = maintenanceDetails?.orderType
        // Items are sent only if at least one item has a null id, and then the whole list and its
        // total go together. Example: items with ids 5 and 7 send nothing, but adding a third item
        // without an id sends all three.
        if (wbTotalItemsView?.getWbItemsList()?.any { it.id == null } == true) {
            params["maintainItem"] = wbTotalItemsView?.getWbItemsList()
            params["maintainRealMoney"] = wbTotalItemsView?.getTotalAmount()
        }
        return params
    }

    /**
     * Checks each field in turn and stops at the first failure, showing a message. A field is
     * checked only when its edit flag is true and its row is required.
     */
    private fun validateForm(): Boolean {
        // 判断当前里程
        if (maintenanceDetails?.editAuthInfoDTO?.maintainNowMil == true && mileageRowSetting?.isRequired == true) {
            if (mileageRowSetting?.contentText.isNullOrBlank()) {
                showSuccessToast(mileageRowSetting?.hint ?: "请输入当前里程")
                return false
            }
            // Non-numeric text becomes 0, so it fails whenever the last mileage is 0 or more.
            // Example with last 12000: 11999 and 12000 fail, 12001 passes, and 600001 fails the
            // limit check below.
            val currentMileage = mileageRowSetting?.contentText?.toLongOrNull() ?: 0L
            val lastMileage = maintenanceDetails?.maintainLastMil?.toLongOrNull() ?: 0L
            if (currentMileage <= lastMileage) {
                showErrorMessage(R.string.current_mileage_xy_last_hint)
                return false
            }
            if ((mileageRowSetting?.contentText?.toLongOrNull() ?: 0L) > 600000L) {
                showSuccessToast("当前里程不能大于600000")
                return false
            }
        }
        // 备注
        if (maintenanceDetails?.editAuthInfoDTO?.remarks == true && remarksRowSetting?.isRequired == true) {
            if (remarksRowSetting?.contentText.isNullOrBlank()) {
                showSuccessToast(remarksRowSetting?.hint ?: "请输入备注")
                return false
            }
        }
        // 服务公司
        if (maintenanceDetails?.editAuthInfoDTO?.maintainServicer == true && servicerRowSetting?.isRequired == true) {
            // An order that already has a servicer id passes without a new pick.
            if (maintenanceDetails?.maintainServicerId.isNullOrEmpty() && selectedCompany == null) {
                showSuccessToast(servicerRowSetting?.hint ?: "请选择维保公司")
                return false
            }
        }
        // 附件
        if (maintenanceDetails?.editAuthInfoDTO?.uploadFiles == true && fileRowSetting?.isRequired == true) {
            // Reads the attachment view, so a required file check fails while the file row has not
            // been built.
            if (attachmentView?.getAttachmentList().isNullOrEmpty()) {
                showSuccessToast(fileRowSetting?.hint ?: "请上传附件")
                return false
            }
        }
        // With a result selected, real items are also checked one by one. Cost type 1 needs a unit
        // price that is not 0 and a count above 0. Any other type needs a count above 0. Text that
        // does not parse counts as 0, so "abc" fails.
        if (viewModel.resultSelected) {
            if (binding.realWbItemView.getWbItemsList().isEmpty()) {
                showSuccessToast("请添加实际维保项目")
                return false
            }
            binding.realWbItemView.getWbItemsList().forEach {
                if (it.costType == 1) {
                    if ((it.unitPrice?.toDoubleOrNull() ?: 0.0) == 0.0) {
                        showErrorToast(it.maintainItemName + "的配单价必须大于0")
                        return false
                    }
                    if ((it.number?.toDoubleOrNull() ?: 0.0) <= 0.0) {
                        showErrorToast(it.maintainItemName + "的配件数量必须大于0")
                        return false
                    }
                } else {
                    if ((it.number?.toDoubleOrNull() ?: 0.0) <= 0.0) {
                        showErrorToast(it.maintainItemName + "的工时必须大于0")
                        return false
                    }
                }
            }
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Keeps the row of each editable field by fieldName, so that later reads see the user's
     * current input. Names not listed here are ignored, and if a name appears twice the later row
     * wins.
     */
    fun bindRowSettings(rowSettingList: List<RowSetting>) {
        rowSettingList.forEach {
            when (it.fieldName) {
                "agent" -> {
                    agentRowSetting = it
                }

                "remarks" -> {
                    remarksRowSetting = it
                }

                "maintainServicerId" -> {
                    servicerRowSetting = it
                }

                "maintainNowMil" -> {
                    mileageRowSetting = it
                }

                "maintainFile" -> {
                    fileRowSetting = it
                }

                "maintainItem" -> {
                    itemsRowSetting = it
                }

                "maintainResult" -> {
                    resultRowSetting = it
                }
            }
        }
    }

    private fun showCompanyDialog() {
        // The dialog is created once. Every call then refreshes its selection and items before
        // showing it.
        if (companyDialog == null) {
            companyDialog = CommSingleSelectedDialog<MaintenanceCompanyBean>()
                .setListener(object : SelectionCallback<MaintenanceCompanyBean>() {
                    override fun onItemSelected(itemInfo: MaintenanceCompanyBean) {
                        selectedCompany = itemInfo
                        servicerRowSetting?.setContent(itemInfo.servicerName)
                        servicerRowSetting?.notifyListener()
                    }
                })
        }
        companyDialog?.setSelectedItem(selectedCompany)
            ?.setItems(companies)
            ?.show(parentFragmentManager, "maintenanceCompanyDialog")
    }

    companion object {
        private const val KEY_ORDER_ID = "order_id"
        private const val TAB_TEXT = "tab_text"

        /**
         * Button type codes carried by ButtonEntity.btnType and matched in onButtonClick and
         * submitAudit.
         */
        private const val BUTTON_DELETE = 1
        private const val BUTTON_COMPLETE = 2
        private const val BUTTON_START = 3
        private const val BUTTON_UPDATE = 4
        private const val BUTTON_REJECT = 5
        private const val BUTTON_AUDIT_APPROVAL = 6
        private const val BUTTON_APPROVAL = 7
        private const val BUTTON_CANCELLATION = 8
        private const val BUTTON_EVALUATE = 9
        const val BUTTON_APPROVE = 11
        const val BUTTON_APPROVE_REJECT = 12
        private const val BUTTON_AUDIT_SECONDARY = 13

        /**
         * Stores the order id and tab text as arguments, which orderId and tabText read lazily.
         * tabText must equal one of the localized tab titles compared in updateBottomButtons for a
         * supported order to get buttons.
         */
        fun newInstance(orderId: Long, tabText: String): MaintenanceDetailFragment {
            val fragment = MaintenanceDetailFragment()
            val args = Bundle()
            args.putLong(KEY_ORDER_ID, orderId)
            args.putString(TAB_TEXT, tabText)
            fragment.arguments = args
            return fragment
        }
    }
}
