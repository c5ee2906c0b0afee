/*
 * Drives the screen for editing a vehicle-use order in one of two modes, edit (TYPE_NEW) or
 * modification request (TYPE_MODIFY). initData loads the order details, and LiveData observers
 * registered in onInitComplete react to the details, the dynamic form, the duration and the
 * approval-node results. While the form renders, rowViewProvider swaps in a composite address view
 * and an attachment view, and these record timeLengthRow, reasonRow, attachmentView and
 * wayPointContainer for later steps. Address, waypoint and time choices are written into ViewModel
 * state (startPoi, endPoi, poiList, applyStartTime, applyEndTime). Edit mode saves through
 * submitOrder, while modify mode validates, uploads attachments and then calls
 * submitModifiedOrder; a successful result posts a refresh event and closes the page.
 */
package com.zalterix.vehicle.ui.order.edit

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.cardholder.RowViewFactory
import app.util.Logger
import app.prefs.UserCityStore
import app.ui.callback.BaseViewClickListener
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.ui.selection.SelectionCallback
import bus.LiveDataBus
import app.util3.toLngLatString
import app.vehicle.utils.DateParser
import com.amap.api.services.core.PoiItem
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.dynamicui.weiget.BaseView
import com.zalterix.dynamicui.weiget.RowGroupLayout
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.databinding.ActivityUseCarOrderEditBinding
import com.zalterix.vehicle.databinding.ItemViewWayToAdressBinding
import com.zalterix.vehicle.databinding.ViewCusFormAttachmentFileBinding
import com.zalterix.vehicle.databinding.ViewCusUseCarAddressBinding
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.model.bean.CustomPoiItem
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean
import com.zalterix.vehicle.model.body.DispatchWay
import com.zalterix.vehicle.ui.comm.dialog.SelectAddressDialog
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import com.zalterix.vehicle.view.attachment.AttachmentFileEntity
import com.zalterix.vehicle.view.attachment.AttachmentFileView
import com.zalterix.vehicle.view.attachment.IAttachment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 用车订单编辑页面。
 *
 * 页面参数约定：
 * - `order_id`: 订单 ID；
 * - `type`: 页面模式。
 *
 * 页面模式约定：
 * - [TYPE_NEW]: 编辑模式，保存按钮直接提交编辑内容；
 * - [TYPE_MODIFY]: 修改申请模式，提交前校验变更事由与附件，再发起送审。
 */
class UseCarOrderEditActivity : BaseBindingActivity<ActivityUseCarOrderEditBinding>() {


    /**
     * Callers should build the launch Intent with createIntent so the extra keys match the ones
     * read by the lazy orderId and editType properties.
     */
    companion object {

        /**
         * 编辑模式。
         */
        const val TYPE_NEW: Int = 1

        /**
         * 修改申请模式。
         */
        const val TYPE_MODIFY: Int = 2

        /**
         * Puts the order id under "order_id" and the mode under "type", the exact keys read back
         * when the properties are first accessed.
         */
        fun createIntent(context: Context, orderId: Long, editType: Int): Intent {
            val intent = Intent(
                context,
                UseCarOrderEditActivity::class.java
            )
            intent.putExtra("order_id", orderId)
            intent.putExtra("type", editType)
            return intent
        }
    }



    /**
     * 订单 ID。
     */
    private val orderId: Long by lazy {
        // A missing extra yields 0L, which initData treats as a parameter error and uses to stop
        // before any request is made.
        intent.getLongExtra("order_id", 0L)
    }

    /**
     * 页面模式。
     */
    private val editType: Int by lazy {
        // A missing extra yields 0, which matches neither constant; every check in this class
        // compares against TYPE_MODIFY, so 0 behaves like edit mode.
        intent.getIntExtra("type", 0)
    }

    /**
     * 订单编辑页 ViewModel。
     */
    private val viewModel: UseCarOrderEditViewModel by viewModel<UseCarOrderEditViewModel>()

    /**
     * 途径点容器。
     *
     * 该引用仅在动态表单中的“起点地址”行渲染出复合布局后才会被赋值。
     */
    private var wayPointContainer: LinearLayout? = null

    /**
     * 申请时长行。
     */
    private var timeLengthRow: RowSetting? = null

    /**
     * 申请原因行。
     *
     * 修改申请模式下提交送审时需要校验和提交该文本内容。
     */
    private var reasonRow: RowSetting? = null

    /**
     * 候选审批人列表。
     *
     * 候选人数决定送审时直接提交还是弹出单选框；只有一个候选人时其名称会展示在送审按钮上。
     */
    private var candidateUsers: ArrayList<CandidateUser>? = null

    /**
     * 单选框中最近一次选中的审批人，再次弹出时作为默认选中项。
     */
    private var selectedUser: CandidateUser? = null

