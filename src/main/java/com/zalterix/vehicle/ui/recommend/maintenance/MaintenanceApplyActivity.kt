/*
 * Builds and submits a maintenance application whose rows come from a server-side dynamic form,
 * for the order type passed to start. initData requests the form config and, for order types that
 * WbTypeChecker marks, the next process task node. onInitComplete observes those results, records
 * key rows and binds the row group; rowViewProvider supplies its custom widgets and
 * itemClickListener handles its clicks. Pickers and dialogs store choices in activity fields and
 * show them in rows. On submit, collectFormParams validates row by row, an approver may be chosen,
 * attachments upload, and the parameters go to maintenanceFormSubmit.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.util2.EventBus
import app.ui.selection.SelectionCallback
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.dynamicui.weiget.BaseView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.databinding.ActivityMaintenanceApplyBinding
import com.zalterix.vehicle.databinding.ViewCusFormAttachmentFileBinding
import com.zalterix.vehicle.databinding.ViewDynamicFormMaintenanceItemsBinding
import com.zalterix.vehicle.databinding.ViewFormCusMutiRadioBinding
import com.zalterix.vehicle.databinding.ViewInputNamePhoneNumberBinding
import com.zalterix.vehicle.databinding.ViewSingleSelectionBinding
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.model.bean.CarUnit
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.MaintainVehicleNumberBean
import com.zalterix.vehicle.model.bean.MaintenanceCompanyBean
import com.zalterix.vehicle.model.bean.OptionBody
import com.zalterix.vehicle.model.entity.MaintenanceTypeEntity
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import com.zalterix.vehicle.ui.recommend.maintenance.dialog.MaintenanceManagerDialog
import com.zalterix.vehicle.ui.recommend.maintenance.view.WbTotalItemsView
import com.zalterix.vehicle.ui.vehicle.SelectedUnitActivity
import com.zalterix.vehicle.view.attachment.AttachmentFileView
import com.zalterix.vehicle.view.selection.SingleSelectionView
import app.vehicle.utils.DateParser
import app.cardholder.RowSetting
import app.cardholder.RowViewFactory
import app.ui.callback.BaseViewClickListener
import app.util.Logger
import app.maintenance.MaintenanceHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import model.RadioItem
import app.session2.DictCache
import app.session2.EnterpriseManager
import app.session2.UserSession
import app.util.CheckUtil
import wbtype.WbTypeChecker

/**
 * Holds most user choices in its own fields and uses the rows only to display them, so
 * collectFormParams reads fields, not rows, for the vehicle, company, unit, times, result, agent
 * and attachments.
 */
class MaintenanceApplyActivity : BaseBindingActivity<ActivityMaintenanceApplyBinding>() {

