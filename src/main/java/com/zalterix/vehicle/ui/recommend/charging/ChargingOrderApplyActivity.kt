/*
 * Runs a charging registration form that either starts blank or loads an existing order by id,
 * then shows the server-supplied form items in a dynamic form view. The observers attached in
 * onInitComplete take form, vehicle, driver, driver paging, last-mileage and submit results from
 * the view model and write them into form items, which they look up by form key. Taps on items go
 * through the ItemBinder to pickers, dialogs and other activities, and their answers return
 * through callbacks or onActivityResultReceived. Edits to amount, mileage, payment and discount
 * items recompute the items that depend on them. Submitting validates the items, uploads the
 * attachments, builds parameters from the returned key, and on success posts refresh events and
 * finishes after a short delay.
 */
package com.zalterix.vehicle.ui.recommend.charging

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import app.util3.divideToString
import app.util3.subtractToString
import charge.form.ChargeOrderHelper
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.databinding.ActivityChargingOrderApplyBinding
import com.zalterix.vehicle.databinding.ViewCusFormAttachmentFileBinding
import com.zalterix.vehicle.databinding.ViewFormCusRefuelingVehicleBinding
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.CarUnit
import com.zalterix.vehicle.model.bean.DriverItemBean
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.LastGasOilBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.request.VehicleUnitRequestBody
import com.zalterix.vehicle.ui.comm.station.SelectedStationActivity
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import com.zalterix.vehicle.ui.recommend.gas.BusinessCardNoPop
import com.zalterix.vehicle.ui.recommend.maintenance.dialog.MaintenanceManagerDialog
import com.zalterix.vehicle.ui.vehicle.SelectedUnitActivity
import com.zalterix.vehicle.view.attachment.AttachmentFileView
import app.item.ItemBinder
import app.util2.EventBus
import app.form2.FormItem
import app.util.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.PreferenceStore
import app.ui.selection.SelectionCallback
import app.vehicle.utils.ResourceUtils

/**
 * 充电登记订单申请
 */