    /**
     * 送审按钮的初始文案。
     */
    private var approvalButtonText: CharSequence? = null

    /**
     * 附件上传组件实例。
     *
     * 该实例由动态表单中的 `fileList` 行视图创建。
     */
    private var attachmentView: AttachmentFileView? = null

    /**
     * 动态表单当前是否要求上传附件。
     *
     * 该字段在附件行渲染时从 [RowSetting] 中解析出来，用于拦截送审动作。
     */
    private var attachmentRequired = false

    /**
     * 自定义行视图绑定器。
     *
     * 动态表单中的 `applyStartFrom` 与 `fileList` 两行是订单编辑页的特殊控件，
     * 需要在此单独接管。
     */
    private val rowViewProvider: RowViewFactory =
        object : RowViewFactory {
            // The provider is matched on fieldName only; any other field returns null, so this
            // provider builds no view for it.
            override fun createView(
                index: Int,
                row: RowSetting
            ): View? {
                // 起点行承载起点、途径点和终点组成的复合地址输入区域。
                if (row.fieldName == "applyStartFrom") {
                    // Rendering this row also assigns wayPointContainer, which the waypoint pick
                    // and remove handlers rely on.
                    return this@UseCarOrderEditActivity.createAddressView(row)
                }

                // 附件字段不是普通文本输入，而是文件列表控件，需要单独创建视图并把
                // 组件实例记录下来供提交阶段读取附件内容。
                if (row.fieldName == "fileList") {
                    // Rendering this row sets attachmentRequired and attachmentView, which both
                    // submission paths read.
                    return this@UseCarOrderEditActivity.createAttachmentView(row)
                }

                return null
            }
        }

    /**
     * 申请时间行点击监听器。
     *
     * 用车时间的选择范围与另一侧时间绑定，因此选择时要同时读取另一侧已选时间。
     */
    private val timeClickListener: BaseViewClickListener<BaseView> =

        object : BaseViewClickListener<BaseView> {
            // Only the applyStartTime and applyEndTime rows open a picker; clicks on any other row
            // do nothing.
            override fun onViewClick(view: BaseView, position: Int) {
                val rowSetting = view.mRowSetting

                if (rowSetting.fieldName == "applyStartTime") {
                    val dateTimePicker = DateTimePicker(
                        this@UseCarOrderEditActivity,
                        object : DateTimePicker.PickerCallback {
                            // Writing to the ViewModel before setContent keeps the time that later
                            // submissions read in step with the text the row displays.
                            override fun onTimeConfirmed(time: String) {
                                // 更新开始时间后重新获取申请时长，再刷新行内容。
                                viewModel.applyStartTime = time
                                viewModel.fetchApplyTimeLength()
                                rowSetting.setContent(time)
                                rowSetting.notifyListener()
                            }

                            // Example: with an end time of 10:00 already chosen in edit mode,
                            // picking 11:00 is blocked with a toast, while 09:00 falls through to
                            // the default check; if no end time is set, or in modify mode, it
                            // returns false without calling super.
                            override fun shouldBlockSelection(selectedMillis: Long): Boolean {
                                // 非修改申请模式下，开始时间不能晚于已选的结束时间。
                                if (!viewModel.applyEndTime.isNullOrEmpty()
                                    && editType != TYPE_MODIFY
                                ) {

                                    if (selectedMillis > DateParser.parseTimeToMillis(
                                            viewModel.applyEndTime
                                        )
                                    ) {
                                        showErrorToast("开始时间不能大于结束时间")
                                        return true
                                    }
                                    return super.shouldBlockSelection(selectedMillis)
                                }
                                return false
                            }
                        })
                    dateTimePicker.show()
                } else if (rowSetting.fieldName == "applyEndTime") {
                    val dateTimePicker = DateTimePicker(
                        this@UseCarOrderEditActivity,
                        object : DateTimePicker.PickerCallback {
                            override fun onTimeConfirmed(time: String) {
                                // 更新结束时间后重新获取申请时长，再刷新行内容。
                                viewModel.applyEndTime = time
                                viewModel.fetchApplyTimeLength()
                                rowSetting.setContent(time)
                                rowSetting.notifyListener()
                            }

                            // Mirror image of the start check: with a start time of 10:00, picking
                            // 09:00 is blocked, and an empty start time or modify mode skips the
                            // check.
                            override fun shouldBlockSelection(selectedMillis: Long): Boolean {
                                // 与开始时间逻辑保持镜像，非修改申请模式下结束时间不能早于开始时间。
                                if (!viewModel.applyStartTime.isNullOrEmpty()
                                    && editType != TYPE_MODIFY
                                ) {

                                    if (selectedMillis < DateParser.parseTimeToMillis(
                                            viewModel.applyStartTime
                                        )
                                    ) {
                                        showErrorToast("结束时间不能小于开始时间")
                                        return true
                                    }
                                    return super.shouldBlockSelection(selectedMillis)
                                }
                                return false
                            }
                        })
                    dateTimePicker.show()
                }
            }
        }



