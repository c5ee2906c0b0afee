/*
 * Drives a dynamic form that creates or edits a refueling order. The launch extras pick the order
 * type and an optional order id, and initData asks the ViewModel for either a blank form layout or
 * an existing order's details. The observers in onInitComplete push loaded data back into the form
 * and chain follow-up loads. The ItemBinder routes field taps to pickers, builds three custom item
 * views, and recomputes dependent fields after edits. Selections are written both to the FormItem
 * (showText/saveValue) and to matching ViewModel properties, and changing the unit or vehicle
 * clears the driver and oil-card state that depends on it.
 */
package com.zalterix.vehicle.ui.recommend.refueling.order

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.databinding.ActivityRefuelingApplyBinding
import com.zalterix.vehicle.databinding.ViewCusFormAttachmentFileBinding
import com.zalterix.vehicle.databinding.ViewFormCusRefuelingVehicleBinding
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.model.bean.CarUnit
import com.zalterix.vehicle.model.bean.DriverItemBean
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.OilViceCard
import com.zalterix.vehicle.model.request.VehicleUnitRequestBody
import com.zalterix.vehicle.ui.comm.station.SelectedStationActivity
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import com.zalterix.vehicle.ui.recommend.gas.BusinessCardNoPop
import com.zalterix.vehicle.ui.recommend.maintenance.dialog.MaintenanceManagerDialog
import com.zalterix.vehicle.ui.recommend.refueling.oilcard.OilCardRingStorageActivity
import com.zalterix.vehicle.ui.recommend.refueling.order.view.RefuelingCompleteFormView
import com.zalterix.vehicle.ui.vehicle.SelectedUnitActivity
import com.zalterix.vehicle.view.attachment.AttachmentFileView
import app.util2.EventBus
import app.form2.FormItem
import oil.order.RefuelingOrderHelper
import app.item.ItemBinder
import app.util3.divideToString
import app.util3.subtractToString
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.PreferenceStore
import app.ui.selection.SelectionCallback
import app.session2.DictCache
import app.session2.UserSession
import app.vehicle.utils.PermissionChecker
import app.vehicle.utils.ResourceUtils

/**
 * 加油申请 / 补录登记 主页面
 */
class RefuelingApplyActivity : BaseBindingActivity<ActivityRefuelingApplyBinding>() {

