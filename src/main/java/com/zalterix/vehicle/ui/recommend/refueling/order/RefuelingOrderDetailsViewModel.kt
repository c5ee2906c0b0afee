/*
 * Loads one refueling order, then fetches a dynamic form layout for the order's type and turns it
 * into a sorted list of read-only display rows filled from that order. The order is kept in
 * orderDetails once it loads, and every later step reads it: the form rows, the complete-refueling
 * check, the mileage query, the attachment list and the cancel, delete, complete and review calls.
 * getRefuelingOrderDetails must therefore succeed first; before that, ids fall back to "" or null.
 * Each action reports through one shared status LiveData as loading, then either an error message
 * or a numeric code that says which action finished. The form config arrives through
 * FormListCallback, which filters the entries and then builds the rows.
 */
package com.zalterix.vehicle.ui.recommend.refueling.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.FormCallback
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.LastGasOilBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.dynamicform.FormItemBody
import com.zalterix.vehicle.model.bean.refueling.RefuelingOrderDetailsBean
import com.zalterix.vehicle.view.attachment.AttachmentFileEntity
import com.zalterix.vehicle.view.attachment.IAttachment
import com.zalterix.vehicle.widget.orderBtn.model.ApprovalUserBody
import app.config.ConfigRepository
import app.form2.FormItem
import app.form2.FormItem.FormItemBuilder
import oil.order.RefuelingOrderHelper
import app.util.JsonUtils
import app.util.Logger
import app.zentador.repository.RefuelingRepository
import app.vehicle.utils.PermissionChecker
import app.vehicle.utils.ResourceUtils

/**
 * 加油详情
 */