    /**
     * 页面主初始化入口。
     *
     * 订单编辑页拆分了多个 LiveData 观察者，用于分别承接“详情”“动态表单”
     * “申请时长”“候选审批链”和“保存/送审结果”。
     */
    override fun onInitComplete() {
        // All observers are bound to this activity's lifecycle, so results are delivered only
        // while the page is active and stop once it is destroyed.
        viewModel.orderDetailsLiveData.observe(this) { state -> this.handleOrderDetails(state) }
        viewModel.formLiveDataReadOnly.observe(
            this
        ) { state -> this.handleRowSettings(state) }
        viewModel.applyTimeLengthLiveData.observe(
            this
        ) { state -> this.handleApplyReason(state) }
        // 页面按钮显隐由候选节点结果驱动。
        viewModel.nextNodeLiveData.observe(this) { state -> this.handleApprovalNode(state) }

        viewModel.applyResultLiveDataReadOnly.observe(this) { state -> this.handleSaveResult(state) }
    }

    /**
     * ViewModel 订单详情请求状态。
     */
    private fun handleOrderDetails(
        state: BaseViewModel.ResultState<OrderDetailsBean>
    ) {
        // While loading, the method only shows the spinner and returns; the data and error checks
        // run on a later, non-loading state.
        if (state.isLoading) {
            showLoading()
            return
        }

        //获取到订单详情数据
        val orderDetailsBean = state.data
        dismissLoading()
        val errorMessage = state.errorMessage
        // Only the loading spinner and the error toast are handled here; the order data itself is
        // read elsewhere through viewModel.orderDetails.
        if (errorMessage != null) {
            showErrorToast(errorMessage)
        }
    }

    /**
     * ViewModel 动态表单请求状态。
     *
     * 修改申请模式下该分支完成后还要继续请求申请时长或审批链。
     */
    private fun handleRowSettings(
        state: BaseViewModel.ResultState<RowGroup>
    ) {
        if (state.isLoading) {
            showLoading()
            return
        }

        // Data and error are checked independently, so a state that carries both binds the form
        // and also shows the toast.
        val rowGroup: RowGroup? = state.data
        if (rowGroup != null) {
            // 先提取申请时长、申请原因等特殊字段，供后续逻辑复用。
            this.bindRowSettings(rowGroup.rowSettingList)

            val layout: RowGroupLayout = this.mBinding.rowGroupLayout
            // Binding triggers rowViewProvider for the address and attachment rows and wires
            // timeClickListener to the row clicks.
            layout.bindRowGroup(rowGroup, rowViewClickListener = this.timeClickListener)

            // 修改申请模式在动态表单加载完成后立即补申请时长，或直接用已有时长查询审批链。
            if (editType == TYPE_MODIFY) {
                // If the form already has a duration row, its current text goes straight into the
                // node query, with null passed as ""; without such a row a fresh duration is
                // requested instead.
                val timeLengthRow = this.timeLengthRow
                if (timeLengthRow != null) {
                    val content = timeLengthRow.contentText
                    this.fillDurationParams(content ?: "")
                } else {
                    viewModel.fetchApplyTimeLength()
                }
            } else {
                // In edit mode no further request follows the form, so the spinner is dismissed
                // here; in modify mode it stays up for the next request.
                dismissLoading()
            }
        }

        val errorMessage = state.errorMessage
        if (errorMessage != null) {
            dismissLoading()
            showErrorToast(errorMessage)
        }
    }

    /**
     * ViewModel 申请时长请求状态。
     *
     */
    private fun handleApplyReason(
        state: BaseViewModel.ResultState<String>
    ) {
        if (state.isLoading) {
            showLoading()
            return
        }
        //申请时长
        val applyTimeLength: String? = state.data
        // On success the spinner is not dismissed here; fillDurationParams immediately starts the
        // approval-node query, and handleApprovalNode dismisses it.
        if (applyTimeLength != null) {
            this.fillDurationParams(applyTimeLength)
        }
        //接口请求失败
        val errorMessage = state.errorMessage
        if (errorMessage != null) {
            dismissLoading()
            showErrorToast(errorMessage)
        }
    }

