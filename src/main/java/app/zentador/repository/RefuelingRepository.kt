/*
 * Exposes refueling operations to callers as suspend functions that each return a UiResult. Every
 * method follows the same path: it calls the matching RefuelingService function, passes the
 * response to executeResponse, and runs both steps inside safeApiCall from ApiRepository. The
 * methods share no state beyond the injected service, so they can be called in any order. Any
 * sequencing between apply, register, review and complete is left to the caller and the server.
 */
package app.zentador.repository

import app.net.api.ApiRepository
import app.net.service.RefuelingService
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.LastGasOilBean
import com.zalterix.vehicle.model.bean.OilViceCard
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleDetailsBean
import com.zalterix.vehicle.model.bean.refueling.RefuelingLastSaveInfoBean
import com.zalterix.vehicle.model.bean.refueling.RefuelingOrderDetailsBean
import com.zalterix.vehicle.model.bean.refueling.RefuelingOrderItemBean
import com.zalterix.vehicle.model.comm.CommPagingBean

/**
 * The service arrives through the constructor, so a different RefuelingService implementation can
 * be supplied without changing these methods.
 */
class RefuelingRepository(private val refuelingService: RefuelingService) : ApiRepository() {

    suspend fun getRefuelingOrderDetails(orderId: String): UiResult<RefuelingOrderDetailsBean> {
        return safeApiCall {
            val response = refuelingService.getRefuelingOrderDetails(orderId)
            executeResponse(response)
        }
    }

    /**
     * The body map is forwarded to the service unchanged, and the result wraps the order items in
     * CommPagingBean rather than returning a plain list.
     */
    suspend fun getRefuelingOrderList(body: MutableMap<String, Any>): UiResult<CommPagingBean<RefuelingOrderItemBean>> {
        return safeApiCall {
            val response = refuelingService.getRefuelingOrderList(body)
            executeResponse(response)
        }
    }

    /**
     * The params map may contain null values, and they are forwarded as given because nothing here
     * filters them out.
     */
    suspend fun getUnitVehicleList(params: Map<String, Any?>): UiResult<List<BindingCar>> {
        return safeApiCall {
            val response = refuelingService.getUnitVehicleList(params)
            executeResponse(response)
        }
    }

    suspend fun getVehicleZentaDorList(vehicleCode: String): UiResult<List<OilViceCard>> {
        return safeApiCall {
            val response = refuelingService.getVehicleZentaDorList(vehicleCode)
            executeResponse(response)
        }
    }

    /**
     * The write operations in this class type their result as UiResult<Any>, so callers get no
     * typed payload from them.
     */
    suspend fun modifyRefuelingInfo(body: Map<String, Any?>): UiResult<Any> {
        return safeApiCall {
            val response = refuelingService.modifyRefuelingInfo(body)
            executeResponse(response)
        }
    }

    /**
     * Both orderCancel and orderDelete take only the order id and yield UiResult<Any>. What
     * separates the two operations is decided entirely by the service.
     */
    suspend fun orderCancel(orderId: String): UiResult<Any> {
        return safeApiCall {
            val response = refuelingService.orderCancel(orderId)
            executeResponse(response)
        }
    }

    suspend fun getVehicleDetails(id: String): UiResult<VehicleDetailsBean> {
        return safeApiCall {
            val response = refuelingService.getVehicleDetails(id)
            executeResponse(response)
        }
    }

    suspend fun orderDelete(orderId: String): UiResult<Any> {
        return safeApiCall {
            val response = refuelingService.orderDelete(orderId)
            executeResponse(response)
        }
    }

    /**
     * This lookup is keyed by userId, whereas queryLastGasMileage below is keyed by vehicleCode.
     */
    suspend fun queryLastRefuelingInfo(userId: String): UiResult<RefuelingLastSaveInfoBean> {
        return safeApiCall {
            val response = refuelingService.queryLastRefuelingInfo(userId)
            executeResponse(response)
        }
    }

    suspend fun refuelingApply(body: Map<String, Any?>): UiResult<Any> {
        return safeApiCall {
            val response = refuelingService.refuelingApply(body)
            executeResponse(response)
        }
    }

    suspend fun refuelingComplete(body: Map<String, Any?>): UiResult<Any> {
        return safeApiCall {
            val response = refuelingService.refuelingComplete(body)
            executeResponse(response)
        }
    }

    suspend fun refuelingRegister(body: Map<String, Any?>): UiResult<Any> {
        return safeApiCall {
            val response = refuelingService.refuelingRegister(body)
            executeResponse(response)
        }
    }

    suspend fun refuelingReview(body: Map<String, Any?>): UiResult<Any> {
        return safeApiCall {
            val response = refuelingService.refuelingReview(body)
            executeResponse(response)
        }
    }

    suspend fun queryLastGasMileage(vehicleCode: String): UiResult<LastGasOilBean> {
        return safeApiCall {
            val response = refuelingService.queryLastGasMileage(vehicleCode)
            executeResponse(response)
        }
    }
}
