/*
 * Wraps the oil-card endpoints of OilCardApi in suspend functions that run each request through
 * ApiRepository's safeApiCall and executeResponse, so callers get a UiResult instead of a raw
 * response. Most methods forward their arguments to one endpoint and return that result.
 * requestBindingCarList and requestCardholderList instead return nothing and publish successful
 * data into the carListState and cardholderState LiveData fields, which observers must watch. The
 * only state kept between calls is those two fields.
 */
package com.zalterix.vehicle.model.repository

import androidx.lifecycle.MutableLiveData
import app.net.api.ApiRepository
import app.net.api.OilCardApi
import app.session2.UserSession
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.CardholderBean
import com.zalterix.vehicle.model.bean.DriverItemBean
import com.zalterix.vehicle.model.bean.FileBean
import com.zalterix.vehicle.model.bean.LastGasOilBean
import com.zalterix.vehicle.model.bean.OilDetailsBean
import com.zalterix.vehicle.model.bean.OilMainCard
import com.zalterix.vehicle.model.bean.OilMainCardBean
import com.zalterix.vehicle.model.bean.OilOrder
import com.zalterix.vehicle.model.bean.OilViceCard
import com.zalterix.vehicle.model.bean.OilViceCardBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleDetailsBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import okhttp3.MultipartBody

/**
 * One instance owns the two LiveData fields, so screens that need the car or cardholder lists must
 * share the same repository to see what its request methods post.
 */
class OilRepository(private val oilService: OilCardApi) : ApiRepository() {
    /**
     * Set only by requestBindingCarList on success, through value, which LiveData allows only on
     * the main thread, so that call must resume there.
     */
    val carListState = MutableLiveData<List<BindingCar>>()
    /**
     * Set only by requestCardholderList on success, with the same main-thread requirement as
     * carListState.
     */
    val cardholderState = MutableLiveData<List<CardholderBean>>()

    /**
     * The return type is inferred from safeApiCall, so it is whatever UiResult the card-details
     * endpoint yields.
     */
    suspend fun requestCardData(id: String) =
        safeApiCall(call = {
            executeResponse(oilService.getOilCardDetails(id))
        }, "请求异常")

    /** 获取车辆列表，结果写入 carListState */
    suspend fun requestBindingCarList() {
        // The result of safeApiCall is dropped, so callers get Unit and must read carListState for
        // the list.
        safeApiCall(call = {
            val params = hashMapOf<String, Any?>(
                "vehicleAssetsStatusList" to intArrayOf(1, 6, 7),
                "enterpriseCode" to UserSession.getUserBean()?.enterpriseCode
            )
            executeResponse(oilService.getChoosableCarList(params)).apply {
                when (this) {
                    is UiResult.Success -> {
                        // Only a Success replaces the list, so after an Error or any other outcome
                        // observers keep the previous value.
                        carListState.value = this.data
                    }

                    is UiResult.Error -> {
                        val errorMsg = this.exception.message
                    }
                    else -> {}
                }
            }
        }, "请求异常")
    }

    /** 获取持卡人列表，结果写入 cardholderState */
    suspend fun requestCardholderList() {
        // A missing user or enterprise code becomes an empty string rather than null, so
        // getCardholders always receives a String.
        safeApiCall(call = {
            val enterpriseCode = UserSession.getUserBean()?.enterpriseCode?.toString().orEmpty()
            executeResponse(oilService.getCardholders(enterpriseCode)).apply {
                when (this) {
                    is UiResult.Success -> {
                        // As with carListState, a failed request leaves the last posted cardholder
                        // list in place.
                        cardholderState.value = this.data
                    }

                    is UiResult.Error -> {
                        this.exception.message
                    }
                    else -> {}
                }
            }
        }, "请求异常")
    }

    /** 主卡列表 */
    suspend fun requestMainCard(body: Map<String, String>): UiResult<OilMainCardBean> {
        return safeApiCall(call = {
            executeResponse(oilService.getMasterCardPage(body))
        }, "请求异常")
    }

    /** 副卡列表 */
    suspend fun requestViceCard(isThisUnit: Boolean = true, body: Map<String, String>): UiResult<OilViceCardBean> {
        // For example, the default true sends "vice" to getViceCardPage, while false sends
        // "other". Because this defaulted parameter comes first, callers relying on the default
        // must pass body by name.
        val subCardType = if (isThisUnit) "vice" else "other"
        return safeApiCall(call = {
            executeResponse(oilService.getViceCardPage(subCardType, body))
        }, "请求异常")
    }

    /** 主卡关联单位 */
    suspend fun getMainCardLinkUnitList(id: String): UiResult<String> {
        return safeApiCall(call = {
            executeResponse(oilService.getOilCardRangeView(id))
        }, "请求异常")
    }

    /** 主卡分配记录 */
    suspend fun requestOilCardDistributeRecord(body: HashMap<String, List<Map<String, String>>>)
            : UiResult<Any> {
        // Each key in body maps to a list of string maps, which is forwarded unchanged to
        // distributeOilCards.
        return safeApiCall(call = {
            executeResponse(oilService.distributeOilCards(body))
        }, "请求异常")
    }

