/*
 * Drives a refueling application or registration form, and the completion of an existing refueling
 * order. A dynamic form config is loaded, stripped of empty entries, mined for defaults, and
 * turned into FormItem objects; when orderDetails is set the items are prefilled from it. The
 * finished list is posted to formItems. The screen then calls validateFormItems, which also
 * records the discount value and mileages, and then submitRefuelingForm, which sends the visible
 * fields to one of three repository calls; every outcome is posted to validation. Mutable fields
 * such as payMethod, discountMode, bindingCar, driver and vehicleUnit are written during binding,
 * by the screen and by the loaders, and read at submit time. For an existing order,
 * loadRefuelingOrderDetails must run first so these fields hold the order's values before the form
 * is built.
 */
package com.zalterix.vehicle.ui.recommend.refueling.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.model.bean.DriverItemBean
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.LastGasOilBean
import com.zalterix.vehicle.model.bean.OilViceCard
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.dynamicform.FormItemBody
import com.zalterix.vehicle.model.bean.refueling.RefuelingLastSaveInfoBean
import com.zalterix.vehicle.model.bean.refueling.RefuelingOrderDetailsBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.request.VehicleUnitRequestBody
import com.zalterix.vehicle.view.attachment.AttachmentFileEntity
import com.zalterix.vehicle.view.attachment.IAttachment
import app.config.ConfigRepository
import app.util3.signPrefix
import format.toDisplayText
import callback.FormCallback
import app.form2.FormItem
import app.util.Logger
import oil.order.RefuelingOrderHelper
import app.zentador.repository.RefuelingRepository
import app.vehicle.utils.ResourceUtils
import app.session2.DictCache
import app.session2.EnterpriseManager
import app.session2.UserSession
import app.util.CheckUtil
import app.util.JsonUtils

/**
 * configRepository serves the form config, the driver list, the next-node lookup and the last
 * mileage query; refuelingRepo serves vehicles, fuel cards, order details and the three submit
 * calls.
 */
