/*
 * Drives the order-completion screen: it uploads photos, submits a time-sharing finish request,
 * submits delivery completion, and fetches the time-sharing fee and pricing-based cost through the
 * repository. Each result is published as a loading, data or error state through LiveData. The fee
 * posted by timeSharingAutoSettlementFee is read again by onFinishTimeSharingOrder, so the fee
 * should arrive before the order is finished. Otherwise every fee field is sent as an empty
 * string. The pricing lookup hands its rule ids to the private cost calculation, which reports
 * into the same costCalculation stream.
 */
package com.zalterix.vehicle.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.ImageFileUtils
import app.vehicle.viewstate.MotorcadeUiState
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.FileBean
import com.zalterix.vehicle.model.bean.OrderCostCalculationBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.TimeSharingFeeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.order.OrderDeliveryInputBean
import com.zalterix.vehicle.model.repository.OrderRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.WeakHashMap

class OrderCompleteConfigViewModel constructor(private val repository: OrderRepository) : BaseViewModel() {
    private val orderDetail = MutableLiveData<MotorcadeUiState<OrderDetailsBean>>()

    /**
     * Set to true only when a pricing-rule lookup returns data; nothing in this class resets it.
     */
    var pricingApplied = false

    private val costCalculationMutable =
        MutableLiveData<ResultState<OrderCostCalculationBean>>()
    val costCalculation: LiveData<ResultState<OrderCostCalculationBean>> = costCalculationMutable

    private val timeSharingFeeMutable = MutableLiveData<ResultState<TimeSharingFeeBean>>()
    val timeSharingFee: LiveData<ResultState<TimeSharingFeeBean>> = timeSharingFeeMutable

    private val operationResultMutable = MutableLiveData<ResultState<Any>>()
    val operationResult: LiveData<ResultState<Any>> = operationResultMutable

