/*
 * Prefills the vehicle application form from an existing order and sends the edited form to the
 * endpoint that matches the apply mode and order type. Assigning orderDetails copies its places,
 * leasing company and grab flag into the inherited form state. The overridden hooks then read the
 * order, often by field name, to supply labels, option values, contacts and images. When the form
 * is submitted, fillApplyCarBody runs the parent's filling, then overwrites the id, task and
 * config version. submitApplyCar picks a repository call and posts the outcome to
 * submitLoadingLiveData. With no order set, most hooks return null, empty or default values.
 */
package com.zalterix.vehicle.ui.vehicle

import androidx.databinding.ObservableField
import com.amap.api.services.core.PoiItem
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.Option
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.body.ApplyCarRequestBody
import com.zalterix.vehicle.model.body.CarPricingParams
import com.zalterix.vehicle.model.body.NextAuditor
import com.zalterix.vehicle.model.body.TaskParam
import com.zalterix.vehicle.model.repository.ApplyVehicleRepository
import app.util.StatusFormatter
import app.vehicle.utils.OrderTabHelper
import app.ui.ext.toLatLonPoint
import app.reflect.FieldFinder

class AfreshApplyVehicleViewModel(private val applyVehicle: ApplyVehicleRepository) :
    ApplyVehicleViewModel(applyVehicle) {

    /**
     * Every assignment runs bindOrderDetails and turns leasingSelectable on, even when null is
     * assigned and binding is skipped.
     */
    var orderDetails: OrderDetailsBean? = null
        set(value) {
            field = value
            bindOrderDetails(field)
            leasingSelectable = true
        }
    /**
     * Any value other than 1, 2 or 3 gives submitApplyCar a null result, so it posts no state.
     */
    var applyMode: Int = 0//重新申请 1，再次申请2， 补录 3
    val startPlace: ObservableField<String> = ObservableField()
    val endPlace: ObservableField<String> = ObservableField()

    override suspend fun submitApplyCar(applyCarRequestBody: ApplyCarRequestBody) {
        // The mode is checked first and then the mapped order type. For example, mode 2 with type
        // 8 calls applyTimeSharingOrder. A null orderDetails falls into the inner else branches.
        val result = when (applyMode) {
            //申请
            2 -> {
                when (orderDetails?.let { OrderTabHelper.mapOrderType(it) }) {
                    //不占坑
                    3 -> {
                        applyVehicle.requestUnimpededOrder(applyCarRequestBody)
                    }
                    //分时租赁
                    8 -> {
                        applyVehicle.applyTimeSharingOrder(applyCarRequestBody)
                    }
                    //社会租赁
                    9 -> {
                        applyVehicle.applySocialLeasingOrder(applyCarRequestBody)
                    }
                    else -> {
                        // For other order types, an order whose orderSource is "1" or "2" goes to
                        // the supply-order endpoint instead of the apply-again one.
                        if (isSpecialPeriod()) {
                            applyVehicle.applySupplyOrder(applyCarRequestBody)
                        } else {
                            applyVehicle.requestApplyAgainVehicleOrder(applyCarRequestBody)
                        }
                    }
                }
            }
            // 申请重新递交
            1 -> {
                when (orderDetails?.let { OrderTabHelper.mapOrderType(it) }) {
                    //不占坑
                    3 -> {
                        applyVehicle.requestUnimpededResetCommitVehicleOrder(applyCarRequestBody)
                    }
                    //分时租赁
                    8 -> {
                        applyVehicle.timeSharingOrderResubmit(applyCarRequestBody)
                    }
                    else -> {
                        applyVehicle.requestResetCommitVehicleOrder(applyCarRequestBody)
                    }
                }
            }
            // 补录
            3 -> {
                // If orderDetails is null, calling toString on the null id gives the text "null",
                // and that text is sent as the id.
                val orderId = orderDetails?.id.toString()
                if (isSpecialPeriod()) {
                    applyVehicle.requestEditSupplementaryRecordOrder(
                        orderId,
                        applyCarRequestBody
                    )
                } else {
                    applyVehicle.requestEditVehicleOrder(
                        orderId,
                        applyCarRequestBody
                    )
                }
            }
            else -> null
        }

        // A null result matches neither branch, so nothing is posted.
        when (result) {
            is UiResult.Success -> {
                result.data
                submitLoadingLiveData.postValue(
                    BaseViewModel.ResultState(
                        isLoading = false,
                        isSuccess = "提交成功"
                    )
                )
            }
            is UiResult.Error -> {
                // Only the exception message reaches the UI.
                submitLoadingLiveData.postValue(BaseViewModel.ResultState(isError = result.exception.message))
            }
        }
    }

    override fun resolveLabel(vModel: String, options: List<Option>?): String? {
        val orderDetails = this.orderDetails
        if (orderDetails == null) {
            if (vModel == "shareOrder") {
                return options?.find { it.value == this.orderDetails?.shareOrder }?.labelZhCh ?: ""
            }
            return null
        }
        // Reads the OrderDetailsBean field whose name equals vModel by reflection. If no field has
        // that name, value stays null.
        val field = FieldFinder.findField(OrderDetailsBean::class.java, vModel)
        val value = field?.get(orderDetails)

        return when (vModel) {
            "applyLeaderPost", "shareOrder" -> {
                if (options == null) {
                    ""
                } else {
                    options.firstOrNull { it.value == value }?.labelZhCh ?: ""
                }
            }
            "applyLeaderPostName" -> {
                //这里处理一下 职位和姓名一起的
                when {
                    // A name "A" and post "B" give "A/B". With only a post set, the post alone is
                    // returned.
                    !orderDetails.applyLeaderName.isNullOrEmpty() && !orderDetails.applyLeaderPostName.isNullOrEmpty() ->
                        orderDetails.applyLeaderName.toString() + "/" + orderDetails.applyLeaderPostName.toString()
                    !orderDetails.applyLeaderName.isNullOrEmpty() -> orderDetails.applyLeaderName
                    else -> orderDetails.applyLeaderPostName
                }
            }
            "vehicleInfo" -> {
                // An order without tasks yields "" rather than null. Otherwise the first task's
                // plate number and colour label are joined by an underscore.
                val task = orderDetails.taskList?.firstOrNull() ?: return ""
                "${task.vehicleNum}_${
                    StatusFormatter.findVehiclePlateColorLabel(
                        task.vehiclePlateColor
                    )
                }"
            }
            "driverInfo" -> {
                orderDetails.taskList?.firstOrNull()?.driverName
            }
            "unimpededModelList" -> {
                val list = orderDetails.dispatchModelList
                // Only the first dispatch model is used. A null model becomes the text "null" when
                // compared.
                val tag = list?.firstOrNull()?.vehicleModel
                if (options == null) {
                    null
                } else {
                    options.firstOrNull { it.value == tag.toString() }?.labelZhCh
                }
            }
            "applyCarUseType", "applyTaskUseType", "useWay", "carRange" -> {
                // The field value is turned into text first, so a numeric field matches an option
                // whose value is the same number as text.
                options?.firstOrNull { it.value == value.toString() }?.labelZhCh
            }
            else -> {
                // Fields that are not strings yield null.
                value as? String
            }
        }
    }

    override fun defaultImageList(): List<String>? {
        return orderDetails?.fileList?.map { it.filePath }?.toMutableList()
    }

    override fun resolveValue(vModel: String, options: List<Option>?): String? {
        // Missing or empty options return null before the order is even checked.
        if (options.isNullOrEmpty()) return null
        val bean = orderDetails
        if (bean == null) {
            if (vModel == "shareOrder") {
                return orderDetails?.shareOrder
            }
            return null
        }
        val field = FieldFinder.findField(OrderDetailsBean::class.java, vModel)
        val value = field?.get(bean)
        // Returns the matching option's value as text only when the raw field equals it exactly.
        return options.firstOrNull {
            it.value == value
        }?.value?.toString()
    }

    override fun connectMobile(): String? {
        return orderDetails?.applyConnectMobile
    }

    override fun connectEmployeeName(): String? {
        return orderDetails?.applyConnectEmployeeName
    }

    override fun defaultUseType(): Int {
        return orderDetails?.useProperty ?: 0
    }

    override fun currentUserMobile(): String? {
        // The order's contact takes precedence over the logged-in user.
        return orderDetails?.applyConnectMobile ?: currentUser?.mobile
    }

    override fun currentUserName(): String? {
        return orderDetails?.applyConnectEmployeeName ?: currentUser?.name
    }

    override fun isSpecialPeriod(): Boolean {
        // This flag selects the supply endpoints in modes 2 and 3.
        return orderDetails?.orderSource == "2" || orderDetails?.orderSource == "1"
    }

    override fun canQueryCarUseType(): Boolean {
        return false
    }

    override fun fillApplyCarBody(
        applyCarRequestBody: ApplyCarRequestBody,
        nextAuditor: NextAuditor?
    ): Boolean {
        // The parent's validity result is returned unchanged. The fields below are overwritten
        // whether or not validation passed.
        val isValid = super.fillApplyCarBody(applyCarRequestBody, nextAuditor)
        applyCarRequestBody.id = orderDetails?.id.toString()
        applyCarRequestBody.configVersionId = configVersionId
        applyCarRequestBody.taskParam = buildTaskParam()
        // The config version is assigned twice. Only this second assignment counts: it keeps the
        // version in mode 2 and is "" in every other mode.
        applyCarRequestBody.configVersionId = if (applyMode == 2) configVersionId else ""
        return isValid
    }

    fun bindOrderDetails(orderDetails: OrderDetailsBean?) {
        // A null order leaves the current places and POIs as they are.
        orderDetails ?: return
        // 起始地址
        startPlace.set(orderDetails.applyStartFrom)
        startPoi = (
            PoiItem("", orderDetails.applyStartFromTude.toLatLonPoint(), orderDetails.applyStartFrom, "")
        )
        // 终点
        endPlace.set(orderDetails.applyEndPlace)
        // The end coordinates are converted with a safe call, so a null value gives a POI without
        // a point.
        endPoi = (
            PoiItem("", orderDetails.applyEndPlaceTude?.toLatLonPoint(), orderDetails.applyEndPlace, "")
        )
        // 租赁公司
        leasingCompany = orderDetails.leasingCompanyInfo
        //是否是抢单
        grapOrder = orderDetails.isGrapOrder
    }

    // 根据订单中的车型勾选选项，并带出数量
    fun markSelectedModels(objList: List<Option>?): List<Option>? {
        // Orders of type 4 read modelList, and all others read dispatchModelList. For example, if
        // the order holds model X with amount 3, option X is checked with count 3. Options not in
        // the list are unchecked with count 1.
        return objList?.map { option ->
            val modelList = if (orderDetails?.intOrderType == 4) {
                orderDetails?.modelList
            } else {
                orderDetails?.dispatchModelList
            }
            val model = modelList?.firstOrNull { it.vehicleModel == option.value }
            option.checked = model != null
            option.count = model?.amount ?: 1
            option
        }?.toMutableList()
    }

    override fun buildTaskParam(): TaskParam? {
        // When the parent builds no task, nothing from the old order is merged in.
        val task = super.buildTaskParam() ?: return null
        val oldTask = this.orderDetails?.taskList?.firstOrNull()

        // Each vehicle field prefers the newly selected car, then the first task of the old order.
        // The plate number and colour can also fall back to the form row.
        task.vehicleCode = selectedCar?.vehicleCode ?: oldTask?.vehicleCode
        // The department code and name are always cleared.
        task.vehicleDeptCode = ""
        task.vehicleDeptName = ""
        task.vehicleEnterpriseCode = oldTask?.vehicleEnterpriseCode ?: ""
        task.vehicleEnterpriseName = oldTask?.vehicleEnterpriseName ?: ""
        // The front picture comes from the selected car's parsed path, falling back to the old
        // task's file sign.
        val sign = parseFrontUrl(selectedCar?.vehiclePicPath ?: "")
        task.vehicleFrontPic = sign ?: oldTask?.vehicleFrontPicFile?.fileSign
        task.vehicleModel = selectedCar?.vehicleModel ?: oldTask?.vehicleModel
        task.vehicleNum = selectedCar?.vehicleNum ?: oldTask?.vehicleNum
            ?: findRowByField("vehicleNum")?.contentText
        task.vehiclePlateColor = selectedCar?.vehiclePlateColor
            ?: oldTask?.vehiclePlateColor ?: findRowByField("vehiclePlateColor")?.fieldValue
        // 价格规则id
        val price = CarPricingParams(
            selectedCar?.pricingRuleVersionId, selectedCar?.pricingRuleConfigId, selectedCar?.pricingRulePlanId
        )
        task.carPricingInfo = price
        // The result is a list holding one driver body, or null when buildDriverRequestBody
        // returns null.
        task.taskDriverList = if (buildDriverRequestBody() != null) mutableListOf(buildDriverRequestBody()!!) else null

        return task
    }

}