    /**
     * The only launcher shown here; its extra keys "type" and "order_id" must match the lazy reads
     * below.
     */
    companion object Launcher {
        /**
         * 启动加油申请
         * @param type 加油类型：2=补录登记, 1=加油申请
         * @param orderId 订单ID，为空时新建
         */
        fun start(context: Context, type: Int, orderId: String? = null) {
            // A null orderId is still stored as an extra, so getStringExtra returns null and
            // initData treats the launch as a new order.
            val intent = Intent(context, RefuelingApplyActivity::class.java).apply {
                putExtra("type", type)
                putExtra("order_id", orderId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to 2 when the extra is missing. It is lazy so the intent is read only when first
     * used.
     */
    private val type: Int by lazy { intent.getIntExtra("type", 2) }
    /**
     * Starts at 2 and is overwritten from type in afterStatusBarInit. Node loading, the success
     * message and the submit path branch on it being 1.
     */
    private var currentType = 2
    /**
     * Null or blank means a new order; any other value is loaded as an existing order for editing.
     */
    private val orderId: String? by lazy { intent.getStringExtra("order_id") }
    /**
     * Resolved through Koin. It holds the selection state that the handlers here set: bindingCar,
     * vehicleUnit, driver, oilCard, payMethod, discountMode and nextAuditor.
     */
    private val viewModel: RefuelingApplyViewModel by viewModel()

    // 本地状态
    private val bindingCars = ArrayList<BindingCar>()
    /**
     * Null or empty means the next driver tap fetches page 1 before any dialog opens. Once filled,
     * later taps reopen the dialog from this list.
     */
    private var driverList: MutableList<DriverItemBean>? = null
    /**
     * Created on first display and then reused, so paged results can be appended to the dialog
     * that is already open.
     */
    private var driverDialog: CommSingleSelectedDialog<DriverItemBean>? = null
    /**
     * Page counter for driver loads: search and refresh reset it to 1, and load-more increments
     * it.
     */
    private var driverPage = 1

    /**
     * Cards of the selected vehicle. When this is null or empty, a card-field tap fetches the
     * cards before showing a dialog.
     */
    private var oilViceCards: List<OilViceCard>? = null
    /**
     * Set on the first card-field tap. Until then the ?. calls that clear or fill it do nothing,
     * including the card auto-fill in the oilCards observer.
     */
    private var selectedOilCardField: FormItem? = null

    /**
     * Approvers copied from the next-node info. With exactly one entry onReviewClick submits
     * directly; otherwise it opens a picker.
     */
    private var candidateUsers: MutableList<CandidateUser> = ArrayList()

    override fun getLayoutResId2(): Int = R.layout.activity_refueling_apply

    override fun initView() {
        // 状态栏沉浸在 immersionBarConfig 中处理
    }

    /**
     * Copies the launch type into currentType and the ViewModel before setting the title, so the
     * title and later branches use the same type.
     */
    override fun afterStatusBarInit() {
        currentType = type
        viewModel.oilType = currentType
        // 设置标题
        mBinding.toolbar.title = RefuelingOrderHelper.getOrderTypeName(currentType)
        mBinding.toolbar.setLeftViewOnClick { finish() }
    }

    override fun initData() {
        // The formItems observer dismisses this once data or an error arrives. For a new type-1
        // order, the dismissal waits for the node info instead.
        showLoading()
        // Copied into a local so the null/blank check smart-casts it to String for
        // loadRefuelingOrderDetails.
        val effectiveOrderId = orderId
        if (effectiveOrderId.isNullOrBlank()) {
            // New order: fetch the form layout for the current type.
            viewModel.loadDynamicFormConfig(currentType)
        } else {
            // Existing order: its details also seed the custom views built later through
            // orderDetails.
            viewModel.loadRefuelingOrderDetails(effectiveOrderId)
        }
    }

    override fun initListener() {
        // 动态表单点击和 view 创建
        mBinding.dynamicFormView.setOnDynamicFormListener(object : ItemBinder() {

            // Tap dispatcher keyed by formKey. Any key not listed is ignored, so a new tappable
            // field needs its own branch here.
            override fun bind(itemInfo: FormItem) {
                when (itemInfo.formKey) {
                    "driversCode" -> handleDriverFieldClick()
                    "vehicleFuelType" -> showFuelTypeDialog(itemInfo)
                    "officialCard" -> showBusinessCardDialog(itemInfo)
                    "oilCardId" -> handleOilCardFieldClick(itemInfo)
                    "vehicleEnterpriseName" -> launchVehicleUnitPicker()
                    "agent" -> showMaintenanceManagerDialog(itemInfo)
                    "oilButtonId" -> handleOilButtonClick()
                    "oilStation" -> openOilStationPicker()
                    "oilTime", "predictOilTime" -> {
                        // Both time fields share this picker. Confirming shows the time, stores it
                        // as refuelingTime and then re-queries the last refueling mileage with
                        // that time already set.
                        val picker = DateTimePicker(
                            this@RefuelingApplyActivity,
                            object : DateTimePicker.PickerCallback {
                                override fun onTimeConfirmed(time: String) {
                                    itemInfo.setShowTextAndRefresh(time)
                                    viewModel.refuelingTime = time
                                    viewModel.queryLastRefuelingMileage()
                                }
                            }
                        )
                        picker.show()
                    }
                }
            }

            // Returns a custom view for three keys and null for every other key. Each factory also
            // stores its view in a field that the vehicle and submit paths read.
            override fun createItemView(itemInfo: FormItem): View? {
                return when (itemInfo.formKey) {
                    "vehicleCode" -> createVehicleView(itemInfo)
                    "refuelingCompleteInfo" -> createCompleteFormView(itemInfo)
                    "imgList-oilFile" -> createAttachmentView(itemInfo)
                    else -> null
                }
            }

            // Runs after a field's value changes and recomputes the fields that depend on it.
            override fun onItemUpdated(itemInfo: FormItem) {
                when (itemInfo.formKey) {
                    "predictOilAmount", "predictOilVolume" -> { /* no-op */ }
                    "discountMode" -> {
                        // This return leaves the whole callback when the field has no KeyCode, so
                        // the discount inputs keep their current visibility.
                        val mode = (itemInfo.saveValue as? KeyCode)?.value ?: return
                        viewModel.discountMode = mode
                        // Visibility is switched before applyDiscount runs, so the calculation
                        // sees the field set for the new mode.
                        updateDiscountFields(mode)
                        RefuelingOrderHelper.applyDiscount(mBinding.dynamicFormView)
                        // 优惠方式不为 "1" 时显示实付金额
                        val payAmountField = mBinding.dynamicFormView.findFormSetting("payAmount")
                        // Mode "1" passes false and hides payAmount; every other mode passes true.
                        payAmountField?.setDisplayAndRequired(mode != "1")
                    }
                    "discountAmountYH", "discountAmountZK" -> {
                        // Only editable fields are clamped and recalculated here.
                        if (!itemInfo.enableEditText) return
                        val num = itemInfo.showText?.toDoubleOrNull() ?: 0.0
                        // Caps the entry at 100, so typing 150 rewrites the text to "100". Text
                        // that does not parse counts as 0.0 and is left unchanged.
                        if (num > 100.0) {
                            itemInfo.setShowTextAndRefresh("100")
                        }
                        // Runs after every edit, whether or not the value was clamped.
                        RefuelingOrderHelper.applyDiscount(mBinding.dynamicFormView)
                    }
                    "discountAmountJM" -> {
                        if (!itemInfo.enableEditText) return
                        // The cap is the current oilAmount text. A missing or unparsable amount
                        // counts as 0.0.
                        val totalAmount = mBinding.dynamicFormView.findFormSetting("oilAmount")?.showText
                        val jmPrice = itemInfo.showText?.toDoubleOrNull() ?: 0.0
                        val totalVal = totalAmount?.toDoubleOrNull() ?: 0.0
                        // With oilAmount at 200 and an entry of 250, the field is reset to "200".
                        // With no amount, any positive entry is reset to that empty or null amount
                        // text.
                        if (jmPrice > totalVal) {
                            itemInfo.setShowTextAndRefresh(totalAmount)
                        }
                        RefuelingOrderHelper.applyDiscount(mBinding.dynamicFormView)
                    }
                    "oilAmount", "oilVolume" -> {
                        val volume = mBinding.dynamicFormView.findFormSetting("oilVolume")?.showText
                        val amount = mBinding.dynamicFormView.findFormSetting("oilAmount")?.showText
                        // Unit price is derived from the amount and volume texts by
                        // divideToString, with "0" as its last argument. It is rewritten into
                        // oilPrice whenever either field changes.
                        val price = amount.divideToString(volume, false, "0")
                        mBinding.dynamicFormView.findFormSetting("oilPrice")?.setShowTextAndRefresh(price)
                        // Only an amount change re-runs applyDiscount; a volume change updates the
                        // price alone.
                        if (itemInfo.formKey == "oilAmount") {
                            RefuelingOrderHelper.applyDiscount(mBinding.dynamicFormView)
                        }
                    }
                    "oilNowMil", "oilLastMil" -> {
                        val lastMil = mBinding.dynamicFormView.findFormSetting("oilLastMil")?.showText
                        val nowMil = mBinding.dynamicFormView.findFormSetting("oilNowMil")?.showText
                        // Distance since the last refueling, derived from the current and last
                        // mileage texts by subtractToString with "-" as its last argument. The
                        // result goes into thisOilNowMil.
                        val distance = nowMil.subtractToString(lastMil, true, "-")
                        mBinding.dynamicFormView.findFormSetting("thisOilNowMil")?.setShowTextAndRefresh(distance)
                    }
                    "payMethod" -> {
                        // A field without a KeyCode returns before the card fields or payMethod
                        // are touched.
                        updateOilCardFields((itemInfo.saveValue as? KeyCode)?.value ?: return)
                    }
                }
            }
        })

        // Two submit paths: a plain submit and a review submit that needs an approver.
        mBinding.btnSubmit.setOnClickListener(View.OnClickListener { onSubmitClick() })
        mBinding.btnSubmitReview.setOnClickListener(View.OnClickListener { onReviewClick() })
    }

    // ========================================================================
    //  ViewModel 数据监听
    // ========================================================================

    override fun onInitComplete() {
        // Form data arrives here for both new and existing orders. Only a new type-1 order then
        // loads next-node info and keeps the loading indicator up until that info arrives.
        viewModel.formItems.observe(this) { state ->
            if (state.isLoading) { showLoading(); return@observe }
            state.data?.let { formData ->
                mBinding.dynamicFormView.setFormData(formData)
                // orderDetails being null marks a new order throughout this class.
                if (currentType == 1 && viewModel.orderDetails == null) {
                    viewModel.loadNextNodeInfo()
                } else {
                    dismissLoading()
                }
                // 加载单位下车辆
                viewModel.loadUnitVehicles()
                // 查询上次补录信息
                if (viewModel.orderDetails == null) {
                    // Only new orders are prefilled from the user's last entry, and only when a
                    // user id is present.
                    val userId = UserSession.getUserId()
                    if (userId.isNotBlank()) {
                        viewModel.queryLastRefuelingInfo(userId)
                    }
                }
            }
            // An error message dismisses loading even if data was also set.
            state.errorMessage?.let { msg -> dismissLoading(); showErrorToast(msg) }
        }

        // Decides whether the review button appears. Either showFormSubmit flag, or any candidate
        // user, turns it on.
        viewModel.nodeInfo.observe(this) { state ->
            if (state.isLoading) { showLoading(); return@observe }
            dismissLoading()
            state.data?.let { node ->
                val showReview = node.showFormSubmit.mixedNode || node.showFormSubmit.onlyApprovalNode
                val hasUsers = !node.candidateUsers.isNullOrEmpty()
                if (showReview || hasUsers) {
                    mBinding.btnSubmitReview.visibility = View.VISIBLE
                    candidateUsers.clear()
                    // The list is replaced rather than appended, so a repeated node load does not
                    // duplicate approvers.
                    candidateUsers.addAll(node.candidateUsers.orEmpty())
                    // 只有一个审批人时，按钮显示审批人姓名
                    if (node.candidateUsers?.size == 1) {
                        val firstUser = node.candidateUsers?.firstOrNull()
                        if (firstUser != null) {
                            mBinding.btnSubmitReview.text = getString(R.string.submit_review_x, firstUser.name)
                        }
                    }
                }
            }
            state.errorMessage?.let { dismissLoading(); showErrorToast(it) }
        }

        // Vehicles of the current unit feed the vehicle picker. The list is replaced on each load
        // and cleared when the unit changes.
        viewModel.vehicleList.observe(this) { state ->
            if (state.isLoading) { showLoading(); return@observe }
            dismissLoading()
            state.data?.let { list ->
                bindingCars.clear()
                bindingCars.addAll(list)
            }
            state.errorMessage?.let { showErrorToast(it) }
        }

        viewModel.driverPage.observe(this) { state ->
            if (state.isLoading) { showLoading(); return@observe }
            dismissLoading()
            state.data?.let { pageBean ->
                if (state.isLoadMore) {
                    if (pageBean.list.isNullOrEmpty()) {
                        driverDialog?.finishLoading(true, false)
                    } else {
                        driverList?.addAll(pageBean.list)
                        driverDialog?.appendItems(pageBean.list)
                        driverDialog?.finishLoading(true, pageBean.list.size >= 10)
                    }
                } else {
                    // First page, search or refresh: an empty result only shows a toast and keeps
                    // the old list.
                    if (pageBean.list.isNullOrEmpty()) {
                        showErrorToast("暂无司机")
                    } else {
                        // Checked before driverList is overwritten, because it decides whether the
                        // dialog must be opened or just refreshed.
                        val empty = driverList.isNullOrEmpty()
                        driverList = pageBean.list.toMutableList()
                        if (empty) {
                            showDriverDialog()
                        } else {
                            driverDialog?.setItems(pageBean.list)
                        }
                    }
                }
            }
            state.errorMessage?.let { showErrorToast(it) }
        }

        // state.type tells why cards were fetched. A vehicle change passes 1, the refresh event
        // passes 2, and any other value opens the picker, which is the path the argument-less call
        // from a card tap relies on.
        viewModel.oilCards.observe(this) { state ->
            if (state.isLoading) { showLoading(); return@observe }
            dismissLoading()
            state.data?.let { cards ->
                oilViceCards = cards
                when (state.type) {
                    1 -> {
                        // 自动选中绑定了当前车辆的加油卡
                        cards.firstOrNull { it.bindVehicles?.firstOrNull {
                            bv -> bv.bandVehicleCode == viewModel.bindingCar?.vehicleCode
                        } != null }?.let { matched ->
                            viewModel.oilCard = matched
                            mBinding.dynamicFormView.findFormSetting("oilCardId")?.let {
                                it.saveValue = matched
                                it.setShowTextAndRefresh(matched.showText())
                                // Re-evaluates whether the top-up button should show for the card
                                // picked automatically.
                                updateOilButton()
                            }
                        }
                    }
                    2 -> {
                        // 刷新回显
                        cards.firstOrNull { it.id == viewModel.oilCard?.id }?.let {
                            viewModel.oilCard = it
                        }
                    }
                    else -> {
                        // 用户点击加油卡选择
                        showOilCardDialog()
                    }
                }
            }
            // Errors from the automatic type-1 fetch after a vehicle change are not shown.
            if (state.type != 1) {
                state.errorMessage?.let { showErrorToast(it) }
            }
        }

        // Non-null data is handled as a successful submission.
        viewModel.validation.observe(this) { state ->
            if (state.isLoading) { showLoading(); return@observe }
            dismissLoading()
            state.data?.let { _ ->
                if (viewModel.payMethod == "3") {
                    viewModel.officialCard?.takeIf { it.isNotEmpty() }?.let {
                        PreferenceStore.getInstance().addBusinessCardNo(it)
                    }
                }
                // Posts true on this key so observers of the order list can reload.
                EventBus.getInstance().getTypedObservable(
                    "refresh_refueling_order_list", Boolean::class.java
                ).post(true)
                // 如果是编辑草稿/修改信息, 也刷新详情
                if (viewModel.orderDetails != null) {
                    // Only edits of an existing order also signal the detail screen.
                    EventBus.getInstance().getTypedObservable(
                        "refresh_refueling_order_details", Boolean::class.java
                    ).post(true)
                }
                // Closes after 600 ms. The message depends on whether this is an edit, and for new
                // orders on whether the type is 1 (apply) or another type (registration).
                mBinding.dynamicFormView.postDelayed({
                    if (viewModel.orderDetails != null) {
                        showErrorMessage(R.string.order_modify_successfully)
                    } else {
                        if (currentType == 1) {
                            showErrorMessage(R.string.apply_success)
                        } else {
                            showErrorMessage(R.string.registration_success)
                        }
                    }
                    finish()
                }, 600)
            }
            state.errorMessage?.let { showErrorToast(it) }
        }

        viewModel.lastGasOil.observe(this) { state ->
            state.data?.let { gasOil ->
                mBinding.dynamicFormView.findFormSetting("oilLastMil")?.let {
                    // Fills the previous mileage, using "0" when the value is absent.
                    it.setShowTextAndRefresh(gasOil.lastMil ?: "0")
                }
            }
            state.errorMessage?.let { showErrorToast(it) }
        }

        viewModel.driverData.observe(this) { state ->
            state.data?.let { driver ->
                getDriversCodeField()?.setShowTextAndRefresh(driver.driverName)
            }
            state.errorMessage?.let { showErrorToast(it) }
        }

        // Prefills station, driver and unit from the last saved entry, each only when its name is
        // non-empty. Driver and unit are also set on the ViewModel, so later steps treat them as
        // selected.
        viewModel.lastSaveInfo.observe(this) { state ->
            state.data?.let { info ->
                if (!info.oilStation.isNullOrEmpty()) {
                    mBinding.dynamicFormView.findFormSetting("oilStation")?.setShowTextAndRefresh(info.oilStation)
                }
                if (!info.driversName.isNullOrEmpty()) {
                    mBinding.dynamicFormView.findFormSetting("driversCode")?.setShowTextAndRefresh(info.driversName)
                    // A missing driver code becomes an empty string.
                    viewModel.driver = DriverItemBean(info.driversCode ?: "", info.driversName)
                }
                if (!info.vehicleEnterpriseName.isNullOrEmpty()) {
                    mBinding.dynamicFormView.findFormSetting("vehicleEnterpriseName")?.setShowTextAndRefresh(info.vehicleEnterpriseName)
                    viewModel.vehicleUnit = VehicleUnitRequestBody(
                        info.vehicleEnterpriseCode ?: "",
                        info.vehicleEnterpriseName,
                        info.vehicleAreaCode
                    )
                }
            }
        }
        // 监听加油卡刷新事件
        EventBus.getInstance().getTypedObservable(
            "refresh_vehicle_oil_card_number", Boolean::class.java
        ).observe(this) { refresh ->
            if (refresh) {
                // Reloads with type 2, so the observer only re-syncs the held card and does not
                // open a dialog.
                viewModel.loadVehicleFuelCards(2)
            }
        }
    }

    // ========================================================================
    //  表单点击处理
    // ========================================================================

    private fun getDriversCodeField(): FormItem? =
        mBinding.dynamicFormView.findFormSetting("driversCode")

    private fun handleDriverFieldClick() {
        // Drivers are listed per unit, so a unit is required first. Without one, the toast shows
        // the unit field's text, or a fixed prompt when that text is null.
        if (viewModel.vehicleUnit == null) {
            val enterpriseName = mBinding.dynamicFormView.findFormSetting("vehicleEnterpriseName")?.showText
            showErrorToast(enterpriseName ?: "请选择单位")
            return
        }
        if (driverList.isNullOrEmpty()) {
            showLoading()
            // The first tap only fetches drivers; the driverPage observer opens the dialog when
            // the list arrives.
            viewModel.loadDriverPage()
        } else {
            showDriverDialog()
        }
    }

    private fun showDriverDialog() {
        if (driverDialog == null) {
            // Configured once for server-side search, paging and free-text input. The warning text
            // is taken from the driver field at creation time.
            driverDialog = CommSingleSelectedDialog<DriverItemBean>()
                .setWarningMsg(getDriversCodeField()?.showText ?: "")
                .setSearchHint(getString(R.string.please_input_driver_name))
                .setLoadMoreEnabled(true)
                .setFromServerSearch(true)
                .setInput(true)
                .setListener(object : SelectionCallback<DriverItemBean>() {
                    override fun onItemSelected(itemInfo: DriverItemBean) {
                        getDriversCodeField()?.setShowTextAndRefresh(itemInfo.showText())
                        getDriversCodeField()?.saveValue = itemInfo
                        viewModel.driver = itemInfo
                    }

                    override fun onInputConfirmed(text: String) {
                        getDriversCodeField()?.setShowTextAndRefresh(text)
                        // Free text becomes a driver with an empty code and is stored as the
                        // field's saveValue.
                        viewModel.driver = DriverItemBean("", text)
                        getDriversCodeField()?.saveValue = viewModel.driver
                    }

                    override fun onSearch(keyword: String) {
                        // Search restarts at page 1 with the keyword. The false flag routes the
                        // result to the replace branch of the observer.
                        driverPage = 1
                        viewModel.loadDriverPage(driverPage, keyword, false)
                    }

                    override fun onRefresh() {
                        driverPage = 1
                        viewModel.loadDriverPage()
                    }

                    override fun onLoadMore(keyword: String?) {
                        // Increments the page and keeps the current keyword, so later pages follow
                        // the active search.
                        driverPage += 1
                        viewModel.loadDriverPage(driverPage, keyword, true)
                    }
                })
        }
        driverDialog?.let {
            // Each display resets the items to the cached list and the selection to the
            // ViewModel's driver.
            it.setItems(driverList)
            it.setSelectedItem(viewModel.driver)
            it.display(supportFragmentManager)
        }
    }

    private fun handleOilCardFieldClick(field: FormItem) {
        // The field is remembered before the checks, so even a refused tap lets the later reset
        // paths clear it.
        selectedOilCardField = field
        if (viewModel.bindingCar == null) {
            showErrorMessage(R.string.please_select_refueling_vehicle)
            return
        }
        if (oilViceCards.isNullOrEmpty()) {
            showLoading()
            // The argument-less load opens the picker from the oilCards observer once the cards
            // arrive.
            viewModel.loadVehicleFuelCards()
            return
        }
        showOilCardDialog()
    }

    private fun showVehicleDialog(field: FormItem) {
        // The vehicle cannot be changed on an existing order, so the picker never opens there.
        if (viewModel.orderDetails != null) return
        CommSingleSelectedDialog<BindingCar>()
            .setItems(bindingCars)
            .setSelectedItem(viewModel.bindingCar)
            .setWarningMsg(field.showText ?: "")
            .setListener(object : SelectionCallback<BindingCar>() {
                override fun onItemSelected(itemInfo: BindingCar) {
                    // Reselecting the same vehicle code keeps the current driver and card.
                    if (viewModel.bindingCar?.vehicleCode == itemInfo.vehicleCode) return
                    viewModel.bindingCar = itemInfo
                    field.saveValue = itemInfo
                    // 清空司机
                    getDriversCodeField()?.let {
                        it.saveValue = null
                        it.setShowTextAndRefresh(null)
                    }
                    // 更新车辆回显
                    vehicleBinding?.tvCarNum?.text = itemInfo.vehicleNum
                    vehicleBinding?.tvVehicleNumColor?.setCarType(itemInfo.vehicleModel)
                    vehicleBinding?.tvVehicleNumColor?.setPlateNumColor(itemInfo.vehiclePlateColor)
                    // 清空加油卡
                    selectedOilCardField?.setShowTextAndRefresh(null)
                    viewModel.oilCard = null
                    // 重新查询补录信息和加油卡
                    viewModel.queryLastRefuelingMileage()
                    viewModel.loadVehicleDetails(itemInfo.id)
                    viewModel.loadVehicleFuelCards(1)
                }
            })
            .show(supportFragmentManager, "showEnterpriseVehiclesListDialog")
    }

    private fun showFuelTypeDialog(field: FormItem) {
        CommSingleSelectedDialog<KeyCode>()
            .setItems(DictCache.getVehicleFuelType())
            .setSelectedItem((field.saveValue as? KeyCode))
            .setWarningMsg(field.showText ?: "")
            .setListener(object : SelectionCallback<KeyCode>() {
                override fun onItemSelected(itemInfo: KeyCode) {
                    field.saveValue = itemInfo
                    // Fields are set one by one here, so notifyListener is needed afterwards to
                    // refresh the item.
                    field.showText = itemInfo.labelZhCh
                    field.showTextColor = R.color.color_15b67e
                    field.updateValueBackgroundRes(R.drawable.shape_15b67e_round_2dp)
                    field.notifyListener()
                }
            })
            .show(supportFragmentManager, "showFuelTypeDialog")
    }

    private fun showOilCardDialog() {
        CommSingleSelectedDialog<OilViceCard>()
            .setItems(oilViceCards)
            .setSelectedItem(viewModel.oilCard)
            .setWarningMsg(selectedOilCardField?.showText ?: "")
            .setListener(object : SelectionCallback<OilViceCard>() {
                override fun onItemSelected(itemInfo: OilViceCard) {
                    viewModel.oilCard = itemInfo
                    selectedOilCardField?.saveValue = itemInfo
                    // Shows cardNo here, while the auto-selection path shows showText().
                    selectedOilCardField?.setShowTextAndRefresh(itemInfo.cardNo)
                    updateOilButton()
                }
            })
            .show(supportFragmentManager, "showVehicleZentaDorDialog")
    }

    private fun handleOilButtonClick() {
        // Top-up needs a selected card; the card is passed to the next screen under "info".
        if (viewModel.oilCard == null) {
            showErrorToast("请选择加油卡")
            return
        }
        val intent = Intent(this, OilCardRingStorageActivity::class.java).apply {
            putExtra("info", viewModel.oilCard)
        }
        launchIntent(intent)
    }

    private fun launchVehicleUnitPicker() {
        // The chosen unit comes back through onActivityResultReceived with result code 112.
        SelectedUnitActivity.start(0, 3, this, getActivityResultLauncher())
    }

    private fun showMaintenanceManagerDialog(field: FormItem) {
        val dialog = MaintenanceManagerDialog.newInstance(viewModel.agentType)
        // The mobile number fills agentMobile only when it is non-empty; the name is always shown.
        dialog.setCallback { name, mobile ->
            field.setShowTextAndRefresh(name)
            if (!mobile.isNullOrEmpty()) {
                mBinding.dynamicFormView.findFormSetting("agentMobile")?.setShowTextAndRefresh(mobile)
            }
        }
        dialog.show(supportFragmentManager, "maintenanceManagerDialog")
    }

    private fun showBusinessCardDialog(field: FormItem) {
        // The popup is prefilled with the stored card number and bounded by the field's input
        // length.
        BusinessCardNoPop(this)
            .setCardNo(viewModel.officialCard, field.inputLength)
            .setCallback { cardNo ->
                field.setShowTextAndRefresh(cardNo)
                viewModel.officialCard = cardNo
            }
            .showPopupWindow()
    }

    private fun openOilStationPicker() {
        val intent = Intent(this, SelectedStationActivity::class.java).apply {
            // The station name comes back through onActivityResultReceived with result code 120.
            putExtra("type", 4)
        }
        launchIntent(intent)
    }

    private fun updateOilCardFields(method: String) {
        viewModel.payMethod = method
        // Method "3" shows the official card field and "1" the oil card field; any other value
        // hides both.
        mBinding.dynamicFormView.findFormSetting("officialCard")?.setDisplayAndRequired(method == "3")
        mBinding.dynamicFormView.findFormSetting("oilCardId")?.setDisplayAndRequired(method == "1")
        updateOilButton()
    }

    private fun updateDiscountFields(mode: String) {
        // Mode "2" shows the JM input, "4" the ZK input and "3" the YH input. Any other mode hides
        // all three.
        mBinding.dynamicFormView.findFormSetting("discountAmountJM")?.setDisplayAndRequired(mode == "2")
        mBinding.dynamicFormView.findFormSetting("discountAmountZK")?.setDisplayAndRequired(mode == "4")
        mBinding.dynamicFormView.findFormSetting("discountAmountYH")?.setDisplayAndRequired(mode == "3")
    }

    private fun updateOilButton() {
        // Acts only for new orders paying with method "1" and a card of type "2". The button's
        // display follows a permission check and is never required; in all other cases the field
        // keeps its previous state.
        if (viewModel.orderDetails == null && viewModel.payMethod == "1") {
            if (viewModel.oilCard?.cardType == "2") {
                val hasPermissionValue = PermissionChecker.hasPermission("app_official_vehicle_service_oil_mine:circle")
                mBinding.dynamicFormView.findFormSetting("oilButtonId")?.setDisplayAndRequired(hasPermissionValue, false)
            }
        }
    }

    // ========================================================================
    //  提交处理
    // ========================================================================

    private fun onSubmitClick() {
        val list = mBinding.dynamicFormView.formSettingList
        // Validation failures stop the submit; no loading indicator is shown.
        if (!viewModel.validateFormItems(list)) return

        // Existing type-1 orders also carry the completion sub-form. Its quote files upload first,
        // their comma-separated ids go into quotelFiles, and then the main attachments upload and
        // everything is submitted.
        if (viewModel.orderDetails != null && viewModel.orderDetails?.getOrderTypeInt() == 1) {
            // Without the completion view the click returns silently.
            val view = completeFormView ?: return
            view.validateAndCollect(
                { requestBody, fileList ->
                    showLoading()
                    viewModel.uploadOfficialAttachment(fileList) { quotelFiles ->
                        requestBody["quotelFiles"] = quotelFiles?.split(",")
                        viewModel.uploadOfficialAttachment(attachmentView?.getAttachmentList()) { fileIds ->
                            viewModel.submitRefuelingForm(list, fileIds, requestBody)
                        }
                    }
                },
                { msg ->
                    mBinding.dynamicFormView.reset()
                    // On a sub-form error the dynamic form is reset before the message is shown.
                    showErrorToast(msg)
                }
            )
            return
        }

        showLoading()
        // Every other case uploads the attachments and submits with the returned ids.
        viewModel.uploadOfficialAttachment(attachmentView?.getAttachmentList()) { fileIds ->
            viewModel.submitRefuelingForm(list, fileIds)
        }
    }

    private fun onReviewClick() {
        val list = mBinding.dynamicFormView.formSettingList
        if (!viewModel.validateFormItems(list)) return
        // One approver is submitted directly; otherwise the chosen approver becomes nextAuditor
        // before the upload.
        if (candidateUsers.size == 1) {
            showLoading()
            viewModel.nextAuditor = candidateUsers.first()
            val fileList = attachmentView?.getAttachmentList()
            viewModel.uploadOfficialAttachment(fileList) { fileIds ->
                viewModel.submitRefuelingForm(list, fileIds)
            }
        } else {
            val dialog = CommSingleSelectedDialog<CandidateUser>()
                .setItems(candidateUsers)
                .setSelectedItem(viewModel.nextAuditor)
                .setListener(object : SelectionCallback<CandidateUser>() {
                    override fun onItemSelected(itemInfo: CandidateUser) {
                        viewModel.nextAuditor = itemInfo
                        viewModel.uploadOfficialAttachment(attachmentView?.getAttachmentList()) { fileIds ->
                            viewModel.submitRefuelingForm(list, fileIds)
                        }
                    }
                })
            dialog.show(supportFragmentManager, "showApproveUserListDialog")
        }
    }

    // ========================================================================
    //  自定义 View 创建
    // ========================================================================

    private var vehicleBinding: ViewFormCusRefuelingVehicleBinding? = null
    /**
     * Set when the form builds the attachment item; while it is null, submission passes a null
     * file list.
     */
    private var attachmentView: AttachmentFileView? = null
    /**
     * Only built for the refuelingCompleteInfo key; the submit path for existing type-1 orders
     * needs it.
     */
    private var completeFormView: RefuelingCompleteFormView? = null

    private fun createVehicleView(field: FormItem): View {
        val binding = ViewFormCusRefuelingVehicleBinding.inflate(
            LayoutInflater.from(this)
        )
        binding.tvFormTitle.text = field.title
        binding.tvRequired.visibility = if (field.required) View.VISIBLE else View.GONE
        binding.tvCarNum.hint = field.showText
        binding.tvCarNum.setOnClickListener { showVehicleDialog(field) }
        // An existing order shows its vehicle; new orders start empty with the hint text.
        binding.tvCarNum.text = viewModel.orderDetails?.vehicleNum
        binding.tvVehicleNumColor.setOnClickListener { showVehicleDialog(field) }
        binding.tvVehicleNumColor.setPlateNumColor(viewModel.orderDetails?.vehiclePlateColor)
        binding.tvVehicleNumColor.hideCarType = true
        // The press arrow only appears for new orders, matching the guard in showVehicleDialog.
        binding.ivCanPress.visibility = if (viewModel.orderDetails == null) View.VISIBLE else View.GONE
        vehicleBinding = binding
        return binding.root
    }

    private fun createCompleteFormView(field: FormItem): View {
        val view = RefuelingCompleteFormView(this)
        completeFormView = view
        // Receives the existing order details so the sub-form can show its stored values.
        view.setOrderDetails(viewModel.orderDetails, true)
        return view
    }

    private fun createAttachmentView(field: FormItem): View {
        val binding = ViewCusFormAttachmentFileBinding.inflate(
            LayoutInflater.from(this)
        )
        // Editable, with the file limit taken from the field's fileCount.
        binding.attachmentFile.setEditMode(true, field.fileCount)
        binding.attachmentFile.setRequired(field.required)
        binding.attachmentFile.setPadding(
            ResourceUtils.dpToPx(16), ResourceUtils.dpToPx(14),
            ResourceUtils.dpToPx(16), ResourceUtils.dpToPx(16)
        )
        // Prefilled from the ViewModel. Every change writes the list into saveValue, or null when
        // the list is empty.
        binding.attachmentFile.setAttachmentList(viewModel.buildOilAttachments())
        binding.attachmentFile.setAttachmentDataUpdateCall { list ->
            field.saveValue = if (list.isEmpty()) null else list
        }
        attachmentView = binding.attachmentFile
        return binding.attachmentFile
    }

    /**
     * 处理 activityResult 回调（选择单位 / 选择加油站）
     */
    override fun onActivityResultReceived(result: ActivityResult) {
        // Result code 112 carries a CarUnit under GET_CAR_UNIT; a missing unit is ignored.
        if (result.resultCode == 112) {
            // 选择单位返回
            val unit = result.data?.getParcelableExtra<CarUnit>("GET_CAR_UNIT") ?: return
            // Picking the same enterprise code again changes nothing.
            if (unit.enterpriseCode == viewModel.vehicleUnit?.enterpriseCode) return
            // A new unit clears the vehicle, its list, the oil card and the driver, then reloads
            // the unit's vehicles.
            viewModel.vehicleUnit =
                VehicleUnitRequestBody(unit.enterpriseCode, unit.name, unit.areaCode)
            mBinding.dynamicFormView.findFormSetting("vehicleEnterpriseName")?.let {
                it.saveValue = viewModel.vehicleUnit
                it.setShowTextAndRefresh(unit.name)
            }
            // 清空车辆
            viewModel.bindingCar = null
            vehicleBinding?.tvCarNum?.text = null
            vehicleBinding?.tvVehicleNumColor?.setCarType(null)
            vehicleBinding?.tvVehicleNumColor?.setPlateNumColor(null)
            bindingCars.clear()
            viewModel.loadUnitVehicles()
            // 清空加油卡
            selectedOilCardField?.setShowTextAndRefresh(null)
            viewModel.oilCard = null
            // 清空司机
            getDriversCodeField()?.let {
                it.setShowTextAndRefresh(null)
                it.updateSaveValue(null)
            }
            viewModel.driver = null
            // Emptying the list makes the next driver tap fetch drivers for the new unit.
            driverList?.clear()
        } else if (result.resultCode == 120) {
            // 选择加油站返回
            result.data?.getStringExtra("info")?.let { info ->
                mBinding.dynamicFormView.findFormSetting("oilStation")?.setShowTextAndRefresh(info)
            }
        }
    }

    /**
     * titleBar offsets the toolbar below the status bar, and keyboardEnable keeps form inputs
     * above the soft keyboard.
     */
    override fun immersionBarConfig(): ImmersionBar =
        super.immersionBarConfig().titleBar(mBinding.toolbar).keyboardEnable(true)
}
