/*
 * Wraps DispatchApi2 calls for an order's check-in records, its latest check-in, a stay check-in
 * submission and order file uploads, each returning a UiResult. The three check-in requests run
 * inside the inherited safeApiCall, whose call lambda fetches the response and hands it to
 * executeResponse, and each also passes a localized default error message.
 */
package com.zalterix.vehicle.model.repository

import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.FileBean
import com.zalterix.vehicle.model.bean.OrderCheckInBean
import com.zalterix.vehicle.model.bean.UiResult
import app.net.api.ApiRepository
import app.net.api.DispatchApi2
import okhttp3.MultipartBody

class OrderCheckInRepository(private val service: DispatchApi2) : ApiRepository() {

    suspend fun requestCheckInRecord(orderNo: String): UiResult<List<OrderCheckInBean>> {
        // The default error message is read from the app's resources on every call rather than
        // cached, then handed to safeApiCall as errorMessage.
        val emptyMessage = App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(
            call = {
                val response = service.getOrderCheckInList(orderNo)
                executeResponse(response)
            },
            errorMessage = emptyMessage
        )
    }

    suspend fun requestOrderCheckInLast(orderNo: String): UiResult<OrderCheckInBean> {
        val emptyMessage = App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(
            call = {
                val response = service.getLastOrderCheckIn(orderNo)
                executeResponse(response)
            },
            errorMessage = emptyMessage
        )
    }

    /**
     * The params map goes to checkIn unchanged, and the result is typed Any.
     */
    suspend fun requestStayCheckIn(params: Map<String, Any>): UiResult<Any>{
        val emptyMessage = App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(
            call = {
                val response = service.checkIn(params)
                executeResponse(response)
            },
            errorMessage = emptyMessage
        )
    }

    /** 上传订单文件 */
    suspend fun requestUploadFile(files: List<MultipartBody.Part>): UiResult<List<FileBean>> {
        // Uploads use the inherited uploadMoreFile with the fixed "order" label and pass none of
        // the default error message used above.
        return uploadMoreFile("order", files)
    }


}
