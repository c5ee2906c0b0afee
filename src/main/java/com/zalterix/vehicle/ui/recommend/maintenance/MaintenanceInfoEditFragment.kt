/*
 * Edits an existing maintenance record through a server-configured form and submits the changes.
 * The view model loads the row layout and the service discount rate. When the layout arrives,
 * bindRowSettings keeps references to the rows that matter, and groupLayout renders them, using
 * rowViewProvider for custom row views and rowClickListener for row taps. Picker and dialog
 * callbacks write the user's choices into fields and row contents. On save, buildSubmitParams
 * validates every row against those fields and builds the request map, and the view model uploads
 * the attachments with it. A successful save result broadcasts two events and pops the fragment.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.dynamicui.weiget.BaseView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.databinding.FragmentMaintenanceInfoEditBinding
import com.zalterix.vehicle.databinding.ViewCusFormAttachmentFileBinding
import com.zalterix.vehicle.databinding.ViewDynamicFormMaintenanceItemsBinding
import com.zalterix.vehicle.databinding.ViewFormCusMutiRadioBinding
import com.zalterix.vehicle.databinding.ViewInputNamePhoneNumberBinding
import com.zalterix.vehicle.databinding.ViewShowMaintenanceTimeBinding
import com.zalterix.vehicle.databinding.ViewVehicleNumberShowBinding
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.MaintenanceCompanyBean
import com.zalterix.vehicle.model.bean.MaintenanceDetailsBean
import com.zalterix.vehicle.model.bean.OptionBody
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import com.zalterix.vehicle.ui.recommend.maintenance.dialog.MaintenanceManagerDialog
import com.zalterix.vehicle.ui.recommend.maintenance.view.WbTotalItemsView
import com.zalterix.vehicle.view.attachment.AttachmentFileView
import com.zalterix.vehicle.view.attachment.IAttachment
import app.session2.DictCache
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.cardholder.RowViewFactory
import app.util2.EventBus
import ordertype.WbOrderTypes
import org.koin.androidx.viewmodel.ext.android.viewModel
import model.RadioItem
import app.ui.selection.SelectionCallback
import app.vehicle.utils.DateParser
import app.util.CheckUtil
import app.ui.callback.BaseViewClickListener

class MaintenanceInfoEditFragment : BaseBindingFragment<FragmentMaintenanceInfoEditBinding>() {
    /**
     * The item view built in renderWbItemsRow; stays null until the form renders a maintainItem
     * row, so each use goes through a safe call.
     */
    private var wbTotalItemsView: WbTotalItemsView? = null
    private val viewModel: MaintenanceInfoEditViewModel by viewModel()
    /**
     * The record being edited, read once from the "info" argument that newInstance stores; null
     * when no argument was supplied.
     */
    private val bean by lazy {
        arguments?.getParcelable<MaintenanceDetailsBean>("info")
    }
    /**
     * Start and end times as picker strings; they start as "" and are always sent on submit, even
     * when still empty.
     */
    private var maintainTime: String = ""
    private var maintainResultTime: String = ""
    private val companyList: MutableList<MaintenanceCompanyBean> = mutableListOf()
    private var selectedCompany: MaintenanceCompanyBean? = null
    private var companyDialog: CommSingleSelectedDialog<MaintenanceCompanyBean>? = null
    /**
     * Dictionary of maintenance results, used both as the dialog items and to map a row label back
     * to its value when no pick was made.
     */
    private val keyCodes: List<KeyCode>? by lazy {
        DictCache.getMaintainResult()
    }

    private var selectedResult: KeyCode? = null
    private var maintainItemRow: RowSetting? = null
    /**
     * Start and end times in millis, used only to cross-check the two pickers; 0 means that side
     * has no bound.
     */
    private var startTimeMillis: Long = 0
    private var endTimeMillis: Long = 0
    /**
     * Latest discount rate, kept so that an item view rendered after the rate arrives can still
     * receive it.
     */
    private var discountRate: String? = null
    private var nowMileageRow: RowSetting? = null
    private var servicerIdRow: RowSetting? = null
    private var remarksRow: RowSetting? = null
    private var maintainFileRow: RowSetting? = null
    private var maintainResultRow: RowSetting? = null
    /**
     * Last-maintenance mileage parsed during buildSubmitParams; the current-mileage check compares
     * against it.
     */
    private var lastMileage: Double = 0.0
    private var lastMileageRow: RowSetting? = null
    private var agentMobile: String? = null
    private var agentRow: RowSetting? = null
    private var agentMobileRow: RowSetting? = null
    private var attachmentView: AttachmentFileView? = null
    private var agentName: String? = null
    /**
     * Builds custom views for the listed field names and returns null for every other field, so
     * only those rows get a view from this provider.
     */
    private val rowViewProvider = object : RowViewFactory {
        override fun createView(
            position: Int,
            rowSetting: RowSetting
        ): View? {
            return when (rowSetting.fieldName) {
                "vehicleNum" -> renderVehicleNumRow()
                "enterpriseBilled" -> renderOptionRow(rowSetting)
                "agentMobile" -> renderAgentRow(rowSetting)
                "maintainFile" -> renderAttachmentRow(rowSetting)
                "maintainItem" -> renderWbItemsRow(rowSetting)
                "maintainTime" -> renderMaintainTimeRow(rowSetting)
                else -> null
            }
        }
    }

    /**
     * Handles taps on rows that open a picker; the tapped row comes from the view's mRowSetting.
     */
    private val rowClickListener = object : BaseViewClickListener<BaseView> {
        override fun onViewClick(
            baseView: BaseView,
            position: Int
        ) {
            val rowSetting = baseView.mRowSetting
            when (rowSetting.fieldName) {
                "maintainResult" ->{
                    // Shows the result dictionary with the previous pick preselected; on a pick
                    // the row text becomes the item's label and the row listener is notified so
                    // the shown content refreshes.
                    CommSingleSelectedDialog<KeyCode>()
                        .setItems(keyCodes)
                        .setSelectedItem(selectedResult)
                        .setListener(object : SelectionCallback<KeyCode>() {
                            override fun onItemSelected(itemInfo: KeyCode) {
                                selectedResult = itemInfo
                                maintainResultRow?.setContent( itemInfo.labelZhCh)
                                maintainResultRow?.notifyListener()
                            }
                        }).show(parentFragmentManager, "selectedWbResultDialog")
                }

                "maintainServicerId" -> {
                    // Fetches companies only on the first tap; onCompanyListLoaded then opens the
                    // dialog itself, and later taps reuse the cached list.
                    if (companyList.isEmpty()) {
                        viewModel.fetchCompanyList()
                    } else {
                        showCompanyDialog()
                    }
                }

                "maintainLastTime" -> {
                    // The last maintenance time can't be later than now; maxTimeMillis is taken
                    // when the picker opens, and a blocked choice reaches onTimeOutOfRange instead
                    // of changing the row.
                    DateTimePicker(requireContext(),object : DateTimePicker.PickerCallback{
                        override fun onTimeConfirmed(time: String) {
                            rowSetting.setContent(time)
                            rowSetting.notifyListener()
                        }
                        override fun onTimeOutOfRange(blockedTime: Long) {
                            showSuccessToast("上次维保时间不能大于当前时间")
                        }
                    }).apply {
                        maxTimeMillis = System.currentTimeMillis()
                        show()
                    }
                }
            }
        }

    }

    /**
     * Creates the company dialog once and reuses it; every call re-applies the current selection
     * and the list, so a reopened dialog highlights the last chosen company.
     */
    private fun showCompanyDialog() {
        if (null == companyDialog) {
            companyDialog = CommSingleSelectedDialog<MaintenanceCompanyBean>()
                .setListener(object : SelectionCallback<MaintenanceCompanyBean>() {
                    override fun onItemSelected(itemInfo: MaintenanceCompanyBean) {
                        // Keeps the whole bean because the submit sends both its id and its
                        // servicerName, while the row shows only the name.
                        selectedCompany = itemInfo
                        servicerIdRow?.setContent(itemInfo.servicerName)
                        servicerIdRow?.notifyListener()
                    }
                })
        }
        companyDialog?.setSelectedItem(selectedCompany)
            ?.setItems(companyList)
            ?.show(parentFragmentManager, "maintenanceCompanyDialog")
    }

    companion object {
        /**
         * Stores the record as a parcelable under "info", the same key the lazy bean reads back.
         */
        fun newInstance(info: MaintenanceDetailsBean): MaintenanceInfoEditFragment {
            val fragment = MaintenanceInfoEditFragment()
            val bundle = Bundle()
            bundle.putParcelable("info", info)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_maintenance_info_edit
    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(mBinding.titleLayout)
    }

    /**
     * Starts both loads; their results come back through the LiveData observed in onFinishInit.
     */
    override fun initData() {
        viewModel.fetchApplyDynamicUiConfig()
        viewModel.fetchServiceDiscountRate()
    }

    override fun initView() {
        mBinding.titleLayout.setLeftViewOnClick { onBackClick(it) }
        // Without details the screen keeps its default title and the empty time fields.
        val details = getMaintenanceDetails()
        if (null != details) {
            viewModel.details = details
            mBinding.titleLayout.title = getString(R.string.modification)
            maintainTime = details.maintainTime ?: ""
            // Parses the stored times so the pickers can check the start against the end from the
            // first edit.
            startTimeMillis = DateParser.parseTimeToMillis(details.maintainTime)
            maintainResultTime = details.maintainResultTime ?: ""
            endTimeMillis = DateParser.parseTimeToMillis(details.maintainResultTime)
            agentMobile = getMaintenanceDetails()?.agentMobile
            agentName = getMaintenanceDetails()?.agent
        }
        // The provider must be set before onGroupLoaded calls bindRowGroup, otherwise the custom
        // rows would not get their views.
        mBinding.groupLayout.setCustomRowViewProvider(rowViewProvider)

        // The real and estimated item sections are fixed views outside the dynamic form and are
        // shown only when the record has items of that kind.
        if (getMaintenanceDetails()?.wbRealItemsInfo?.isHasWbItems() == true) {
            showRealWbItems()
        }
        if (getMaintenanceDetails()?.wbEstimateItemsInfo?.isHasWbItems() == true) {
            showEstimatedWbItems()
        }
    }


    override fun onFinishInit() {
        // Observers use the fragment itself as lifecycle owner, so each handler runs only while
        // the fragment is started.
        viewModel.getFormLiveData().observe(this, Observer(::onGroupLoaded))
        viewModel.getCompanyListLiveData().observe(this, Observer(::onCompanyListLoaded))
        viewModel.getDiscountRateLiveData().observe(this, Observer(::onDiscountLoaded))
        viewModel.getSaveStateLiveData().observe(this, Observer(::onSubmitResult))
    }

    override fun initListener() {
        mBinding.btnSave.setOnClickListener(::onSubmitClick)
    }

    private fun onSubmitClick(view: View) {
        // A null result means the form isn't loaded yet or a check failed and already showed a
        // message; nothing is uploaded then.
        val params = buildSubmitParams()
        // Overwrites the enterpriseBilled value taken from the row with the option picked in
        // renderOptionRow.
        params?.put("enterpriseBilled",viewModel.selectedValue)
        params?.takeIf { it.isNotEmpty() }?.let {
            // The record id defaults to 0 when there are no details; the attachment list may be
            // null if no attachment row was rendered.
            viewModel.uploadOrderFiles(
                getMaintenanceDetails()?.id ?: 0L,
                attachmentView?.getAttachmentList(),
                it
            )
        }
    }

    private fun onMaintainStartTimeClick(
        binding: ViewShowMaintenanceTimeBinding,
        v: View?
    ){
        // The picker asks shouldBlockSelection first; returning true shows the message and keeps
        // the old value. For example, with the end time at 10:00 a start of 11:00 is blocked,
        // while any start before now is allowed when the end is still 0.
        DateTimePicker(requireContext(), object : DateTimePicker.PickerCallback{
            override fun shouldBlockSelection(selectedTime: Long): Boolean {

                if (selectedTime > System.currentTimeMillis()) {
                    showErrorToast("维保开始时间不能晚于当前时间")
                    return true
                }
                if (endTimeMillis != 0L && selectedTime > endTimeMillis) {
                    showErrorToast("维保开始时间不能晚于结束时间")
                    return true
                }
                return false
            }

            override fun onTimeConfirmed(time: String) {
                binding.startTimeValue.setText(time)
                maintainTime = time
                // Updates the millis as well as the string, so the next end-time pick is checked
                // against this start.
                startTimeMillis = DateParser.parseTimeToMillis(time)
            }
        }).show()

    }

    private fun onMaintainEndTimeClick(
        binding: ViewShowMaintenanceTimeBinding,
        v: View?
    ){
        DateTimePicker(requireContext(), object : DateTimePicker.PickerCallback{
            override fun shouldBlockSelection(selectedTime: Long): Boolean {
                if (selectedTime > System.currentTimeMillis()) {
                    showErrorToast("维保结束时间不能晚于当前时间")
                    return true
                }
                // Mirrors the start check: with the start at 09:00 an end of 08:30 is blocked, and
                // an end before now passes when the start is 0.
                if (startTimeMillis != 0L && selectedTime < startTimeMillis) {
                    showErrorToast("维保结束时间不能早于开始时间")
                    return true
                }
                return false
            }

            override fun onTimeConfirmed(time: String) {
                binding.endTimeValue.setText(time)
                maintainResultTime = time
                endTimeMillis = DateParser.parseTimeToMillis(time)
            }
        }).show()
    }

    private fun onAgentClick(
        binding: ViewInputNamePhoneNumberBinding,
        view: View
    ){
        // Opens the corporate manager picker; the name is always taken, but the phone only
        // replaces the typed number when the dialog returns a non-empty one.
        val dialog = MaintenanceManagerDialog.newInstance(MaintenanceManagerDialog.TYPE_CORPORATE)
        dialog.setCallback { name, phone ->
            agentName = name
            binding.tvUsername.setText(name)
            if (phone?.isNotEmpty() == true) {
                agentMobile = phone
                binding.etUserPhoneNumber.setText(phone)
            }
        }
        dialog.show(childFragmentManager, "maintenanceManagerDialog")
    }

    private fun onSubmitResult(state: BaseViewModel.ResultState<Boolean>) {
        // Loading keeps the spinner up and returns before data and error are looked at.
        if (state.isLoading) {
            showLoading()
            return
        }
        // Any non-null data counts as finished: two events are broadcast for other screens, then
        // the spinner is dismissed and the screen closes.
        state.data?.let {
            EventBus.instance.getObservable("maintenance_operate_success")
                .post(null)
            EventBus.instance.getTypedObservable(
                "EDIT_WB_ORDER_SUCCESS",
                Boolean::class.java).post(true);
            dismissLoading()
            // 保存成功，返回上级页面
            parentFragmentManager.popBackStack()
        }
        state.errorMessage?.let {
            dismissLoading()
            showErrorToast(it)
        }
    }

    private fun onGroupLoaded(state: BaseViewModel.ResultState<RowGroup>?) {
        // Rows are bound only when data arrives; an error state shows its message instead.
        state?.data?.let {
            // The row fields (agentRow, servicerIdRow, etc.) are assigned before bindRowGroup
            // below renders the rows.
            bindRowSettings(it.rowSettingList)
            mBinding.groupLayout.bindRowGroup(
                rowGroup = it,
                rowViewClickListener = rowClickListener
            )
        }
        state?.errorMessage?.let {
            showSuccessToast(it)
            dismissLoading()
        }
    }


    private fun onCompanyListLoaded(state: BaseViewModel.ResultState<List<MaintenanceCompanyBean>?>) {
        // Loading shows the spinner and returns; any other state dismisses it before the data or
        // error is handled.
        if (state.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
        state.data?.let {
            // Appends to the cached list, which is empty here because the fetch is made only when
            // it is empty.
            companyList.addAll(it)
            showCompanyDialog()
        }
        state.errorMessage?.let {
            showSuccessToast(it)
        }
    }

    private fun onDiscountLoaded(state: BaseViewModel.ResultState<String>) {
        // Applies the rate to the item views already on screen and stores it for the maintainItem
        // row if that row renders later.
        state.data?.let {
            discountRate = it
            wbTotalItemsView?.setDiscountRate(it)
            mBinding.realWbItemView.setDiscountRate(it)
        }
        state.errorMessage?.let { showErrorToast(it) }
    }

    private fun onBackClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    private fun renderAttachmentRow(rowSetting: RowSetting): View? {
        // Builds an editable attachment list, limited by the row's limit, prefilled with the
        // record's files and hidden when the row is configured invisible.
        val attachmentBinding =
            ViewCusFormAttachmentFileBinding.inflate(LayoutInflater.from(requireContext()))
        attachmentBinding.attachmentFile.setEditMode(true, rowSetting.limit)
        attachmentBinding.attachmentFile.setRequired(rowSetting.isRequired)
        getMaintenanceDetails()?.let {
            val fileList = it.maintainFileList
            if (null != fileList) {
                val list = mutableListOf<IAttachment>()
                // Copies into a new list typed as IAttachment before handing it to the view.
                list.addAll(fileList)
                attachmentBinding.attachmentFile.setAttachmentList(list)
            }
        }
        attachmentBinding.root.visibility = if (rowSetting.visibility) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Kept so onSubmitClick can read the current attachments.
        attachmentView = attachmentBinding.attachmentFile
        return attachmentBinding.root
    }

    private fun renderWbItemsRow(rowSetting: RowSetting): View? {
        // Configures the editable item list from the record: order type (0 if missing), stored
        // total, applied items and the current discount rate.
        val wbItemsBinding = ViewDynamicFormMaintenanceItemsBinding
            .inflateDynamicFormMaintenanceItems(LayoutInflater.from(requireContext()))
        val wbItemView = wbItemsBinding.wbItemView
        wbItemView.wbType = getMaintenanceDetails()?.intOrderType?:0
        wbItemView.setFragmentManager(childFragmentManager)
        // Item parameters are required only when the row is required and the order type is 2 or 4;
        // the item list itself follows the row flag alone.
        wbItemView.setWbItemParamsRequired(rowSetting.isRequired && isWbItemParamsRequired())
        wbItemView.setEnableEditWbItem(true)
        wbItemView.wbItemsRequired = rowSetting.isRequired
        wbItemView.showTotalFee = viewModel.showAllCost
        wbItemView.setTotalAmount(getMaintenanceDetails()?.maintainRealMoney)
        wbItemView.wbItemInfo = getMaintenanceDetails()?.wbApplyItemsInfo
        wbItemView.setDiscountRate(discountRate)
        wbTotalItemsView = wbItemView
        return wbItemsBinding.root
    }

    private fun renderMaintainTimeRow(rowSetting: RowSetting): View? {
        // Shows both stored times, or "-" when missing, and opens the matching picker on a tap,
        // which writes back into these text views.
        val timeBinding = ViewShowMaintenanceTimeBinding.inflate(LayoutInflater.from(requireContext()))
        timeBinding.key.text = rowSetting.title
        timeBinding.startTimeValue.text = getMaintenanceDetails()?.maintainTime ?: "-"
        timeBinding.startTimeIcon.visibility = View.VISIBLE
        timeBinding.startTimeValue.setOnClickListener {
            onMaintainStartTimeClick(timeBinding, it)
        }
        timeBinding.endTimeValue.text = getMaintenanceDetails()?.maintainResultTime ?: "-"
        timeBinding.endTimeIcon.visibility = View.VISIBLE
        timeBinding.endTimeValue.setOnClickListener {
            onMaintainEndTimeClick(timeBinding, it)
        }
        return timeBinding.root
    }

    private fun renderAgentRow(rowSetting: RowSetting): View? {
        val agentBinding = ViewInputNamePhoneNumberBinding
            .inflate(LayoutInflater.from(requireContext()))
        // The required marker shows if either the agent row or the agent phone row is required;
        // both fields are set by bindRowSettings before rendering.
        agentBinding.tvRequired.visibility =
            if (agentRow?.isRequired == true || agentMobileRow?.isRequired == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        agentBinding.tvUsername.text = getMaintenanceDetails()?.agent
        agentBinding.etUserPhoneNumber.setText(getMaintenanceDetails()?.agentMobile)
        agentBinding.tvUsername.setOnClickListener {
            onAgentClick(agentBinding, it)
        }
        agentBinding.etUserPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps agentMobile in step with every edit, so typed numbers and dialog-filled
                // numbers reach the submit the same way.
                agentMobile = agentBinding.etUserPhoneNumber.text.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The phone input shows only when the form has an agentMobile row.
        agentBinding.etUserPhoneNumber.visibility = if (agentMobileRow == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        return agentBinding.root
    }


    private fun renderOptionRow(rowSetting: RowSetting): View? {
        // Fills the radio group from the row's options, checked to the row's current value; an
        // empty option list adds no buttons.
        val multiRadioBinding = ViewFormCusMutiRadioBinding
            .inflateFormCusMutiRadio(LayoutInflater.from(requireContext()))
        multiRadioBinding.tvKey.text = rowSetting.title
        multiRadioBinding.tvRequired.visibility = if (rowSetting.isRequired) {
            View.VISIBLE
        } else {
            View.GONE
        }
        (rowSetting.optionList as MutableList<OptionBody>).takeIf { it.isNotEmpty() }?.let { list ->
            val items = list.map { RadioItem(it.label, it.value) }
            multiRadioBinding.radioView.addRadioButtons(rowSetting.fieldValue, items.toList())
        }
        multiRadioBinding.radioView.setOnRadioCheckedListener {
            // Stores the pick in the view model, and onSubmitClick reads it from there.
            viewModel.selectedValue = it.value
        }
        return multiRadioBinding.root
    }

    private fun renderVehicleNumRow(): View {
        val vehicleTagBinding = ViewVehicleNumberShowBinding
            .inflate(LayoutInflater.from(requireContext()))
        // Shows the plate number and plate color from the record, with the car type label hidden.
        vehicleTagBinding.vehicleNumText.text = getMaintenanceDetails()?.vehicleNum
        vehicleTagBinding.vehicleNumColor.setPlateNumColor(getMaintenanceDetails()?.vehiclePlateColor)
        vehicleTagBinding.vehicleNumColor.hideCarType = true
        return vehicleTagBinding.root
    }


    /**
     * 显示实际维保项目
     */
    private fun showRealWbItems() {
        // The real items are editable and required, including their parameters; the view uses the
        // child fragment manager for its own dialogs.
        val itemView = mBinding.realWbItemView
        itemView.title = getString(R.string.real_maintenance_items)
        itemView.setFragmentManager(childFragmentManager)
        itemView.setEnableEditWbItem(true)
        itemView.setWbItemParamsRequired(true)
        itemView.wbItemsRequired = true
        itemView.wbType = getMaintenanceDetails()?.intOrderType?:0
        itemView.wbItemInfo = getMaintenanceDetails()?.wbRealItemsInfo
        mBinding.lineRealWbItems.visibility = View.VISIBLE
        mBinding.realWbItemView.visibility = View.VISIBLE
    }

    /**
     * 显示预计维保项目
     */
    private fun showEstimatedWbItems() {
        // The estimated items are only shown, with editing turned off.
        val itemView = mBinding.estimatedWbItemView
        itemView.title = getString(R.string.estimated_maintenance_items)
        itemView.setEnableEditWbItem(false)
        itemView.wbItemInfo = getMaintenanceDetails()?.wbEstimateItemsInfo
        mBinding.lineEstimatedWbItems.visibility = View.VISIBLE
        mBinding.estimatedWbItemView.visibility = View.VISIBLE
    }


    /**
     * Keeps the row objects, not copies of their text, so later reads see what the user has
     * entered; a field name missing from the list leaves its row reference unchanged.
     */
    private fun bindRowSettings(rowSettingList: List<RowSetting>) {
        rowSettingList.forEach {
            when (it.fieldName) {
                "maintainItem" -> maintainItemRow = it
                "maintainNowMil" -> nowMileageRow = it
                "maintainServicerId" -> servicerIdRow = it
                "remarks" -> remarksRow = it
                "maintainFile" -> maintainFileRow = it
                "maintainResult" -> maintainResultRow = it
                "maintainLastMil" -> lastMileageRow = it
                "agent" -> agentRow = it
                "agentMobile" -> agentMobileRow = it
            }
        }
    }

    // 工单类型为 2 或 4 时，维保项目参数必填
    private fun isWbItemParamsRequired(): Boolean {
        return getMaintenanceDetails()?.intOrderType == 2
                ||getMaintenanceDetails()?.intOrderType == 4
    }

    private fun getMaintenanceDetails(): MaintenanceDetailsBean? {
        return bean
    }

    private fun buildSubmitParams(): MutableMap<String, Any?>? {
        // Reads the same RowGroup that was rendered; without a loaded form there is nothing to
        // validate and the function returns null.
        val rowSettingList = viewModel.getFormLiveData().value?.data
            ?.rowSettingList
            ?: return null
        val params = HashMap<String, Any?>()
        // Each failed check shows a message and returns null from the whole function, so no
        // partial map is ever submitted.
        rowSettingList.forEach {
            when (it.fieldName) {
                "maintainLastTime" -> {
                    if (it.contentText.isBlank() && it.isRequired) {
                        showSuccessToast(it.hint)
                        return null
                    }
                    // "-" stands for an empty value and is left out of the request.
                    if (it.contentText != "-") {
                        params["maintainLastTime"] = it.contentText
                    }
                }

                "maintainLastMil" -> {
                    if (it.contentText.isBlank() && it.isRequired) {
                        showSuccessToast(it.hint)
                        return null
                    }
                    if (it.contentText != "-") {
                        // Text that doesn't parse counts as 0.0 for the range checks, while the
                        // request gets the raw text. For example, "1200.5" passes and is sent as
                        // is, and "-3" is rejected.
                        lastMileage = it.contentText.toDoubleOrNull()?:0.0
                        if (lastMileage < 0) {
                            showErrorToast("上次维保里程不能小于0.00")
                            return null
                        }
                        if (lastMileage > 99999999.99) {
                            showSuccessToast("上次维保里程不能大于99999999.99")
                            return null
                        }
                        params["maintainLastMil"] = it.contentText
                    }
                }

                "agent" -> {
                    if (it.isRequired){
                        if (agentName.isNullOrBlank()){
                            showSuccessToast("请输入经办人")
                            return null
                        }
                    }
                    // The agent name is sent even when the row is optional, so it may be null.
                    params["agent"] = agentName
                }
                "enterpriseBilled" -> {
                    params["enterpriseBilled"] = it.fieldValue
                }
                "remarks" -> {
                    if (it.contentText.isBlank() && it.isRequired) {
                        showSuccessToast(it.hint)
                        return null
                    }
                    params["remarks"] = it.contentText
                }

                "maintainServicerId" -> {
                    // Required is judged on the row text, but the values come from
                    // selectedCompany, so the ids are sent only after a pick in this session.
                    if (it.isRequired && it.contentText.length == 0) {
                        showSuccessToast(it.hint)
                        return null
                    }
                    if (null != selectedCompany) {
                        params["maintainServicerId"] = selectedCompany?.id
                        params["maintainServicerName"] = selectedCompany?.servicerName
                    }
                }

                "agentMobile" -> {
                    // The agent rules are checked again here, so the agentMobile row rejects a
                    // missing name when the agent row is required.
                    if (agentRow?.isRequired == true) {
                        if (agentName.isNullOrBlank()){
                            showSuccessToast("请输入经办人")
                            return null
                        }
                        params["agent"] = agentName
                    }
                    if (agentMobileRow?.isRequired == true) {
                        if (agentMobile.isNullOrBlank()) {
                            showSuccessToast("请输入经办人联系电话")
                            return null
                        }
                        // The phone format is checked only when the phone row is required; the
                        // phone value, which may be null, is sent in every case.
                        if (!CheckUtil.isValidPhoneNumber(agentMobile)) {
                            showSuccessToast("经办人联系电话不正确")
                            return null
                        }
                    }
                    params["agentMobile"] = agentMobile
                }

                "maintainNowMil" -> {
                    if (it.contentText.isBlank() && it.isRequired) {
                        showSuccessToast(it.hint)
                        return null
                    }
                    val mileage = it.contentText.toDoubleOrNull() ?: 0.0
                    // The current mileage must be strictly greater than lastMileage, which is the
                    // value parsed when the last-mileage row was processed, or 0.0 if that hasn't
                    // happened. With a last value of 1200, a current value of 1200 is rejected and
                    // 1201 passes.
                    if (it.contentText.isNotBlank() && mileage <= lastMileage) {
                        showErrorMessage(R.string.current_mileage_xy_last_hint)
                        return null
                    }
                    // The upper bound is read through nowMileageRow, which bindRowSettings pointed
                    // at this row of the same list.
                    val nowMileage = nowMileageRow?.contentText?.toDoubleOrNull()?:0.0
                    if (nowMileage > 99999999.99) {
                        showSuccessToast("当前里程不能大于99999999.99")
                        return null
                    }
                    params["maintainNowMil"] = it.contentText
                }

                "maintainItem" -> {
                    if (
                        wbTotalItemsView?.getWbItemsList().isNullOrEmpty()
                        &&
                        it.isRequired
                    ) {
                        showSuccessToast("请输入维保项目")
                        return null
                    }
                    // A null item list skips only the rest of this row via return@forEach, and no
                    // totals are sent; the loop goes on with the other rows.
                    params["maintainItem"] = wbTotalItemsView?.getWbItemsList()
                        ?: return@forEach
                    params["maintainRealMoney"] = wbTotalItemsView?.getTotalAmount()
                    // Order type 2 also sends the item total as the service amount; the real-items
                    // block below may overwrite it.
                    if (getMaintenanceDetails()?.intOrderType == 2) {
                        params["serviceMaintainRealMoney"] = wbTotalItemsView?.getTotalAmount()
                    }
                }

                "maintainReason" -> {
                    if (it.contentText.isBlank() && it.isRequired) {
                        showSuccessToast(it.hint)
                        return null
                    }
                    params["maintainReason"] = it.contentText
                }

                "maintainResult" -> {
                    if (it.contentText.isBlank() && it.isRequired) {
                        showSuccessToast(it.hint)
                        return null
                    }
                    // The value comes from the last dialog pick. Without a pick, the value is
                    // looked up from the row's loaded content.
                    params["maintainResult"] = selectedResult?.value
                        ?: keyCodes?.firstOrNull { k -> k.labelZhCh == it.contentText }?.value
                }
            }
        }
        // For these order types the separate real-items view must hold at least one item, even
        // though it is shown only when the record already had real items.
        val isMechanicOrCorporate = WbOrderTypes.isMechanicOrCorporate(
            getMaintenanceDetails()?.intOrderType ?: 0
        )
        if (isMechanicOrCorporate) {
            if (mBinding.realWbItemView.getWbItemsList().isEmpty()) {
                showSuccessToast("请添加实际维保项目")
                return null
            }
            // 实际维保项目中存在无 id 的条目时，提交实际维保项目及金额
            val hasNewItem = mBinding.realWbItemView.getWbItemsList().any {
                it.id == null
            }
            if (hasNewItem){
                params["maintainServiceItem"] = mBinding.realWbItemView.getWbItemsList()
                params["serviceMaintainRealMoney"] = mBinding.realWbItemView.getTotalAmount()
            }

        }
        // These values are added after the loop, so they are always present; this is what makes a
        // non-null map non-empty for onSubmitClick.
        params["maintainTime"] = maintainTime
        params["maintainResultTime"] = maintainResultTime
        // The record's identity and type fields are copied back unchanged and are null when there
        // are no details.
        params["maintainType"] = getMaintenanceDetails()?.maintainType
        params["vehicleCode"] = getMaintenanceDetails()?.vehicleCode
        params["vehicleNum"] = getMaintenanceDetails()?.vehicleNum
        params["vehiclePlateColor"] = getMaintenanceDetails()?.vehiclePlateColor
        params["orderType"] = getMaintenanceDetails()?.orderType
        return params
    }

}
