/*
 * Shows one refueling order, loaded by its order id, and lets the user act on it through a row of
 * bottom buttons. initData asks the view model for the details. The observers set up in
 * onInitComplete fill in the header, the timeout line and the button set, pass form data to the
 * dynamic form, and close the screen once a submit succeeds. Each button click is routed by its
 * type to a review, cancel, delete, complete or edit call, some of them behind a confirm dialog.
 * currentOrderType is set from the intent, replaced by each loaded details object, and then read
 * when building buttons, the flow text and the edit call.
 */
package com.zalterix.vehicle.ui.recommend.refueling.order

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import buttonconfig.ButtonInitInfo
import buttonprovider.OrderButtonProvider
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityRefuelingOrderDetailsBinding
import com.zalterix.vehicle.databinding.ViewCusFormAttachmentFileBinding
import com.zalterix.vehicle.model.bean.refueling.RefuelingOrderDetailsBean
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import com.zalterix.vehicle.ui.order.pop.DismissedOpinionPop
import com.zalterix.vehicle.ui.recommend.refueling.order.view.RefuelingCompleteFormView
import com.zalterix.vehicle.view.HintDialog
import com.zalterix.vehicle.widget.orderBtn.model.ApprovalUserBody
import app.item.ItemBinder
import app.util2.EventBus
import app.util3.copyToClipboard
import app.util3.dialPhone
import app.form2.FormItem
import orderbutton.ButtonInfo
import orderbutton.OnButtonClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.selection.SelectionCallback
import app.vehicle.utils.ResourceUtils

