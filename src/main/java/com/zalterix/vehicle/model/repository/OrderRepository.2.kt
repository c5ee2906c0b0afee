package com.zalterix.vehicle.model.repository

import app.net.api.ApiRepository
import app.net.api.DispatchApi2
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.GetKeyInfoBean
import com.zalterix.vehicle.model.bean.MotorcadeDataBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.UiResult
import app.lease.api.PeriodicLeaseOrderApi
import app.lease.api.SocialLeasingApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.vehicle.utils.ResourceUtils
import java.util.HashMap

class OrderRepository(
    private val service: DispatchApi2,
    private val timeSharingOrderService: PeriodicLeaseOrderApi,
    private val socialLeasingService: SocialLeasingApi
) : ApiRepository() {
    //获取订单详情（订单类型 4：社会化租赁，8：分时租赁，其他：普通订单）
    suspend fun orderDetailsData(id:Long, orderType: Int): UiResult<OrderDetailsBean> {
        // The API is picked and invoked inside the call lambda, so the request runs within
        // safeApiCall and any failure there carries default_error_message.
        return safeApiCall(call = {
            executeResponse(
                when (orderType) {
                    // Any orderType other than 4 or 8, including unknown values, falls through to
                    // the general dispatch service.
                    4-> socialLeasingService.getLeaseOrderDetails(id)
                    8-> timeSharingOrderService.getPeriodicLeaseOrder(id)
                    else-> service.getOrderDetails(id)
                })
        }, error = App.getContext().resources.getString(R.string.default_error_message))
    }

    /**
     * paramsJson is sent verbatim as the application/json body and is not checked locally.
     */
    suspend fun orderAssign(id:Long,paramsJson:String): UiResult<Any> {
        return  safeApiCall(call = {
            val bodyMsg = paramsJson.toRequestBody("application/json".toMediaTypeOrNull())
            executeResponse(service.assignOrder(id,bodyMsg))
        }, error = App.getContext().resources.getString(R.string.default_error_message))
    }

    suspend fun orderCancel(id:Long, orderType: Int,text:String?): UiResult<Any> {
        return  safeApiCall(call = {

            executeResponse(
                when (orderType) {
                    4-> {
                        // Only type 4 sends the cancel reason, and it may be null because text is
                        // nullable. Types 8 and others drop text entirely.
                        val paramsMap = HashMap<String, Any?>()
                        paramsMap["cancelReason"] = text
                        socialLeasingService.cancelLeaseOrder(id ,paramsMap)

                    }
                    // Periodic lease cancellation takes just the id, so any reason the user
                    // entered is not sent.
                    8-> timeSharingOrderService.cancelPeriodicLeaseOrder(id )
                    else-> service.cancelOrder(id)
                })
        }, error = App.getContext().resources.getString(R.string.default_error_message))
    }


    /**
     * 订单评价
     */
    suspend fun orderEvaluation(orderType:Int, params: Map<String, Any>): UiResult<Any> {
        return  safeApiCall(call = {
            executeResponse(
                when (orderType) {
                    4-> {
                        socialLeasingService.leaseOrderEval(params )
                    }
                    8-> timeSharingOrderService.periodicLeaseOrderEval(params )
                    else-> {
                        service.orderEvaluation(params)
                    }
                })
        }, error = ResourceUtils.getString(R.string.default_error_message))
    }

    /**
     * 删除订单
     */
    suspend fun orderDelete(id:Long, orderType:Int): UiResult<Any> {
        // orderDeleteCall takes orderType first and id second, the reverse of this method's
        // parameters.
        return  safeApiCall(call = {
            executeResponse(orderDeleteCall(orderType,id))
        }, error = App.getContext().resources.getString(R.string.default_error_message))
    }
    /**
     * 打开钥匙柜锁孔
     */
    suspend fun openKeyCabinetHole(params: Map<String, Any>):UiResult<GetKeyInfoBean>{
        return safeApiCall({
            val netResponse = service.openKeyCabinet(params)
            executeResponse(netResponse)
        },ResourceUtils.getString(R.string.default_error_message))
    }
    /**
     * 获取车队列表
     */
    suspend fun motorcade(enterpriseCode: String):UiResult<List<MotorcadeDataBean>>{
        return safeApiCall({
            val netResponse = service.getMotorcadeList(enterpriseCode)
            executeResponse(netResponse)
        },App.getContext().resources.getString(R.string.default_error_message))
    }
    /**
     * 订单评价提交
     */
    suspend fun orderEval(paramsJson:String): UiResult<Any> {
        // Unlike orderEvaluation, this posts a raw JSON body to the dispatch service only and is
        // not routed by order type.
        return  safeApiCall(call = {
            val bodyMsg = paramsJson.toRequestBody("application/json".toMediaTypeOrNull())
            executeResponse(service.submitEvaluationRequest(bodyMsg))
        }, error = App.getContext().resources.getString(R.string.default_error_message))
    }
    /**
     * 继续用车
     */
    suspend fun orderContinue(id:Long): UiResult<Any> {
        return  safeApiCall(call = {
            executeResponse(service.continueOrder(id))
        }, error = App.getContext().resources.getString(R.string.default_error_message))
    }
}