    /**
     * ViewModel 候选审批链请求状态。
     *
     * 该结果决定送审按钮是否显示及其是否展示唯一审批人名称；修改申请模式下
     * 还决定提交按钮是否显示。
     */
    private fun handleApprovalNode(
        state: BaseViewModel.ResultState<ProcessTaskNodeBean>
    ) {
        if (state.isLoading) {
            showLoading()
            return
        }

        // The spinner is dismissed before the data is inspected, so it closes on success and on
        // failure alike.
        dismissLoading()

        val bean: ProcessTaskNodeBean? = state.data
        if (bean != null) {
            // When approval is not enabled, the approval button keeps whatever visibility it
            // already had.
            if (bean.enabledApproval()) {
                this.mBinding.btnSubmitApproval.visibility = View.VISIBLE
                this.candidateUsers = bean.candidateUsers

                // 候选人唯一时直接在按钮文案上展示审批人名称。
                if ((candidateUsers?.size ?: 0) == 1) {
                    val firstCandidateUser = candidateUsers
                        ?.firstOrNull()
                    firstCandidateUser?.let {
                        this.mBinding.btnSubmitApproval.text =
                            this.getString(R.string.submit_review_x, it.name)
                    }
                } else {
                    this.mBinding.btnSubmitApproval.text = approvalButtonText
                }
            }

            // 修改申请模式只有候选节点明确允许提交时才展示提交按钮。
            if (editType == TYPE_MODIFY) {
                // This can hide the submit button again on a later result, since visibility is
                // recomputed on every node state in modify mode.
                this.mBinding.btnSubmit.visibility = if (bean.enabledSubmit()) View.VISIBLE else View.GONE
            }
        }

        val errorMessage = state.errorMessage
        if (errorMessage != null) {
            showErrorToast(errorMessage)
        }
    }

    /**
     * ViewModel 保存/送审结果请求状态。
     *
     * 保存成功后提示“保存成功”，送审成功后提示“申请成功”，根据
     * [BaseViewModel.TypedResultState.type] 区分结果文案。
     */
    private fun handleSaveResult(
        state: BaseViewModel.TypedResultState<Boolean>
    ) {
        if (state.isLoading) {
            showLoading()
            return
        }
        //获取到结果
        val success: Boolean? = state.data
        // Any non-null Boolean, false included, counts as a result here and takes the
        // refresh-and-close path.
        if (success != null) {
            // 保存或送审成功后通知订单详情刷新。
            val observable = LiveDataBus.get().with(
                "refresh_order_details",
                Boolean::class.java
            )
            observable.post(true)
            // 延迟 600ms 后提示并关闭页面。
            this.mBinding.btnSubmit.postDelayed({ this.showResultAndFinish(state) }, 600)
        }

        val errorMessage = state.errorMessage
        if (errorMessage != null) {
            //隐藏进度条
            dismissLoading()
            //接口请求失败
            showErrorToast(errorMessage)
        }
    }

    /**
     * 在保存/送审成功后输出成功提示，并关闭当前页面。
     */
    private fun showResultAndFinish(state: BaseViewModel.TypedResultState<Boolean>) {
        // Type 1 selects the save message, and any other type selects the application message.
        if (state.type == 1) {
            this.showErrorToast("保存成功！")
        } else {
            this.showErrorToast("申请成功！")
        }

        this.finish()
    }



    /**
     * 收集查询下一审批节点所需的参数，并发起查询。
     *
     * @param duration 申请时长。
     */
    private fun fillDurationParams(duration: String?) {
        // Builds the request for the next approval node. Every time value is normalised so that
        // null becomes "", and a missing order detail gives "0" for isDelivered and null for the
        // use type.
        val params: MutableMap<String, Any?> = HashMap()

        //是否已提车：是 "1"，否 "0"
        params["isDelivered"] = if ("70" == viewModel.orderDetails?.orderStatusShow) "1" else "0"

        //申请开始时间
        params["applyStartTime"] = if (viewModel.applyStartTime.isNullOrEmpty())  "" else  viewModel.applyStartTime


        //申请结束时间
        params["applyEndTime"] = if (viewModel.applyEndTime.isNullOrEmpty())  "" else  viewModel.applyEndTime


        //申请时长
        params["applyTimeLength"] = duration

        //申请用途
        params["applyCarUseType"] = viewModel.orderDetails?.applyCarUseType

        //乘车人数，缺省为 0
        params["applyPassengersNum"] = viewModel.orderDetails?.applyPassengersNum ?: 0


        viewModel.fetchNextApprovalNode(params)
    }

    /**
     * 从动态表单行列表中提取“申请时长”和“申请原因”两个特殊字段。
     */
    private fun bindRowSettings(rowSettings: List<RowSetting>) {
        // The loop does not stop at the first match, so if a field name repeats the last matching
        // row wins; fields with no matching row keep their previous value.
        for (rowSetting in rowSettings) {
            if (rowSetting.fieldName == "applyTimeLength") {
                this.timeLengthRow = rowSetting
            }
            if (rowSetting.fieldName == "applyReason") {
                this.reasonRow = rowSetting
            }
        }
    }


