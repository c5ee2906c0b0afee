package com.zalterix.vehicle.model.repository

import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.OrderCheckInBean
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean
import net.BaseRepository
import net.OrderApiService
import leasing.SocialLeasingService
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.WeakHashMap

class OrderRepository:BaseRepository() {
     /**
      * Both services come from the same inherited retrofit instance and are created once per
      * repository.
      */
     val service:OrderApiService  = retrofit.create(OrderApiService::class.java)
     val socialLeasingService:SocialLeasingService = retrofit.create(SocialLeasingService::class.java)

     /**
      * Every call here reports failure through the same default_error_message text instead of the
      * server's own message.
      */
     suspend fun supplyOrderListsData(params: Map<String, Any?>):UiResult<CommPagingBean<OrderDataBean>>{
        return safeApiCall(
            call = { executeResponse(service.getSupplyOrderList(params))},
            errorMessage = App.getContext().resources.getString(R.string.default_error_message))
    }

     /**
      * A null taskId is sent as the text "null", because Kotlin's toString on a null reference
      * returns that string.
      */
     suspend fun requestUpdateOrderReassign(id:String,taskId:String?):UiResult<Any>{
        return safeApiCall(
            call = {
                val map=HashMap<String,String>()
                map["taskId"]=taskId.toString()
                executeResponse(service.updateOrderReassign(id,map))
                   },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message))
    }

    suspend fun requestOrderCheckInLast(orderNo:String):UiResult<OrderCheckInBean>{
        return safeApiCall(
            call = {
                executeResponse(service.getOrderCheckInLast(orderNo))
            },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message))
    }

    /**
     * The string goes out as the request body as is, labelled as JSON, so callers must pass an
     * already serialized JSON document.
     */
    suspend fun receivingUnitConfirm(paramsJson:String):UiResult<Any>{
        return safeApiCall(
            call = { executeResponse(service.receivingUnitConfirm(paramsJson.toRequestBody(MediaType.d("application/json")))) },
            errorMessage = App.getContext().resources.getString(R.string.default_error_message))
    }

    suspend fun socialLeasingAudit(params: Map<String, Any?>):UiResult<Any> {
        return safeApiCall(
            call = { executeResponse(socialLeasingService.socialLeasingAudit(params)) },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }

    suspend fun socialLeasingGrabOrder(orderId: Long):UiResult<Boolean> {
        return safeApiCall(
            call = { executeResponse(socialLeasingService.grabOrder(orderId)) },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }

    suspend fun querySocialLeasingGrabOrderStatus(orderId: Long):UiResult<Boolean> {
        return safeApiCall(
            call = { executeResponse(socialLeasingService.queryGrabOrderStatus(orderId)) },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }

    /**
     * In a WeakHashMap, entries whose keys are not strongly held elsewhere can be cleared by the
     * garbage collector before the request reads them.
     */
    suspend fun saveSign(body: WeakHashMap<String, Any>):UiResult<Any> {
        return safeApiCall(
            call = { executeResponse(service.saveSign(body)) },
            errorMessage = App.getContext().getString(R.string.default_error_message)
        )
    }
}