    /** 车辆详情 */
    suspend fun getVehicleDetails(id: String): UiResult<VehicleDetailsBean> {
        // No message argument is passed here, so safeApiCall's own default message applies.
        return safeApiCall(
            call = {
                executeResponse(oilService.getVehicleDetails(id))
            }
        )
    }

    /** 验证卡号 */
    suspend fun requestCheckOilCardNo(cardNo: String)
            : UiResult<List<OilMainCard>> {
        return safeApiCall(call = {
            executeResponse(oilService.verifyCardNo(cardNo))
        }, "请求异常")
    }

    /**
     * Updates an existing refuelling order, while requestRefuelingRegister creates one through
     * createOilOrder with the same Map-of-strings style body.
     */
    suspend fun requestRefuelingEdit(body: HashMap<String, String>): UiResult<Any> {
        return safeApiCall(call = {
            executeResponse(oilService.updateOilOrder(body))
        }, "请求异常")
    }

    suspend fun requestRefuelingRegister(body: Map<String, String>): UiResult<Any> {
        return safeApiCall(call = {
            executeResponse(oilService.createOilOrder(body))
        }, "请求异常")
    }

    suspend fun requestOilDetailsBean(orderId: String): UiResult<OilDetailsBean> {
        return safeApiCall(
            call = {
                executeResponse(oilService.getOilOrderDetails(orderId))
            }, "请求异常"
        )
    }

    suspend fun requestUploadFile(files: List<MultipartBody.Part>)
            : UiResult<List<FileBean>> {
        // Delegates to ApiRepository's uploadMoreFile with the fixed category "official" instead
        // of going through oilService.
        return uploadMoreFile("official", files)
    }

    suspend fun getOilOrderList(
        body: Map<String, String>
    ): UiResult<CommPagingBean<OilOrder>> {
        return safeApiCall(call = {
            executeResponse(oilService.getOilOrderPage(body))
        }, "请求异常")
    }

    /**
     * Asks for the most recent refuelling order of the vehicle, whose fields the caller reads for
     * the last mileage.
     */
    suspend fun queryLastGasMileage(vehicleCode: String): UiResult<LastGasOilBean> {
        return safeApiCall(call = {
            executeResponse(oilService.getLastOilOrder(vehicleCode))
        }, "请求异常")
    }

    suspend fun requestMainCardSubCardList(masterCardId: String): UiResult<List<OilViceCard>> {
        return safeApiCall(call = {
            executeResponse(oilService.getViceCards(masterCardId))
        }, "请求异常")
    }

    suspend fun requestUnitMainCardList(enterpriseCode: String): UiResult<List<OilMainCard>> {
        return safeApiCall(call = {
            executeResponse(oilService.getMasterCards(enterpriseCode))
        }, "请求异常")
    }

    /**
     * The body is passed straight to startOrStopOilCard, so it alone decides whether the card is
     * enabled or disabled.
     */
    suspend fun requestSetOilCardStatus(body: Map<String, String>): UiResult<Any> {
        return safeApiCall(call = {
            executeResponse(oilService.startOrStopOilCard(body))
        }, "请求异常")
    }

    suspend fun requestSelectedOilCardList(vehicleCode: String): UiResult<List<OilViceCard>> {
        return safeApiCall(call = {
            executeResponse(oilService.getOrderOilCards(vehicleCode))
        }, "请求异常")
    }

    suspend fun requestOilCardRecharge(body: Map<String, String>): UiResult<Any> {
        return safeApiCall(call = {
            executeResponse(oilService.rechargeOilCard(body))
        }, "请求异常")
    }

    suspend fun requestRegistrationMainCard(body: Map<String, Any?>): UiResult<Any> {
        return safeApiCall(call = {
            executeResponse(oilService.addOilCard(body))
        }, "请求异常")
    }

    /**
     * Like getVehicleDetails, this relies on safeApiCall's default message and returns a paged
     * driver list.
     */
    suspend fun getDataPermissionDriverList(params:Map<String,Any?>):UiResult<CommPagingBean<DriverItemBean>>{
        return safeApiCall(
            call = {
                executeResponse(oilService.getDriverPage(params))
            }
        )
    }

    /** 获取企业车辆列表，企业编码取自当前登录用户 */
    suspend fun getEnterpriseVehiclesList(enterpriseCode: String): UiResult<List<BindingCar>> {
        val params = hashMapOf<String,Any?>()
        // Uses the same status filter as requestBindingCarList, but calls getChoosableCars and
        // returns the result to the caller instead of posting it to carListState.
        params["vehicleAssetsStatusList"] = intArrayOf(1, 6, 7)
        // The code is read from the current session, and stays null in the map when no user is
        // logged in.
        params["enterpriseCode"] = UserSession.getUserBean()?.enterpriseCode
        return safeApiCall(
            call = {
                executeResponse(oilService.getChoosableCars(params))
            }
        )
    }

    /**
     * Values may be null because the map is typed Any?, matching requestRegistrationMainCard,
     * which creates a card through addOilCard.
     */
    suspend fun requestEditOilCard(body: Map<String, Any?>):UiResult<Any>{
        return safeApiCall(call = {
            executeResponse(oilService.updateOilCard(body))
        }, "请求异常")
    }
}