    /**
     * 弹出地图地址选择弹窗，并把选择结果回传给调用方。
     *
     * @param carType 车辆类型。
     * @param type 当前选择的是起点（1）、途径点（2）还是终点（3）。
     * @param onResult 选择结果回调。
     */
    private fun showAddressPicker(carType: Int, type: Int, onResult: (PoiItem) -> Unit) {
        // 优先读取会话中的城市编码，缺省为 029。
        val cityCode = UserCityStore.getInstance().getCityCode()
        // The city code from UserCityStore is used when it is non-null, and the fixed fallback
        // code is used otherwise.
        val addressDialog = SelectAddressDialog.newInstance(
            carType,
            type, (if (cityCode == null) "029" else cityCode)
        )
        // The dialog hands the chosen PoiItem to onResult, so each caller decides which label and
        // which ViewModel field to update.
        addressDialog.setOnPoiSelected { onResult(it) }
        addressDialog.show(this.supportFragmentManager, "selectAddressDialog")
    }

    /**
     * 保存当前编辑结果。
     *
     * 把起终点、途径点、时间范围等核心字段组装后提交。
     */
    private fun submitOrder() {
        // 修改申请模式不走保存编辑内容这一步，而是直接进入审批送审链路。
        if (editType == TYPE_MODIFY) {
            // The null nextUser means no nextAuditor key is added when the modification is
            // submitted.
            this.submitForApproval(null)
            return
        }


        //参数
        val params: MutableMap<String, Any?> = HashMap()

        //起始地点
        params["applyStartFrom"] = viewModel.startPoi?.title
        //起始地点坐标
        params["applyStartFromTude"] = viewModel.startPoi?.latLonPoint?.toLngLatString()

        //途径地
        if (viewModel.poiList.isNotEmpty()) {
            // Every waypoint must have a title; the first blank one aborts the whole save with a
            // toast before the spinner is shown or anything is sent.
            val list = mutableListOf<DispatchWay>()

            for (item in viewModel.poiList) {
                //地点
                val title = item.title
                // isNullOrBlank rejects whitespace-only titles here as well as null and empty
                // ones.
                if (title.isNullOrBlank()) {
                    showErrorToast("请输入途径地")
                    return
                }

                //详细地址
                val detail = item.detail ?: ""
                // The detail falls back to "" so each DispatchWay always carries a non-null detail
                // string.
                list.add(
                    DispatchWay(
                        item.title,
                        item.latLonPoint.toLngLatString(),
                        detail
                    )
                )
            }
            params["dispatchWayList"] = list
        }

        //结束地点
        params["applyEndPlace"] = viewModel.endPoi?.title
        //起始时间
        params["applyStartTime"] = viewModel.applyStartTime
        //结束时间
        params["applyEndTime"] = viewModel.applyEndTime
        //申请时长
        params["applyTimeLength"] = timeLengthRow?.contentText


        // The spinner stays up until handleSaveResult receives the outcome.
        showLoading()
        viewModel.submitDeliveryBeforeEdit(this.orderId, params)
    }

    /**
     * 提交一次修改申请。
     *
     * 把地址、用车时间、变更事由和已上传附件一并提交。
     *
     * @param nextUser 用户选中的审批人；自动提交时允许为空。
     * @param fileListJson 附件上传接口返回的文件列表。
     */
    private fun submitModifiedOrder(nextUser: CandidateUser?, fileListJson: String?) {
        // Assembles the modification request, which sends the waypoints, addresses, times,
        // duration, reason, attachment list, optional auditor and order identity in one map.
        val params: MutableMap<String, Any?> = HashMap()

        //途径地
        if (viewModel.poiList.isNotEmpty()) {
            val list: MutableList<DispatchWay> = mutableListOf()
            for (item in viewModel.poiList) {
                //地点
                if (item.title.isNullOrEmpty()) {
                    this.showErrorToast("请输入途径地")
                    return
                }

                val detail = item.detail ?: ""

                list.add(
                    DispatchWay(item.title, item.latLonPoint.toLngLatString() , detail)
                )
            }
            params["dispatchWayList"] = list
        }


        // The spinner is shown only after the waypoint validation passes, so an early return
        // leaves no loading state behind.
        showLoading()
        params["fileList"] = fileListJson

        params["orderNo"] = viewModel.orderDetails?.orderNo
        params["orderId"] = viewModel.orderDetails?.id
        params["applyStartFrom"] = viewModel.startPoi?.title

        params["applyStartFromTude"] = viewModel.startPoi?.latLonPoint?.toLngLatString()
        params["applyEndPlace"] = viewModel.endPoi?.title
        //申请开始时间
        params["applyStartTime"] = viewModel.applyStartTime
        params["applyEndTime"] = viewModel.applyEndTime

        params["applyTimeLength"] = timeLengthRow?.contentText
        params["modifyReason"] = reasonRow?.contentText


        // Same status test as fillDurationParams, but the value here is sent as the Int 1 or 0
        // rather than a string.
        params["isDelivered"] = if ("70" == viewModel.orderDetails?.orderStatusShow) 1 else 0

        if (nextUser != null) {
            // The key is added only for a chosen auditor, so the request omits it entirely when
            // submitOrder passes null.
            params["nextAuditor"] = nextUser
        }
        params["orderType"] = viewModel.orderDetails?.orderType

        viewModel.submitOrderChange(params)
    }