    companion object {

        /**
         * Opens the form for one order type; the value travels under the order_type extra and is
         * read back by wbType.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, MaintenanceApplyActivity::class.java)
            intent.putExtra("order_type", type)
            context.startActivity(intent)
        }

    }

    /**
     * 审批人
     */
    private var selectedApprover: CandidateUser? = null

    /**
     * Built on first use and reused for every later approver choice; see showApprovalUserDialog.
     */
    private var approvalUserDialog: CommSingleSelectedDialog<CandidateUser>? = null
    /**
     * Submit action to run once an approver is picked; replaced on every call to
     * showApprovalUserDialog, so the one listener of the reused dialog always runs the latest form
     * data.
     */
    private var onApprovalSelected: (() -> Unit)? = null
    /**
     * Order type from the launching intent, 1 when the extra is absent; it sets the toolbar title,
     * whether a process node is checked, which item parameters are required and how the vehicle
     * data range is chosen.
     */
    private val wbType by lazy {
        intent.getIntExtra("order_type", 1)
    }
    private var vehicleEnterpriseNameRow: RowSetting? = null     // 车辆所属单位
    private var vehicleEnterpriseRow: RowSetting? = null        //  审核单位
    private var lastTimeRow: RowSetting? = null          //  车辆上次维修时间 maintainLastTime
    private var lastMileRow: RowSetting? = null          //  车辆上次里程 maintainLastMil
    /**
     * Last recorded mileage as a number, set from the last maintenance info and again by the
     * maintainLastMil check; the current mileage must be greater than it.
     */
    private var lastMileValue: Double = 0.0
    private var agentRow: RowSetting? = null             //  经办人
    private var agentMobileRow: RowSetting? = null       //  经办人联系方式
    private var carUnit: CarUnit? = null
    private var maintainResultCode: KeyCode? = null

    /**
     * True while the vehicle dialog shows server search results; the vehicleList observer then
     * feeds page 1 only to the dialog instead of replacing vehicleNumbers.
     */
    private var searching: Boolean = false

    /**
     * Shared widget for the agent name and phone; see rowViewProvider.
     */
    private var phoneNumberView: View? = null
    private var attachmentView: AttachmentFileView? = null
    private val viewModel: MaintenanceApplyViewModel by viewModel()
    private var startTimeMillis = 0L
    private var endTimeMillis: Long = 0L
    private var discountRate: String? = null
    /**
     * Maintenance result options from DictCache, loaded on first use by the maintainResult dialog.
     */
    private val keyCodes by lazy {
        DictCache.getMaintainResult()
    }

    /**
     * Value of the chosen data range option, passed as the data type to every vehicle list query.
     */
    private var selectedValue: String? = null

    /**
     * Keyword of the last search, kept so load more pages through the same search; refresh clears
     * it.
     */
    private var searchKeyword: String? = null
    private var wbTotalItemsView: WbTotalItemsView? = null
    /**
     * Cached vehicle list shown in the dialog; while it is non-empty a tap on the vehicle row
     * opens the dialog without a new request.
     */
    private val vehicleNumbers: MutableList<MaintainVehicleNumberBean> = mutableListOf()
    private var selectedVehicle: MaintainVehicleNumberBean? = null
    private var vehicleDialog: CommSingleSelectedDialog<MaintainVehicleNumberBean>? = null
    private var vehicleNumRow: RowSetting? = null

    /**
     * Filled from the view model on the first servicer tap; when non-empty, later taps reuse it.
     */
    private val companies = mutableListOf<MaintenanceCompanyBean>()
    private var selectedCompany: MaintenanceCompanyBean? = null
    private var companyDialog: CommSingleSelectedDialog<MaintenanceCompanyBean>? = null
    private var servicerRow: RowSetting? = null

    /**
     * 	经办人
     */
    private var agent: String? = null

    /**
     * 	经办人联系电话
     */
    private var agentMobile: String? = null

    /**
     * 	开始时间
     */
    private var startTime: String? = null

    /**
     * 	结束时间
     */
    private var endTime: String? = null
    /**
     * Kind of the next process node, null until getNextProcessTaskNode answers; the submit button
     * fetches it first when it is missing.
     */
    private var flowElementProperty: String? = null
    /**
     * Candidate approvers for an APPROVAL node, cleared and refilled on each node result.
     */
    private val candidateUsers = ArrayList<CandidateUser>()
    /**
     * Page of the vehicle query, starting at 1; the dialog callbacks change it and the vehicleList
     * observer reads it to choose between replacing and appending.
     */
    private var pageIndex: Int = 1

    /**
     * Supplies custom widgets for the row fieldNames it knows and returns null for all others.
     */
    private val rowViewProvider = object : RowViewFactory {

        override fun createView(index: Int, row: RowSetting): View? {
            when (row.fieldName) {

                // agent and agentMobile share one view; only the first of the two rows shows it
                "agent", "agentMobile"
                -> {
                    // phoneNumberView stays set for the life of the activity, so whichever of the
                    // two rows comes first gets the shared view.
                    return if (phoneNumberView == null) {
                        phoneNumberView = createPhoneView(row)
                        phoneNumberView
                    } else {
                        createPhoneView(row)
                        null
                    }
                }

                "whetherThirdIntervene",
                "whetherThirdAssess",
                "enterpriseBilled",
                -> {
                    // Each of these rows gets a radio group whose choice is written to the view
                    // model field of the same name.
                    return createRadioView(row)
                }

                "vehicleDataRange" -> {
                    return createOptionSelectionView(row)
                }

                "maintainItem" -> {
                    return createWbItemsView(row)
                }

                "maintainFile" -> {
                    return createAttachmentView(row)
                }

                "maintainType" -> {
                    return createMaintenanceTypeView(row)
                }


                else -> return null

            }
        }

    }

    /**
     * Keeps the attachment view so collectFormParams can check it and submitForm can read its file
     * urls; the row's limit goes to edit mode.
     */
    private fun createAttachmentView(row: RowSetting): View {
        val binding = ViewCusFormAttachmentFileBinding.inflate(LayoutInflater.from(this)).apply {

            this.attachmentFile.setEditMode(true, row.limit)
            this.attachmentFile.setRequired(row.required)
        }
        attachmentView = binding.attachmentFile
        // The view is created even when the row is hidden, so attachmentView is set either way.
        binding.root.visibility = if (row.visibility) View.VISIBLE else View.GONE
        return binding.root
    }

    /**
     * Creates the maintenance item editor and keeps it in wbTotalItemsView, which
     * collectFormParams reads for items and total amount and the discount rate observer updates.
     */
    private fun createWbItemsView(row: RowSetting): View {
        val binding = ViewDynamicFormMaintenanceItemsBinding.inflateDynamicFormMaintenanceItems(
            LayoutInflater.from(this)
        )
        binding.wbItemView.wbType = wbType
        binding.wbItemView.setFragmentManager(supportFragmentManager)
        // Item parameters are required only when the row is required and the order type is 2 or 4.
        binding.wbItemView.setWbItemParamsRequired(row.required && isWbParamsRequired())
        binding.wbItemView.setEnableEditWbItem(true)
        binding.wbItemView.wbItemsRequired = row.required
        binding.wbItemView.showTotalFee = viewModel.showAllCost
        // At creation this may still be null. discountRate updates it later, once a service
        // company is chosen.
        binding.wbItemView.setDiscountRate(discountRate)
        wbTotalItemsView = binding.wbItemView
        return binding.root
    }


    /**
     * Builds the data range selector; its chosen value feeds every vehicle list query.
     */
    private fun createOptionSelectionView(row: RowSetting): View {
        val binding = ViewSingleSelectionBinding.inflate(LayoutInflater.from(this)).apply {
            keyText.text = row.title
            requiredText.visibility = if (row.required) View.VISIBLE else View.GONE
            val optionList = row.objList as MutableList<OptionBody>
            // Preselects the option whose value matches the row's fieldValue, else the first one;
            // with options A and B and a fieldValue matching neither, A is shown and its value
            // goes into selectedValue.
            val optionBody = optionList.firstOrNull { it.value == row.fieldValue }
                ?: optionList.firstOrNull()
            optionBody?.let {
                selectedValue = it.value
            }
            vehicleRangeView.setSelected(optionBody)
            vehicleRangeView.setList(optionList)
            vehicleRangeView.setOnSelectedListener(object :
                SingleSelectionView.OnSingleSelectedListener<OptionBody> {
                override fun onSelected(info: OptionBody) {
                    // When a range is already held, a new choice drops the selected vehicle,
                    // clears its row and the cached list and resets paging, so the next tap on the
                    // vehicle row queries the new range.
                    selectedValue?.let {
                        selectedVehicle = null
                        vehicleNumRow?.content = null
                        vehicleNumRow?.notifyListener()
                        vehicleNumbers.clear()
                        pageIndex = 1
                        selectedValue = info.value
                    }
                }

            })
        }
        return binding.root
    }

    /**
     * Builds the maintenance type selector from MaintenanceHelper's types; the choice lives in
     * row.fieldValue, which collectFormParams sends as maintainType.
     */
    private fun createMaintenanceTypeView(row: RowSetting): View {
        val binding = ViewSingleSelectionBinding.inflate(LayoutInflater.from(this)).apply {
            keyText.text = row.title
            requiredText.visibility = if (row.required) View.VISIBLE else View.GONE
            val optionList = MaintenanceHelper.getMaintenanceTypes()
            var destinationType = optionList.firstOrNull { it.type == row.fieldValue }
            if (destinationType == null) {
                destinationType = optionList.firstOrNull()
            }
            // Writes the preselected type back, so a form submitted without touching the selector
            // still carries a type; with an empty type list this stores null.
            row.fieldValue = destinationType?.type
            vehicleRangeView.setSelected(destinationType)
            vehicleRangeView.setList(optionList.toMutableList())
            vehicleRangeView.setOnSelectedListener(object :
                SingleSelectionView.OnSingleSelectedListener<MaintenanceTypeEntity> {
                override fun onSelected(info: MaintenanceTypeEntity) {
                    row.fieldValue = info.type
                }

            })
        }
        return binding.root
    }


    /**
     * Builds the shared agent name and phone widget. It reads agentRow and agentMobileRow, so
     * bindRowSettings must run before the row group creates its views.
     */
    private fun createPhoneView(row: RowSetting): View {
        val binding =
            ViewInputNamePhoneNumberBinding.inflate(LayoutInflater.from(this@MaintenanceApplyActivity))
                .apply {
                    tvRequired.visibility =
                        if (agentRow?.required == true || agentMobileRow?.required == true) View.VISIBLE else View.GONE
                    // The agent name can only come from the manager dialog, which may also fill
                    // the phone.
                    tvUsername.setOnClickListener {
                        val dialog: MaintenanceManagerDialog =
                            MaintenanceManagerDialog.newInstance(viewModel.associatedManagerType)
                        // An empty mobile from the dialog leaves any typed phone number in place.
                        dialog.setCallback { name, mobile ->
                            agent = name
                            tvUsername.text = name
                            if (!mobile.isNullOrEmpty()) {
                                agentMobile = mobile
                                etUserPhoneNumber.setText(mobile)
                            }
                        }
                        dialog.show(supportFragmentManager, "maintenanceManagerDialog")
                    }

                    // Keeps agentMobile in step with every edit, including text set by the manager
                    // dialog callback.
                    this.etUserPhoneNumber.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {


                        }

                        override fun afterTextChanged(s: Editable?) {
                            agentMobile = this@apply.etUserPhoneNumber.text.toString()
                        }

                    })
                    // The phone input appears only when the form has an agentMobile row.
                    this.etUserPhoneNumber.visibility =
                        if (agentMobileRow == null) View.GONE else View.VISIBLE

                }
        return binding.root
    }

    /**
     * Builds a radio group from the row's options, preselecting row.fieldValue.
     */
    private fun createRadioView(row: RowSetting): View {
        val binding =
            ViewFormCusMutiRadioBinding.inflateFormCusMutiRadio(LayoutInflater.from(this)).apply {
                tvKey.text = row.title
                tvRequired.visibility = if (row.required) View.VISIBLE else View.GONE
                // The generic cast is unchecked, so these rows must carry OptionBody items in
                // objList.
                val optionList = row.objList as MutableList<OptionBody>
                if (optionList.isNotEmpty()) {
                    val items = optionList.map {
                        RadioItem(
                            it.label,
                            it.value
                        )
                    }.toMutableList()
                    this.radioView.addRadioButtons(row.fieldValue, items)
                }
                // Only the three named rows store a value; submitForm later copies these view
                // model fields into the request.
                this.radioView.setOnRadioCheckedListener {
                    Logger.debug(
                        "okHttp  radio   ${row.title}   radioText:  ${it.label}  radioValue:  ${it.value}"
                    )
                    when (row.fieldName) {
                        "whetherThirdAssess" -> {
                            viewModel.whetherThirdAssess = it.value
                        }

                        "whetherThirdIntervene" -> {
                            viewModel.whetherThirdIntervene = it.value

                        }

                        "enterpriseBilled" -> {
                            viewModel.enterpriseBilled = it.value

                        }
                    }
                }


            }
        return binding.root
    }

    /**
     * Starts the config request; the task node is fetched up front only for order types that need
     * a check, and the submit button fetches it again if it is still missing.
     */
    override fun initData() {
        viewModel.getMaintenanceApplyDynamicUiConfig()
        if (WbTypeChecker.isCheckRequired(wbType)) {
            viewModel.getNextProcessTaskNode()
        }

    }

    /**
     * Tells the view model the order type and routes custom rows through rowViewProvider.
     */
    override fun initView() {
        viewModel.maintenanceType = wbType
        binding.rowGroupLayout.setCustomRowViewProvider(rowViewProvider)
        binding.btnSubmit.setOnClickListener { _ ->
            val formData = collectFormParams()
            // Null means a check failed and its message is already shown.
            if (formData.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // For checked order types: with no node yet, this tap only fetches it and the user
            // must tap again; an APPROVAL node with one candidate submits at once because the node
            // observer already chose that approver, several candidates open the picker first, and
            // any other node submits directly.
            if (WbTypeChecker.isCheckRequired(wbType)) {
                if (flowElementProperty.isNullOrEmpty()) {
                    showLoading()
                    viewModel.getNextProcessTaskNode()
                } else if (flowElementProperty == "APPROVAL" && candidateUsers.isNotEmpty()) {
                    if (candidateUsers.size == 1) {
                        submitForm(formData)
                    } else {
                        showApprovalUserDialog {
                            submitForm(formData)
                        }
                    }
                } else {
                    submitForm(formData)
                }
            } else {
                submitForm(formData)
            }
        }
    }

    override fun afterStatusBarInit() {
        binding.toolbar.title = MaintenanceHelper.getMaintainTypeName(wbType)
    }

    override fun getLayoutResId2(): Int {
        return R.layout.activity_maintenance_apply
    }

    override fun getImmersionBar(): ImmersionBar {
        return super.getImmersionBar()
            .titleBar(binding.toolbar)
    }

    /**
     * Observes every view model result; loading states show the shared spinner and each branch
     * dismisses it when data or an error arrives.
     */
    override fun onInitComplete() {
        this.viewModel.dynamicForm.observe(this) { state ->
            if (state.isLoading) {
                showLoading()
                return@observe
            }
            state.data?.let { group ->
                bindRowSettings(group.rowSettingList)
                this.binding.rowGroupLayout.bindRowGroup(
                    rowGroup = group,
                    rowViewClickListener = itemClickListener
                )
                dismissLoading()
            }
            state.errorMessage?.let {
                dismissLoading()
                showSuccessToast(it)
            }
        }
        // Vehicle pages land here. Page 1 replaces the cached list, or during a search feeds only
        // the dialog; later pages append. A page of ten or more rows is treated as possibly having
        // more.
        viewModel.vehicleList.observe(this@MaintenanceApplyActivity) { state ->
            when {
                state.isLoading -> return@observe
                else -> {
                    dismissLoading()
                    state.data?.let { data ->
                        if (pageIndex == 1) {
                            if (data.list.isNullOrEmpty()) {
                                showErrorToast("暂无可维修的车辆")
                            } else {
                                if (searching) {
                                    vehicleDialog?.setAdapterList(data.list)
                                } else {
                                    vehicleNumbers.clear()
                                    vehicleNumbers.addAll(data.list)
                                    // A pull to refresh in the open dialog gets the new list there.
                                    if (vehicleDialog?.showing == true) vehicleDialog?.setItems(data.list)?.finishLoading(true, data.list.size >= 10)
                                    showVehicleDialog()
                                }
                            }
                        } else {
                            // An empty later page ends load more.
                            if (data.list.isNullOrEmpty()) {
                                vehicleDialog?.finishLoading(true, false)
                            } else {
                                vehicleNumbers.addAll(data.list)
                                vehicleDialog?.appendItems(data.list)
                                vehicleDialog?.finishLoading(true, data.list.size >= 10)
                            }
                        }
                    }
                    state.errorMessage?.let {
                        // Undoes the increment from onLoadMore so a retry asks for the same page;
                        // page 1 is left alone.
                        if (pageIndex > 1) pageIndex--
                        showSuccessToast(it)
                        vehicleDialog?.finishLoading(false)
                    }
                }
            }
        }
        // Companies are requested only by a tap on the servicer row, so a result opens the dialog
        // straight away.
        viewModel.companies.observe(this@MaintenanceApplyActivity) { state ->
            when {
                state.isLoading -> showLoading()
                else -> {
                    dismissLoading()
                    state.data?.let {
                        companies.addAll(it)
                        showCompanyDialog()
                    }
                    state.errorMessage?.let {
                        showSuccessToast(it)
                    }
                }
            }
        }
        // The rate for the chosen company goes to the item editor, which is null when the form has
        // no maintainItem row.
        viewModel.discountRate.observe(this@MaintenanceApplyActivity) { state ->
            state.data?.let {
                wbTotalItemsView?.setDiscountRate(it)

            }
            state.errorMessage?.let { showErrorToast(it) }
        }

        // Only a result of 1 counts as success: it posts maintenance_operate_success on the event
        // bus and closes the screen; other data values are ignored here.
        viewModel.submitResult.observe(this@MaintenanceApplyActivity) { state ->
            when {
                state.isLoading -> showLoading()
                else -> {
                    state.data?.let {
                        if (it == 1) {
                            EventBus.get().getObservable("maintenance_operate_success")
                                .post(null)
                            dismissLoading()
                            finish()
                        }
                    }
                    state.errorMessage?.let {
                        dismissLoading()
                        showSuccessToast(it)
                    }
                }
            }
        }
        // Stores the node kind and candidates that the submit button reads. With exactly one
        // APPROVAL candidate it becomes the approver and its name appears on the button; with
        // several, the choice waits for showApprovalUserDialog.
        viewModel.nextProcessTaskNode.observe(this) { state ->
            state.data?.let {
                dismissLoading()
                flowElementProperty = it.flowElementProperty
                candidateUsers.clear()
                if (flowElementProperty == "APPROVAL" && !it.candidateUsers.isNullOrEmpty()) {
                    candidateUsers.addAll(it.candidateUsers)
                    if (candidateUsers.size == 1) {
                        selectedApprover = candidateUsers.firstOrNull()
                        binding.btnSubmit.text =
                            getString(R.string.submit_review_x, selectedApprover?.name)
                    }
                }

            }
            state.errorMessage?.let {
                dismissLoading()
                showErrorToast(it)
            }
        }
        // Fills the last mileage and time rows for the chosen vehicle. Missing values show as a
        // dash, which collectFormParams treats as no value; with no info at all lastMileValue
        // keeps its previous number.
        viewModel.lastWbInfo.observe(this@MaintenanceApplyActivity) { state ->
            val bean = state?.data
            if (bean == null) {
                lastMileRow?.content = "-"
                lastTimeRow?.content = "-"
            } else {
                // Mileage text that is not a number counts as 0.0, so any positive current mileage
                // passes.
                lastMileValue = bean.maintainLastMil?.toDoubleOrNull() ?: 0.0
                lastMileRow?.content = bean.maintainLastMil ?: "-"
                lastTimeRow?.content = bean.maintainLastTime ?: "-"
            }
            lastMileRow?.notifyListener()
            lastTimeRow?.notifyListener()
            Logger.debug("okhttp  车辆上次里程 ----- ${bean == null}")
        }


    }

    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires. Only result code 112 is handled: the returned CarUnit becomes the approval unit
     * shown in vehicleEnterpriseRow.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 112) {
                result.data?.getParcelableExtra<CarUnit>("GET_CAR_UNIT")
                    ?.let {
                        this@MaintenanceApplyActivity.carUnit = it
                        this@MaintenanceApplyActivity.vehicleEnterpriseRow?.content = it.name
                        this@MaintenanceApplyActivity.vehicleEnterpriseRow?.notifyListener()
                    }
            }
        }

    /**
     * Builds the vehicle dialog once, with server search and load more; its callbacks set
     * searching, pageIndex and searchKeyword before each query, and the vehicleList observer reads
     * them.
     */
    private fun showVehicleDialog() {
        if (vehicleDialog == null) {
            vehicleDialog = CommSingleSelectedDialog<MaintainVehicleNumberBean>()
                .setFromServerSearch(true)
                .setLoadMoreEnabled(true)
                .setListener(object : SelectionCallback<MaintainVehicleNumberBean>() {
                    override fun onItemSelected(itemInfo: MaintainVehicleNumberBean) {
                        selectedVehicle = itemInfo
                        vehicleNumRow?.content = itemInfo.vehicleNum
                        vehicleNumRow?.notifyListener()
                        vehicleEnterpriseNameRow?.content = itemInfo.vehicleEnterpriseName
                        vehicleEnterpriseNameRow?.notifyListener()
                        viewModel.getVehicleLastWbInfo(itemInfo.vehicleCode)
                    }

                    // A search restarts at page 1 and sets searching, so its results go to the
                    // dialog only and the cached list stays as it was.
                    override fun onSearch(keyword: String) {
                        searchKeyword = keyword
                        showLoading()
                        searching = true
                        pageIndex = 1
                        viewModel.getMaintenanceVehicleListByDataType(selectedValue, pageIndex, keyword)
                    }

                    // Loads the next page of the current search or full list; on failure the
                    // observer steps pageIndex back.
                    override fun onLoadMore() {
                        searching = false
                        pageIndex++
                        viewModel.getMaintenanceVehicleListByDataType(selectedValue, pageIndex, searchKeyword)
                    }

                    // Refresh drops the keyword and reloads page 1, whose result replaces the
                    // cached list.
                    override fun onRefresh() {
                        searchKeyword = null
                        searching = false
                        pageIndex = 1
                        viewModel.getMaintenanceVehicleListByDataType(selectedValue, pageIndex)
                    }

                })
        }
        // Shows the dialog only when it is not already open, so a refresh result passing through
        // the observer does not open a second copy.
        if (vehicleDialog?.showing == false) {
            vehicleDialog
                ?.setSelectedItem(selectedVehicle)
                ?.setItems(vehicleNumbers)
                ?.show(supportFragmentManager, "commSingleSelectedDialog")
        }
    }

    /**
     * Builds the dialog once; each call reloads items from companies and marks the current choice.
     */
    private fun showCompanyDialog() {
        if (this.companyDialog == null) {
            companyDialog = CommSingleSelectedDialog<MaintenanceCompanyBean>()
                .setListener(object : SelectionCallback<MaintenanceCompanyBean>() {
                    override fun onItemSelected(itemInfo: MaintenanceCompanyBean) {
                        selectedCompany = itemInfo
                        servicerRow?.content = itemInfo.servicerName
                        servicerRow?.notifyListener()
                        // Choosing a company fetches its discount rate, which reaches the item
                        // view through discountRate.
                        viewModel.getServiceDiscountRate(itemInfo.id.toString(), itemInfo.belongEnterpriseCode)
                    }

                })
        }
        // Shown on every call, since the observer calls this once per company result and the row
        // tap calls it only when companies are cached.
        companyDialog
            ?.setSelectedItem(selectedCompany)
            ?.setItems(companies)
            ?.show(supportFragmentManager, "maintenanceCompanyDialog")
    }

    /**
     * Routes row clicks by fieldName. Rows updated later (vehicle, approval unit, servicer) are
     * captured here on click rather than in bindRowSettings.
     */
    private val itemClickListener = object : BaseViewClickListener<BaseView> {
        override fun onViewClick(view: BaseView, position: Int) {
            val row = view.mRowSetting

            when (row.fieldName) {
                "vehicleNum" -> {
                    vehicleNumRow = view.mRowSetting
                    if (vehicleNumbers.isEmpty()) {
                        // Order types 1 and 2 need a data range chosen first; other types use the
                        // fixed value 2.
                        if (wbType == 1 || wbType == 2) {
                            if (selectedValue.isNullOrEmpty()) {
                                showSuccessToast("请先选择数据范围")
                                return
                            }
                        } else selectedValue = "2"
                        searching = false
                        showLoading()
                        viewModel.getMaintenanceVehicleListByDataType(selectedValue, pageIndex)
                    } else {
                        showVehicleDialog()
                    }
                }

                "approvalEnterpriseName" -> {

                    // The unit picker answers through resultLauncher, which fills this row.
                    vehicleEnterpriseRow = row
                    SelectedUnitActivity.start(0,4,this@MaintenanceApplyActivity,resultLauncher)

                }

                "maintainServicerId" -> {
                    servicerRow = view.mRowSetting
                    // Fetches companies only while none are cached; the companies observer then
                    // opens the dialog.
                    if (companies.isEmpty()) {
                        showLoading()
                        viewModel.getMaintenanceCompany()
                    } else {
                        showCompanyDialog()
                    }
                }

                "maintainTime" -> {

                    // Start time: stores the text for submission and its millis for the end
                    // picker's check.
                    DateTimePicker(this@MaintenanceApplyActivity, object : DateTimePicker.PickerCallback {
                        override fun onTimeConfirmed(timestamp: String) {
                            row.content = timestamp
                            row.notifyListener()
                            startTime = timestamp
                            startTimeMillis = DateParser.parseTimeToMillis(timestamp)
                        }
                        // Blocks a start later than a chosen end; 0 means no end yet, so any start
                        // is allowed. With an end of 1000 ms, 1001 is blocked and 1000 passes.
                        override fun shouldBlockSelection(time: Long): Boolean {
                            return if (endTimeMillis != 0L && time > endTimeMillis) {
                                showErrorToast("维保开始时间不能晚于结束时间")
                                true
                            } else
                                false
                        }
                    }).show()
                }

                "maintainResultTime" -> {
                    DateTimePicker(this@MaintenanceApplyActivity, object : DateTimePicker.PickerCallback {
                        override fun onTimeConfirmed(timestamp: String) {
                            row.content = timestamp
                            row.notifyListener()
                            endTime = timestamp
                            endTimeMillis = DateParser.parseTimeToMillis(timestamp)
                        }

                        // Mirror rule for the end: earlier than a chosen start is blocked, equal
                        // times pass, and 0 means no start yet.
                        override fun shouldBlockSelection(time: Long): Boolean {
                            return if (startTimeMillis != 0L && time < startTimeMillis) {
                                showErrorToast("维保结束时间不能早于开始时间")
                                true
                            } else
                                false
                        }
                    }).show()
                }

                "maintainResult" -> {
                    // A new dialog on each tap, marking the current result; the chosen KeyCode's
                    // value is what gets submitted.
                    CommSingleSelectedDialog<KeyCode>()
                        .setItems(keyCodes)
                        .setSelectedItem(maintainResultCode)
                        .setListener(object : SelectionCallback<KeyCode>() {
                            override fun onItemSelected(itemInfo: KeyCode) {
                                maintainResultCode = itemInfo
                                row.content = itemInfo.labelZhCh
                                row.notifyListener()
                            }
                        }).show(supportFragmentManager, "selectedWbResultDialog")

                }
            }
        }
    }


    /**
     * Order types 2 and 4 require item parameters; used by createWbItemsView.
     */
    private fun isWbParamsRequired(): Boolean {
        return wbType == 2 || wbType == 4
    }

    /**
     * Keeps references to rows that other code updates or reads; unknown names are ignored and a
     * later duplicate replaces an earlier one.
     */
    private fun bindRowSettings(rowSettingList: List<RowSetting>) {
        rowSettingList.forEach { row ->
            when (row.fieldName) {
                "maintainLastTime" -> lastTimeRow = row              // 车辆上次维修时间
                "maintainLastMil" -> lastMileRow = row               // 车辆上次里程
                "agent" -> agentRow = row                            // 经办人
                "vehicleEnterpriseName" -> vehicleEnterpriseNameRow = row                            // 车辆所属单位
                "agentMobile" -> agentMobileRow = row                // 经办人联系方式
            }
        }
    }

    /**
     * Walks the form rows in server order, checks each known field and copies its value into the
     * request map. The first failed check shows its message and returns null, so nothing is
     * submitted; null also comes back before the form has loaded. Optional fields left unset go in
     * as null.
     */
    private fun collectFormParams(): MutableMap<String, Any?>? {
        val settings = viewModel.dynamicForm.value?.data?.rowSettingList ?: return null
        val params: MutableMap<String, Any?> = HashMap()

        settings.forEach { row ->
            when (row.fieldName) {
                "vehicleNum" -> {
                    // Only a required vehicle row blocks; an optional empty one still writes null
                    // vehicle fields.
                    if (selectedVehicle == null && row.required) {
                        showErrorToast(row.hint)
                        return null
                    }
                    params["vehicleCode"] = selectedVehicle?.vehicleCode
                    params["vehicleNum"] = selectedVehicle?.vehicleNum
                    params["vehiclePlateColor"] = selectedVehicle?.vehiclePlateColor
                    params["vehicleEnterpriseCode"] = selectedVehicle?.vehicleEnterpriseCode
                    params["vehicleEnterpriseName"] = selectedVehicle?.vehicleEnterpriseName
                }

                "maintainType" -> {
                    if (row.fieldValue.isNullOrBlank() && row.required) {
                        showErrorToast(row.hint)
                        return null
                    }
                    params["maintainType"] = row.fieldValue
                }

                "agent" -> {
                    if (row.required && agent.isNullOrBlank()) {
                        showSuccessToast("请输入经办人")
                        return null
                    }
                    params["agent"] = agent
                }


                "agentMobile" -> {
                    // The shared agent view may be bound to this row, so the agent name is checked
                    // here too when the agent row is required.
                    if (agentRow?.required == true && agent.isNullOrBlank()) {
                        showSuccessToast("请输入经办人")
                        return null
                    }
                    if (agentRow?.required == true) {
                        params["agent"] = agent
                    }

                    if (agentMobileRow?.required == true && agentMobile.isNullOrBlank()) {
                        showSuccessToast("请输入经办人联系电话")
                        return null
                    }

                    if (agentMobileRow?.required == true && !CheckUtil.isValidPhoneNumber(
                            agentMobile
                        )
                    ) {
                        showSuccessToast("经办人联系电话不正确")
                        return null
                    }
                    params["agentMobile"] = agentMobile
                }

                "maintainLastTime" -> {
                    if (row.getContentText().isBlank() && row.required) {
                        showErrorToast(row.hint)
                        return null
                    }
                    // A dash means no last maintenance info, so the key is left out.
                    if (row.getContentText() != "-")
                        params["maintainLastTime"] = row.getContentText()
                }

                "maintainLastMil" -> {
                    if (row.getContentText().isBlank() && row.required) {
                        showSuccessToast(row.hint)
                        return null
                    }

                    // Also refreshes lastMileValue, which maintainNowMil is compared with when its
                    // row comes later.
                    if (row.getContentText() != "-") {
                        lastMileValue = row.getContentText().toDoubleOrNull() ?: 0.0
                        // Values must fall in 0.00 to 99999999.99; text that is not a number
                        // counts as 0.0 and passes.
                        if (lastMileValue < 0.00) {
                            showErrorToast("上次维保里程不能小于0.00")
                            return null
                        } else if (lastMileValue > 99999999.99) {
                            showSuccessToast("上次维保里程不能大于99999999.99")
                            return null
                        }
                        params["maintainLastMil"] = row.getContentText()
                    }
                }

                "maintainNowMil" -> {
                    if (row.getContentText().isBlank() && row.required) {
                        showSuccessToast(row.hint)
                        return null
                    }

                    // A blank optional value is skipped. For example, with 1200.5 last time,
                    // 1200.5 is rejected and 1200.6 passes.
                    if (row.getContentText().isBlank()) return@forEach
                    val maintainNowMil: Double = row.getContentText().toDoubleOrNull() ?: 0.0
                    // Text that is not a number counts as 0.0 and so fails whenever lastMileValue
                    // is 0 or more.
                    if (maintainNowMil <= lastMileValue) {
                        showErrorMessage(R.string.current_mileage_xy_last_hint)
                        return null
                    } else if (maintainNowMil > 99999999.99) {
                        showSuccessToast("当前里程不能大于99999999.99")
                        return null
                    }
                    params["maintainNowMil"] = row.getContentText()
                }

                "maintainResultTime" -> {
                    if (endTime.isNullOrEmpty() && row.required) {
                        showErrorToast(row.hint)
                        return null
                    }
                    params["maintainResultTime"] = endTime
                }

                "maintainTime" -> {
                    if (startTime.isNullOrEmpty() && row.required) {
                        showErrorToast(row.hint)
                        return null
                    }
                    params["maintainTime"] = startTime
                }

                "remarks" -> {
                    if (row.getContentText().isBlank() && row.required) {
                        showSuccessToast(row.hint)
                        return null
                    }
                    params["remarks"] = row.getContentText()
                }

                "maintainReason" -> {
                    if (row.getContentText().isBlank() && row.required) {
                        showErrorToast(row.hint)
                        return null
                    }
                    params["maintainReason"] = row.getContentText()
                }

                "maintainResult" -> {
                    if (row.required && maintainResultCode == null) {
                        showErrorToast(row.hint)
                        return null
                    }
                    params["maintainResult"] = maintainResultCode?.value
                }

                "approvalEnterpriseName" -> {
                    if (carUnit == null && row.required) {
                        showErrorToast(row.hint)
                        return null
                    }
                    params["approvalEnterpriseCode"] = carUnit?.enterpriseCode
                    params["approvalEnterpriseName"] = carUnit?.name
                    params["approvalAreaCode"] = carUnit?.areaCode

                }

                "maintainServicerId" -> {
                    if (selectedCompany == null && row.required) {
                        showSuccessToast(row.hint)
                        return null
                    }
                    params["maintainServicerId"] = selectedCompany?.id
                    params["maintainServicerName"] = selectedCompany?.servicerName
                }

                "maintainFile" -> {
                    // Only checked here; submitForm uploads the files and adds maintainFile.
                    val attachments = attachmentView?.getAttachmentList() ?: listOf()
                    if (attachments.isEmpty() && row.required) {
                        showSuccessToast("请上传附件")
                        return null
                    }
                }

                "maintainItem" -> {
                    val wbItemsList = wbTotalItemsView?.getWbItemsList()
                    if (wbItemsList.isNullOrEmpty() && row.required) {
                        showErrorToast("请输入维保项目")
                        return null
                    }
                    params["maintainItem"] = wbTotalItemsView?.getWbItemsList() ?: return@forEach
                    params["maintainRealMoney"] = wbTotalItemsView?.getTotalAmount()
                    // Order type 2 also sends the total as serviceMaintainRealMoney.
                    if (wbType == 2) {
                        params["serviceMaintainRealMoney"] = wbTotalItemsView?.getTotalAmount()
                    }
                }

            }
        }
        return params
    }

    /**
     * Adds approval, attachment, applicant and radio values, then submits. Attachments upload
     * first and the rest is filled inside the upload callback, so the request goes out only after
     * the upload answers.
     */
    private fun submitForm(params: MutableMap<String, Any?>) {
        showLoading()
        // needAudit is 1 when an approver is set, which is then sent as nextAuditor; otherwise it
        // is 2.
        if (selectedApprover != null) {
            params["needAudit"] = 1
            params["nextAuditor"] = selectedApprover
        } else {
            params["needAudit"] = 2
        }
        val fileUrls = attachmentView?.getAttachmentList()?.map { it.fileUrl() }
        viewModel.uploadFiles(fileUrls) { fileSigns ->
            // uploaded file urls come back joined with a trailing comma
            if (!fileSigns.isNullOrBlank() && fileSigns.endsWith(",")) {
                // Drops the trailing comma, so "a,b," becomes "a,b"; without a trailing comma
                // maintainFile is not set.
                params["maintainFile"] = fileSigns.substring(0, fileSigns.length - 1)
            }
            // Applicant fields come from the session; a missing login or user leaves them null.
            params["applyAreaCode"] = UserSession.getLoginBean()?.additionalInformation?.areaCode
            params["applyEnterpriseName"] = EnterpriseManager.currentEnterprise?.name
            val user = UserSession.getUserBean()
            params["applyPersonId"] = user?.userId
            params["applyPersonCode"] = user?.employeeCode
            params["applyPersonMobile"] = user?.mobile
            params["applyPersonName"] = user?.name
            params["orderType"] = wbType
            params["whetherThirdIntervene"] = viewModel.whetherThirdIntervene
            params["whetherThirdAssess"] = viewModel.whetherThirdAssess
            params["enterpriseBilled"] = viewModel.enterpriseBilled
            viewModel.maintenanceFormSubmit(params)
        }
    }

    /**
     * Shows the approver picker; a pick sets selectedApprover, which submitForm sends, and runs
     * onApproved.
     */
    private fun showApprovalUserDialog(onApproved: () -> Unit) {
        onApprovalSelected = onApproved
        // The dialog and its listener are built once, so the listener calls onApprovalSelected
        // instead of capturing onApproved.
        if (approvalUserDialog == null) {
            approvalUserDialog = CommSingleSelectedDialog<CandidateUser>()
                .setListener(object : SelectionCallback<CandidateUser>() {
                    override fun onItemSelected(itemInfo: CandidateUser) {
                        selectedApprover = itemInfo
                        onApprovalSelected?.invoke()
                    }

                })
        }
        approvalUserDialog?.setSelectedItem(selectedApprover)
            ?.setItems(candidateUsers)
            ?.show(supportFragmentManager, "selectedApprovalUserDialog")
    }
}