class ChargingOrderApplyActivity :
    BaseBindingActivity<ActivityChargingOrderApplyBinding>() {

    /**
     * Falls back to 2 when the caller gave no order_type extra; afterStatusBarInit copies it into
     * the view model.
     */
    private val orderType: Int by lazy {
        intent.getIntExtra("order_type", 2)
    }

    /**
     * Null or empty means a new registration; any other value makes initData load that order's
     * details instead of a blank form.
     */
    private val orderId: String? by lazy {
        intent.getStringExtra("order_id")
    }

    private val viewModel: ChargingOrderApplyViewModel by viewModel()
    /**
     * Set only when the form has an imgList-oilFile item; if that view was never built,
     * onConfirmClick passes null to the upload.
     */
    private var attachmentView: AttachmentFileView? = null

    /**
     * Vehicle choices for the selected operating unit. A unit change clears this list, so
     * showVehicleDialog reloads instead of offering the old unit's cars.
     */
    private val bindingCars = arrayListOf<BindingCar>()
    /**
     * Null or empty forces a fresh driver load on the next driversCode tap. onDriverPageLoaded
     * checks it to choose between opening the dialog and refreshing it.
     */
    private var driverList: MutableList<DriverItemBean>? = null
    /**
     * Built on first display and reused after that, so its listener always writes into whatever
     * currentFormSetting holds at the time.
     */
    private var driverDialog: CommSingleSelectedDialog<DriverItemBean>? = null
    /**
     * Page counter for driver paging: search and refresh reset it to 1, and load-more increments
     * it before the request.
     */
    private var driverPage = 1
    /**
     * Kept so vehicle selection and unit changes can update the plate views after the custom view
     * has been built.
     */
    private var refuelingBinding: ViewFormCusRefuelingVehicleBinding? = null
    /**
     * The driversCode item last tapped; the driver dialog writes each selection or typed name into
     * this item.
     */
    private var currentFormSetting: FormItem? = null

    override fun getLayoutResId2(): Int = R.layout.activity_charging_order_apply

    override fun initView() {
        setupDynamicForm()
    }

    override fun initData() {
        // The loading indicator stays up through the chain of requests. After form data arrives,
        // it is dismissed only when the vehicle list result comes in.
        showLoading()
        val id = orderId
        if (id.isNullOrEmpty()) {
            viewModel.getDynamicFormData()
        } else {
            viewModel.getChargingOrderDetails(id)
        }
    }

    override fun afterStatusBarInit() {
        // Hands the launch order type to the view model; the title is the same for new and
        // existing orders.
        viewModel.orderType = orderType
        mBinding.toolbar.title = getString(R.string.charging_registered)
    }

    override fun initListener() {
        mBinding.btnSubmit.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun immersionBarConfig(): ImmersionBar =
        super.immersionBarConfig().titleBar(mBinding.toolbar)

    override fun onInitComplete() {
        // Every handler below checks the loading flag first and returns early on it, except
        // onLastGasOilLoaded. Otherwise it applies data and error independently, so a state
        // carrying both does both.
        viewModel.formList.observe(this) { onFormDataLoaded(it) }
        viewModel.bindingCars.observe(this) { onVehicleListLoaded(it) }
        viewModel.driverData.observe(this) { onDriverLoaded(it) }
        viewModel.pagingDrivers.observe(this) { onDriverPageLoaded(it) }
        viewModel.lastGasOil.observe(this) { onLastGasOilLoaded(it) }
        viewModel.submitResult.observe(this) { onSubmitResult(it) }
    }

    // ==================== 动态表单设置 ====================

    private fun setupDynamicForm() {
        // Items are built and wired by formKey, not by position, so changing a key string in the
        // form setup breaks the matching branch here.
        mBinding.dynamicFormView.setOnDynamicFormListener(object : ItemBinder() {
            override fun createItemView(itemInfo: FormItem): View? {
                // Only vehicleCode and imgList-oilFile get custom views here; every other key
                // returns null.
                return when (itemInfo.formKey) {
                    "vehicleCode" -> createRefuelingView(itemInfo)
                    "imgList-oilFile" -> createAttachmentView(itemInfo)
                    else -> null
                }
            }

            override fun bind(itemInfo: FormItem) {
                // Handles taps on items; keys not listed here do nothing in this method.
                when (itemInfo.formKey) {
                    "chargeStationName" -> {
                        // The station choice returns through the result-code 120 branch of
                        // onActivityResultReceived, which writes the info extra into
                        // chargeStationName.
                        val intent = Intent(this@ChargingOrderApplyActivity, SelectedStationActivity::class.java)
                        intent.putExtra("type", 6)
                        launchIntent(intent)
                    }

                    "chargeTime" -> {
                        // Confirming a time also stores it on the view model and queries the last
                        // mileage. onLastGasOilLoaded later writes that result into chargeLastMil.
                        DateTimePicker(this@ChargingOrderApplyActivity, object : DateTimePicker.PickerCallback {
                            override fun onTimeConfirmed(time: String) {
                                itemInfo.setShowTextAndRefresh(time)
                                viewModel.lastChargeTime = time
                                viewModel.queryLastChargingMileage()
                            }
                        }).show()
                    }

                    "driversCode" -> {
                        // Remembered here because the dialog callbacks may run after later loads
                        // and need to know which item to fill.
                        currentFormSetting = itemInfo
                        // With no cached drivers, the dialog opens only after onDriverPageLoaded
                        // receives a first page that is not empty.
                        if (driverList.isNullOrEmpty()) {
                            showLoading()
                            viewModel.loadDriverList()
                        } else {
                            showDriverDialog()
                        }
                    }

                    "cardNum" -> {
                        // The popup starts with the item's current card number, and its callback
                        // overwrites the item text.
                        BusinessCardNoPop(this@ChargingOrderApplyActivity)
                            .setCardNo(itemInfo.showText)
                            .setCallback {
                                itemInfo.setShowTextAndRefresh(it)
                            }
                            .showPopupWindow()
                    }

                    "agentName" -> {
                        // When the dialog also returns a phone, agentMobile is filled as well; an
                        // empty or null phone leaves agentMobile unchanged.
                        val dialog = MaintenanceManagerDialog.newInstance(viewModel.agentType)
                        dialog.setCallback { name, phone ->
                            itemInfo.setShowTextAndRefresh(name)
                            if (!phone.isNullOrEmpty()) {
                                val mobileItem = mBinding.dynamicFormView.findFormSetting("agentMobile")
                                mobileItem?.setShowTextAndRefresh(phone)
                            }
                        }
                        dialog.show(supportFragmentManager, "maintenanceManagerDialog")
                    }

                    "vehicleEnterpriseName" -> {
                        // The chosen unit returns through the result-code 112 branch of
                        // onActivityResultReceived.
                        SelectedUnitActivity.start(
                            0,
                            3,
                            this@ChargingOrderApplyActivity,
                            getActivityResultLauncher()
                        )
                    }
                }
            }

            // Runs after an item's value changes and keeps the derived items in step with it.
            override fun onItemUpdated(itemInfo: FormItem) {
                Logger.d("动态表单更新 ==>  ${itemInfo.title}  formKey:  ${itemInfo.formKey}")
                // 在这里监听用户操作后的流程
                when (itemInfo.formKey) {
                    "chargeDegree", "chargeAmount" -> {
                        // Both fields are read again whichever one changed, so the price always
                        // comes from the latest pair.
                        val chargeDegree = mBinding.dynamicFormView.findFormSetting("chargeDegree")?.showText
                        val chargeAmount = mBinding.dynamicFormView.findFormSetting("chargeAmount")?.showText
                        // chargeAmount is the receiver and chargeDegree the argument, with 0.00 as
                        // the format; the result replaces chargePrice's text.
                        val price = chargeAmount.divideToString(chargeDegree, false, "0.00")
                        val chargePrice = mBinding.dynamicFormView.findFormSetting("chargePrice")
                        chargePrice?.setShowTextAndRefresh(price)
                        // Only an amount change recomputes the pay amount; a degree change touches
                        // the price alone.
                        if (itemInfo.formKey == "chargeAmount") {
                            ChargeOrderHelper.updatePayAmount(mBinding.dynamicFormView)
                        }
                    }

                    "chargeLastMil", "chargeNowMil" -> {
                        val chargeLastMil = mBinding.dynamicFormView.findFormSetting("chargeLastMil")?.showText
                        val chargeNowMil = mBinding.dynamicFormView.findFormSetting("chargeNowMil")?.showText
                        // The current reading is the receiver and the last reading the argument;
                        // the result, with - as its fallback text, goes into thisTimeMil.
                        val mile = chargeNowMil.subtractToString(chargeLastMil, true, "-")
                        val thisTimeMile = mBinding.dynamicFormView.findFormSetting("thisTimeMil")
                        thisTimeMile?.setShowTextAndRefresh(mile)
                    }

                    "payMethod" -> {
                        // A value that is not a KeyCode ends the handler without touching cardNum.
                        val payMethod = itemInfo.saveValue as? KeyCode ?: return
                        // Example: value 1 shows cardNum and makes it required; any other value,
                        // including null, hides it.
                        updateCardNumField(payMethod.value)
                    }

                    "discountMode" -> {
                        val discountMode = itemInfo.saveValue as? KeyCode ?: return
                        // The mode is stored on the view model before the pay amount is
                        // recomputed.
                        viewModel.discountMode = discountMode.value
                        updateDiscountFields(discountMode.value)
                        // 折扣方式
                        ChargeOrderHelper.updatePayAmount(mBinding.dynamicFormView)
                        // 折扣方式不为“1”时显示实际支付
                        val finalTotalAmount = mBinding.dynamicFormView.findFormSetting("payAmount") ?: return
                        // Example: mode 1 hides payAmount; modes 2, 3 or 4 show it and make it
                        // required next to the matching discount field. If the form has no
                        // payAmount item, this step is skipped.
                        finalTotalAmount.setDisplayAndRequired(discountMode.value != "1")
                    }

                    "discountAmountJM", "discountAmountYH", "discountAmountZK" -> {
                        // 已展示的优惠折扣字段，自动计算实际支付
                        if (itemInfo.display) {
                            // Hidden discount fields do not trigger a recalculation.
                            ChargeOrderHelper.updatePayAmount(mBinding.dynamicFormView)
                        }
                    }
                }
            }
        })
    }

    private fun updateCardNumField(payMethodValue: String?) {
        val cardNumItem = mBinding.dynamicFormView.findFormSetting("cardNum")
        // Shown and required only when the payment method value equals 1.
        cardNumItem?.setDisplayAndRequired(payMethodValue == "1")
    }

    /**
     * At most one of the three discount fields is shown for any mode: 2 shows JM, 3 shows ZK and 4
     * shows YH. Mode 1 or any other value hides all three.
     */
    private fun updateDiscountFields(discountMode: String?) {
        // 减免
        mBinding.dynamicFormView.findFormSetting("discountAmountJM")?.setDisplayAndRequired(discountMode == "2")
        // 优惠
        mBinding.dynamicFormView.findFormSetting("discountAmountYH")?.setDisplayAndRequired(discountMode == "4")
        // 折扣
        mBinding.dynamicFormView.findFormSetting("discountAmountZK")?.setDisplayAndRequired(discountMode == "3")
    }

    // ==================== 附件View ====================

    private fun createAttachmentView(formSetting: FormItem): View {
        val attachmentBinding = ViewCusFormAttachmentFileBinding.inflate(LayoutInflater.from(this))
        // Edit mode is capped by the item's file count, and the required marker follows the item's
        // required flag.
        attachmentBinding.attachmentFile.setEditMode(true, formSetting.fileCount)
        attachmentBinding.attachmentFile.setRequired(formSetting.required)
        val padding = ResourceUtils.dpToPx(16)
        val paddingTop = ResourceUtils.dpToPx(14)
        val paddingBottom = ResourceUtils.dpToPx(16)
        attachmentBinding.attachmentFile.setPadding(padding, paddingTop, padding, paddingBottom)
        // Seeded from the view model, so an existing order's attachments appear when editing.
        attachmentBinding.attachmentFile.setAttachmentList(viewModel.getAttachments())
        attachmentBinding.attachmentFile.setAttachmentDataUpdateCall {
            // An emptied list is saved as null rather than as an empty list.
            if (it.isEmpty()) {
                formSetting.updateSaveValue(null)
            } else {
                formSetting.updateSaveValue(it)
            }
        }
        val attachmentView = attachmentBinding.attachmentFile
        // Stored for onConfirmClick, which reads the attachment list from it when submitting.
        this.attachmentView = attachmentView
        return attachmentView
    }

    // ==================== 车辆选择View ====================

    private fun createRefuelingView(formSetting: FormItem): View {
        // For an existing order (viewModel.order non-null), the plate views are disabled, show
        // that order's vehicle and hide the press arrow. For a new order, both plate views open
        // the vehicle dialog.
        val refuelingBinding = ViewFormCusRefuelingVehicleBinding.inflate(LayoutInflater.from(this))
        refuelingBinding.tvFormTitle.text = formSetting.title
        refuelingBinding.tvRequired.visibility = if (formSetting.required) View.VISIBLE else View.GONE
        // The item's show text serves as the hint until a vehicle is chosen.
        refuelingBinding.tvCarNum.setHint(formSetting.showText)
        refuelingBinding.tvCarNum.setOnClickListener {
            showVehicleDialog(formSetting)
        }
        refuelingBinding.tvCarNum.isEnabled = (viewModel.order == null)
        refuelingBinding.tvVehicleNumColor.setOnClickListener {
            showVehicleDialog(formSetting)
        }
        refuelingBinding.tvVehicleNumColor.isEnabled = viewModel.order == null
        refuelingBinding.tvVehicleNumColor.hideCarType = true
        refuelingBinding.tvCarNum.text = viewModel.order?.vehicleNum
        refuelingBinding.tvVehicleNumColor.setPlateNumColor(viewModel.order?.vehiclePlateColor)
        refuelingBinding.ivCanPress.visibility = if (viewModel.order != null) View.GONE else View.VISIBLE

        this.refuelingBinding = refuelingBinding
        return refuelingBinding.root
    }

    // ==================== 确认按钮 ====================

    private fun onConfirmClick(view: View) {
        // An invalid form does nothing here. Parameters are built only after the upload finishes,
        // using the returned key, and the outcome arrives in onSubmitResult.
        if (viewModel.validateForm(mBinding.dynamicFormView.formSettingList)) {
            showLoading()
            viewModel.uploadAttachments(attachmentView?.getAttachmentList()) { pictureKey ->
                viewModel.buildSubmitParams(mBinding.dynamicFormView.formSettingList, pictureKey, null)
            }
        }
    }

    // ==================== 司机相关 ====================

    private fun onFormDataLoaded(it: BaseViewModel.ResultState<List<FormItem>>) {
        if (it.isLoading) {
            showLoading()
            return
        }
        // Vehicles are fetched only after the form is set, so the vehicle picker has choices
        // ready.
        it.data?.let { formList ->
            mBinding.dynamicFormView.setFormData(formList)
            // 表单加载后拉取车辆列表
            viewModel.getUnitVehicleList()
        }
        it.errorMessage?.let { errorMsg ->
            dismissLoading()
            showErrorToast(errorMsg)
        }
    }

    /**
     * An existing dialog is refreshed with the cached list and current driver, then shown.
     * Otherwise one is built once, with search, refresh and paging wired back to loadDriverList.
     */
    private fun showDriverDialog() {
        driverDialog?.let {
            it.setItems(driverList)
            it.setSelectedItem(viewModel.driver)
            it.display(supportFragmentManager)
            return
        }
        // The title comes from the tapped item's show text, or empty when that is null.
        driverDialog = CommSingleSelectedDialog<DriverItemBean>()
            .setTitle(currentFormSetting?.showText ?: "")
            .setSearchHint(getString(R.string.please_input_driver_name))
            .setFromServerSearch(true)
            .setLoadMoreEnabled(true)
            .setInput(true)
            .setListener(object : SelectionCallback<DriverItemBean>() {
                // Writes the selected driver into the item text, the item value and the view
                // model.
                override fun onItemSelected(itemInfo: DriverItemBean) {
                    currentFormSetting?.setShowTextAndRefresh(itemInfo.showText())
                    currentFormSetting?.updateSaveValue(itemInfo)
                    viewModel.driver = itemInfo
                }

                // Text typed freely becomes a driver with an empty code and the text as its name.
                override fun onInputConfirmed(text: String) {
                    currentFormSetting?.setShowTextAndRefresh(text)
                    viewModel.driver = DriverItemBean("", text)
                    currentFormSetting?.updateSaveValue(viewModel.driver)
                }

                override fun onSearch(keyword: String) {
                    driverPage = 1
                    // Passes false for load-more, so onDriverPageLoaded treats the result as a
                    // first page and replaces the list.
                    viewModel.loadDriverList(driverPage, keyword, false)
                }

                override fun onRefresh() {
                    driverPage = 1
                    // Refresh uses loadDriverList's default arguments, without a keyword.
                    viewModel.loadDriverList()
                }

                override fun onLoadMore(keyword: String?) {
                    driverPage += 1
                    // The keyword may be null here; the page is advanced before the request is
                    // made.
                    viewModel.loadDriverList(driverPage, keyword, true)
                }
            })
        driverDialog?.let {
            it.setItems(driverList)
            it.setSelectedItem(viewModel.driver)
            it.display(supportFragmentManager)
        }
    }

    private fun onLastGasOilLoaded(it: BaseViewModel.ResultState<LastGasOilBean>?) {
        // Dismisses loading first, with no loading-state check, and then applies data and error.
        dismissLoading()
        it?.data?.let { response ->
            val chargeLastMil = mBinding.dynamicFormView.findFormSetting("chargeLastMil")
            chargeLastMil?.setShowTextAndRefresh(response.lastMil)
        }
        it?.errorMessage?.let { msg -> showErrorToast(msg) }
    }

    private fun onSubmitResult(state: BaseViewModel.ResultState<Int>) {
        if (state.isLoading) {
            showLoading()
            return
        }

        // On success, the list refresh event is always posted. The details refresh is posted only
        // when an existing order was being edited.
        state.data?.let { msgId ->
            // 发送事件通知列表刷新
            EventBus.getInstance()
                .getTypedObservable("refresh_charging_order_list", Boolean::class.java)
                .post(true)
            // 通知详情刷新
            if (viewModel.order != null) {
                EventBus.getInstance()
                    .getTypedObservable("refresh_charging_order_details", Boolean::class.java)
                    .post(true)
            }
            // 业务卡号
            if (viewModel.cardNum?.isNotEmpty() == true) {
                // Only a non-empty card number is saved to the preference store.
                PreferenceStore.getInstance().addBusinessCardNo(viewModel.cardNum ?: "")
            }
            // Finishing waits 600 ms, and loading stays visible until finishWithResult dismisses
            // it.
            mBinding.btnSubmit.postDelayed({
                finishWithResult(msgId)
            }, 600)
        }

        state.errorMessage?.let {
            dismissLoading()
            showErrorToast(it)
        }
    }

    private fun finishWithResult(msgId: Int) {
        dismissLoading()
        // Id 1 shows the registration message and 2 the modify message; any other id finishes with
        // no message.
        when (msgId) {
            1 -> showErrorMessage(R.string.registration_success)
            2 -> showErrorMessage(R.string.order_modify_successfully)
        }
        finish()
    }

    // ==================== 工具方法 ====================

    override fun onActivityResultReceived(result: ActivityResult) {
        // Result code 112 carries the chosen unit in the GET_CAR_UNIT extra.
        if (result.resultCode == 112) {
            // 运营单位选择返回
            val data = result.data
            if (data != null) {
                val unit = data.getParcelableExtra<CarUnit>("GET_CAR_UNIT")
                if (unit != null) {
                    // Choosing the same enterprise code again returns early, which keeps the
                    // chosen vehicle and driver.
                    if (unit.enterpriseCode == viewModel.vehicleUnit?.enterpriseCode) return
                    viewModel.vehicleUnit =
                        VehicleUnitRequestBody(unit.enterpriseCode, unit.name, unit.areaCode)
                    val unitItem = mBinding.dynamicFormView.findFormSetting("vehicleEnterpriseName")
                    if (unitItem != null) {
                        unitItem.updateSaveValue(viewModel.vehicleUnit)
                        unitItem.setShowTextAndRefresh(unit.name)
                    }
                    // 车辆清空
                    viewModel.bindingCar = null
                    mBinding.dynamicFormView.findFormSetting("vehicleCode")?.updateSaveValue(null)
                    refuelingBinding?.tvCarNum?.text = null
                    refuelingBinding?.tvVehicleNumColor?.setCarType(null)
                    refuelingBinding?.tvVehicleNumColor?.setPlateNumColor(null)
                    // The vehicle choice and cached cars are dropped and reloaded, because cars
                    // belong to the selected unit.
                    bindingCars.clear()
                    viewModel.getUnitVehicleList()

                    // The driver is cleared, and setting driverList to null makes the next
                    // driversCode tap fetch drivers again.
                    val driverItem = mBinding.dynamicFormView.findFormSetting("driversCode")
                    if (driverItem != null) {
                        driverItem.updateSaveValue(null)
                        driverItem.setShowTextAndRefresh(null)
                    }

                    driverList?.clear()
                    driverList = null
                }
            }
        }

        if (result.resultCode == 120) {
            val data = result.data
            if (data != null) {
                // The station name arrives in the info extra; a null extra leaves the item
                // unchanged.
                val stationName = data.getStringExtra("info")
                stationName?.let {
                    val stationItem = mBinding.dynamicFormView.findFormSetting("chargeStationName")
                    stationItem?.setShowTextAndRefresh(it)
                }
            }
        }
    }

    private fun showVehicleDialog(formSetting: FormItem) {
        // With no cached cars, a tap only starts a load; the user must tap again after
        // onVehicleListLoaded fills bindingCars.
        if (bindingCars.isEmpty()) {
            showLoading()
            viewModel.getUnitVehicleList()
            return
        }
        CommSingleSelectedDialog<BindingCar>()
            .setItems(bindingCars)
            .setSelectedItem(viewModel.bindingCar)
            .setTitle(formSetting.showText ?: "")
            .setListener(object : SelectionCallback<BindingCar>() {
                override fun onItemSelected(itemInfo: BindingCar) {
                    // Selecting a car updates the view model, the form item and the plate views.
                    // It then requests vehicle details and the last charging mileage, and the
                    // mileage result fills chargeLastMil.
                    viewModel.bindingCar = itemInfo
                    formSetting.updateSaveValue(itemInfo)
                    refuelingBinding?.tvCarNum?.setText(itemInfo.vehicleNum)
                    refuelingBinding?.tvVehicleNumColor?.setCarType(itemInfo.vehicleModel)
                    refuelingBinding?.tvVehicleNumColor?.setPlateNumColor(itemInfo.vehiclePlateColor)
                    showLoading()
                    viewModel.getVehicleDetails(itemInfo.id)
                    // 查询该车辆上一次的充电里程数
                    viewModel.queryLastChargingMileage()
                }
            }).show(supportFragmentManager, "showEnterpriseVehiclesListDialog")
    }

    /**
     * 车辆列表加载完成
     */
    private fun onVehicleListLoaded(state: BaseViewModel.ResultState<List<BindingCar>>) {
        if (state.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
        state.data?.let { carList ->
            bindingCars.clear()
            // An empty list still clears the cache and shows a message, so the next tap triggers
            // another load.
            if (carList.isEmpty()) {
                showErrorMessage(R.string.current_unit_nothing_car)
            } else {
                bindingCars.addAll(carList)
            }
        }
        state.errorMessage?.let { errorMsg ->
            showErrorToast(errorMsg)
        }
    }

    /**
     * 司机详情加载完成
     */
    private fun onDriverLoaded(state: BaseViewModel.ResultState<DriverItemBean>) {
        if (state.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
        // Only the item text is filled with the driver name; the item's saved value is left as it
        // was.
        state.data?.let { driverDetail ->
            val driverItem = mBinding.dynamicFormView.findFormSetting("driversCode")
            driverItem?.setShowTextAndRefresh(driverDetail.driverName)
        }
        state.errorMessage?.let { errorMsg ->
            showErrorToast(errorMsg)
        }
    }

    /**
     * 司机分页加载完成
     */
    private fun onDriverPageLoaded(state: BaseViewModel.LoadMoreState<CommPagingBean<DriverItemBean>>) {
        if (state.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
        // isLoadMore separates appended pages from first pages produced by a search, a refresh or
        // the first tap.
        state.data?.let { result ->
            if (state.isLoadMore) {
                // 加载更多
                if (result.list.isNullOrEmpty()) {
                    // An empty further page ends loading with false as the second argument.
                    driverDialog?.finishLoading(true, false)
                } else {
                    driverList?.addAll(result.list)
                    driverDialog?.appendItems(result.list)
                    // The second argument is true only when the page held at least 10 items: 10
                    // items gives true, 9 gives false.
                    driverDialog?.finishLoading(true, result.list.size >= 10)
                }
            } else {
                // 首次加载
                if (result.list.isNullOrEmpty()) {
                    // An empty first page shows a toast and leaves the cache and dialog as they
                    // were.
                    showErrorToast("暂无司机")
                } else {
                    // A first page with no cached list opens the dialog. Later first pages from
                    // search or refresh replace the list shown in the existing dialog.
                    if (driverList.isNullOrEmpty()) {
                        driverList = result.list.toMutableList()
                        showDriverDialog()
                    } else {
                        driverList = result.list.toMutableList()
                        driverDialog?.setItems(result.list)
                    }
                }
            }
        }
        state.errorMessage?.let { errorMsg ->
            showErrorToast(errorMsg)
        }
    }

    companion object {
        /**
         * A null orderId starts a new registration; any other value opens that order for editing.
         */
        fun start(context: Context, orderType: Int, orderId: String? = null) {
            val intent = Intent(context, ChargingOrderApplyActivity::class.java)
            intent.putExtra("order_type", orderType)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }
}