    /**
     * 发起修改申请送审流程。
     *
     * 先校验变更事由和附件，再上传附件，拿到文件列表后提交申请。
     */
    private fun submitForApproval(nextUser: CandidateUser?) {
        // 修改申请模式必填变更事由。
        val reasonContent = reasonRow?.contentText
        // The reason row's own hint is preferred as the message, with the fixed text used when
        // there is no row or no hint.
        if (reasonContent.isNullOrEmpty()) {
            showErrorToast(reasonRow?.hint ?: "请输入变更事由")
            return
        }

        // 当动态表单要求上传附件时，必须先校验附件列表。
        if (attachmentRequired) {
            val attachmentList = attachmentView?.getAttachmentList()
            if (attachmentList.isNullOrEmpty()) {
                showErrorToast("请上传附件")
                return
            }
        }

        // 附件先经过上传接口，拿到返回的 fileList 后再提交申请。
        viewModel.uploadFiles(attachmentView?.getAttachmentList()) { s: String? ->
            this.submitModifiedOrder(
                nextUser,
                s
            )
        }
    }

    /**
     * [submitOrder] 按钮点击入口。
     */
    private fun onSubmitClick(view: View?) {
        this.submitOrder()
    }

    /**
     * 构建起点/途径点/终点使用的复合地址输入视图。
     */
    private fun createAddressView(rowSetting: RowSetting): View {
        // Rebuilding this view replaces wayPointContainer with the new layout, so the waypoint
        // handlers always act on the most recently inflated container.
        val addressBinding: ViewCusUseCarAddressBinding = ViewCusUseCarAddressBinding.inflate(LayoutInflater.from(this))
        //途径点列表
        this.wayPointContainer = addressBinding.wayToAddressLayout

        //起始地点
        addressBinding.startAddress.text = viewModel.orderDetails?.applyStartFrom

        // Picking a start address replaces viewModel.startPoi and updates this label, as done in
        // pickStartAddress.
        addressBinding.startAddress.setOnClickListener {
            pickStartAddress(addressBinding, it)
        }

        //详细地址
        addressBinding.startDetailsAddress.setText( viewModel.orderDetails?.applyStartFromDetail)


        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Detail edits are stored only when a start POI exists; while startPoi is null, the
            // typed text is not saved anywhere.
            override fun afterTextChanged(s: Editable?) {
                //起点
                val startPoi = viewModel.startPoi
                if (startPoi != null) {
                    //详细地址
                    startPoi.detail = addressBinding.startDetailsAddress.getStrText()
                }
            }
        }


        addressBinding.startDetailsAddress.addTextChangedListener(watcher)


        // The views are added in list order, so each waypoint view's index equals its position in
        // poiList at build time.
        var index = 0
        viewModel.poiList.forEach { item ->
            addressBinding.wayToAddressLayout.addView(createWayPointView(index, item))
            index++
        }

        //目的地
        addressBinding.endAddress.text = viewModel.orderDetails?.applyEndPlace
        addressBinding.endAddress.setOnClickListener {
            pickEndAddress(addressBinding, it)
        }


        //详细地址
        addressBinding.endDetailsAddress.setText( viewModel.orderDetails?.applyEndPlaceDetail)

