/*
 * Loads a vehicle file's details. When the file has a vehicle code, it then checks for and fetches
 * that model's pricing rules, and separately resolves the brand and car line name from the brand
 * list. Each result reaches the UI through its own LiveData: the details, the brand/car-line text,
 * and a pricing-rules ResultState in which error codes 19998 and 19997 carry the existence check's
 * answer. getVehicleFileDetailById stores the order type that later lookups through
 * checkVehicleHasPricingRules reuse, so calls made before it pass a null order type. Fetched rules
 * are kept in pricingRulesCache by vehicle code.
 */
package com.zalterix.vehicle.ui.recommend.file

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.VehicleBrandCallback
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleBrand
import com.zalterix.vehicle.model.bean.VehicleFileDetailBean
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean
import com.zalterix.vehicle.model.repository.VehicleFileRepository
import java.util.HashMap

/**
 * description：车辆档案 详情
 *
 */
class VehicleFileDetailsViewModel(private val repository: VehicleFileRepository) : BaseViewModel() {

    /**
     * A code mapped to null means the server answered 19999, meaning no pricing strategy; other
     * errors add no entry.
     */
    val pricingRulesCache = HashMap<String, VehiclePricingRulesBean?>()// 车辆规则缓存
    private var pricingOrderType: Int? = null
    private val vehicleFileDetailState = MutableLiveData<ResultState<VehicleFileDetailBean>>()
    val vehicleFileDetailData: LiveData<ResultState<VehicleFileDetailBean>>
        get() = vehicleFileDetailState
    /**
     * Holds "brandName/carLineName" for the detail's brand, or null when no brand in the list has
     * a matching id.
     */
    val vehicleCodeState = MutableLiveData<String?>()

    /**
     * 定价规则信息
     */
    private val pricingRulesState = MutableLiveData<ResultState<VehiclePricingRulesBean?>>()
    val pricingRulesData: LiveData<ResultState<VehiclePricingRulesBean?>> = pricingRulesState

    /**
     * 获取车辆档案详情信息
     */
    fun getVehicleFileDetailById(id: String, orderType: Int? = null) {
        pricingOrderType = orderType
        // Set synchronously so observers see the loading state before the coroutine's result
        // arrives.
        vehicleFileDetailState.value = ResultState(isLoading = true)
        launchOnUI {
            when (val result =
                repository.vehicleDetailById(id)) {
                is UiResult.Success -> {
                    val data = result.data
                    data?.vehicleCode?.let {
                        checkVehicleHasPricingRules(vehicleCode = it, isRequestPricing = true)
                    }
                    // The brand lookup runs in its own coroutine, so the detail state below may be
                    // posted before the brand name is known.
                    launchOnUI {
                        repository.getVehicleBrandList(object : VehicleBrandCallback {
                            override fun onSuccess(list: List<VehicleBrand>?) {
                                val brand = list?.firstOrNull {
                                    it.id == data?.vehicleBrand
                                }
                                vehicleCodeState.value =
                                    brand?.run { "$brandName/$carLineName" } ?: null //车系code 转 车系中文名称
                            }

                            override fun onError(errorMsg: String?) {

                            }

                        })
                    }
                    vehicleFileDetailState.value = ResultState(data = data)
                }
                is UiResult.Error -> {
                    val msg = result.exception.message
                    vehicleFileDetailState.value = ResultState(errorMessage = msg)
                }
            }
        }
    }

    /**
     * 查询车型是否有有效价格策略
     *
     * @param isRequestPricing 查询该车型的 指导价，销售价格规则
     * @param vehicleCode 车型code
     *
     * error code: 19998 -> 车型有有效 售价策略； 19997 -> 车型 无有效售价策略
     */
    fun checkVehicleHasPricingRules(vehicleCode: String, isRequestPricing: Boolean = false) {
        // Captured before launching so this request keeps the order type that was current at call
        // time.
        val orderType = pricingOrderType
        launchOnIO {
            when (val result = repository.queryVehicleHasPricingRules(
                hashMapOf<String, Any>().apply {
                    put(
                        "vehicleCodeList", arrayOf(
                            vehicleCode
                        )
                    )
                })) {
                is UiResult.Success -> {
                    val data = result.data
                    // A null answer counts the same as false, meaning no valid strategy, and
                    // yields 19997.
                    if (data == true) {
                        if (isRequestPricing) {
                            getVehiclePricingRulesByVehicleCode(vehicleCode, orderType)
                        } else {
                            // Without isRequestPricing only existence is reported, as error code
                            // 19998, and the rules themselves are not fetched.
                            pricingRulesState.postValue(ResultState(errorCode = 19998))
                        }
                    } else {
                        pricingRulesState.postValue(ResultState(errorCode = 19997))
                    }
                }
                is UiResult.Error -> {
                    val msg = result.exception.message
                    val code = result.code
                    pricingRulesState.postValue(ResultState(errorCode = code, errorMessage = msg))
                }
            }
        }
    }


    /**
     * 获取车型定价策略信息
     * @vehicleCode 车型code
     */
    fun getVehiclePricingRulesByVehicleCode(
        vehicleCode: String,
        orderType: Int?,
        car: Car? = null
    ) {
        launchOnIO {
            when (val result = repository.getVehiclePricingRules(
                vehicleCode,
                orderType,
                null
            )) {
                is UiResult.Success -> {
                    val data = result.data
                    pricingRulesCache[vehicleCode] = data
                    // isShowPop is true only for lookups made without a car, such as the one
                    // chained from the detail load.
                    data?.isShowPop = car == null
                    // The car is updated in place before the state is posted.
                    if (data != null && car != null) {
                        car.pricingRuleVersionId = data.versionId
                        car.pricingRuleConfigId = data.id
                        car.pricingRulePlanId = data.planId
                    }
                    pricingRulesState.postValue(ResultState(data = data))
                }
                is UiResult.Error -> {
                    val msg = result.exception.message
                    val code = result.code
                    //无车辆价格策略
                    if (code == 19999) {
                        pricingRulesCache[vehicleCode] = null
                        pricingRulesState.postValue(ResultState(errorMessage = msg, errorCode = code))
                    } else {
                        pricingRulesState.postValue(ResultState(errorMessage = msg, errorCode = code))
                    }
                }
            }
        }
    }

}
