/*
 * Turns each order action of the app into one suspending call that returns a UiResult. Every
 * method calls an endpoint on one of three injected services: the general dispatch service, the
 * periodic lease order service or the social leasing service. The response goes to executeResponse
 * inside a block handed to the inherited safeApiCall, and most methods also pass the shared
 * default error text from resources. Several methods pick the service by an integer order type,
 * where 4 means social leasing, 8 means periodic lease and other values mean the general service;
 * list and count queries also treat 3 separately. The class declares no state beyond the three
 * services.
 */
package com.zalterix.vehicle.model.repository

import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.CostDetailsBean
import com.zalterix.vehicle.model.bean.GetKeyInfoBean
import com.zalterix.vehicle.model.bean.MotorcadeDataBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.OrderCheckInBean
import com.zalterix.vehicle.model.bean.OrderCostCalculationBean
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.TimeSharingFeeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean
import com.zalterix.vehicle.model.bean.usecar.OrderChangeDetailsBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.model.order.OrderEvaluationPlanBean
import com.zalterix.vehicle.model.socialleasing.GrabOrderCompanyBean
import com.zalterix.vehicle.model.socialleasing.SocialLeasingOrderNodeBean
import app.lease.api.PeriodicLeaseOrderApi
import app.lease.api.SocialLeasingApi
import app.net.api.ApiRepository
import app.net.api.DispatchApi2
import app.net.api.ServerHost
import app.vehicle.utils.ResourceUtils
import java.util.HashMap
import java.util.WeakHashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject


// Wraps the order service calls (sign, evaluation, mileage, cost and leasing order queries)
// in safe API calls.
@Suppress("BlockingMethodInNonBlockingContext")
class OrderRepository(
    val service: DispatchApi2,
    val timeSharingOrderService: PeriodicLeaseOrderApi,
    val socialLeasingService: SocialLeasingApi) : ApiRepository() {

    //获取取消订单签署的二维码信息
    suspend fun getSignQrCode(orderNo: String): UiResult<String> {
        // The error text is looked up on every call, before the block runs, and goes to
        // safeApiCall as its fallback message. Most methods below repeat this pattern.
        return safeApiCall({
            val baseUrl = ServerHost.url("http://203.0.113.10:32568/example/api/")
            val path = "#/qrCode/orderSign"
            // The page address comes from whatever ServerHost.url returns, with every "api/"
            // replaced by the hash route. A result ending in /example/api/ becomes one ending in
            // /example/#/qrCode/orderSign, and that address goes to the service together with the
            // order number.
            val bean = service.getOrderSignQrCode(orderNo, baseUrl.replace("api/", path))
            executeResponse(bean)
        }, App.getContext().getString(R.string.default_error_message)
        )
    }


    //取消订单签署
    suspend fun deleteSign(orderNo: String): UiResult<Any> {
        // Sends only the order number, and the result carries no typed payload.
        return safeApiCall({
            val bean = service.deleteOrderSign(orderNo)
            executeResponse(bean)
        }, App.getContext().getString(R.string.default_error_message)
        )
    }

    //提交订单评价
    suspend fun evaluationOrder(params: Map<String, Any>): UiResult<Any> {
        // The params map goes to the service as given, with no keys added or checked here. Compare
        // orderEvaluation, which routes by order type, and orderEval, which sends a raw JSON
        // string.
        return safeApiCall({
            val bean = service.submitEvaluation(params)
            executeResponse(bean)
        }, App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    //根据用车车辆 校验车辆的公里数 是否正确
    suspend fun getCurrentMillage(vehicleCode: String): UiResult<Double> {
        // Returns the vehicle's current mileage as a Double. queryCarCurrentMileage asks another
        // endpoint about the same vehicle code and gets text back.
        return safeApiCall({
            val bean = service.getCurrentMileage(vehicleCode)
            executeResponse(bean)
        }, App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    /**
     * 获取无忧费用
     */
    suspend fun getUnimpededOrderCostDetails(orderNo: String): UiResult<CostDetailsBean> {
        // Looks up cost details by order number rather than by numeric id.
        return safeApiCall({
            val bean = service.getUnimpededCost(orderNo)
            executeResponse(bean)
        }, App.getContext().resources.getString(R.string.default_error_message)
        )
    }

    /**
     * A null orderType, the default, is passed to the service unchanged.
     */
    suspend fun getEvaluationPlanByOrderType(orderType: Int? = null): UiResult<List<OrderEvaluationPlanBean>> {
        return safeApiCall({
            val bean = service.getEvaluationPlanByOrderType(orderType)
            executeResponse(bean)
        }, ResourceUtils.getString(R.string.default_error_message)
        )
    }

    /**
     * Returns the node log of a social leasing order, keyed by its numeric id. The list comes back
     * unsorted and unfiltered by this code.
     */
    suspend fun getSocialLeasingFlowList(orderId: Long): UiResult<List<SocialLeasingOrderNodeBean>> {
        return safeApiCall({
            val bean = socialLeasingService.getLeaseOrderLogs(orderId)
            executeResponse(bean)
        }, ResourceUtils.getString(R.string.default_error_message)
        )
    }

    /**
     * Lists the companies recorded for grabs of the social leasing order, straight from
     * executeResponse.
     */
    suspend fun getLeasingCompanyGrabOrderRecords(orderId: Long): UiResult<List<GrabOrderCompanyBean>> {
        return safeApiCall({
            val bean = socialLeasingService.queryThirdGrabOrderCompanies(orderId)
            executeResponse(bean)
        }, ResourceUtils.getString(R.string.default_error_message)
        )
    }


    //获取订单详情（订单类型 4：社会化租赁，8：分时租赁，其他：普通订单）
    suspend fun orderDetailsData(id:Long, orderType: Int = 0): UiResult<OrderDetailsBean> {
        // orderType picks the service: 4 asks social leasing, 8 asks the periodic lease service,
        // and any other value, including the default 0, asks the general service. All three
        // replies feed the same executeResponse, so each must yield an OrderDetailsBean.
        return safeApiCall(call = {
            executeResponse(
                when (orderType) {
                    4-> socialLeasingService.getLeaseOrderDetails(id)
                    8-> timeSharingOrderService.getPeriodicLeaseOrder(id)
                    else-> service.getOrderDetails(id)
                })
        }, errorMessage = App.getContext().resources.getString(R.string.default_error_message))
    }

    /**
     * paramsJson is sent verbatim as an application/json body and is not parsed here, so the
     * server receives exactly the given text.
     */
    suspend fun orderAssign(id:Long,paramsJson:String): UiResult<Any> {
        return  safeApiCall(call = {
            val bodyMsg = paramsJson.toRequestBody("application/json".toMediaTypeOrNull())
            executeResponse(service.assignOrder(id,bodyMsg))
        }, errorMessage = App.getContext().resources.getString(R.string.default_error_message))
    }

    suspend fun orderCancel(id:Long, orderType: Int,text:String?): UiResult<Any> {
        return  safeApiCall(call = {

            executeResponse(
                when (orderType) {
                    // Only this branch uses text, which goes into the map under cancelReason and
                    // may be null. Type 8 and every other type send just the id, so the reason is
                    // not passed on for them.
                    4-> {
                        val paramsMap = HashMap<String, Any?>()
                        paramsMap["cancelReason"] = text
                        socialLeasingService.cancelLeaseOrder(id ,paramsMap)

                    }
                    8-> timeSharingOrderService.cancelPeriodicLeaseOrder(id )
                    else-> service.cancelOrder(id)
                })
        }, errorMessage = App.getContext().resources.getString(R.string.default_error_message))
    }


    /**
     * 订单评价
     */
    suspend fun orderEvaluation(orderType:Int, params: Map<String, Any>): UiResult<Any> {
        // Uses the same type routing as orderDetailsData: 4 goes to social leasing, 8 to periodic
        // lease and anything else to the general score endpoint. Every branch receives the same
        // params map.
        return  safeApiCall(call = {
            executeResponse(
                when (orderType) {
                    4-> {
                        socialLeasingService.addLeaseEval(params)
                    }
                    8-> timeSharingOrderService.periodicLeaseOrderEval(params )
                    else-> {
                        service.submitEvaluationScore(params)
                    }
                })
        }, errorMessage = ResourceUtils.getString(R.string.default_error_message))
    }

    /**
     * 打开钥匙柜锁孔
     */
    suspend fun openKeyCabinetHole(params: Map<String, Any>):UiResult<GetKeyInfoBean>{
        // The reply is typed as key information, the same bean that queryKeyCabinetHoleInfo
        // returns.
        return safeApiCall({
            val netResponse = service.openKeyCabinet(params)
            executeResponse(netResponse)
        },ResourceUtils.getString(R.string.default_error_message))
    }
    /**
     * 获取车队列表
     */
    suspend fun motorcade(enterpriseCode: String):UiResult<List<MotorcadeDataBean>>{
        // Fetches the fleet list for one enterprise code.
        return safeApiCall({
            val netResponse = service.getMotorcadeList(enterpriseCode)
            executeResponse(netResponse)
        },App.getContext().resources.getString(R.string.default_error_message))
    }
    /**
     * 订单评价提交
     */
    suspend fun orderEval(paramsJson:String): UiResult<Any> {
        // evaluationOrder sends a map, but this sends paramsJson verbatim as a JSON body to a
        // separate submission endpoint.
        return  safeApiCall(call = {
            val bodyMsg = paramsJson.toRequestBody("application/json".toMediaTypeOrNull())
            executeResponse(service.submitEvaluationRequest(bodyMsg))
        }, errorMessage = App.getContext().resources.getString(R.string.default_error_message))
    }
    /**
     * 继续用车
     */
    suspend fun orderContinue(id:Long): UiResult<Any> {
        // Only the order id is sent.
        return  safeApiCall(call = {
            executeResponse(service.continueOrder(id))
        }, errorMessage = App.getContext().resources.getString(R.string.default_error_message))
    }


    suspend fun orderListsData(
        type: String,
        orderType: Int,
        params: MutableMap<String, Any>
    ): UiResult<CommPagingBean<OrderDataBean>> {
        val mGenericErrorMessage =
            App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(
            {
                // For types 3 and the default branch, the type string travels as its own argument.
                // For types 4 and 8 it is written into params under orderClassify instead. Every
                // branch returns the same paging bean of OrderDataBean.
                when (orderType) {
                    3 -> {
                        service.queryUnimpededPageByType(type, params).run {
                            executeResponse(this)
                        }
                    }

                    4 -> {
                        // The key is written into the caller's own mutable map, so it is still
                        // there after the call returns.
                        params["orderClassify"] = type
                        socialLeasingService.queryLeaseOrderList(params).run {
                            executeResponse(this)
                        }
                    }

                    8 -> {
                        // Writes the same orderClassify key as type 4, into the caller's map.
                        params["orderClassify"] = type
                        timeSharingOrderService.queryPeriodicLeaseOrderList(params).run {
                            executeResponse(this)
                        }
                    }

                    else -> {
                        service.queryOrderPage(type, params).run {
                            executeResponse(this)
                        }
                    }
                }
            },
            mGenericErrorMessage,
        )
    }

    suspend fun orderPause(
        id: Long,
    ): UiResult<Any> {
        val mGenericErrorMessage =
            App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(
            {
                // Pauses by id only, with no body.
                service.pauseOrder(id).run {
                    executeResponse(this)
                }
            },
            mGenericErrorMessage,
        )
    }

    suspend fun orderFinish(params: Map<String, Any>,): UiResult<Any> {
        val mGenericErrorMessage =
            App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(
            {
                // JSONObject serialises the map into one JSON object string, so mapOf("id" to 5)
                // becomes {"id":5}. The body is built inside the block, just before the request.
                val jsonTemp = JSONObject(params).toString()
                val body = jsonTemp.toRequestBody("application/json".toMediaTypeOrNull())
                service.finishOrder(body).run {
                    executeResponse(this)
                }
            },
            mGenericErrorMessage,
        )
    }

    suspend fun orderReview(paramsJson: String,): UiResult<Any> {
        val mGenericErrorMessage =
            App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(
            {
                // Sends the given JSON string unchanged to the review endpoint.
                val body = paramsJson.toRequestBody("application/json".toMediaTypeOrNull())
                service.reviewOrder(body).run {
                    executeResponse(this)
                }
            },
            mGenericErrorMessage,
        )
    }

    suspend fun orderReAssign(
        id: Long,
        paramsJson: String
    ): UiResult<Any> {
        val mGenericErrorMessage =
            App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(
            {
                // Has the same shape as orderAssign, with the id as its own argument and
                // paramsJson as the JSON body, but calls the reassign endpoint.
                val body = paramsJson.toRequestBody("application/json".toMediaTypeOrNull())
                service.reassignOrder(id, body).run {
                    executeResponse(this)
                }
            },
            mGenericErrorMessage,
        )
    }

    suspend fun orderOnHandCount(orderType: Int): UiResult<Int?> {
        val mGenericErrorMessage =
            App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(
            {
                // Type 3 asks the unimpeded on-hand count, 8 asks the unimpeded pending count, and
                // every other type asks the general on-hand count. The count may come back null.
                when (orderType) {
                    3 -> {
                        service.getUnimpededOnHandCount().run {
                            executeResponse(this)
                        }
                    }

                    8 -> {
                        service.getUnimpededPendingCount().run {
                            executeResponse(this)
                        }
                    }
                    else -> {
                        service.getOrderOnHandCount().run {
                            executeResponse(this)
                        }
                    }
                }
            },
            mGenericErrorMessage,
        )
    }

    suspend fun orderOperation(
        operationType: Int,
        params: Map<String, Any>
    ): UiResult<Any> {
        val mGenericErrorMessage =
            App.getContext().getString(R.string.default_error_message)
        return safeApiCall({
            // Only operationType 1 accounts the order. Every other value, whether 0, 2 or
            // negative, settles it with the same params.
            when (operationType) {
                1 -> {
                    service.accountOrder(params).run {
                        executeResponse(this)
                    }
                }

                else -> {
                    service.settleOrder(params).run {
                        executeResponse(this)
                    }
                }
            }
        }, mGenericErrorMessage)
    }



    /**
     * The reason is always sent under the stopReason key, whichever service receives it.
     */
    suspend fun orderStop(orderType: Int, id: Long, stopReason: String): UiResult<Any?> {
        return safeApiCall(
            call = {
                val params = WeakHashMap<String, Any>()
                params["stopReason"] = stopReason
                // Social leasing orders (type 4) are stopped through the leasing service
                val bean =if (orderType == 4) socialLeasingService.terminateLeaseOrder(id, params) else service.stopOrder(id, params)
                executeResponse(bean)
            },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message)
        )
    }


    /**
     * The explicit NetResponseBean type ties the reply to the cost calculation bean, so the method
     * yields UiResult<OrderCostCalculationBean>. params may hold null values.
     */
    suspend fun orderTimeoutCalculation(params: Map<String, Any?>): UiResult<OrderCostCalculationBean> {
        return safeApiCall(
            call = {
                val response: NetResponseBean<OrderCostCalculationBean> =
                    service.calculateAutoCost(params)
                executeResponse(response)
            },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }

    suspend fun orderTurnDown(
        orderId: Long, isNeedAudit: Boolean, flowTaskId: String, auditOpinion: String?
    ): UiResult<Any?> {
        // The map is built before safeApiCall, outside its block. resubmitAudit is 1 when
        // isNeedAudit is true and 2 when it is false. A null auditOpinion is still put in as a key
        // with a null value.
        val params = HashMap<String, Any?>().apply {
            put("resubmitAudit", if (isNeedAudit) 1 else 2)
            put("flowTaskId", flowTaskId)
            put("auditOpinion", auditOpinion)
        }
        return safeApiCall(
            call = {
                val bean = service.rejectOrder(orderId, params)
                executeResponse(bean)
            },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message)
        )
    }


    /**
     * Withdraws by id only.
     */
    suspend fun orderWithdraw(id: Long): UiResult<Any?> {
        return safeApiCall(
            call = {
                val bean = service.withdrawOrder(id)
                executeResponse(bean)
            },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message)
        )
    }


    /**
     * Takes the same vehicle code input as getCurrentMillage, but the mileage comes back as a
     * String.
     */
    suspend fun queryCarCurrentMileage(vehicleCode: String): UiResult<String> {
        return safeApiCall(
            call = {
                val bean = service.getCurrentMileageText(vehicleCode)
                executeResponse(bean)
            },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }

    /**
     * 查询钥匙柜孔位信息
     * @param params Map<String,Any?>
     * @return UiResult<GetKeyInfoBean>
     */
    suspend fun queryKeyCabinetHoleInfo(params: Map<String, Any?>): UiResult<GetKeyInfoBean> {
        // params go through unchanged, and the signature allows null values.
        return safeApiCall(
            call = {
                val bean = service.queryKeyInfoByNumber(params)
                executeResponse(bean)
            },
            errorMessage = ResourceUtils.getString(R.string.default_error_message)
        )
    }


     /**
      * Returns the same paging bean as orderListsData, but from a single endpoint with no routing
      * by type.
      */
     suspend fun supplyOrderListsData(params: Map<String, Any?>):UiResult<CommPagingBean<OrderDataBean>>{
        return safeApiCall(
            call = { executeResponse(service.getSupplyOrderPage(params))},
            errorMessage = App.getContext().resources.getString(R.string.default_error_message))
    }

     /**
      * The map only ever holds taskId. A null taskId becomes the text "null" through toString, so
      * the key is always present.
      */
     suspend fun requestUpdateOrderReassign(id:String,taskId:String?):UiResult<Any>{
        return safeApiCall(
            call = {
                val map=HashMap<String,String>()
                map["taskId"]=taskId.toString()
                executeResponse(service.prepareReassign(id,map))
                   },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message))
    }

    /**
     * Fetches the latest check-in recorded for the order number.
     */
    suspend fun requestOrderCheckInLast(orderNo:String):UiResult<OrderCheckInBean>{
        return safeApiCall(
            call = {
                executeResponse(service.getLastOrderCheckIn(orderNo))
            },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message))
    }

    /**
     * toMediaType throws on an unparseable type, while toMediaTypeOrNull returns null.
     * "application/json" parses, so both forms give the same body type here.
     */
    suspend fun receivingUnitConfirm(paramsJson:String):UiResult<Any>{
        return safeApiCall(
            call = { executeResponse(service.receivingUnitConfirm(paramsJson.toRequestBody("application/json".toMediaType()))) },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message))
    }

    /**
     * Calls the same audit endpoint as socializedLeasingOrderAudit, but this signature allows null
     * values and passes the default error text explicitly.
     */
    suspend fun socialLeasingAudit(params: Map<String, Any?>):UiResult<Any> {
        return safeApiCall(
            call = { executeResponse(socialLeasingService.auditLeaseOrder(params)) },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }

    /**
     * The Boolean comes from the grab call itself. querySocialLeasingGrabOrderStatus reads the
     * grab state for the same order id through a separate endpoint.
     */
    suspend fun socialLeasingGrabOrder(orderId: Long):UiResult<Boolean> {
        return safeApiCall(
            call = { executeResponse(socialLeasingService.grabLeaseOrder(orderId)) },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }

    suspend fun querySocialLeasingGrabOrderStatus(orderId: Long):UiResult<Boolean> {
        return safeApiCall(
            call = { executeResponse(socialLeasingService.queryGrabSingle(orderId)) },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }

    /**
     * The map is handed to the service as it is.
     */
    suspend fun saveSign(body: WeakHashMap<String, Any>):UiResult<Any> {
        return safeApiCall(
            call = { executeResponse(service.saveOrderSign(body)) },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }


    //分时订单服务

    /**
     * 分时自动结算
     */
    suspend fun timeSharingAutoSettlementFee(params: Map<String, Any>): UiResult<TimeSharingFeeBean> {
        // This method and the periodic lease methods below read the error text into a local before
        // calling safeApiCall. Each passes its map to the periodic lease service unchanged. Here
        // the reply is typed as a fee bean.
        var defaultErrorMsg = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.settlePeriodicLeaseOrder(params))
        }, errorMessage = defaultErrorMsg)
    }

    /**
     * 分时报备升级/终止
     */
    suspend fun timeSharingEscalationTerminated(params: Map<String, Any>): UiResult<Any> {
        // One call serves both upgrade and termination reports, and nothing here adds a key to
        // tell them apart.
        var defaultErrorMsg = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.reportPeriodicLeaseOrderToTerminate(params))
        }, errorMessage = defaultErrorMsg)
    }

    /**
     * 分时订单车辆结算
     */
    suspend fun timeSharingOrderAccounting(body:Map<String,Any>): UiResult<Any> {
        // Sends the accounting body for a periodic lease order.
        var defaultErrorMsg = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.accountPeriodicLeaseOrder(body))
        }, errorMessage = defaultErrorMsg)
    }

    /**
     * 分时订单审核
     */
    suspend fun timeSharingOrderAudit(requestBody:Map<String,Any>): UiResult<Any>{
        // Sends the review body to the periodic lease audit endpoint.
        var defaultErrorMsg = App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.reviewPeriodicLeaseOrder(requestBody))
        }, errorMessage = defaultErrorMsg)
    }

    /**
     * 分时订单结束乘车
     */
    suspend fun timeSharingOrderFinish(params:Map<String,Any>): UiResult<Any> {
        // Ends the ride for a periodic lease order with the given params.
        var defaultErrorMsg = App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.finishPeriodicLeaseOrder(params))
        }, errorMessage = defaultErrorMsg)
    }

    /**
     * 分时订单支付
     */
    suspend fun timeSharingOrderPay(body: Map<String, Any>): UiResult<Any> {
        // Sends the payment body, and the result carries no typed payload.
        var defaultErrorMsg = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.payPeriodicLeaseOrder(body))
        }, errorMessage = defaultErrorMsg)
    }

    /**
     * 分时订单启程乘车
     */
    suspend fun timeSharingOrderStartOff(params: Map<String, Any>): UiResult<Any> {
        // Starts the ride for a periodic lease order.
        var defaultErrorMsg = App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.departPeriodicLeaseOrder(params))
        }, errorMessage = defaultErrorMsg)
    }

    /**
     * 分时订单验证
     */
    suspend fun timeSharingVerificationOrder(body: Map<String, Any>): UiResult<Any> {
        // Sends the verification body for a periodic lease order.
        var defaultErrorMsg = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(timeSharingOrderService.verifyPeriodicLeaseOrder(body))
        }, errorMessage = defaultErrorMsg)
    }


    /**
     * 拒绝无阻重派单
     */
    suspend fun unimpededOrderAssignReject(paramsJson: String): UiResult<Any>? {
        // paramsJson becomes the JSON body for the form rejection endpoint. unimpededOrderReject
        // below differs only in the endpoint it calls.
        val errorMessage = App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(
                service.rejectSafeguardForm(
                    paramsJson.toRequestBody("application/json".toMediaTypeOrNull())
                )
            )
        }, errorMessage = errorMessage)
    }

    /**
     * 拒绝保障
     */
    suspend fun unimpededOrderReject(paramsJson: String): UiResult<Any>? {
        // Wraps paramsJson the same way and calls the safeguard rejection endpoint.
        val errorMessage = App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(
                service.rejectSafeguard(
                    paramsJson.toRequestBody("application/json".toMediaTypeOrNull())
                )
            )
        }, errorMessage = errorMessage)
    }

    /**
     * 编辑用车人，用车部门
     */
    suspend fun updateOrderUseCarInfo(orderId: Long, params: String): UiResult<String>? {
        // params is a JSON string and is sent as the body alongside the order id. The payload
        // comes back as a String.
        val errorMessage = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(
                service.updateWillDispatchOrder(
                    orderId,
                    params.toRequestBody("application/json".toMediaTypeOrNull())
                )
            )
        }, errorMessage = errorMessage)
    }

    /**
     * 校验订单是否被占用
     */
    suspend fun verifyOrderSign(orderNo: String): UiResult<Boolean> {
        // Returns whether the order is occupied, keyed by order number.
        val errorMessage = App.getContext().getString(R.string.default_error_message)
        return safeApiCall(call = {
            executeResponse(service.verifyOrderSign(orderNo))
        }, errorMessage = errorMessage)
    }

    /**
     *用车变更核价审核
     */
    suspend fun changeOrderReview(params:MutableMap<String,Any>):UiResult<Any>? {
        // No errorMessage is given here or in the methods below, so safeApiCall's own default
        // applies.
        return safeApiCall(call = {
            executeResponse(service.auditOrderModify(params))
        })
    }

    /**
     * 根据任务id获取计价规则
     */
    suspend fun getCarPricingRulesByTaskId(taskId:Long?,orderType:Int?): UiResult<VehiclePricingRulesBean> {
        // Either id may be null, and both are passed through unchanged.
        return safeApiCall(call = {executeResponse(service.getPricingRules(taskId,orderType))})
    }

    /**
     * 修改详情
     */
    suspend fun getOrderChangeDetails(orderChangeId:Long): UiResult<OrderChangeDetailsBean> {
        // Fetches one change record by its id.
        return safeApiCall(call = {executeResponse(service.getOrderChangeDetails(orderChangeId))})
    }
    /**
     * 用车变更申请
     */
    suspend fun orderChangeApply(params: MutableMap<String,Any>): UiResult<Any> {
        // The mutable map is passed as it is, and nothing is added here.
        return safeApiCall(call = {executeResponse(service.applyOrderModify(params))})
    }


    /**
     * 发起发车
     */
    suspend fun orderDeparture(body: MutableMap<String, Any>) = safeApiCall {
        // The method has an expression body, so its return type is inferred from safeApiCall and
        // executeResponse and follows whatever startOrderOff returns.
        val response = service.startOrderOff(body)
        executeResponse(response)
    }

    /**
     * 查询司机是否有下一个待执行的工单
     */
    suspend fun queryDriverHasNextOrder(driverUserId: String?, map: MutableMap<String, Any>) = safeApiCall {
        // driverUserId may be null and goes to the service alongside the map.
        val response = service.hasWaitTask(driverUserId,map)
        executeResponse(response)
    }


    /**
     *  客户网点信息(上一工单未还钥匙网点)
     */
    suspend fun queryPreviousOrderKeyholeInfo(map: MutableMap<String,Any>) = safeApiCall {
        // The map selects the customer site where the previous order's key was not returned.
        val response = service.getNoReturnKeyInfo(map)
        executeResponse(response)
    }

    /** 订单车辆的钥匙孔 */
    suspend fun getLockOpener(orderNo: String) = safeApiCall {
        // Asks for the keyhole of the order's vehicle by order number.
        executeResponse(service.getLockOpener(orderNo))
    }

    /** 申请退款 */
    suspend fun refundOrder(id: Long, orderType: Int) = safeApiCall {
        // Sends both the id and the order type for the refund, with no routing here.
        executeResponse(service.refundOrder(id, orderType))
    }

    /** 重新提交订单任务 */
    suspend fun retryOrderTask(body: Map<String, Any?>) = safeApiCall {
        // The body may hold null values and is sent unchanged.
        executeResponse(service.retryOrderTask(body))
    }

    /**
     * 社会化租赁-工单审核
     */
    suspend fun socializedLeasingOrderAudit(params:MutableMap<String,Any>) = safeApiCall {
        // Calls the same audit endpoint as socialLeasingAudit, but takes a mutable map of non-null
        // values and uses the default error text.
        val response = socialLeasingService.auditLeaseOrder(params)
        executeResponse(response)
    }

    /**
     * 用车工单-发车前变更 -修改工单信息
     */
    suspend fun useCarOrderDeliveryBeforeEdit(orderId:Long,params:MutableMap<String,Any>) = safeApiCall {
        // The order id and the edited fields are sent together to the pre-delivery edit endpoint.
        val response = service.editBeforeDelivery(orderId,params)
        executeResponse(response)
    }

    /**
     * 使用上一单的用车钥匙
     */
    suspend fun useLastOrderKey(body: MutableMap<String,Any>) = safeApiCall {
        // The body is passed as it is to the key sharing endpoint.
        val response = service.shareKey(body)
        executeResponse(response)
    }


}