        val watcherEnd: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Same rule as the start field: without an endPoi, the end detail text is not stored.
            override fun afterTextChanged(s: Editable?) {
                //目的地
                val endPoi = viewModel.endPoi
                if (endPoi != null) {
                    //详细地址
                    endPoi.detail = addressBinding.endDetailsAddress.getStrText()
                }
            }
        }

        addressBinding.endDetailsAddress.addTextChangedListener(watcherEnd)


        addressBinding.addWayToAddress.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    // A debounce of 800 ms stops a double tap from adding two waypoints; Checkable
                    // views bypass the time check.
                    if (currentTime - v.getLastClickTime() > 800 || v is Checkable) {
                        v.setLastClickTime(currentTime)

                        // An empty item is appended to poiList, and its view is created with index
                        // childCount, so the list and the container children stay in the same
                        // order.
                        val itemInfo = CustomPoiItem(null, null)
                        viewModel.poiList.add(itemInfo)

                        val content = addressBinding.wayToAddressLayout
                        content.addView(createWayPointView(content.childCount, itemInfo))
                    }
                    }
            }
        )

        return addressBinding.root
    }

    /**
     * 构建单个途径点视图。
     *
     * @param index 途径点索引，便于地图选点成功后更新途径点列表中的对应元素。
     */
    private fun createWayPointView(index: Int, itemInfo: CustomPoiItem): View {
        val itemBinding: ItemViewWayToAdressBinding = ItemViewWayToAdressBinding.inflate(LayoutInflater.from(this))

        itemBinding.valueText.text = itemInfo.title

        //详细地址
        itemBinding.detailsAddressInput.setText( itemInfo.detail)

        // Adding the watcher after the initial setText means the prefill does not write back into
        // the item.
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reading the item from the root tag at edit time, rather than capturing itemInfo,
            // makes edits follow the replacement item that pickWayPointAddress stores. A blank
            // entry clears the detail to null.
            override fun afterTextChanged(s: Editable?) {

                (itemBinding.root.tag as? CustomPoiItem)?.detail = if (s.isNullOrBlank()) null else  s.toString()
            }
        }

        itemBinding.detailsAddressInput.addTextChangedListener(watcher)

        itemBinding.valueText.setOnClickListener {
            pickWayPointAddress(itemBinding, index, it)
        }
        itemBinding.deleteIcon.setOnClickListener {
            removeWayPointClick(itemBinding, it)
        }

        // The tag links the view to its list element; it is used by the detail watcher, the picker
        // replacement and removal.
        itemBinding.root.tag = itemInfo

        return itemBinding.root
    }

    /**
     * 构建附件上传列表控件，并按行配置回填详情页初始文件。
     *
     * @param rowSetting 动态表单中的附件字段定义。
     */
    private fun createAttachmentView(rowSetting: RowSetting): View {
        val attachmentBinding: ViewCusFormAttachmentFileBinding = ViewCusFormAttachmentFileBinding.inflate(LayoutInflater.from(this))

        // Edit mode is turned on with the row's limit value passed to the control.
        attachmentBinding.attachmentFile.setEditMode(true, rowSetting.limit)
        // Stored so that both submitForApproval and the approval button can block submission when
        // no file is attached.
        attachmentRequired = rowSetting.isRequired
        attachmentBinding.attachmentFile.setRequired(rowSetting.isRequired)

        // 订单详情返回的 fileList 需要在初始化时回填到附件控件。
        val orderDetailsBean = viewModel.orderDetails
        if (orderDetailsBean != null) {
            // Each file from the details becomes an AttachmentFileEntity, with a null fileName
            // replaced by ""; when the details or fileList are null, the control starts empty.
            orderDetailsBean.fileList?.let {
                val files = ArrayList<IAttachment>()
                for (file in it) {
                    files.add(
                        AttachmentFileEntity(
                            file.fileName?:"",
                            file.filePath,
                            file.fileSize,
                            file.fileSuffix,
                            file.fileSign
                        )
                    )
                }
                attachmentBinding.attachmentFile.setAttachmentList(files)
            }
        }

        // 记住控件实例后，提交修改申请时就能直接读取当前附件列表。
        this.attachmentView = attachmentBinding.attachmentFile
        return attachmentBinding.root
    }

    override fun initData() {
        // 0 is the default from the lazy property, meaning the "order_id" extra was absent, so no
        // request is made.
        if (this.orderId == 0L) {
            this.showErrorMessage(R.string.intent_parameter_transfer_error)
            return
        }

        this.showLoading()

        viewModel.fetchOrderDetails(this.orderId)
    }

    override fun initListener() {
        //保存按钮
        mBinding.btnSubmit.setOnClickListener(this::onSubmitClick)

        // Approval flow: debounce, require candidates, validate the reason and any required
        // attachment, then submit directly for a single candidate or ask the user to choose.
        mBinding.btnSubmitApproval.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.getLastClickTime() > 800 || v is Checkable) {
                    v.setLastClickTime(currentTime)

                    val users = candidateUsers
                    // With no candidate list, or an empty one, the click does nothing and shows no
                    // message.
                    if (users == null || users.isEmpty()) return


                    val line = reasonRow

                    if (line?.contentText.isNullOrEmpty()) {
                        showErrorToast(line?.hint ?: "请输入变更事由")
                        return
                    }

                    // 只有动态表单要求上传附件时才校验附件。
                    if (attachmentRequired) {
                        val attachmentList = attachmentView?.getAttachmentList()

                        if ( attachmentList == null || attachmentList.isEmpty()) {
                            showErrorToast("请上传附件")
                            return
                        }
                    }


                    //只有一个候选审批人时直接提交
                    if (candidateUsers!!.size == 1) {
                        val user: CandidateUser? = candidateUsers?.firstOrNull()

                        user?.let {
                            submitForApproval(it)
                        }
                        return
                    }


                    //多个审批人弹出单选框，由用户选择
                    val selectUserDialog: BaseBottomDialog<*> = CommSingleSelectedDialog<CandidateUser>()
                        .setSelectedItem(selectedUser)
                        .setItems(candidateUsers)
                        .setListener(object : SelectionCallback<CandidateUser>() {
                            //获取到用户选择的审批人
                            override fun onItemSelected(itemInfo: CandidateUser) {
                                selectedUser = itemInfo
                                submitForApproval(itemInfo)
                            }
                        })


                    selectUserDialog.display(supportFragmentManager)
                }
            }
        })
    }

    override fun initView() {
        // 动态表单中的自定义地址/附件行通过工厂接入 RowGroupLayout。
        mBinding.rowGroupLayout.setCustomRowViewProvider(rowViewProvider)
        // The layout's original text is captured here so handleApprovalNode can restore it when
        // the candidate count is not exactly one.
        approvalButtonText = mBinding.btnSubmitApproval.text

        // In modify mode the submit button starts hidden and is shown only by handleApprovalNode
        // when enabledSubmit() is true.
        mBinding.btnSubmit.visibility = if (editType != TYPE_MODIFY) View.VISIBLE else View.GONE
    }

    override fun getLayoutResId2(): Int {
        return R.layout.activity_use_car_order_edit
    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(mBinding.toolbar)
    }

    override fun afterStatusBarInit() {
        // Copies the mode read from the Intent into the ViewModel's editType property.
        viewModel.editType = editType
    }




    // ==================== 地址选择 ====================

    /**
     * @param titleBinding 起点地址视图
     */
    private fun pickStartAddress(titleBinding : ViewCusUseCarAddressBinding, v: View) {
        this.showAddressPicker(
            viewModel.carType,
            1
        ) { poiItem: PoiItem ->
            titleBinding.startAddress.text = poiItem.title
            // The new start item takes the POI's coordinates and title, with its detail set to
            // null.
            viewModel.startPoi = CustomPoiItem(poiItem.latLonPoint, poiItem.title, null)
        }
    }

    private fun pickEndAddress(titleBinding : ViewCusUseCarAddressBinding, v: View) {
        this.showAddressPicker(
            viewModel.carType,
            3
        ) { poiItem: PoiItem ->
            titleBinding.endAddress.text = poiItem.title
            // The end point is replaced in the same way, with a fresh item whose detail is null.
            viewModel.endPoi = CustomPoiItem(poiItem.latLonPoint, poiItem.title, null)
        }
    }

    /**
     * Replaces one waypoint with the picked POI while keeping the detail already stored on the
     * view's current tag item.
     */
    private fun pickWayPointAddress(titleBinding : ItemViewWayToAdressBinding, index: Int, v: View) {
        this.showAddressPicker(viewModel.carType, 2) { poiItem: PoiItem ->
            titleBinding.valueText.text = poiItem.title
            //替换老的地址信息
            val itemInfo: CustomPoiItem = CustomPoiItem(poiItem.latLonPoint, poiItem.title).apply { detail = (titleBinding.root.tag as? CustomPoiItem)?.detail }
            // 删除途径点后后面的下标会前移，按视图在容器中的当前位置定位列表元素
            val currentIndex = wayPointContainer?.indexOfChild(titleBinding.root)?.takeIf { it >= 0 } ?: index
            // Example: with waypoints at positions 0, 1 and 2, deleting position 0 moves the view
            // built with index 2 to position 1, so indexOfChild returns 1 and poiList[1] is
            // replaced; the captured index is used only when the container is null or the view is
            // not found.
            Logger.info("途径地  =>  index: " + currentIndex + "        title: " + poiItem.title)
            viewModel.poiList[currentIndex] = itemInfo
            // Updating the tag keeps later detail edits and removal pointed at the new item.
            titleBinding.root.tag = itemInfo
        }
    }

    private fun removeWayPointClick(titleBinding : ItemViewWayToAdressBinding, view: View) {
        //移除当前视图
        // The view is removed even when its tag is not a CustomPoiItem, in which case poiList is
        // left unchanged.
        wayPointContainer?.removeView(titleBinding.root)

        //删除地址
        val tag = titleBinding.root.tag
        if (tag != null && tag is CustomPoiItem) {
            // remove drops the first element of poiList equal to the tag object, which keeps the
            // list aligned with the remaining child views.
            viewModel.poiList.remove(tag)
        }

    }
}
