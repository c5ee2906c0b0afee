/*
 * Drives a charging-registration form. It fetches a dynamic form definition and turns each entry
 * into a FormItem whose type, limits, visibility and prefilled text depend on the view model's
 * current fields. It then validates the edited items and submits them either as a new registration
 * or as a change to an existing order. When editing, getChargingOrderDetails fills order,
 * payMethod, discountMode, discountAmount, bindingCar and driver before it calls
 * getDynamicFormData, so the built form reflects the loaded order. validateForm stores the
 * discount amount that buildSubmitParams later sends, so it must run first. Results go out as
 * ResultState or LoadMoreState values posted to LiveData from coroutines.
 */
package com.zalterix.vehicle.ui.recommend.charging

import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.FormCallback
import app.charging.ChargingRepository
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.DriverItemBean
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.LastGasOilBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.charge.ChargingOrderDetailsBean
import com.zalterix.vehicle.model.bean.dynamicform.FormItemBody
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.request.VehicleUnitRequestBody
import com.zalterix.vehicle.view.attachment.AttachmentFileEntity
import com.zalterix.vehicle.view.attachment.IAttachment
import app.config.ConfigRepository
import app.form2.FormItem
import app.util.Logger
import charge.form.ChargeOrderHelper
import app.vehicle.utils.ResourceUtils
import app.session2.DictCache
import app.session2.EnterpriseManager
import app.session2.UserSession
import app.util.CheckUtil
import app.util.JsonUtils

/**
 * All network work goes through the two repositories. Every outcome, success or error, is posted
 * to one of the LiveData pairs below rather than returned.
 */
