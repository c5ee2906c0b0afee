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
import app.ui.ext.toLatLonPoint
import app.reflect.FieldFinder

class AfreshApplyVehicleViewModel(private val applyVehicle: ApplyVehicleRepository) :
    ApplyVehicleViewModel(applyVehicle) {

    var orderDetails: OrderDetailsBean? = null
        set(value) {
            field = value
            // The field is assigned before binding, so bindOrderDetails and later getters already
            // read the new order. The from-order-detail flag is set even when the value is null.
            bindOrderDetails(field)
            setFromOrderDetail(true)
        }
    var applyMode: Int = 0//重新申请 1，再次申请2， 补录 3
    val startPlace: ObservableField<String> = ObservableField()
    val endPlace: ObservableField<String> = ObservableField()

    override suspend fun commitOrderData(applyCarRequestBody: ApplyCarRequestBody) {
        // The applyMode values are 2 (apply again), 1 (resubmit) and 3 (supplementary edit). Any
        // other mode gives null, which matches neither branch below, so no UI state is posted.
        val result = when (applyMode) {
            //申请
            2 -> {
                // The use-car type taken from the order picks the endpoint. Types 3, 8 and 9 have
                // their own endpoints, and every other type falls through to else.
                when (orderDetails?.orderTypeCovertToUseCarType()) {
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
                        if (isSupplementRecord()) {
                            applyVehicle.applySupplyOrder(applyCarRequestBody)
                        } else {
                            applyVehicle.requestApplyAgainVehicleOrder(applyCarRequestBody)
                        }
                    }
                }
            }
            // 申请重新递交
            1 -> {
                when (orderDetails?.orderTypeCovertToUseCarType()) {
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
                // Edits address the existing order by its id. New applications and resubmits carry
                // the id inside the body instead.
                val orderId = orderDetails?.id.toString()
                if (isSupplementRecord()) {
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

        when (result) {
            is UiResult.Success -> {
                result.data
                getUiState().postValue(
                    BaseViewModel.ResultState(
                        isLoading = false,
                        successMsg = "提交成功"
                    )
                )
            }
            is UiResult.Error -> {
                getUiState().postValue(BaseViewModel.ResultState(errorMsg = result.exception.message))
            }
        }
    }

    override fun getOptionLabel(vModel: String, options: List<Option>?): String? {
        val orderDetails = this.orderDetails
        if (orderDetails == null) {
            if (vModel == "shareOrder") {
                return options?.find { it.value == this.orderDetails?.shareOrder }?.labelZhCh ?: ""
            }
            return null
        }
        // vModel must be a field name of OrderDetailsBean. If no such field exists, value stays
        // null and only the keyed branches below can still produce text.
        val field = FieldFinder.findField(OrderDetailsBean::class.java, vModel)
        val value = field?.get(orderDetails)

        return when (vModel) {
            "applyLeaderPost", "shareOrder" -> {
                if (options == null) {
                    ""
                } else {
                    // The raw field value is compared to the option value without conversion. The
                    // keys at 156 compare value.toString() instead.
                    options.firstOrNull { it.value == value }?.labelZhCh ?: ""
                }
            }
            "applyLeaderPostName" -> {
                //这里处理一下 职位和姓名一起的
                when {
                    // Both parts present give "name/post". An empty post gives the name alone;
                    // otherwise the post alone.
                    !orderDetails.applyLeaderName.isNullOrEmpty() && !orderDetails.applyLeaderPostName.isNullOrEmpty() ->
                        orderDetails.applyLeaderName.toString() + "/" + orderDetails.applyLeaderPostName.toString()
                    !orderDetails.applyLeaderName.isNullOrEmpty() -> orderDetails.applyLeaderName
                    else -> orderDetails.applyLeaderPostName
                }
            }
            "vehicleInfo" -> {
                // Vehicle info is built from the first task as "plateNumber_colorLabel".
                val task = orderDetails.taskList?.first() ?: return ""
                "${task.vehicleNum}_${
                    StatusFormatter.findLabelInWDefault(
                        task.vehiclePlateColor
                    )
                }"
            }
            "driverInfo" -> {
                orderDetails.taskList?.first()?.driverName
            }
            "unimpededModelList" -> {
                val list = orderDetails.dispatchModelList
                val tag = list?.first()?.vehicleModel
                if (options == null) {
                    null
                } else {
                    options.firstOrNull { it.value == tag.toString() }?.labelZhCh
                }
            }
            "applyCarUseType", "applyTaskUseType", "useWay", "carRange" -> {
                options?.firstOrNull { it.value == value.toString() }?.labelZhCh
            }
            else -> {
                // Other keys pass through only String field values. Numbers and other types give
                // null.
                value as? String
            }
        }
    }

    override fun getFilePaths(): List<String>? {
        return orderDetails?.fileList?.map { it.filePath }?.toMutableList()
    }

    override fun getOptionValue(vModel: String, options: List<Option>?): String? {
        // Without options nothing is preselected, even when an order is bound.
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
        return options.firstOrNull {
            it.value == value
        }?.value.toString()
    }

    override fun getConnectMobile(): String? {
        return orderDetails?.applyConnectMobile
    }

    override fun getConnectEmployeeName(): String? {
        return orderDetails?.applyConnectEmployeeName
    }

    override fun getUseProperty(): Int {
        return orderDetails?.useProperty ?: 0
    }

    override fun getContactMobile(): String? {
        return orderDetails?.applyConnectMobile ?: getUserInfo()?.mobile
    }

    override fun getContactName(): String? {
        return orderDetails?.applyConnectEmployeeName ?: getUserInfo()?.name
    }

    override fun isOrderSourceValid(): Boolean {
        // Only order sources "1" and "2" count as valid.
        return orderDetails?.orderSource == "2" || orderDetails?.orderSource == "1"
    }

    override fun isPriceEditable(): Boolean {
        // The price cannot be edited on any reapplication mode.
        return false
    }

    override fun fillRequestBody(
        applyCarRequestBody: ApplyCarRequestBody,
        nextAuditor: NextAuditor?
    ): Boolean {
        // The base validation result is returned unchanged. The fields below are written even when
        // validation failed.
        val isValid = super.fillRequestBody(applyCarRequestBody, nextAuditor)
        applyCarRequestBody.id = orderDetails?.id.toString()
        applyCarRequestBody.configVersionId = getConfigVersionId()
        applyCarRequestBody.taskParam = buildTaskParam()
        // The config version is sent only in mode 2. Every other mode sends an empty string,
        // overriding the value set at 219.
        applyCarRequestBody.configVersionId = if (applyMode == 2) getConfigVersionId() else ""
        return isValid
    }

    fun bindOrderDetails(orderDetails: OrderDetailsBean?) {
        // A null order leaves places, POIs, leasing company and grab flag as they were.
        orderDetails ?: return
        // 起始地址
        startPlace.set(orderDetails.applyStartFrom)
        setStartPoi(
            PoiItem("", orderDetails.applyStartFromTude.toLatLonPoint(), orderDetails.applyStartFrom, "")
        )
        // 终点
        endPlace.set(orderDetails.applyEndPlace)
        setEndPoi(
            PoiItem("", orderDetails.applyEndPlaceTude?.toLatLonPoint(), orderDetails.applyEndPlace, "")
        )
        // 租赁公司
        setLeasingCompanyInfo(orderDetails.leasingCompanyInfo)
        //是否是抢单
        setGrapOrder(orderDetails.isGrapOrder)
    }

    // 根据订单中的车型勾选选项，并带出数量
    fun markSelectedModels(objList: List<Option>?): List<Option>? {
        return objList?.map { option ->
            val modelList = if (orderDetails?.intOrderType == 4) {
                orderDetails?.modelList
            } else {
                orderDetails?.dispatchModelList
            }
            val model = modelList?.firstOrNull { it.vehicleModel == option.value }
            option.isChecked = model != null
            // Options with no matching model stay unchecked with a count of 1.
            option.count = model?.amount ?: 1
            option
        }?.toMutableList()
    }

    override fun buildTaskParam(): TaskParam? {
        // A null task from the base class propagates, so no task param is sent.
        val task = super.buildTaskParam() ?: return null
        val oldTask = this.orderDetails?.taskList?.first()

        // Each vehicle field prefers the selected car, then the order's first task. Plate number
        // and color then fall back to the form items.
        task.vehicleCode = getSelectedCar()?.vehicleCode ?: oldTask?.vehicleCode
        // The department fields are always sent empty.
        task.vehicleDeptCode = ""
        task.vehicleDeptName = ""
        task.vehicleEnterpriseCode = oldTask?.vehicleEnterpriseCode ?: ""
        task.vehicleEnterpriseName = oldTask?.vehicleEnterpriseName ?: ""
        val sign = getFileSign(getSelectedCar()?.vehiclePicPath ?: "")
        task.vehicleFrontPic = sign ?: oldTask?.vehicleFrontPicFile?.fileSign
        task.vehicleModel = getSelectedCar()?.vehicleModel ?: oldTask?.vehicleModel
        task.vehicleNum = getSelectedCar()?.vehicleNum ?: oldTask?.vehicleNum
            ?: findFormItem("vehicleNum")?.contentText
        task.vehiclePlateColor = getSelectedCar()?.vehiclePlateColor
            ?: oldTask?.vehiclePlateColor ?: findFormItem("vehiclePlateColor")?.fieldValue
        // 价格规则id
        val price = CarPricingParams(
            getSelectedCar()?.pricingRuleVersionId, getSelectedCar()?.pricingRuleConfigId, getSelectedCar()?.pricingRulePlanId
        )
        task.carPricingInfo = price
        // The driver body becomes a single-element list, or null when there is no driver.
        task.taskDriverList = if (getDriverRequestBody() != null) mutableListOf(getDriverRequestBody()!!) else null

        return task
    }

}