/** 加油订单详情 */
class RefuelingOrderDetailsActivity :
    BaseBindingActivity<ActivityRefuelingOrderDetailsBinding>() {

    /**
     * Injected through Koin. Its orderDetails is read directly by the click handlers, so most of
     * them do nothing until a details load has succeeded.
     */
    private val viewModel: RefuelingOrderDetailsViewModel by viewModel()
    /**
     * Stays null until the dynamic form builds the "refuelingCompleteInfo" item. Every use goes
     * through ?., so the complete action, the order details hand-off and the mileage update are
     * all skipped before that.
     */
    private var refuelingCompleteFormView: RefuelingCompleteFormView? = null

    /**
     * A missing extra becomes an empty string, and that empty string is still sent to
     * getRefuelingOrderDetails and used as the id for the complete and edit actions.
     */
    private val orderId: String by lazy { intent.getStringExtra("order_id") ?: "" }
    /**
     * With no extra this defaults to 2, which initView treats as a registration order.
     */
    private val orderType: Int by lazy { intent.getIntExtra("order_type", 2) }
    /**
     * Used twice: it becomes viewModel.applyType in afterStatusBarInit, and it goes into
     * ButtonInitInfo to choose which buttons appear.
     */
    private val orderTabStatus: Int by lazy { intent.getIntExtra("order_tab_status", 0) }

    // 1 = apply order, otherwise registration
    private var currentOrderType = 2

    /**
     * Only sets the label texts; the values arrive with the details. For example, order_type 1
     * gives the apply labels, while 2 or any other value, including the default, gives the
     * registration labels. These labels are not set again when loaded details change
     * currentOrderType.
     */
    override fun initView() {
        currentOrderType = orderType
        if (currentOrderType == 1) {
            mBinding.tvOrderTypeValue.setText(R.string.apply)
            mBinding.tvApplyUserKey.setText(R.string.apply_user)
            mBinding.tvApplyUnitKey.setText(R.string.apply_unit)
            mBinding.tvApplyTimeKey.setText(R.string.apply_time)
        } else {
            mBinding.tvOrderTypeValue.setText(R.string.registration)
            mBinding.tvApplyUserKey.setText(R.string.registration_user)
            mBinding.tvApplyUnitKey.setText(R.string.registration_unit)
            mBinding.tvApplyTimeKey.setText(R.string.registration_time)
        }
    }

    /**
     * Shows the loading indicator before the request; the observers in onInitComplete hide it when
     * a result arrives. This method runs again whenever the refresh event posts true.
     */
    override fun initData() {
        showLoading()
        viewModel.getRefuelingOrderDetails(orderId)
    }

    override fun initListener() {
        mBinding.tvCopy.setOnClickListener {
            // Copying needs loaded details. Before they load the click is ignored, and tvCopy only
            // becomes visible once details arrive.
            val orderNumber = viewModel.orderDetails?.oilNo ?: return@setOnClickListener
            copyToClipboard(orderNumber, this)
        }
        mBinding.llOrderStatus.setOnClickListener { openFlowPage(it) }
        mBinding.tvApplyPersonMobile.setOnClickListener { callApplyPerson(it) }
        // Supplies custom views for two form keys and returns null for every other key. bind is
        // empty because both custom views are filled when they are created.
        mBinding.dynamicFormView.setOnDynamicFormListener(object : ItemBinder() {
            override fun bind(itemInfo: FormItem) {}

            override fun createItemView(itemInfo: FormItem): View? {
                return when (itemInfo.formKey) {
                    "imgList-oilFile" -> {
                        // Builds a read-only attachment list with the item's fileCount and fixed
                        // padding. Its attachments are taken from the view model once, at the
                        // moment the form builds this item.
                        val itemViewBinding =
                            ViewCusFormAttachmentFileBinding.inflate(LayoutInflater.from(this@RefuelingOrderDetailsActivity))
                        itemViewBinding.attachmentFile.setEditMode(false, itemInfo.fileCount)
                        itemViewBinding.attachmentFile.setRequired(false)
                        itemViewBinding.attachmentFile.setPadding(
                            ResourceUtils.dp2px(16),
                            ResourceUtils.dp2px(14),
                            ResourceUtils.dp2px(16),
                            ResourceUtils.dp2px(16)
                        )
                        itemViewBinding.attachmentFile.setAttachmentList(viewModel.getOilFileAttachments())
                        itemViewBinding.attachmentFile
                    }

                    "refuelingCompleteInfo" -> {
                        // Kept in the field so that button 6 and the form and mileage observers
                        // can reach it. Picking a time starts a mileage query; the
                        // lastGasOilLiveData observer dismisses the loading indicator shown here.
                        refuelingCompleteFormView =
                            RefuelingCompleteFormView(this@RefuelingOrderDetailsActivity).apply {
                                setOnSelectTimeCallback { field ->
                                    showLoading()
                                    viewModel.queryLastRefuelingMileage(field)
                                }
                            }
                        refuelingCompleteFormView
                    }

                    else -> {
                        null
                    }
                }
            }
        })
        // The button type picks the action. A type with no branch below is ignored.
        mBinding.multiButtonView.setOnMultiButtonClickListener(object : OnButtonClickListener {
            override fun onButtonClick(itemInfo: ButtonInfo) {
                when (itemInfo.type) {
                    1 -> {
                        // The reject popup starts with whatever is typed in the approval comments
                        // field. Its confirm sends refuelingReview with result 2 and the edited text.
                        DismissedOpinionPop(this@RefuelingOrderDetailsActivity)
                            .setTitle(getString(R.string.dismissed_opinion_title))
                            .setText(mBinding.etApprovalComments.text.toString())
                            .setDefaultOkButton { text ->
                                // 立即驳回
                                viewModel.refuelingReview(2, text)
                            }
                            .setCancelClickListener {
                            }
                            .showPopupWindow()
                    }

                    // Cancelling needs the user to confirm first. The outcome comes back through
                    // submitStatusLiveData, which shows a toast and closes the screen.
                    2 -> {
                        HintDialog.Builder(this@RefuelingOrderDetailsActivity)
                            .setTitle(getString(R.string.string_hint))
                            .setContent(getString(R.string.tips_cancel_current_refueling_order))
                            .setConfirmOnClickListener { dialog, which ->
                                dialog.dismiss()
                                viewModel.orderCancel()
                            }
                            .setCancelOnClickListener { dialog, which -> dialog.dismiss() }
                            .create()
                            .show()
                    }

                    // Same confirm flow as cancel, but it calls orderDelete. Its success code 4
                    // maps to the delete toast.
                    3 -> {
                        HintDialog.Builder(this@RefuelingOrderDetailsActivity)
                            .setTitle(getString(R.string.string_hint))
                            .setContent(getString(R.string.tips_delete_current_refueling_order))
                            .setConfirmOnClickListener { dialog, which ->
                                dialog.dismiss()
                                viewModel.orderDelete()
                            }
                            .setCancelOnClickListener { dialog, which -> dialog.dismiss() }
                            .create()
                            .show()
                    }

                    // Approves without naming a next auditor. A blank comment is sent as null
                    // rather than an empty string. The review result uses refuelingReview's
                    // default, unlike the explicit 2 used for reject.
                    4 -> {
                        // 立即通过
                        viewModel.refuelingReview(
                            auditOpinion = mBinding.etApprovalComments.text.toString().ifEmpty { null }
                        )
                    }

                    // The approvers come from the loaded details. If there are none, or the
                    // details are not loaded, the click does nothing. For example, three users
                    // open a picker and the chosen user is sent; a single user is sent straight
                    // away with no dialog.
                    5 -> {
                        val nextNodeApprovalUsers =
                            viewModel.orderDetails?.getNextNodeApprovalUsers()
                        if (!nextNodeApprovalUsers.isNullOrEmpty()) {
                            if (nextNodeApprovalUsers.size > 1) {
                                // 指定审批人员
                                CommSingleSelectedDialog<ApprovalUserBody>()
                                    .setItems(nextNodeApprovalUsers)
                                    .setListener(object :
                                        SelectionCallback<ApprovalUserBody>() {
                                        override fun onItemSelected(
                                            itemInfo: ApprovalUserBody,
                                        ) {
                                            viewModel.refuelingReview(
                                                auditOpinion = mBinding.etApprovalComments.text.toString().ifEmpty { null },
                                                nextAuditor = itemInfo
                                            )
                                        }
                                    }).show(
                                        supportFragmentManager,
                                        "CommSingleSelectedDialog"
                                    )
                            } else {
                                viewModel.refuelingReview(
                                    auditOpinion = mBinding.etApprovalComments.text.toString().ifEmpty { null },
                                    nextAuditor = nextNodeApprovalUsers.first()
                                )
                            }
                        }
                    }

                    6 -> {
                        // Validation runs on the complete form first. If it passes, the
                        // attachments are uploaded under "official", then id and quotelFiles are
                        // added to the form params before refuelingComplete is called. For
                        // example, an upload result of "a,b" becomes ["a","b"], and a null result
                        // leaves quotelFiles null. If validation fails, the dynamic form's
                        // validation state is reset and the message is shown.
                        refuelingCompleteFormView?.validateAndCollect({ params, attachments ->
                            showLoading()
                            viewModel.uploadAttachment(
                                "official",
                                attachments,
                                onError = {
                                    dismissLoading()
                                    showErrorToast(it)
                                },
                                block = {
                                    params["id"] = orderId
                                    params["quotelFiles"] = it?.split(",")
                                    viewModel.refuelingComplete(params)
                                })
                        }) { errorMsg ->
                            mBinding.dynamicFormView.resetValidation()
                            showErrorToast(errorMsg)
                        }
                    }

                    7 -> {
                        // Opens the apply screen for this order. It uses currentOrderType, which
                        // may already have been replaced by the type from the loaded details.
                        RefuelingApplyActivity.start(
                            this@RefuelingOrderDetailsActivity,
                            currentOrderType,
                            orderId
                        )
                    }
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_refueling_order_details

    override fun onInitComplete() {
        // Once a details load succeeds, the type from the details replaces the intent value before
        // the status text and buttons are built, so those two follow the server while the initView
        // labels still follow the intent. On success this observer does not hide the loading
        // indicator; it only does so on error.
        viewModel.orderDetailsLiveData.observe(this) { result ->
            result.data?.let { details ->
                currentOrderType = details.getOrderTypeInt()
                updateOrderStatus(details)
                mBinding.tvCopy.visibility = View.VISIBLE
                mBinding.tvOrderNoValue.text = details.oilNo
                mBinding.tvApplyPersonName.text = details.applyPersonName
                mBinding.tvApplyPersonMobile.text = details.applyPersonMobile
                mBinding.tvApplyUnitValue.text = details.applyEnterpriseName
                mBinding.tvApplyTimeValue.text = details.crtTime
                // The countdown appears only when orderStatusShow is "30" and timeout is not
                // empty. Nothing here hides it again on a later load.
                if (details.orderStatusShow == "30" && !details.timeout.isNullOrEmpty()) {
                    mBinding.tvTimerValue.visibility = View.VISIBLE
                    val beforeTimeOut = getString(R.string.order_timeout_before)
                    val afterTimeOut = getString(R.string.order_timeout_after)
                    val timeoutValue = " ${details.timeout ?: ""} "
                    // Only the middle part is coloured red, spaces included. For example, a prefix
                    // of length 5 with " 12 " (length 4) colours characters 5 to 8, which is the
                    // end-exclusive range [5, 9).
                    val spannableString =
                        SpannableString("$beforeTimeOut$timeoutValue$afterTimeOut").apply {
                            setSpan(
                                ForegroundColorSpan(ResourceUtils.getColor(R.color.red)),
                                beforeTimeOut.length,
                                beforeTimeOut.length + timeoutValue.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    mBinding.tvTimerValue.text = spannableString
                }

                // The button set is rebuilt from type, tab status and details every time the
                // details load.
                val buttonInitInfo = ButtonInitInfo(
                    currentOrderType,
                    orderTabStatus,
                    details
                )
                mBinding.multiButtonView.setMultiButton(
                    OrderButtonProvider.buildButtons(
                        buttonInitInfo
                    )
                )
            }
            result.errorMessage?.run {
                dismissLoading()
                showErrorToast(this)
            }
        }

        // Drives the loading indicator from the form request. The form data is applied first, then
        // the loaded details are passed to the complete form view, which exists only if that form
        // item has been built.
        viewModel.formListLiveData.observe(this) { result ->
            if (result.isLoading) {
                showLoading()
            } else {
                dismissLoading()
                result.data?.run {
                    mBinding.dynamicFormView.setFormData(this)
                    viewModel.orderDetails?.run {
                        refuelingCompleteFormView?.setOrderDetails(this)
                    }
                }
                result.errorMessage?.run {
                    dismissLoading()
                    showErrorToast(this)
                }
            }
        }

        // Any successful submit posts the list refresh event and closes the screen. Codes 1 to 5
        // each choose a toast: operate, approve, reject, delete or cancel. Any other code shows no
        // toast but still closes the screen.
        viewModel.submitStatusLiveData.observe(this) { result ->
            if (result.isLoading) {
                showLoading()
            } else {
                result.data?.run {
                    EventBus.get().with("refresh_refueling_order_list", Boolean::class.java).post(true)
                    when (this) {
                        1 -> {
                            showErrorMessage(R.string.toast_operate_successfully)
                        }

                        2 -> {
                            showErrorMessage(R.string.toast_approval_successfully)
                        }

                        3 -> {
                            showErrorMessage(R.string.toast_rejected_successfully)
                        }

                        4 -> {
                            showErrorMessage(R.string.toast_delete_successfully)
                        }

                        5 -> {
                            showErrorMessage(R.string.toast_cancel_successfully)
                        }
                    }
                    // Loading stays on screen for 800 ms, then the activity finishes. Posting
                    // through the form view runs this on the main thread.
                    mBinding.dynamicFormView.postDelayed({
                        dismissLoading()
                        finish()
                    }, 800)
                }
                result.errorMessage?.run {
                    dismissLoading()
                    showErrorToast(this)
                }
            }
        }

        // Handles the reply to queryLastRefuelingMileage and always hides the loading indicator.
        // An empty or null mileage leaves the form field unchanged.
        viewModel.lastGasOilLiveData.observe(this) { result ->
            dismissLoading()
            result.data?.run {
                if (lastMil.isNullOrEmpty().not()) {
                    refuelingCompleteFormView?.setLastRefuelingMileage(lastMil)
                }
            }
            result.errorMessage?.run {
                showErrorToast(this)
            }
        }

        // Another screen can post true on this key to reload the details through initData. A
        // posted false is ignored.
        EventBus.get()
            .with("refresh_refueling_order_details", Boolean::class.java)
            .observe(this) {
                if (it) {
                    initData()
                }
            }
    }

    /**
     * Only apply orders (type 1) show the status row and the latest flow text. For other types
     * this method changes nothing.
     */
    private fun updateOrderStatus(details: RefuelingOrderDetailsBean) {
        if (currentOrderType == 1) {
            mBinding.llOrderStatus.visibility = View.VISIBLE
            mBinding.tvOrderFlowContent.visibility = View.VISIBLE
            mBinding.tvStatus.text = details.getOrderStatusText()
            val flowList = details.flowList
            if (flowList.isNullOrEmpty().not()) {
                val refueling = getString(R.string.refueling)
                // Uses the last flow entry whose activityInstanceState is 4. If there is no such
                // entry, the status text is still updated but the flow content is left as it was.
                // A flowElementProperty with no matching branch also leaves the flow content
                // unchanged.
                val lastFlow =
                    flowList!!.findLast { it.activityInstanceState == 4 }
                if (lastFlow == null) {
                    return
                }
                when (lastFlow.flowElementProperty) {
                    "APPLY" -> {
                        mBinding.tvOrderFlowContent.text =
                            getString(
                                R.string.flow_x_submit_x_apply_order,
                                lastFlow.assigneeName,
                                refueling
                            )
                    }

                    "WAITING_OIL_FINISH" -> {
                        mBinding.tvOrderFlowContent.text = getString(
                            R.string.flow_x_handle_x_complete,
                            lastFlow.assigneeName,
                            refueling,
                            refueling
                        )
                    }

                    "APPROVAL" -> {
                        mBinding.tvOrderFlowContent.text = getString(
                            R.string.flow_x_handle_x_approval,
                            lastFlow.assigneeName,
                            refueling,
                            lastFlow.getAssigneeNameSuffix()
                        )
                    }
                }
            }
        }
    }

    /**
     * Needs loaded details. flowList is copied into an ArrayList, and a null flowList is passed on
     * as null.
     */
    private fun openFlowPage(v: View) {
        val details = viewModel.orderDetails ?: return
        RefuelingOrderFlowActivity.start(
            this,
            details.oilNo,
            details.orderStatusShow,
            details.applyPersonName,
            details.applyPersonMobile,
            details.crtTime,
            details.flowList?.let { ArrayList(it) }
        )
    }

    /**
     * Dials only when the details are loaded and the applicant's mobile number is not null.
     */
    private fun callApplyPerson(v: View) {
        val details = viewModel.orderDetails ?: return
        val applyPersonMobile = details.applyPersonMobile ?: return
        dialPhone(applyPersonMobile, this)
    }

    override fun afterStatusBarInit() {
        // The tab status is handed to the view model here as applyType.
        viewModel.applyType = orderTabStatus
        mBinding.toolbar.title = getString(R.string.refueling_order_details)
        mBinding.toolbar.setLeftViewOnClick { finish() }
    }

    /**
     * Pads the toolbar below the status bar. ImmersionBar's keyboardEnable adjusts the layout for
     * the soft keyboard, so the approval comment field stays usable while typing.
     */
    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig()
            .titleBar(mBinding.toolbar)
            .keyboardEnable(true)
    }
}