class ChargingOrderApplyViewModel(
    private val configRepository: ConfigRepository,
    private val chargingRepository: ChargingRepository,
) : BaseViewModel() {

    /**
     * Posted once per form build, or with an error message when the form or the order details fail
     * to load.
     */
    private val mutableFormList = MutableLiveData<ResultState<List<FormItem>>>()
    val formList: LiveData<ResultState<List<FormItem>>> = mutableFormList

    /**
     * Vehicles of the unit in vehicleUnit, filled by getUnitVehicleList.
     */
    private val mutableBindingCars = MutableLiveData<ResultState<List<BindingCar>>>()
    val bindingCars: LiveData<ResultState<List<BindingCar>>> = mutableBindingCars

    /**
     * Driver derived from vehicle details; a state with neither data nor message means the vehicle
     * has no driver names.
     */
    private val mutableDriver = MutableLiveData<ResultState<DriverItemBean>>()
    val driverData: LiveData<ResultState<DriverItemBean>> = mutableDriver

    /**
     * Paged driver search results; isLoadMore tells the observer whether to append or replace.
     */
    private val mutablePagingDrivers = MutableLiveData<LoadMoreState<CommPagingBean<DriverItemBean>>>()
    val pagingDrivers: LiveData<LoadMoreState<CommPagingBean<DriverItemBean>>> = mutablePagingDrivers

    /**
     * Result of queryLastChargingMileage for the selected vehicle.
     */
    private val mutableLastGasOil = MutableLiveData<ResultState<LastGasOilBean>>()
    val lastGasOil: LiveData<ResultState<LastGasOilBean>> = mutableLastGasOil

    // 1-添加充电登记 2-修改
    private val mutableSubmitResult = MutableLiveData<ResultState<Int>>()
    val submitResult: LiveData<ResultState<Int>> = mutableSubmitResult

    /**
     * Sent unchanged as the orderType parameter on every submit.
     */
    var orderType: Int = 0
    /**
     * Set by getChargingOrderDetails and sent as id only when an existing order is changed.
     */
    private var orderId: String? = null

    /**
     * Overwritten by configureFormItem whenever the vehicleEnterpriseName item is built. It is
     * read by getUnitVehicleList, loadDriverList and buildSubmitParams.
     */
    var vehicleUnit: VehicleUnitRequestBody? = null

    /**
     * Selected vehicle; its plate number is shown in the vehicleCode item and its fields are
     * submitted.
     */
    var bindingCar: BindingCar? = null

    /**
     * Selected driver; set from order details or vehicle details, and submitted as driverName and
     * driverCode.
     */
    var driver: DriverItemBean? = null

    /**
     * Null until an order is loaded or the form default is applied. Its value picks which discount
     * items and whether payAmount are displayed.
     */
    var discountMode: String? = null
    private var payMethod: String? = null
    var agentType: String? = null

    /**
     * Both mileages are parsed in validateForm. chargeNowMileage must be strictly greater than
     * lastChargingMileage.
     */
    private var lastChargingMileage: Double? = null
    private var chargeNowMileage: Double? = null

    /**
     * Starts as "0". Replaced by the loaded order's value, and by validateForm from whichever
     * discount item is displayed.
     */
    private var discountAmount: String? = "0"

    /**
     * A non-null order means edit mode: fields are prefilled from it, and submit calls
     * changeChargingOrder instead of chargingRegistration.
     */
    var order: ChargingOrderDetailsBean? = null

    var cardNum: String? = null

    /**
     * 记录上一次充电时间，用于获取最后一次充电订单结束里程
     */
    var lastChargeTime: String? = null

    /**
     * Does nothing without an enterprise code, so vehicleUnit must be set (by building the form)
     * before this is useful.
     */
    fun getUnitVehicleList() {
        val enterpriseCode = vehicleUnit?.enterpriseCode
        if (enterpriseCode.isNullOrEmpty()) {
            return
        }
        launchOnUI {
            val params = HashMap<String, Any?>()
            params["enterpriseCode"] = vehicleUnit?.enterpriseCode
            // The status filter is sent as one comma-joined string.
            params["vehicleAssetsStatus"] = "1,6,7"
            val result = configRepository.getVehicleListByUnit(params)
            when (result) {
                is UiResult.Success -> {
                    mutableBindingCars.postValue(
                        ResultState(
                            data = result.data,
                        )
                    )
                }

                is UiResult.Error -> {
                    mutableBindingCars.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * discountMode and payMethod are only filled when still null, so values from a loaded order
     * win over form defaults. agentType is overwritten by every "agent" entry.
     */
    private fun applyFormDefaults(iterator: Iterator<FormItemBody>) {
        while (iterator.hasNext()) {
            val body = iterator.next()
            when (body.formId) {
                "discountMode" -> {
                    if (discountMode == null) {
                        discountMode = body.defaultValue.toString()
                    }
                }

                "payMethod" -> {
                    if (payMethod == null) {
                        payMethod = body.defaultValue.toString()
                    }
                }

                "agent" -> {
                    agentType = body.associatedManagerType
                }
            }
        }
    }

    /**
     * Builder calls run in a fixed order: shared attributes first, then configureFormItem.
     * Per-field settings such as title, input length or form type therefore override the generic
     * ones.
     */
    private fun buildFormItems(list: List<FormItemBody>) {
        val newList = ArrayList<FormItem>()
        list.forEach { item ->
            val builder = FormItem.FormItemBuilder()
                .withTitle(item.label)
                .withFormKey(item.vModel)
                .withFormType(getFormItemType(item))
                .withHintText(item.placeholder)
                .withRequired(item.required)
                .withDisplay(item.isDisplay)
                .withFileCount(item.limit)
                .withInputLength(item.maxLength)
                .withUnitText(item.unitText)
            configureFormItem(builder, item)
            newList.add(builder.build())
        }

        mutableFormList.postValue(ResultState(data = newList))
    }

    /**
     * 获取表单项类型
     */
    private fun getFormItemType(itemInfo: FormItemBody): Int {
        return when (itemInfo.tagIcon) {
            "input" -> {
                when (itemInfo.formId) {
                    "remarks" -> 4
                    "agentName" -> if (agentType.isNullOrEmpty() || agentType == "none") {
                        4
                    } else {
                        2
                    }

                    "agentMobile" -> 4
                    "cardNum" -> 2
                    "vehicleEnterpriseName" -> 2
                    "thisTimeMil" -> 1
                    "payAmount" -> 1
                    "chargePrice" -> 1
                    else -> 3
                }
            }

            "select" -> {
                when (itemInfo.formId) {
                    "vehicleCode" -> 0
                    "chargeStationName" -> 2
                    else -> 2
                }
            }

            "upload" -> {
                0
            }

            "radio" -> {
                5
            }

            "date" -> {
                2
            }

            else -> {
                1
            }
        }
    }

    /**
     * 根据表单项设置属性
     */
    private fun configureFormItem(builder: FormItem.FormItemBuilder, body: FormItemBody) {
        when (body.formId) {
            "chargeLastMil" -> {
                builder.withMaxValue(9999999.99)
                    .withInputType(InputType.TYPE_CLASS_NUMBER)
                    .withInputLength(13)
                    .withMinValue(0.0)
                    .withShowText(order?.chargeLastMil ?: "0")
            }

            "chargeNowMil" -> {
                builder.withMaxValue(9999999.99)
                    .withInputType(InputType.TYPE_CLASS_NUMBER)
                    .withInputLength(13)
                    .withMinValue(0.0)
                    .withShowText(order?.chargeNowMil ?: "0")
            }

            "thisTimeMil" -> {
                builder.withShowText(order?.thisTimeMil ?: "0")
            }

            "chargePrice" -> {
                builder.withShowText(order?.chargePrice ?: "0")
            }

            "chargeAmount" -> {
                builder.withMaxValue(999999.99)
                    .withInputType(InputType.TYPE_CLASS_NUMBER)
                    .withInputLength(9)
                    .withMinValue(0.0)
                    .withShowText(order?.chargeAmount)
            }

            "chargeDegree" -> {
                builder.withMaxValue(999.99)
                    .withInputType(InputType.TYPE_CLASS_NUMBER)
                    .withInputLength(6)
                    .withMinValue(0.0)
                    .withShowText(order?.chargeDegree)
            }

            "discountMode" -> {
                builder.withSelectorList(DictCache.getChargeDiscountMode())
                    .withDefaultValue(discountMode)
            }

            "discountAmountYH" -> {
                // Each of the three discount-amount items is tied to one discountMode value ("4",
                // "2", "3"). At most one is displayed at a time. Text is prefilled only when the
                // loaded order used that same mode, so a stored amount never appears under a
                // different mode.
                builder.withDisplay(discountMode == "4")
                    .withInputType(InputType.TYPE_CLASS_NUMBER)
                    .withMaxValue(100.0)
                    .withFormDescription("优惠率=（充电金额-实付金额）/充电金额×100%")
                if (order?.discountMode == "4") {
                    builder.withShowText(discountAmount)
                }
            }

            "discountAmountJM" -> {
                builder.withDisplay(discountMode == "2")
                    .withInputType(InputType.TYPE_CLASS_NUMBER)
                if (order?.discountMode == "2") {
                    builder.withShowText(discountAmount)
                }
            }

            "discountAmountZK" -> {
                builder.withDisplay(discountMode == "3")
                    .withInputType(InputType.TYPE_CLASS_NUMBER)
                    .withMaxValue(100.0)
                    .withFormDescription("打折折扣=实付金额/充电金额×100%")
                if (order?.discountMode == "3") {
                    builder.withShowText(discountAmount)
                }
            }

            "payMethod" -> {
                builder.withSelectorList(DictCache.getChargePayMode())
                    .withDefaultValue(payMethod)
            }

            "cardNum" -> {
                // Shown only for pay method "1". buildSubmitParams uses the same value to decide
                // whether to send cardNum.
                builder.withDisplay(payMethod == "1")
                    .withShowText(order?.cardNum)
            }

            "payAmount" -> {
                // Hidden when discountMode is "1", and also visible while discountMode is still
                // null.
                builder.withDisplay(discountMode != "1")
                    .withShowText(order?.payAmount)
            }

            "agentName" -> {
                builder.withShowInputCount(false)
                    .withInputLength(20)
                    .withInputMaxLine(1)
                    .withPaddingBottom(0)
                    .withShowText(order?.agentName)
            }

            "agentMobile" -> {
                builder.withInputLength(11)
                    .withShowInputCount(false)
                    .withInputMaxLine(1)
                    .withTitle(null)
                    .withPaddingTop(0)
                    .withInputType(InputType.TYPE_CLASS_TEXT)
                    .withShowText(order?.agentMobile)
            }

            "vehicleCode" -> {
                builder.withShowText(bindingCar?.vehicleNum)
                    .withSaveValue(bindingCar)
            }

            "chargeStationName" -> {
                builder.withShowText(order?.chargeStationName)
            }

            "driversCode" -> {
                builder.withShowText(driver?.driverName)
            }

            "chargeTime" -> {
                builder.withShowText(order?.chargeTime)
            }

            "remarks" -> {
                builder.withShowText(order?.remarks)
            }

            "vehicleEnterpriseName" -> {
                // Side effect: building this item replaces vehicleUnit. In edit mode it comes from
                // the order; otherwise it comes from the current enterprise.
                vehicleUnit = buildVehicleUnit()
                builder.withShowText(vehicleUnit?.vehicleEnterpriseName)
                    .withSaveValue(vehicleUnit)
                    .withFormType(
                        if (order == null) {
                            2
                        } else {
                            1
                        }
                    )
            }
        }
    }

    /**
     * Every field may be null when there is no current enterprise or the order lacks these values.
     */
    private fun buildVehicleUnit(): VehicleUnitRequestBody {
        return if (order != null) {
            VehicleUnitRequestBody(
                order?.vehicleEnterpriseCode,
                order?.vehicleEnterpriseName,
                order?.vehicleAreaCode
            )
        } else {
            VehicleUnitRequestBody(
                EnterpriseManager.currentEnterprise?.enterpriseCode,
                EnterpriseManager.currentEnterprise?.name,
                EnterpriseManager.currentEnterprise?.areaCode
            )
        }
    }

    /**
     * Items are checked in list order, and the first failure posts its message to submitResult and
     * returns false. It also stores discountAmount and both mileages, which buildSubmitParams
     * depends on. Call it before submitting.
     */
    fun validateForm(list: MutableList<FormItem>): Boolean {
        list.forEach { item ->
            if (item.display && item.required && item.showText.isNullOrEmpty() && item.saveValue == null) {
                mutableSubmitResult.postValue(ResultState(errorMessage = item.hintText))
                return false
            }
            when (item.formKey) {
                "discountAmountZK" -> {
                    if (item.display) {
                        // Only a displayed discount item updates discountAmount. When none is
                        // displayed, the previous value, "0" or the order's amount, is kept.
                        discountAmount = item.showText ?: "0"
                    }
                }

                "discountAmountYH" -> {
                    if (item.display) {
                        discountAmount = item.showText ?: "0"
                    }
                }

                "discountAmountJM" -> {
                    if (item.display) {
                        discountAmount = item.showText ?: "0"
                    }
                }

                "chargeLastMil" -> {
                    if (item.showText.isNullOrEmpty().not()) {
                        // Text that is not a number is treated as 0.0 and passes the range checks.
                        lastChargingMileage = item.showText?.toDoubleOrNull() ?: 0.0
                        if ((lastChargingMileage ?: 0.0) < 0 && item.display) {
                            mutableSubmitResult.postValue(ResultState(errorMessage = ResourceUtils.getString(R.string.last_charging_mileage_min)))
                            return false
                        } else if ((lastChargingMileage ?: 0.0) > 99999999.99 && item.display) {
                            mutableSubmitResult.postValue(ResultState(errorMessage = ResourceUtils.getString(R.string.last_charging_mileage_max)))
                            return false
                        }
                    }
                }

                "chargeNowMil" -> {
                    if (item.showText.isNullOrEmpty().not()) {
                        chargeNowMileage = item.showText?.toDoubleOrNull() ?: 0.0
                        // The comparison uses the last mileage stored when chargeLastMil was
                        // visited, defaulting to 0.0. For example, last "120.5" and now "100"
                        // fails because 100 <= 120.5. If chargeLastMil comes after this item in
                        // the list, the earlier stored value is used instead.
                        if (chargeNowMileage!! <= (lastChargingMileage ?: 0.0)) {
                            mutableSubmitResult.postValue(ResultState(errorMessage = ResourceUtils.getString(R.string.tips_charging_mil_hint)))
                            return false
                        }
                    }
                }

                "agentMobile" -> {
                    // An empty mobile is allowed; only non-empty text goes through
                    // CheckUtil.isValidPhoneNumber.
                    if (!item.showText.isNullOrEmpty() && !CheckUtil.isValidPhoneNumber(item.showText)) {
                        mutableSubmitResult.postValue(ResultState(errorMessage = ResourceUtils.getString(R.string.please_input_correct_contact_tell)))
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * 构建提交参数并提交
     */
    fun buildSubmitParams(list: MutableList<FormItem>, fileSigns: String?, reserved: Map<String, Any?>? = null) {
        val params = HashMap<String, Any?>()
        list.forEach { item ->
            if (item.display.not()) {
                return@forEach
            }
            when (item.formKey) {
                "vehicleCode" -> {
                    params["vehicleNum"] = bindingCar?.vehicleNum
                    params["vehicleCode"] = bindingCar?.vehicleCode
                    params["vehiclePlateColor"] = bindingCar?.vehiclePlateColor
                }

                "payMethod" -> {
                    // Also updates payMethod, so later form builds use the user's selection.
                    val saveValue = item.saveValue as? KeyCode
                    payMethod = saveValue?.value
                    params[item.formKey!!] = saveValue?.value
                    // cardNum is sent only when the chosen pay method value is "1", the same value
                    // that shows the cardNum item. It is read from the cardNum item.
                    if (saveValue?.value == "1") {
                        // The card item is found by key regardless of whether it is displayed, so
                        // its text is sent whenever pay method "1" is chosen.
                        val cardItem = list.firstOrNull { it.formKey == "cardNum" }
                        cardNum = cardItem?.showText
                        params["cardNum"] = cardItem?.showText
                    }
                }

                "chargeStationName" -> {
                    params[item.formKey!!] = item.showText
                }

                "vehicleEnterpriseName" -> {
                    // Values come from vehicleUnit, not from the item's text or saved value.
                    params["vehicleEnterpriseCode"] = vehicleUnit?.enterpriseCode
                    params["vehicleEnterpriseName"] = vehicleUnit?.vehicleEnterpriseName
                    params["vehicleAreaCode"] = vehicleUnit?.vehicleAreaCode
                }

                "discountMode" -> {
                    val saveValue = item.saveValue as? KeyCode
                    params[item.formKey!!] = saveValue?.value
                    // discountAmount is whatever validateForm stored. For discountMode "1" no
                    // amount is sent.
                    if (saveValue?.value != "1") {
                        params["discountAmount"] = discountAmount
                    }
                }

                "chargePrice" -> {
                    // A text of exactly "-" is left out instead of being sent.
                    if (item.showText != "-") {
                        params[item.formKey!!] = item.showText
                    }
                }

                "chargeAmount" -> {
                    params[item.formKey!!] = item.showText
                }

                "thisTimeMil" -> {
                    if (item.showText != "-") {
                        params[item.formKey!!] = item.showText
                    }
                }

                "discountAmountJM" -> {}
                "discountAmountYH" -> {}
                "discountAmountZK" -> {}
                "officialCard" -> {}
                "driversCode" -> {
                    params["driverName"] = driver?.driverName
                    params["driverCode"] = driver?.driverCode
                }

                else -> {
                    // Any other keyed item is sent under its own formKey, but only when it has
                    // non-empty text.
                    if (item.formKey.isNullOrEmpty().not() && item.showText.isNullOrEmpty().not()) {
                        params[item.formKey!!] = item.showText
                    }
                }
            }
        }
        // fileSigns is always present, even when null.
        params["fileSigns"] = fileSigns

        params["orderType"] = orderType
        Logger.i("加油请求参数： " + JsonUtils.toJson(params))
        if (order == null) {
            chargingRegistration(params)
        } else {
            // The order id is only sent on change; a new registration carries no id.
            params["id"] = orderId
            changeChargingOrder(params)
        }
    }


    /**
     * 获取附件
     */
    fun getAttachments(): List<IAttachment>? {
        // Returns an empty list when no order is loaded. Null entries in the order's file list are
        // skipped.
        return ArrayList<IAttachment>().apply {
            order?.fileList?.forEach { file ->
                if (file == null) {
                    return@forEach
                }
                add(
                    AttachmentFileEntity(
                        file.fileName, file.filePath,  file.fileSize, file.fileSuffix, file.fileSign,
                    )
                )
            }
        }
    }

    /**
     * 获取驾驶员列表
     */
    fun loadDriverList(page: Int = 1, keyword: String? = null, isLoadMore: Boolean = false) {
        // Ten rows per page. The keyword is sent only when not blank, and the tenant id only when
        // login information has it.
        launchOnIO {
            val params = HashMap<String, Any?>()
            params["rows"] = 10
            params["page"] = page
            if (keyword.isNullOrBlank().not()) {
                params["nameOrMobile"] = keyword
            }
            UserSession.getLoginBean()?.additionalInformation?.let {
                params["tenantId"] = it.tenantId
            }
            params["enterpriseCode"] = vehicleUnit?.enterpriseCode

            when (val result = configRepository.getDataPermissionDriverList(params)) {
                is UiResult.Success -> {
                    // isLoadMore is carried only on success; the error state uses LoadMoreState's
                    // defaults.
                    mutablePagingDrivers.postValue(LoadMoreState(isLoadMore = isLoadMore, data = result.data))
                }

                is UiResult.Error -> {
                    mutablePagingDrivers.postValue(
                        LoadMoreState(errorMessage = result.exception.message)
                    )
                }
            }
        }
    }

    /**
     * 获取动态表单
     */
    fun getDynamicFormData() {
        // Requests the "chargeRegister" form. The callback also offers JSON from ChargeOrderHelper
        // through getCachedFormJson.
        launchOnIO {
            configRepository.getDynamicFormData("chargeRegister", listener = object : FormCallback {
                override fun getCachedFormJson(): String? = ChargeOrderHelper.loadChargingRegistrationJson()

                override fun onSuccess(list: MutableList<FormItemBody>) {
                    // Defaults are applied before building because getFormItemType and
                    // configureFormItem read discountMode, payMethod and agentType.
                    applyFormDefaults(list.listIterator())
                    buildFormItems(list)
                }

                override fun onError(msg: String?) {
                    mutableFormList.postValue(ResultState(errorMessage = msg))
                }
            })
        }
    }


    /**
     * 查询车辆详情，获取车辆的驾驶员
     */
    fun getVehicleDetails(id: String) {
        // When the vehicle has no driver names, driver is left unchanged and a state with a null
        // message is posted.
        launchOnIO {
            when (val result = configRepository.getVehicleDetails(id)) {
                is UiResult.Success -> {
                    if (result.data?.driverNames.isNullOrEmpty().not()) {
                        driver = DriverItemBean(
                            driverCode = result.data?.driverCodes ?: "",
                            driverName = result.data?.driverNames ?: ""
                        )
                        mutableDriver.postValue(ResultState(data = driver))
                    } else {
                        mutableDriver.postValue(ResultState(errorMessage = null))
                    }
                }

                is UiResult.Error -> {
                    mutableDriver.postValue(
                        ResultState(
                            errorMessage = result.exception.message
                        )
                    )
                }
            }
        }
    }


    /**
     * 查询充电订单详情 并且获取车辆信息
     */
    fun getChargingOrderDetails(orderId: String) {
        // The id is stored before the request, so it is kept even if loading fails.
        this.orderId = orderId
        launchOnIO {
            when (val result = chargingRepository.getChargingOrderDetails(orderId)) {
                is UiResult.Success -> {
                    order = result.data
                    payMethod = result.data?.payMethod
                    discountMode = result.data?.discountMode
                    discountAmount = result.data?.discountAmount
                    val vehicleCode = order?.vehicleCode ?: ""
                    val vehicleNum = order?.vehicleNum ?: ""
                    val vehiclePlateColor = order?.vehiclePlateColor ?: ""
                    // BindingCar is rebuilt from the order's vehicle code, number and plate
                    // colour, with empty strings for the other positions.
                    bindingCar = BindingCar(
                        "", vehicleCode, vehicleNum, "", vehiclePlateColor
                    )
                    // 如果有司机信息，则填充司机信息
                    if (result.data?.driverName.isNullOrEmpty().not()) {
                        driver = DriverItemBean(result.data?.driverCode ?: "", result.data?.driverName ?: "")
                    }
                    // In edit mode the form is built only after the details arrive, so every
                    // prefill reads the loaded order.
                    getDynamicFormData()
                }

                is UiResult.Error -> {
                    mutableFormList.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * 查询上次充电订单结束里程
     */
    fun queryLastChargingMileage() {
        // Both the last charge time and a selected vehicle code are required; otherwise nothing is
        // requested or posted.
        if (lastChargeTime.isNullOrEmpty()) {
            return
        }
        if (bindingCar?.vehicleCode.isNullOrEmpty()) {
            return
        }
        launchOnIO {
            // lastChargeTime is non-null here because of the check above.
            when (val result = configRepository.queryVehicleLastOrderMileage(bindingCar?.vehicleCode ?: "", lastChargeTime!!)) {
                is UiResult.Success -> {
                    mutableLastGasOil.postValue(ResultState(data = result.data))
                }

                is UiResult.Error -> {
                    mutableLastGasOil.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * 上传附件
     */
    fun uploadAttachments(files: List<IAttachment>?, block: (String?) -> Unit) {
        // Uploads under the "official" category. Failures are posted to submitResult as an error,
        // and on success block receives the resulting string, usually used as fileSigns.
        uploadAttachment("official", files, onError = { msg ->
            mutableSubmitResult.postValue(ResultState(errorMessage = msg))
        }, block = {
            block(it)
        })
    }

    /**
     * 修改充电订单
     */
    private fun changeChargingOrder(params: MutableMap<String, Any?>) {
        launchOnIO {
            // Success posts 2 to submitResult; any error posts the exception message.
            when (val result = chargingRepository.changeChargingOrder(params as Map<String, Any>)) {
                is UiResult.Success -> {
                    // 设置成2表示修改成功
                    mutableSubmitResult.postValue(ResultState(data = 2))
                }

                is UiResult.Error -> {
                    mutableSubmitResult.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * 添加充电登记
     */
    private fun chargingRegistration(params: MutableMap<String, Any?>) {
        launchOnIO {
            // Success posts 1 to submitResult, so observers can tell an add from a change.
            when (val result = chargingRepository.chargingRegistration(params as Map<String, Any>)) {
                is UiResult.Success -> {
                    // 设置成1表示添加充电登记成功
                    mutableSubmitResult.postValue(ResultState(data = 1))
                }

                is UiResult.Error -> {
                    mutableSubmitResult.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

}