class RefuelingOrderDetailsViewModel(
    private val configRepository: ConfigRepository, private val refuelingRepo: RefuelingRepository
) : BaseViewModel() {

    /**
     * 列表类型，决定完成加油按钮的权限判断
     */
    var applyType = 0

    /**
     * 申请单详细数据
     */
    var orderDetails: RefuelingOrderDetailsBean? = null

    /**
     * Holds the load result for the whole order. On a successful response it is posted with the
     * data first, and a null payload is then followed by an error state.
     */
    private val _orderDetailsLiveData = MutableLiveData<ResultState<RefuelingOrderDetailsBean>>()
    val orderDetailsLiveData: LiveData<ResultState<RefuelingOrderDetailsBean>> = _orderDetailsLiveData

    /**
     * 动态表单数据
     */
    private val _formListLiveData = MutableLiveData<ResultState<List<FormItem>>>()
    /**
     * Goes to loading when the form config is requested, then ends in either an error message or
     * the sorted rows.
     */
    val formListLiveData: LiveData<ResultState<List<FormItem>>> = _formListLiveData

    /**
     * 上次加油里程数据
     */
    private val _lastGasOilLiveData = MutableLiveData<ResultState<LastGasOilBean>>()
    /**
     * Gets a value only when the mileage query succeeds, so observers see no error state here.
     */
    val lastGasOilLiveData: LiveData<ResultState<LastGasOilBean>> = _lastGasOilLiveData

    /**
     * 提交接口状态
     * 1：完成加油，2：同意，3：拒绝，4：删除，5：撤回
     */

    private val _submitStatusLiveData = MutableLiveData<ResultState<Int>>()

    /**
     * All five actions post isLoading first and then either errorMessage or their code. An
     * observer must therefore look at the number to learn which action completed.
     */
    val submitStatusLiveData: LiveData<ResultState<Int>> = _submitStatusLiveData

    /**
     * 删除jsonData中一些无用数据
     */
    private fun removeInvalidItems(iterator: MutableIterator<FormItemBody>) {
        // Removes entries in place from the list that backs the iterator, so the caller's list is
        // already filtered when buildFormItems reads it.
        while (iterator.hasNext()) {
            val model = iterator.next()
            //过滤掉 tagIcon 和 label 为null或者空串的条目
            if (model.tagIcon.isNullOrEmpty() && model.label.isNullOrEmpty()) {
                // The continue is needed because a second remove() on the same element, by the
                // formId check below, would throw IllegalStateException.
                iterator.remove()
                continue
            }
            // An entry with this formId is dropped even when it has a label or icon.
            if (model.formId == "oilButtonId") {//移除项
                iterator.remove()
            }
        }
    }

    /**
     * Only the "upload" tag gives type 0. The complete-refueling row added in buildFormItems also
     * uses type 0.
     */
    private fun formTypeOf(itemInfo: FormItemBody): Int =
        if (itemInfo.tagIcon == "upload") 0 else 1

    /**
     * 完成加油按钮是否开启
     */
    fun isCompleteEnabled(): Boolean {
        // Any order type other than 1 returns false at once, so for example type 2 never shows the
        // button whatever its status or permissions.
        if (orderDetails?.getOrderTypeInt() != 1) return false
        // Status "30" depends on applyType and a permission. For example, applyType 1 checks the
        // onhand permission, and applyType 2 returns false. Status "300" needs no permission, and
        // any other status returns false.
        return when (orderDetails?.orderStatusShow) {
            "30" -> when (applyType) {
                0 -> {//所有订单
                    PermissionChecker.hasPermission("app_official_vehicle_service_oil_all:oilfinash")
                }

                1 -> {//待处理的订单
                    PermissionChecker.hasPermission("app_official_vehicle_service_oil_onhand:oilfinash")
                }

                3 -> {//我的订单
                    PermissionChecker.hasPermission("app_official_vehicle_service_oil_mine:oilfinash")
                }

                else -> false
            }

            "300" -> true
            else -> false
        }
    }

    /**
     * 查询上次里程和这次加油里程
     * @param refuelingTime 加油时间
     */
    fun queryLastRefuelingMileage(refuelingTime: String) {
        // With no vehicle code the method returns without posting anything, so the mileage
        // LiveData keeps its old value.
        if (orderDetails?.vehicleCode.isNullOrEmpty()) return
        launchOnIO {
            when (val result =
                configRepository.queryVehicleLastOrderMileage(orderDetails?.vehicleCode ?: "", refuelingTime)) {

                is UiResult.Success -> {
                    _lastGasOilLiveData.postValue(ResultState(data = result.data))
                }

                is UiResult.Error -> {
                    result.exception.message
                }
            }
        }
    }

    /**
     * Overrides the generic builder values from buildFormItems with data from orderDetails, so
     * anything set here wins. For instance, the vehicleEnterpriseName and payMethod rows replace
     * the form label with a fixed title. Some hints are cleared with null.
     */
    private fun fillFormItem(builder: FormItemBuilder, itemInfo: FormItemBody) {
        // A null formId returns at once, and an unknown formId matches no branch. In both cases
        // the row keeps only the generic values. The sort values fix the order after sorting:
        // vehicleCode 10, enterprise 20, fuel type 30, driver 40. Some rows are shown or hidden by
        // order data. payAmount is hidden when discountMode is "1". The amount-reduction row shows
        // for "2" and the discount row for "4". Oil card shows for payMethod "1" and official card
        // for "3".
        when (itemInfo.formId ?: return) {
            //=============================================================普通信息==============================================================
            "vehicleCode" -> builder.withShowText(orderDetails?.vehicleNum ?: "-").withSort(10)//车牌号

            "vehicleEnterpriseName" -> builder.withShowText(orderDetails?.vehicleEnterpriseName ?: "-") //所属单位
                .withTitle(ResourceUtils.getString(R.string.subordinate_units)).withSort(20)

            "driversCode" -> builder.withShowText(orderDetails?.driversName ?: "-").withSort(40)//司机

            "oilTime" -> builder.withShowText(orderDetails?.oilTime ?: "-").withSort(71) //加油时间 ||  登记时间

            "oilStation" -> builder.withShowText(orderDetails?.oilStation ?: "-") //加油站名称
                .withSort(90)

            "discountMode" -> builder.withShowText(orderDetails?.getDiscountModeStr())
                .withHintText(null) //优惠方式
                .withShowTextColor(R.color.color_3B8BF2) //3B8BF2 261689FF
                .withValueBackgroundRes(R.drawable.shape_261689ff_round_2dp).withSort(122)

            "predictOilAmount" -> builder.withShowText(
                orderDetails?.predictOilAmount ?: "-"
            ) //预计金额
                .withUnitText(ResourceUtils.getString(R.string.yuan)).withSort(70)

            "payAmount" -> builder.withShowText(
                orderDetails?.payAmount ?: "-"
            ) //支付金额
                .withDisplay(orderDetails?.discountMode != "1")
                .withUnitText(ResourceUtils.getString(R.string.yuan)).withSort(125)

            "oilAmount" -> builder.withShowText(
                orderDetails?.oilAmount ?: "-"
            ) //加油金额
                .withUnitText(ResourceUtils.getString(R.string.yuan)).withSort(73)

            "predictOilVolume" -> builder.withShowText(
                orderDetails?.predictOilVolume ?: "-"
            ) //预计升数
                .withUnitText(ResourceUtils.getString(R.string.unit_liters)).withSort(60)

            //==============================================================表单信息=============================================================

            "predictOilTime" -> builder.withShowText(
                orderDetails?.predictOilTime ?: "-"
            ) //加油日期（预计） || 预计出发时间
                .withSort(50)

            "oilPrice" -> builder.withShowText(orderDetails?.oilPrice ?: "-") //油价
                .withUnitText(ResourceUtils.getString(R.string.unit_yuan_liters)).withSort(80)

            "oilVolume" -> builder.withShowText(orderDetails?.oilVolume ?: "-") //加油升数（升）
                .withUnitText(ResourceUtils.getString(R.string.unit_liters)).withSort(72)

            "vehicleFuelType" -> builder.withShowText(orderDetails?.getFuelTypeStr()) //油品
                .withHintText(null).withShowTextColor(R.color.color_15b67e)
                .withValueBackgroundRes(R.drawable.shape_15b67e_round_2dp).withSort(30)

            "discountAmountJM" -> builder.withShowText(
                orderDetails?.discountAmount ?: "-"
            ) //优惠金额
                .withDisplay(orderDetails?.discountMode == "2") //优惠方式金额减免时为true
                .withUnitText(ResourceUtils.getString(R.string.yuan)).withSort(123)

            "discountAmountZK" -> builder.withShowText(
                orderDetails?.discountAmount ?: "-"
            ) //优惠金额
                .withDisplay(orderDetails?.discountMode == "4") //优惠方式折扣时为true
                .withUnitText("%").withSort(124)

            "payMethod" -> builder.withShowText(orderDetails?.getPaymentMethodStr())
                .withTitle(ResourceUtils.getString(R.string.payment_way)) //支付方式
                .withHintText(null).withShowTextColor(R.color.color_fa860b)
                .withValueBackgroundRes(R.drawable.shape_26ff3f20_round_2dp).withSort(100)

            "oilCardId" -> builder.withShowText(orderDetails?.oilCardNo ?: "-") //油卡号
                .withDisplay(orderDetails?.payMethod == "1") //支付方式为油卡时
                .withSort(110)

            "thisOilNowMil" -> builder.withShowText(orderDetails?.getThisOilMilStr()) //本次加油里程
                .withUnitText(ResourceUtils.getString(R.string.unit_km)).withSort(150)

            "oilNowMil" -> builder.withShowText(orderDetails?.oilNowMil ?: "-") //本次表显里程
                .withUnitText(ResourceUtils.getString(R.string.unit_km)).withSort(140)

            "oilLastMil" -> builder.withShowText(orderDetails?.oilLastMil ?: "-") //上次表显里程
                .withUnitText(ResourceUtils.getString(R.string.unit_km)).withSort(130)

            "officialCard" -> builder.withShowText(orderDetails?.officialCard ?: "-") //公务卡
                .withDisplay(orderDetails?.payMethod == "3") //支付方式为公务卡时
                .withSort(120)

            "imgList-oilFile" -> builder.withSort(190) //附件

            //=============================================================表单信息==============================================================

            "remarks" -> builder.withShowText(
                when (orderDetails?.remarks.isNullOrEmpty()) {
                    // Unlike the elvis fallbacks elsewhere, which only catch null, this one also
                    // turns an empty remark into "-".
                    true -> "-"
                    false -> orderDetails?.remarks
                }
            ) //说明
                .withSort(180)

            "agent" -> builder.withShowText(orderDetails?.agent ?: "-") //代办人
                .withSort(160)

            "agentMobile" -> builder.withShowText(orderDetails?.agentMobile ?: "-") //代办人联系方式
                .withSort(170)
        }
    }


    /**
     * 构建表单
     *
     */
    private fun buildFormItems(jsonList: MutableList<FormItemBody>) {
        // Each entry that survived removeInvalidItems becomes one row. Required is always false,
        // because these rows only display data.
        val itemList = mutableListOf<FormItem>()
        jsonList.forEach { itemInfo ->
            Logger.log("加油动态表单数据： ${JsonUtils.toJson(itemInfo)}")
            // The generic values are set before fillFormItem runs, so the per-field values applied
            // there take precedence.
            val builder = FormItemBuilder()
                .withTitle(itemInfo.label) //标题
                .withFormType(formTypeOf(itemInfo)) //表单类型(文件，图片)
                .withFormKey(itemInfo.formId) //唯一id
                .withRequired(false) //是否必填
                .withDisplay(itemInfo.isDisplay) //展示此项(是否是隐藏属性)
                .withHintText(itemInfo.placeholder) //提示
                .withInputLength(itemInfo.maxLength) //长度
                .withFileCount(itemInfo.limit) //文件上传最大个数

            // Reads orderDetails, which getRefuelingOrderDetails sets before it requests the form,
            // so the row texts match the loaded order.
            fillFormItem(builder, itemInfo)
            // Every entry is added, including those with no formId. Whether a row is visible comes
            // from withDisplay, not from leaving it out.
            itemList.add(builder.build())
        }

        /** 百公里用油 */
        itemList.add(FormItemBuilder().withTitle(ResourceUtils.getString(R.string.charging_100KM_fuel_consumption))
            .withShowText(orderDetails?.electricity100km ?: "-").withUnitText(ResourceUtils.getString(R.string.unit_liters))
            .withSort(131).build()
        )

        /** 用车单位，用油登记时显示 */
        itemList.add(FormItemBuilder().withTitle(ResourceUtils.getString(R.string.use_vehicle_unit))
            .withShowText(orderDetails?.useEnterpriseName ?: "-")
            .withDisplay(orderDetails?.getOrderTypeInt() == 2)
            .withSort(21).build()
        )

        // Sorting happens after the two fixed rows are added, so they fall into place by sort
        // value. 21 lands right after the enterprise row (20), and 131 lands between last mileage
        // (130) and current mileage (140).
        if (itemList.size > 1) itemList.sortWith(SortComparator())

        /** 完成加油按钮 */
        if (isCompleteEnabled()) {
            // Added after the sort, so the complete-refueling row is always last. It is built from
            // orderDetails and applyType as they are at this moment, so applyType must be set
            // before the form loads.
            itemList.add(FormItemBuilder()
                .withFormType(0)
                .withFormKey("refuelingCompleteInfo")
                .build()
            )
        }
        // postValue is used because this runs from the form callback rather than on the main
        // thread.
        _formListLiveData.postValue(ResultState(data = itemList))
    }

    /**
     * Orders rows by ascending sort value with Kotlin's compareValues.
     */
    class SortComparator : Comparator<FormItem> {
        override fun compare(o1: FormItem, o2: FormItem): Int {
            return compareValues(o1.sort, o2.sort)
        }
    }

    /**
     * 获取加油附件列表
     * @return List<IAttachment> 附件列表
     */
    fun getOilFileAttachments(): List<IAttachment>? {
        // Returns an empty list, not null, when the order is not loaded or has no oil files.
        val attachments = mutableListOf<IAttachment>()
        orderDetails?.oilFileInfo?.forEach {
            attachments.add(
                AttachmentFileEntity(
                    it.fileName, it.filePath, it.fileSize, it.fileSuffix, it.fileSign
                )
            )
        }
        return attachments
    }

    /**
     * 获取加油,登记详情
     * @param orderId 加油订单ID
     */
    fun getRefuelingOrderDetails(orderId: String) {
        // Runs the request off the main thread. Both outcomes go to the order details LiveData,
        // and a success also starts the form request.
        launchOnIO {
            when (val result = refuelingRepo.getRefuelingOrderDetails(orderId)) {
                is UiResult.Error -> {
                    _orderDetailsLiveData.postValue(ResultState(errorMessage = result.exception.message))
                }

                is UiResult.Success -> {
                    // The data is posted even when it is null. LiveData.postValue may then deliver
                    // only the later error if both posts happen before the main thread runs.
                    _orderDetailsLiveData.postValue(ResultState(data = result.data))
                    // run only executes for non-null data. orderDetails is assigned before the
                    // form config is requested, because fillFormItem and isCompleteEnabled read
                    // it.
                    result.data?.run {
                        orderDetails = this
                        getRefuelingApplyDynamicUiConfig(getOrderTypeInt())
                    } ?: _orderDetailsLiveData.postValue(ResultState(errorMessage = "Refueling order details is Null!"))

                }
            }
        }
    }

    /**
     * 撤回该加油申请单接口
     */
    fun orderCancel() {
        // Cancelling reports code 5 on success.
        launchOnIO {
            _submitStatusLiveData.postValue(ResultState(isLoading = true))
            // If no order is loaded, an empty id is sent.
            when (val result = refuelingRepo.orderCancel(orderDetails?.id ?: "")) {
                is UiResult.Error -> {
                    _submitStatusLiveData.postValue(ResultState(errorMessage = result.exception.message))
                }

                is UiResult.Success -> {
                    result.data
                    _submitStatusLiveData.postValue(ResultState(data = 5))
                }
            }
        }
    }

    /**
     * 删除加油申请单接口
     */
    fun orderDelete() {
        // Deleting reports code 4 on success.
        launchOnIO {
            _submitStatusLiveData.postValue(ResultState(isLoading = true))
            // As with cancel, the id falls back to "" when no order is loaded.
            when (val result = refuelingRepo.orderDelete(orderDetails?.id ?: "")) {
                is UiResult.Error -> {
                    _submitStatusLiveData.postValue(ResultState(errorMessage = result.exception.message))
                }

                is UiResult.Success -> {
                    result.data
                    _submitStatusLiveData.postValue(ResultState(data = 4))
                }
            }
        }
    }

    /**
     * 完成加油接口
     * @param body 参数
     */
    fun refuelingComplete(body: MutableMap<String, Any?>) {
        // Completing refueling mutates the caller's map in place. It adds a nested review
        // parameter map and the current flow task id, then reports code 1 on success.
        launchOnIO {
            _submitStatusLiveData.postValue(ResultState(isLoading = true))
            val oilReviewParam = HashMap<String, Any?>()
            // The nested map repeats the order id, flow task id and station name from orderDetails
            // alongside fixed audit flags.
            oilReviewParam["id"] = orderDetails?.id
            oilReviewParam["auditResult"] = 1
            oilReviewParam["flowTaskId"] = orderDetails?.getCurrentFlowTaskId()
            oilReviewParam["needAudit"] = 2
            oilReviewParam["resubmitAudit"] = 2
            oilReviewParam["oilStation"] = orderDetails?.oilStation
            body["oilReviewParam"] = oilReviewParam

            // The flow task id is sent both at the top level and inside oilReviewParam.
            body["flowTaskId"] = orderDetails?.getCurrentFlowTaskId() //任务ID
            when (val result = refuelingRepo.refuelingComplete(body as MutableMap<String, Any>)) {
                is UiResult.Error -> {
                    _submitStatusLiveData.postValue(ResultState(errorMessage = result.exception.message))
                }

                is UiResult.Success -> {
                    result.data
                    _submitStatusLiveData.postValue(ResultState(data = 1))
                }
            }
        }
    }

    /**
     * 审批接口
     * @param auditResult 审批结果，1：同意
     * @param auditOpinion 审批意见
     * @param nextAuditor 转办人
     */
    fun refuelingReview(
        auditResult: Int = 1, auditOpinion: String?, nextAuditor: ApprovalUserBody? = null
    ) {
        // Builds the review request from orderDetails and the given arguments. When no next
        // auditor is passed, currentDealUser is sent as null.
        launchOnIO {
            _submitStatusLiveData.postValue(ResultState(isLoading = true))
            val body: MutableMap<String, Any?> = HashMap()
            body["auditResult"] = auditResult
            body["id"] = orderDetails?.id
            body["flowTaskId"] = orderDetails?.getCurrentFlowTaskId()
            body["auditOpinion"] = auditOpinion
            body["currentDealUser"] = nextAuditor
            when (val result = refuelingRepo.refuelingReview(body as MutableMap<String, Any>)) {
                is UiResult.Error -> {
                    _submitStatusLiveData.postValue(ResultState(errorMessage = result.exception.message))
                }

                is UiResult.Success -> {
                    result.data
                    // auditResult 1 reports code 2. Any other value, for example 0, reports code
                    // 3.
                    _submitStatusLiveData.postValue(ResultState(data = if (auditResult == 1) 2 else 3))
                }
            }
        }
    }

    /**
     * 动态表单
     * @param type 申请类型: 1：加油申请，2：用油登记
     */
    fun getRefuelingApplyDynamicUiConfig(type: Int) {
        // Any type besides 1 or 2 still requests a form, with an empty key.
        launchOnIO {
            // The loading state is posted before the request. The callback later replaces it with
            // rows or an error.
            _formListLiveData.postValue(ResultState(isLoading = true))
            val formKey = when (type) {
                1 -> "oilApply"
                2 -> "oilRegister"
                else -> ""
            }
            // Results come back through FormListCallback, not as a return value. This coroutine
            // only starts the request.
            configRepository.getDynamicFormData(
                formKey,
                isReadSp = false,
                FormListCallback(type, this@RefuelingOrderDetailsViewModel)
            )
        }
    }

    /**
     * Holds the ViewModel and the order type so the repository can report back. As a nested class
     * it can reach the outer class's private members.
     */
    class FormListCallback(private val type: Int, private val model: RefuelingOrderDetailsViewModel) : FormCallback {

        override fun onSuccess(formList: MutableList<FormItemBody>) {
            // The listIterator is over formList itself, so the removals shrink the same list that
            // is passed to buildFormItems.
            model.removeInvalidItems(formList.listIterator()) //过滤无用项
            model.buildFormItems(formList)
        }

        /**
         * Supplies a cached form JSON path chosen by the order type given at creation.
         */
        override fun getCachedFormJson(): String? {
            return RefuelingOrderHelper.getRefuelingJsonPath(type)
        }

        /**
         * A failure only updates the form LiveData. The order details already posted stay
         * unchanged.
         */
        override fun onError(errorMessage: String?) {
            model._formListLiveData.postValue(ResultState(errorMessage = errorMessage))
        }
    }
}