class RefuelingApplyViewModel(
    private val configRepository: ConfigRepository,
    private val refuelingRepo: RefuelingRepository,
): BaseViewModel() {

    /**
     * Besides being sent as "oilType", this value decides between submitRefuelingApply and
     * submitRefuelingRegister when there is no orderDetails, and it is passed to
     * getRefuelingJsonPath for the cached form.
     */
    var oilType = 2 // 2、加油登记， 1、加油申请
    /**
     * Stays "none" until an "agent" config item carries a non-empty associatedManagerType. While
     * it is not "none", getFieldType gives the "agent" field form type 2 instead of 4.
     */
    var agentType = "none"
    /************************ 加油完成节点字段 ************************/

    var orderDetails: RefuelingOrderDetailsBean? = null

    // 加油卡支付Key
    var payMethod: String? = null

    // 优惠方式
    var discountMode: String? = null
    /**
     * Rebuilt each time the "vehicleEnterpriseName" item is bound. loadUnitVehicles returns early
     * while it is null, and loadDriverPage sends a null enterpriseCode, so both depend on the form
     * having been built.
     */
    var vehicleUnit: VehicleUnitRequestBody? = null

    /**
     * Set from orderDetails during binding or by the screen. loadVehicleFuelCards,
     * queryLastRefuelingMileage and the "vehicleCode" submit branch all read it.
     */
    var bindingCar: BindingCar? = null
    /**
     * Filled from orderDetails during binding, from loadVehicleDetails, or by the screen;
     * submitRefuelingForm sends its name and code in place of the item's own value.
     */
    var driver:DriverItemBean? = null


    /**
     * When payMethod is "1", its id is submitted as oilCardId. The order's oilCardId is used only
     * when this is null and orderDetails exists.
     */
    var oilCard: OilViceCard? = null
    /**
     * Copied from orderDetails every time the "officialCard" item is bound, so with no order each
     * build resets it to null. For payMethod "3" the submit sends this field, not the item's text.
     */
    var officialCard: String? = null

    /**
     * This holds the text sent as discountAmount. It starts at "0" so a request never carries null
     * for modes "2", "3" and "4".
     */
    private var discountValue:String = "0"
    /**
     * Parsed from "oilLastMil" during validateFormItems and kept across calls. The "oilNowMil"
     * check compares against whatever value it holds at that moment. If "oilNowMil" comes before
     * "oilLastMil" in the list, that value comes from an earlier validation call, and on the very
     * first call it is null, so the check is skipped.
     */
    private var lastMileage: Double? = null
    /**
     * Last parsed "oilNowMil" value; text that does not parse becomes 0.0.
     */
    private var lastMileageInput: Double? = null

    // 下一节点信息
    var nextAuditor: CandidateUser? = null

    /**
     * Set by the screen; queryLastRefuelingMileage returns without a request while it is null or
     * empty.
     */
    var refuelingTime: String? = null

    /**
     * Gets a loading state first, then either the built list or the config error message.
     */
    private val _formItems = MutableLiveData<ResultState<List<FormItem>?>>()
    val formItems: LiveData<ResultState<List<FormItem>?>> = _formItems

    private val _nodeInfo = MutableLiveData<ResultState<ProcessTaskNodeBean?>>()
    val nodeInfo: LiveData<ResultState<ProcessTaskNodeBean?>> get() = _nodeInfo


    private val _vehicleList = MutableLiveData<ResultState<List<BindingCar>?>>()
    val vehicleList: LiveData<ResultState<List<BindingCar>?>> = _vehicleList

    /** 选择派遣司机---下拉列表 */
    private val _driverPage = MutableLiveData<LoadMoreState<CommPagingBean<DriverItemBean>?>>()
    val driverPage: LiveData<LoadMoreState<CommPagingBean<DriverItemBean>?>> = _driverPage


    /** 加油卡选择 */
    private val _oilCards = MutableLiveData<TypedResultState<List<OilViceCard>?>>()
    val oilCards: LiveData<TypedResultState<List<OilViceCard>?>> = _oilCards


    /**
     * One channel for every user-facing outcome: a failed check posts its message, upload errors
     * post here too, and each of the three submit calls posts data = 0 on success or the exception
     * message on failure.
     */
    private val _validation = MutableLiveData<ResultState<Int>>()
    val validation: LiveData<ResultState<Int>> = _validation

    private val _lastGasOil = MutableLiveData<ResultState<LastGasOilBean?>>()
    val lastGasOil: LiveData<ResultState<LastGasOilBean?>> = _lastGasOil

    private val _driverData = MutableLiveData<ResultState<DriverItemBean?>>()
    val driverData: LiveData<ResultState<DriverItemBean?>> = _driverData

    private val _orderDetailsData = MutableLiveData<ResultState<RefuelingOrderDetailsBean?>>()
    val orderDetailsData: LiveData<ResultState<RefuelingOrderDetailsBean?>> = _orderDetailsData

    private val _lastSaveInfo = MutableLiveData<ResultState<RefuelingLastSaveInfoBean?>>()
    val lastSaveInfo: LiveData<ResultState<RefuelingLastSaveInfoBean?>> = _lastSaveInfo


    /**
     * 动态表单数据获取
     * @param type   申请还是登记类型  1、加油申请，2、加油登记
     * **/
    fun loadDynamicFormConfig(type: Int) {
        // Runs on a background coroutine, so every result goes out through postValue.
        launchOnIO {
            _formItems.postValue(ResultState(isLoading = true))
            // Any type other than 1 or 2 requests the config path "".
            val configApiPath = when(type) {
                1 -> "oilApply"
                2 -> "oilRegister"
                else -> ""
            }
            // onSuccess must run applyFormItemDefaults before buildFormItems, because it sets
            // agentType, payMethod and discountMode, which getFieldType and bindFormItemValue
            // read.
            val formCallback = object : FormCallback {
                override fun onSuccess(formList: MutableList<FormItemBody>) {
                    applyFormItemDefaults(formList.listIterator())
                    buildFormItems(formList)
                }

                override fun getCachedFormJson(): String? {
                    // Reads the oilType field, not the type argument, so the cached JSON follows
                    // oilType even when loadRefuelingOrderDetails passes the order's type.
                    return RefuelingOrderHelper.getRefuelingJsonPath(oilType)
                }

                override fun onError(error: String?) {
                    _formItems.postValue(ResultState(errorMessage = error))
                }
            }
            configRepository.getDynamicFormData(configApiPath, false, formCallback)
        }

    }


    /**
     * 设置字段必填等类型
     * **/
    private fun applyFormItemDefaults(iterator: MutableListIterator<FormItemBody>) {
        // Removing through the iterator edits the list in place, and buildFormItems then receives
        // that same trimmed list.
        while (iterator.hasNext()) {
            val itemInfo = iterator.next()
            // An item is dropped only when both tagIcon and label are empty. An item with a label
            // but no tagIcon stays, and getFieldType gives it form type 1.
            if (itemInfo.tagIcon.isNullOrEmpty() && itemInfo.label.isNullOrEmpty()) {
                // 不要的分割线和提示直接移除
                iterator.remove()
                continue
            }

            // This pass only records state and removes items; FormItem objects are built later.
            when (itemInfo.formId) {
                "payMethod" -> {
                    //记录加油卡类型，预加油点字段会用到
                    if (payMethod == null) {
                        // An already set value is kept, so a payMethod loaded from an order wins
                        // over the config default, and of several matching items only the first is
                        // used.
                        payMethod = itemInfo.defaultValue.toString()
                    }
                }
                "discountMode" -> {
                    //记录优惠方式，三个金额字段会用到
                    if (discountMode == null) {
                        // Same rule as payMethod: a discountMode taken from the order, or from an
                        // earlier item, is not replaced.
                        discountMode = itemInfo.defaultValue.toString()
                    }
                }
                "agent" -> {
                    //记录委托人联动字段
                    itemInfo.associatedManagerType?.takeIf { it.isNotEmpty() }?.let { agentType = it }
                }
            }
        }
    }

    /** 根据动态表单字段类型返回表单组件类型 */
    private fun getFieldType(itemInfo: FormItemBody): Int = itemInfo.tagIcon?.let { tagIcon ->
        when (tagIcon) {
            "radio" -> 5 // 单选框
            "select" -> when (itemInfo.formId) {
                "vehicleCode" -> 0 // 车辆选择
                else -> 2
            }

            "button" -> 2

            "input" -> when (itemInfo.formId) {
                "payAmount", "oilPrice",
                    -> 1

                "vehicleEnterpriseName", "officialCard",
                    -> 2

                "remarks" -> 4
                "thisOilNowMil" -> 1
                "agent" -> {
                    // For example, with associatedManagerType "x" the agent field becomes type 2;
                    // with the default "none" it is type 4.
                    if (agentType != "none") 2
                    else 4
                }
                "agentMobile" -> 4
                else -> 3
            }

            "upload" -> 0 // 文件上传
            "date" -> 2
            else -> 1
        }
    } ?: 1



    /**
     * 绑定表单数据显示
     * 绑定单个字段显示数据
     * */
    private fun bindFormItemValue(builder: FormItem.FormItemBuilder, itemInfo: FormItemBody) {
        // Called after buildFormItems has set the base properties, so any setting made here
        // replaces them. Example: discountMode "2" overrides the config's isDisplay for
        // "discountAmountJM". Form ids not listed keep the base properties.
        when (itemInfo.formId) {
            // 预计获取 - 加油站
            "oilStation" -> builder.withShowText(orderDetails?.oilStation.signPrefix(orderDetails != null))

            // 预计获取 - 加油金额
            "predictOilAmount" -> builder.withShowText(orderDetails?.predictOilAmount)
                .withUnitText(ResourceUtils.getString(R.string.yuan))
                .withInputType(2)
                .withMaxValue(999999.0)

            // 预计获取 - 加油时间
            "oilTime" -> builder.withShowText(orderDetails?.oilTime)

            // 加注信息 - 加油金额
            "oilAmount" -> builder.withUnitText(ResourceUtils.getString(R.string.yuan))
                .withInputType(2)
                .withMaxValue(999999.0)
                .withShowText(orderDetails?.oilAmount)

            // 加油卡(正式/副卡)
            "oilCardId" -> builder.withDisplay(payMethod == "1")
                .withShowText(orderDetails?.oilCardNo)

            // 加注信息 - 加油量
            "oilVolume" -> builder.withUnitText(ResourceUtils.getString(R.string.unit_liters))
                .withInputType(2)
                .withMaxValue(999.0)
                .withShowText(orderDetails?.oilVolume)

            // 加注信息 - 本次加油公里数
            "oilNowMil" -> builder.withShowText(orderDetails?.oilNowMil)
                .withInputType(2)
                .withInputLength(12)
                .withUnitText(ResourceUtils.getString(R.string.unit_km))
                .withMaxValue(99999999.0)

            // 预计获取 - 加油时间
            "predictOilTime" -> builder.withShowText(orderDetails?.predictOilTime)

            // 预计获取 - 预计加注量
            "predictOilVolume" -> builder.withShowText(orderDetails?.predictOilVolume)
                .withUnitText(ResourceUtils.getString(R.string.unit_liters))
                .withInputType(2)
                .withMaxValue(999.0)

            // 监管设备车辆编码
            "vehicleCode" -> {
                // With an order, bindingCar is rebuilt from the order's vehicle fields, and
                // missing values become "". Without one, whatever bindingCar already holds,
                // possibly null, is stored as the save value.
                orderDetails?.let {
                    bindingCar = BindingCar(
                        "",
                        it.vehicleCode ?: "",
                        it.vehicleNum ?: "",
                        "",
                        it.vehiclePlateColor ?: "",
                    )
                }
                // The save value is the same object that submitRefuelingForm later reads through
                // bindingCar.
                builder.withSaveValue(bindingCar)
            }


            // 车辆运营主体名称
            "vehicleEnterpriseName" -> {
                // Recomputed on every build, so a unit chosen on screen before a rebuild is
                // replaced by the order's or the enterprise's unit.
                vehicleUnit = buildVehicleUnit()
                // Form type 2 is used for a new form and 1 when the values come from an order.
                builder.withShowText(vehicleUnit?.vehicleEnterpriseName)
                    .withSaveValue(vehicleUnit)
                    .withFormType(if (orderDetails == null) 2 else 1)
            }


            // 备注
            "remarks" -> builder.withShowText(orderDetails?.remarks)

            // 司机
            "driversCode" -> {
                // driver is replaced only when an order is loaded; otherwise the current driver,
                // possibly null, is shown and saved.
                orderDetails?.let {
                    // 司机信息，用于待加油详情数据回显使用
                    driver = DriverItemBean(
                        driverCode = orderDetails?.driversCode ?: "",
                        driverName = orderDetails?.driversName ?: ""
                    )
                }
                builder.withShowText(driver?.driverName.signPrefix(orderDetails != null))
                    .withSaveValue(driver)
            }

            "oilButtonId" -> builder.withDisplay(false)
                .withTitle(ResourceUtils.getString(R.string.oilCard_encircled_storage))

            // 优惠方式
            "discountMode" -> builder.withDefaultValue(discountMode)
                .withSelectorList(DictCache.getVehiclePreferentialMode())


            // 付款方式
            "payMethod" -> builder.withDefaultValue(payMethod)
                .withSelectorList(DictCache.getVehiclePlayupMode())

            // 单位折扣额 - 价格折扣
            "discountAmountJM" -> {
                // Shown only for discount mode "2". validateFormItems reads its display flag to
                // decide whether discountValue is refreshed.
                builder.withUnitText(ResourceUtils.getString(R.string.yuan))
                    .withDisplay(discountMode == "2")
                    .withInputType(2)
                    .withShowText(orderDetails?.discountAmount)
                    .withFormDescription(itemInfo.labelTooltip)
            }

            // 优惠后价格
            "payAmount" -> {
                // Hidden only for mode "1"; a null discountMode, for example, leaves it visible.
                builder.withDisplay(discountMode != "1")
                    .withUnitText(ResourceUtils.getString(R.string.yuan))
                    .withInputType(2)
                    .withShowText(orderDetails?.payAmount)
            }

            // 单位折扣额-优惠后价格
            "discountAmountYH" -> builder.withUnitText("%")
                .withDisplay(discountMode == "3")
                .withMaxValue(100.0)
                .withInputLength(5)
                .withFormDescription(itemInfo.labelTooltip)
                .withInputType(3)
                .withShowText(orderDetails?.discountAmount)

            // 单位折扣额 - 折扣再打
            "discountAmountZK" -> {
                // Shown only for mode "4"; all three discount fields prefill from the same
                // orderDetails.discountAmount.
                builder.withUnitText("%")
                    .withFormDescription(itemInfo.labelTooltip)
                    .withDisplay(discountMode == "4")
                    .withMaxValue(100.0)
                    .withInputLength(5)
                    .withInputType(3)
                    .withShowText(orderDetails?.discountAmount)

            }

            // 当前车辆里程数
            "thisOilNowMil" -> builder.withUnitText(ResourceUtils.getString(R.string.unit_km))
                .withShowText(if (orderDetails == null) "-" else orderDetails?.getThisOilMilStr())

            // 上次加油里程数
            "oilLastMil" -> builder.withShowText(orderDetails?.oilLastMil)
                .withInputType(2)
                .withInputLength(12)
                .withUnitText(ResourceUtils.getString(R.string.unit_km))
                .withMaxValue(99999999.0)

            // 联系电话
            "agentMobile" -> builder.withInputLength(11)
                .withShowInputCount(false)
                .withInputMaxLine(1)
                .withTitle(null)
                .withPaddingTop(0)
                .withInputType(1)
                .withShowText(orderDetails?.agentMobile)

            // 委托人
            "agent" -> builder.withShowInputCount(false)
                .withInputLength(20)
                .withInputMaxLine(1)
                .withPaddingBottom(0)
                .withShowText(orderDetails?.agent)

            // 加油卡(油卡号)
            "officialCard" -> {
                // Assigned before the display check, so the field is updated even when the item is
                // hidden.
                officialCard = orderDetails?.officialCard
                // Visible only for payMethod "3", mirroring how oilCardId depends on payMethod
                // "1".
                builder.withDisplay(payMethod == "3")
                    .withShowText(orderDetails?.officialCard)
            }


            /** 加油完成时的字段填充 */
            // 单价
            "oilPrice" -> builder.withUnitText(ResourceUtils.getString(R.string.unit_yuan_liters))
                .withShowText(orderDetails?.oilPrice.toDisplayText())


            // 车辆燃料类型
            "vehicleFuelType" -> {
                // Without an order this item keeps only its base properties.
                orderDetails?.let {
                    // The save value is the first dictionary entry whose value equals the order's
                    // vehicleFuelType, or null if none matches.
                    builder.withShowText(orderDetails?.getFuelTypeStr().toDisplayText())
                        .withHintText(null)
                        .withShowTextColor(R.color.color_15b67e)
                        .withValueBackgroundRes(R.drawable.shape_15b67e_round_2dp)
                        .withSaveValue(DictCache.getVehicleFuelType()?.firstOrNull { it.value == orderDetails?.vehicleFuelType })
                }
            }
        }
    }



    /**
     * 构建表单显示数据集
     */
    private fun buildFormItems(itemInfoList: List<FormItemBody>) {
        // Items are added in the order of the trimmed config list, and validation and submit walk
        // them in that same order.
        val formItemList = mutableListOf<FormItem>()

        // Each item is typed first, then given base properties, then adjusted by
        // bindFormItemValue.
        itemInfoList.forEach { itemInfo ->
            val formType = getFieldType(itemInfo)
            // withFileCount(3) is applied to every item, whatever its type.
            val builder = FormItem.FormItemBuilder()
                .withTitle(itemInfo.label)
                .withFormType(formType)
                .withFormKey(itemInfo.formId)
                .withRequired(itemInfo.required)
                .withDisplay(itemInfo.isDisplay)
                .withHintText(itemInfo.placeholder)
                .withInputLength(itemInfo.maxLength)
                .withFileCount(3)

            // 绑定表单数据显示
            bindFormItemValue(builder, itemInfo)
            // build() is called only after all overrides, so the last setter call for a property
            // wins.
            formItemList.add(builder.build())
        }

        /** 加油完成时的字段填充 */
        if (orderDetails?.getOrderTypeInt() == 1) {

            // Appended last, only when the order's type is 1. It has form type 0, a key and no
            // title.
            formItemList.add(
                FormItem.FormItemBuilder()
                    .withFormType(0)
                    .withFormKey("refuelingCompleteInfo")
                    .build()
            )
        }

        // Posted only after every item is built, so observers receive the whole list at once.
        _formItems.postValue(ResultState(data = formItemList))
    }



    /**
     * 根据表单字段构建车辆运营单位对象
     * 用于车辆运营单位字段展示，保存等
     */
    private fun buildVehicleUnit() = if (orderDetails != null) {
        // The !! is needed because orderDetails is a mutable property, so Kotlin cannot smart-cast
        // it after the null check.
        VehicleUnitRequestBody(
            enterpriseCode = orderDetails!!.vehicleEnterpriseCode,
            vehicleEnterpriseName = orderDetails!!.vehicleEnterpriseName,
            vehicleAreaCode = orderDetails!!.vehicleAreaCode
        )
    } else {
        // With no current enterprise, all three fields end up null.
        val enterprise = EnterpriseManager.getEnterprise()
        VehicleUnitRequestBody(
            enterpriseCode = enterprise?.enterpriseCode,
            vehicleEnterpriseName = enterprise?.name,
            vehicleAreaCode = enterprise?.areaCode
        )
    }


    /**
     * 验证表单填写结果
     */
    fun validateFormItems(activityFormItems: List<FormItem>): Boolean {
        // Items are checked in list order; the first failure posts a single message and returns
        // false, and later items are not looked at.
        for (item in activityFormItems) {
            // 检查必填项是否为空
            if (item.needsValue()) {
                // The error shown is the item's own hint text.
                _validation.postValue(ResultState(errorMessage = item.hintText))
                return false
            }

            // 优惠方式，优惠金额需要记录
            when(item.formKey) {
                "discountAmountJM","discountAmountZK","discountAmountYH" -> {
                    if (item.display)
                        // discountValue is only refreshed while the field is shown. It otherwise
                        // keeps its last value, starting at "0", and submitRefuelingForm sends it
                        // for discount modes "2", "3" and "4". validateFormItems must therefore run
                        // before submitting.
                        discountValue = item.showText ?: "0"
                }

                // 本次加油的公里数需要比上次加油公里数大
                "oilNowMil" -> {
                    // let on the nullable text together with return@let skips the rest of this
                    // branch when the text is empty.
                    item.showText.let { text ->
                        if (text.isNullOrEmpty()) {
                            return@let
                        }

                        // Example: with lastMileage 1200, input "1200" fails because equal is
                        // rejected, "1200.5" passes, and "abc" parses to 0.0 and fails.
                        lastMileageInput = text.toDoubleOrNull() ?: 0.0
                        lastMileage?.let {
                            // The !! holds because lastMileageInput was assigned on the line
                            // above.
                            if (lastMileageInput!! <= it) {
                                _validation.postValue(ResultState(errorMessage = ResourceUtils.getString(R.string.tips_refueling_mil_hint)))
                                return false
                            }
                        }

                    }
                }

                "oilLastMil" -> {
                    // lastMileage is stored even when the item is hidden; only the range checks
                    // require display.
                    item.showText.let { text ->
                        if (text.isNullOrEmpty()) {
                            return@let
                        }

                        // Example: "-5" on a visible item posts the minimum error, and "100000000"
                        // exceeds 99999999.99 and posts the maximum error.
                        lastMileage = text.toDoubleOrNull() ?: 0.0
                        if (lastMileage!! < 0 && item.display) {
                            _validation.postValue(ResultState(errorMessage = ResourceUtils.getString(R.string.last_refueling_mileage_min)))
                            return false
                        }

                        if (lastMileage!! > 99999999.99 && item.display) {
                            _validation.postValue(ResultState(errorMessage = ResourceUtils.getString(R.string.last_refueling_mileage_max)))
                            return false
                        }
                    }
                }

                // 联系人
                "agentMobile" -> {
                    // An empty phone passes here; only non-empty text is checked with CheckUtil.
                    item.showText.let { text ->
                        if (text.isNullOrEmpty()) {
                            return@let
                        }

                        if (!CheckUtil.isValidPhoneNumber(text)) {
                            _validation.postValue(ResultState(errorMessage = ResourceUtils.getString(R.string.please_input_correct_contact_tell)))
                            return false
                        }
                    }
                }
            }

        }
        // Reaching the end means no item failed; the side fields have been updated by then.
        return true
    }


    /**
     * 回显填写-上传的文件 (若加油小票上传过则回显)
     * **/
    fun buildOilAttachments(): List<IAttachment>? = mutableListOf<IAttachment>().apply {
        // Returns an empty list when there is no order or it has no files, and never returns null.
        orderDetails?.oilFileInfo?.forEach { file ->
            AttachmentFileEntity(
                file.fileName,
                file.filePath,
                file.fileSize,
                file.fileSuffix,
                file.fileSign
            ).let { attachmentEntity ->
                add(attachmentEntity)
            }
        }
    }


    /**
     * 上传 加油申请/登记表单
     *
     * @param formItems   表单组件数据集
     * @param fileId      附件ID
     * @param extraParams 加油完成时追加的参数
     * */
    fun submitRefuelingForm(
        formItems: List<FormItem>,
        fileId: String?,
        extraParams: Map<String, Any?>? = null
    ) {

        // Values may be null; the map is later cast to MutableMap<String, Any> for the repository.
        val params = HashMap<String, Any?>()

        // Only the formKey and the display, showText and saveValue properties of each item are
        // read.
        for (componentData in formItems) {
            // 隐藏的字段项不上传保存
            if (!componentData.display) {
                // Skipping hidden items also skips the side effects tied to them: a hidden
                // payMethod sends no card data, and a hidden discountMode sends no discountAmount.
                continue
            }

            // Reset for each item; only payMethod, vehicleFuelType and discountMode fill it.
            var saveValueRaw: KeyCode? = null
            val saveValueText = componentData.showText
            when (componentData.formKey) {
                "driversCode" -> {
                    // The values come from the driver field, not from the item's showText.
                    params["driversName"] = driver?.driverName
                    params["driversCode"] = driver?.driverCode
                }

                "oilAmount" -> {
                    // Sent even when null or empty, unlike the generic branch.
                    params["oilAmount"] = saveValueText
                }

                // 加油卡数据由 payMethod 的值控制保存
                "oilCardId" -> {

                }

                "discountAmountJM", "discountAmountZK" -> {
                    // 折扣再打、单位折扣额数据由 discountMode 的值控制保存
                }

                "payMethod" -> {
                    // A save value that is not a KeyCode becomes null, so payMethod is then stored
                    // and sent as null.
                    saveValueRaw = if (componentData.saveValue is KeyCode) componentData.saveValue as KeyCode else null
                    // 记录
                    payMethod = saveValueRaw?.value
                    params["payMethod"] = saveValueRaw?.value

                    // Any other value adds neither oilCardId nor officialCard.
                    when (saveValueRaw?.value) {
                        // 加油卡则把加油卡信息添加到参数中
                        "1" ->  params["oilCardId"] = if (oilCard == null && orderDetails != null) orderDetails?.oilCardId else oilCard?.id
                        // 油卡号
                        "3" -> params["officialCard"] = officialCard
                    }
                }

                // 车辆燃料类型
                "vehicleFuelType" -> {
                    saveValueRaw = if (componentData.saveValue is KeyCode) componentData.saveValue as KeyCode else null
                    if (saveValueRaw == null) {
                        // continue leaves out vehicleFuelType completely when there is no KeyCode.
                        continue
                    }

                    params["vehicleFuelType"] = saveValueRaw.value
                }

                // 监管设备车辆编码
                "vehicleCode" -> {
                    // All three vehicle keys are set, and they are null when no car is bound.
                    params["vehicleNum"] = bindingCar?.vehicleNum
                    params["vehicleCode"] = bindingCar?.vehicleCode
                    params["vehiclePlateColor"] = bindingCar?.vehiclePlateColor
                }

                "vehicleEnterpriseName" -> {
                    // Taken from vehicleUnit as built during binding.
                    params["vehicleEnterpriseCode"] = vehicleUnit?.enterpriseCode
                    params["vehicleEnterpriseName"] = vehicleUnit?.vehicleEnterpriseName
                    params["vehicleAreaCode"] = vehicleUnit?.vehicleAreaCode
                }

                "discountMode" -> {
                    // Same KeyCode rule as payMethod; a non-KeyCode value sends null.
                    saveValueRaw = if (componentData.saveValue is KeyCode) componentData.saveValue as KeyCode else null
                    // 记录
                    params["discountMode"] = saveValueRaw?.value

                    // Modes "2", "3" and "4" send discountAmount, taken from discountValue. The
                    // "discountAmountYH" item also falls to the generic branch and is sent under
                    // its own key.
                    when(saveValueRaw?.value) {
                        "2" -> params["discountAmount"] = discountValue
                        "3" -> params["discountAmount"] = discountValue
                        "4" -> params["discountAmount"] = discountValue
                    }
                }

                // 占位文本 "-" 不上传
                "thisOilNowMil", "oilPrice" -> {
                    // Example: with no order thisOilNowMil shows "-" and is left out; empty or
                    // null text is still sent.
                    if (saveValueText != "-") {
                        // formKey is non-null here because it just matched a string case.
                        params[componentData.formKey!!] = saveValueText
                    }

                }

                // 加油卡(油卡号)
                "officialCard" -> {

                }

                else -> {
                    // Keys with empty or null text are left out entirely.
                    val formKey = componentData.formKey
                    if (!formKey.isNullOrEmpty() && !saveValueText.isNullOrEmpty()) {
                        params[formKey] = saveValueText
                    }
                }
            }
        }

        // Set after the loop, so these replace any item values under the same keys.
        params["oilFile"] = fileId
        params["oilType"] = oilType
        // Logs every parameter value as JSON.
        Logger.i("加油请求参数： " + JsonUtils.toJson(params))

        /** 加油完成时多的字段填充 */
        // 待加油任务已完成
        if (orderDetails != null) {
            // The id is what makes modifyRefuelingInfo change the existing order.
            params["id"] = orderDetails?.id
            // putAll runs last, so extraParams replace any earlier key with the same name.
            if (orderDetails?.getOrderTypeInt() == 1 && extraParams != null) {
                params.putAll(extraParams)
            }
            // 加油完成
            modifyRefuelingInfo(params)
        }
        // 加油申请添加
        else if (oilType == 1) {
            // 下一节点审核人选择
            params["nextAuditor"] = nextAuditor
            // nextAuditor is added as an object, null if none was chosen.
            submitRefuelingApply(params)
        }
        // 加油登记添加
        else {
            // Reached when there is no order and oilType is not 1, which includes the default 2.
            submitRefuelingRegister(params)
        }
    }

    /**
     * 车辆关联的运营单位下的车辆
     *
     * **/
    fun loadUnitVehicles() {
        // Null until the vehicleEnterpriseName item has been bound or set by the screen.
        val enterpriseCode = vehicleUnit?.enterpriseCode
        if (enterpriseCode.isNullOrEmpty()) {
            // 无运营单位不请求
            return
        }

        // Results are posted with postValue even though this runs through launchOnUI.
        launchOnUI {
            val param = HashMap<String, Any?>()
            param["enterpriseCode"] = vehicleUnit?.enterpriseCode
            // The status filter is sent as this fixed string.
            param["vehicleAssetsStatus"] = "1,6,7"
            when (val data = refuelingRepo.getUnitVehicleList(param as MutableMap<String, Any>)) {
                is UiResult.Success -> {
                    _vehicleList.postValue(ResultState(data = data.data))
                }

                is UiResult.Error -> {
                    _vehicleList.postValue(ResultState(errorMessage = data.exception.message))
                }
            }
        }
    }


    /**
     * 获取车辆关联的加油卡
     *
     * **/
    fun loadVehicleFuelCards(loadType:Int = 0) {
        // Nothing is posted when no vehicle is bound.
        val vehicleCode = bindingCar?.vehicleCode
        if (vehicleCode.isNullOrEmpty()) {
            return
        }

        launchOnIO {
            when (val data = refuelingRepo.getVehicleZentaDorList(bindingCar!!.vehicleCode)) {
                is UiResult.Success -> {
                    // loadType is echoed back so the observer can tell which request this result
                    // answers.
                    _oilCards.postValue(TypedResultState(type = loadType, data = data.data))
                }

                is UiResult.Error -> {
                    _oilCards.postValue(TypedResultState(type = loadType, errorMessage = data.exception.message))
                }
            }
        }
    }



    /**
     * 加油登记 获取车辆待派遣司机列表
     *
     * **/
    fun loadDriverPage(pageIndex: Int = 1, searchName: String? = null, isLoadMore:Boolean = false) {
        // Each call requests one page; the caller passes pageIndex and isLoadMore.
        launchOnIO {
            val param = HashMap<String, Any?>()
            // Page size is 10.
            param["rows"] = 10
            param["page"] = pageIndex
            if (!searchName.isNullOrBlank()) {
                // The search key is added only for non-blank text.
                param["nameOrMobile"] = searchName
            }

            // 用户的租户ID
            UserSession.getLoginBean()?.additionalInformation?.let {
                // tenantId is added only when login information is present.
                param["tenantId"] = it.tenantId
            }
            param["enterpriseCode"] = vehicleUnit?.enterpriseCode

            // Success posts the page with the caller's isLoadMore; an error posts only the
            // message.
            when(val data = configRepository.getDataPermissionDriverList(param)) {
                is UiResult.Success -> {
                    _driverPage.postValue(LoadMoreState(isLoadMore = isLoadMore, data = data.data))
                }
                is UiResult.Error -> {
                    _driverPage.postValue(LoadMoreState(errorMessage =  data.exception.message))
                }
            }
        }
    }



    /**
     * 验证并上传附件文件
     *
     * @param attachments 附件集合
     * @param uploadSuccess 上传成功
     * */
    fun uploadOfficialAttachment(attachments: List<IAttachment>?, uploadSuccess: (String?) -> Unit) {
        // Upload errors go to validation, and uploadSuccess receives the result string.
        uploadAttachment("official", attachments, {
            _validation.postValue(ResultState(errorMessage = it))
        }, uploadSuccess)
    }



    /**
     * 获取下一节点信息
     * nodeType=OIL_APPLY
     * **/
    fun loadNextNodeInfo() {
        // The next-node request uses the fixed node type "OIL_APPLY" and an empty parameter map.
        launchOnUI {
            val param = HashMap<String, Any?>()
            when (val data = configRepository.getNextNodeInfo("OIL_APPLY", param)) {
                is UiResult.Success -> {
                    _nodeInfo.postValue(ResultState(data = data.data))
                }
                is UiResult.Error -> {
                    _nodeInfo.postValue(ResultState(errorMessage =  data.exception.message))
                }
            }
        }
    }

    /**
     * 最近一次车辆加油信息
     *
     * **/
    fun queryLastRefuelingMileage() {
        // Both a refueling time and a bound vehicle are required. Otherwise the call returns
        // without posting.
        if (refuelingTime.isNullOrEmpty()) {
            return
        }

        // A bound car whose vehicleCode is empty also stops the query.
        if (bindingCar?.vehicleCode.isNullOrEmpty()) {
            return
        }

        launchOnIO {
            when(val data = configRepository.queryVehicleLastOrderMileage(
                bindingCar?.vehicleCode ?: "", refuelingTime ?: "")) {
                is UiResult.Success -> {
                    _lastGasOil.postValue(ResultState(data = data.data))
                }
                is UiResult.Error -> {
                    // On error the error message is posted to lastGasOil.
                    _lastGasOil.postValue(ResultState(errorMessage = data.exception.message))
                }
            }
        }
    }



    /**
     * 查询加油信息
     *
     * **/
    fun queryLastRefuelingInfo(userId: String) {
        launchOnIO {
            when(val data = refuelingRepo.queryLastRefuelingInfo(userId)) {
                is UiResult.Success -> {
                    _lastSaveInfo.postValue(ResultState(data = data.data))
                }
                is UiResult.Error -> {
                    data.exception.message
                }
            }
        }
    }

    /**
     * 根据id获取详情
     *
     * **/
    fun loadRefuelingOrderDetails(orderId: String) {
        launchOnIO {
            when(val data = refuelingRepo.getRefuelingOrderDetails(orderId)) {
                is UiResult.Success -> {
                    // Posted before the null check, so a null result is followed by a second post
                    // carrying the error message.
                    _orderDetailsData.postValue(ResultState(data = data.data))

                    // 表单配置前置赋值
                    if (data.data != null) {
                        // These fields must be set before loadDynamicFormConfig, because
                        // applyFormItemDefaults keeps a non-null payMethod or discountMode and the
                        // field binding reads orderDetails. The order's orderType chooses the form
                        // config, while getCachedFormJson still reads the oilType field.
                        orderDetails = data.data
                        // Both are copied from the order so that applyFormItemDefaults keeps them
                        // instead of the config defaults.
                        payMethod = data.data.payMethod
                        discountMode = data.data.discountMode

                        // 动态配置表单下发
                        loadDynamicFormConfig(data.data.getOrderTypeInt())
                    } else  {
                        // Sent in place of data when the call succeeds but returns no order.
                        _orderDetailsData.postValue(ResultState(errorMessage =  "Refueling order details is Null!"))
                    }
                }
                is UiResult.Error -> {
                    _orderDetailsData.postValue(ResultState(errorMessage =  data.exception.message))
                }
            }
        }
    }



    /**
     * 获取车辆关联的司机
     *
     * **/
    fun loadVehicleDetails(id: String) {
        launchOnIO {
            when (val data = refuelingRepo.getVehicleDetails(id)) {
                is UiResult.Success -> {
                    // driver is replaced and posted only when the vehicle has driver names;
                    // otherwise nothing is posted.
                    if (!data.data?.driverNames.isNullOrEmpty()) {
                        driver = DriverItemBean(
                            driverCode = data.data?.driverCodes ?: "",
                            driverName = data.data?.driverNames ?: ""
                        )
                        _driverData.postValue(ResultState(data = driver))
                    }

                }

                is UiResult.Error -> {
                    data.exception.message
                }
            }
        }
    }


    /**
     * 加油登记 新增
     *
     * **/
    private fun submitRefuelingRegister(params: Map<String, Any?>) {
        // The cast passes the map through with its possibly null values.
        launchOnIO {
            when(val data = refuelingRepo.refuelingRegister(params as MutableMap<String, Any>)) {
                is UiResult.Success -> {
                    // Success posts 0, the same value apply and modify post, so the observer
                    // cannot tell from it which call ran.
                    _validation.postValue(ResultState(data = 0))
                }
                is UiResult.Error -> {
                    _validation.postValue(ResultState(errorMessage =  data.exception.message))
                }
            }
        }
    }


    /**
     * 加油申请 新增
     *
     * **/
    private fun submitRefuelingApply(params: Map<String, Any?>) {
        launchOnIO {
            // Carries nextAuditor, which only this path adds.
            when(val data = refuelingRepo.refuelingApply(params as MutableMap<String, Any>)) {
                is UiResult.Success -> {
                    _validation.postValue(ResultState(data = 0))
                }
                is UiResult.Error -> {
                    _validation.postValue(ResultState(errorMessage =  data.exception.message))
                }
            }
        }
    }

    /**
     * 加油申请完成
     *
     * **/
    private fun modifyRefuelingInfo(params: Map<String, Any?>) {
        launchOnIO {
            // Carries the order id and, for order type 1, the extra completion parameters.
            when(val data = refuelingRepo.modifyRefuelingInfo(params as MutableMap<String, Any>)) {
                is UiResult.Success -> {
                    _validation.postValue(ResultState(data = 0))
                }
                is UiResult.Error -> {
                    _validation.postValue(ResultState(errorMessage =  data.exception.message))
                }
            }
        }
    }

}