    // 上传图片
    private suspend fun uploadFiles(imgList: List<File>): UiResult<List<FileBean>> {
        // Each file is compressed with fixed size arguments and becomes one part named "manyFile"
        // that keeps the original file name.
        val parts = imgList.map {
            MultipartBody.Part.createFormData(
                "manyFile",
                it.name,
                ImageFileUtils.compressImage(1024, 720, 520, it.path)
                    .asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
        }
        // All parts go in a single upload call, and its result is returned unchanged to the
        // caller.
        return repository.uploadMoreFile("order", parts)
    }

    fun onFinishTimeSharingOrder(
        order: OrderDeliveryInputBean?,
        paymentWay: Int? = null,
        payOrderNo: String? = null,
        fileList: List<File>
    ) {

        // Written with value rather than postValue, so this method must be called on the main
        // thread; later updates are posted from the IO coroutine.
        operationResultMutable.value = ResultState(isLoading = true)
        launchOnIO {
            val uploadResult = uploadFiles(fileList)
            // This is a snapshot of the latest fee state. If the fee request has not succeeded
            // yet, data is null and each fee field below falls back to "".
            val data = timeSharingFeeMutable.value?.data
            when (uploadResult) {
                is UiResult.Success -> {
                    // Holds the server's fileSign values; it is null when the upload returns no
                    // data.
                    val fileSignList: List<String?>? = uploadResult.data?.map {
                        it.fileSign
                    }
                    // A null order puts null values for the order fields; the map accepts them.
                    val param = WeakHashMap<String, Any?>()
                    param.apply {
                        put("id", order?.orderId)
                        put("flowTaskId", order?.flowTaskId)  // 审批任务id
                        put("sumTime", order?.useCarTime)   // 用车时长
                        put("sumMileage", order?.orderMileage)    // 用车里程
                        put("endMileage", order?.endMileage)    // 里程数
                        put("arriveTime", order?.endTime)    // 用车时间
                        // The passenger count is parsed from text, and a null or non-numeric value
                        // becomes 0: "3" gives 3, "3a" gives 0.
                        put("applyPassengersNum", order?.numberBus?.toIntOrNull() ?: 0)
                        put("fileSignList", fileSignList)
                        put("basicCost", data?.basicCost ?: "")// 基础费用
                        put("basicDetail", data?.basicDetail ?: "")   // 基础费用详情
                        put("overKmCost", data?.overKmCost ?: "")   // 里程费用
                        put("overKmDetail", data?.overKmDetail ?: "")   // 里程费用详情
                        put("overTimeCost", data?.overTimeCost ?: "")   // 时长费用
                        put("overTimeDetail", data?.overTimeDetail ?: "")   // 时长费用详情
                        put("residueTimeOrKm", data?.residueTimeOrKm ?: "")   // 套餐内时长或者里程

                        // Payment fields are added only when a payment way is given. A way of 3
                        // gives payStatus 0, and any other value, such as 1, gives payStatus 1.
                        // The raw way is also sent as payMode.
                        paymentWay?.let {
                            if (it == 3) {
                                put("payStatus", 0)//待支付
                            } else {
                                put("payStatus", 1)//已支付
                            }
                            put("payMode", paymentWay)
                            put("payOrderNo", payOrderNo)//支付订单号
                        }


                    }
                    // The cast only changes the declared type; entries with null values are still
                    // sent.
                    val uiResult = repository.timeSharingOrderFinish(param as Map<String, Any>)
                    when (uiResult) {
                        is UiResult.Success -> {
                            operationResultMutable.postValue(
                                ResultState(data = uiResult.data)
                            )
                        }

                        is UiResult.Error -> {
                            operationResultMutable.postValue(
                                ResultState(errorMessage = uiResult.exception.message)
                            )
                        }
                    }
                }

                is UiResult.Error -> {
                    // A failed upload ends the flow here without sending the finish request.
                    operationResultMutable.postValue(
                        ResultState(errorMessage = uploadResult.exception.message)
                    )
                }
            }
        }
    }

    /**
     * 汽车使用费用计算 说明:分时类型自动结算
     */
    fun timeSharingAutoSettlementFee(
        timeSharingTaskId: String,
        orderMileage: String,
        useCarTime: String
    ) {
        launchOnIO {
            // Loading is posted from the background, so it reaches observers only after being
            // queued to the main thread.
            timeSharingFeeMutable.postValue(ResultState(isLoading = true))
            val hashMap = HashMap<String, Any>()
            hashMap["taskId"] = timeSharingTaskId
            hashMap["sumMileage"] = orderMileage
            hashMap["sumTime"] = useCarTime
            // On success the fee is kept in timeSharingFeeMutable, which is where
            // onFinishTimeSharingOrder later reads its cost fields.
            when (val uiResult = repository.timeSharingAutoSettlementFee(hashMap)) {
                is UiResult.Success -> {
                    timeSharingFeeMutable.postValue(
                        ResultState(data = uiResult.data)
                    )
                }

                is UiResult.Error -> {
                    timeSharingFeeMutable.postValue(
                        ResultState(errorMessage = uiResult.exception.message)
                    )
                }
            }
        }
    }

    /**
     * 订单交车信息
     */
    fun orderDeliveryCompleted(params: MutableMap<String, Any?>) {
        // Runs on the UI dispatcher, so the direct value writes are allowed. Observers see loading
        // first, then either processResult true or the error message.
        launchOnUI {
            orderDetail.value = MotorcadeUiState(loading = true)
            val uiResult = repository.orderFinish(params as Map<String, Any>)
            when (uiResult) {
                is UiResult.Success -> {
                    orderDetail.value = MotorcadeUiState(processResult = true)
                }
                is UiResult.Error -> {
                    orderDetail.value = MotorcadeUiState(error = uiResult.exception.message)
                }
            }
        }
    }

    fun getOrderDetail(): LiveData<MotorcadeUiState<OrderDetailsBean>> = orderDetail

    /**
     * 根据任务id获取计费规则并计算费用
     */
    fun getVehiclePricingRulesByVehicleCode(
        taskId: Long?, orderType: Int?, hashParam: MutableMap<String, Any?>
    ) {
        launchOnIO {
            // A success with null data posts nothing, so costCalculation keeps its previous state.
            val uiResult = repository.getCarPricingRulesByTaskId(taskId, orderType)
            when (uiResult) {
                is UiResult.Success -> {
                    uiResult.data?.let { data ->
                        pricingApplied = true
                        // The caller's map is changed in place; it gains the rule ids and a
                        // settlementType of 1 before being forwarded.
                        hashParam["costConfigId"] = data.costConfigId
                        hashParam["versionId"] = data.versionId
                        hashParam["settlementType"] = 1
                        // Starts its own coroutine, and its outcome reaches observers through
                        // costCalculation like the lookup error does.
                        orderTimeoutCalculation(hashParam)
                    }
                }
                is UiResult.Error -> {
                    costCalculationMutable.postValue(
                        ResultState(
                            errorMessage = uiResult.exception.message,
                            errorCode = uiResult.code
                        )
                    )
                }
            }
        }
    }

    /**
     * 汽车使用费用计算
     */
    private fun orderTimeoutCalculation(hashParam: MutableMap<String, Any?>) {
        launchOnIO {
            when (val uiResult = repository.orderTimeoutCalculation(hashParam)) {
                is UiResult.Success -> {
                    uiResult.data?.apply {
                        // Copies settlementType onto the result; on the only path shown, this is
                        // always 1.
                        type = hashParam["settlementType"] as Int
                    }
                    // Posted even when data is null, so observers must handle a success state that
                    // has no data.
                    costCalculationMutable.postValue(ResultState(data = uiResult.data))
                }
                is UiResult.Error -> {
                    costCalculationMutable.postValue(
                        ResultState(
                            errorMessage = uiResult.exception.message,
                            errorCode = uiResult.code
                        )
                    )
                }
            }
        }
    }
}
