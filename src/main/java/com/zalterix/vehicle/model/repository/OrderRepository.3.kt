package com.zalterix.vehicle.model.repository

import app.net.api.ApiRepository
import app.net.api.DispatchApi2
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.OrderDataBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean
import app.lease.api.PeriodicLeaseOrderApi
import app.lease.api.SocialLeasingApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Each endpoint interface is created once per repository instance and reused by every call.
 */
class OrderRepository : ApiRepository() {
    private val service: DispatchApi2 = FlexXtHttp.create(DispatchApi2::class.java)
    private val timeSharingOrderService: PeriodicLeaseOrderApi =
        FlexXtHttp.create(
            PeriodicLeaseOrderApi::class.java
        )

    private val socialLeasingService: SocialLeasingApi =
        FlexXtHttp.create(
            SocialLeasingApi::class.java
        )

    suspend fun orderListsData(
        type: String,
        orderType: Int,
        params: MutableMap<String, Any>
    ): UiResult<CommPagingBean<OrderDataBean>> {
        // The message is resolved before the request starts and is handed to safeApiCall together
        // with the request block.
        val mGenericErrorMessage =
            App.getContext().resources.getString(R.string.default_error_message)
        return safeApiCall(
            {
                // Only 3, 4 and 8 pick a dedicated endpoint; every other orderType, including
                // unknown ones, goes to queryOrderPage.
                when (orderType) {
                    3 -> {
                        service.queryUnimpededPageByType(type, params).run {
                            executeResponse(this)
                        }
                    }

                    4 -> {
                        // This writes "orderClassify" into the caller's map, so the caller sees
                        // the change and a reused map keeps the key on later calls. For types 4
                        // and 8, type travels inside params rather than as a separate argument.
                        params["orderClassify"] = type
                        socialLeasingService.queryLeaseOrderList(params).run {
                            executeResponse(this)
                        }
                    }

                    8 -> {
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
                // The map is serialized through org.json, so values must be types JSONObject can
                // wrap for the body to hold them.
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
                // paramsJson is sent verbatim as the JSON body, without parsing, so malformed text
                // reaches the server unchanged.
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
                // The type codes here differ from orderListsData. 8 asks for the pending count,
                // and 4 has no case, so it falls through to the general on-hand count.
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
            // Only 1 means accountOrder; any other operationType value settles the order.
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
}
