/*
 * Declares the Retrofit endpoints for refueling orders, plus the vehicle, oil-card and mileage
 * lookups that the refueling screens use. Every call is a suspend function that returns its
 * payload inside NetResponseBean. Order IDs go in the path, lookups use query parameters, and
 * create, update and list calls send a map as the JSON body. @JvmSuppressWildcards stops Kotlin
 * from putting wildcard types into the JVM signatures of these Map parameters, which Retrofit
 * reads when it builds each request.
 */
package app.net.service

import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.LastGasOilBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.OilViceCard
import com.zalterix.vehicle.model.bean.VehicleDetailsBean
import com.zalterix.vehicle.model.bean.refueling.RefuelingLastSaveInfoBean
import com.zalterix.vehicle.model.bean.refueling.RefuelingOrderDetailsBean
import com.zalterix.vehicle.model.bean.refueling.RefuelingOrderItemBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Refueling orders: apply, review, register, complete, modify, cancel and delete.
 */
@JvmSuppressWildcards
interface RefuelingService {
    /**
     * The same path as orderDelete; only the HTTP method decides whether the order is read or
     * deleted.
     */
    @GET("official/refuelingOrder/{orderId}")
    suspend fun getRefuelingOrderDetails(@Path("orderId") orderId: String): NetResponseBean<RefuelingOrderDetailsBean>

    /**
     * The paging filter travels in the JSON body rather than the query string, and the rows come
     * back inside CommPagingBean.
     */
    @POST("official/refuelingOrder/page")
    suspend fun getRefuelingOrderList(@Body body: MutableMap<String, Any>): NetResponseBean<CommPagingBean<RefuelingOrderItemBean>>

    /**
     * Apply, review, register and complete all take an untyped body and return data typed Any, so
     * a caller can only use the wrapper's status without casting.
     */
    @POST("official/refuelingOrder/apply")
    suspend fun refuelingApply(@Body body: Map<String, Any?>): NetResponseBean<Any>

    @POST("official/refuelingOrder/review")
    suspend fun refuelingReview(@Body body: Map<String, Any?>): NetResponseBean<Any>

    @POST("official/refuelingOrder/register")
    suspend fun refuelingRegister(@Body body: Map<String, Any?>): NetResponseBean<Any>

    @POST("official/refuelingOrder/complete")
    suspend fun refuelingComplete(@Body body: Map<String, Any?>): NetResponseBean<Any>

    /**
     * The URL carries no order id, so whatever identifies the order has to be in the map.
     */
    @PUT("official/refuelingOrder")
    suspend fun modifyRefuelingInfo(@Body body: Map<String, Any?>): NetResponseBean<Any>

    /**
     * Cancel is a POST with the id in the path and no body.
     */
    @POST("official/refuelingOrder/cancel/{orderId}")
    suspend fun orderCancel(@Path("orderId") orderId: String): NetResponseBean<Any>

    @DELETE("official/refuelingOrder/{orderId}")
    suspend fun orderDelete(@Path("orderId") orderId: String): NetResponseBean<Any>

    /**
     * Keyed by user, whereas queryLastGasMileage below is keyed by vehicle code and sits under the
     * oilOrder path.
     */
    @GET("official/refuelingOrder/last")
    suspend fun queryLastRefuelingInfo(@Query("userId") userId: String): NetResponseBean<RefuelingLastSaveInfoBean>

    @GET("official/oilOrder/last")
    suspend fun queryLastGasMileage(@Query("vehicleCode") vehicleCode: String): NetResponseBean<LastGasOilBean>

    @POST("official/vehicle/listByUnit")
    suspend fun getUnitVehicleList(@Body params: Map<String, Any?>): NetResponseBean<List<BindingCar>>

    @GET("official/oilCard/order/list")
    suspend fun getVehicleZentaDorList(@Query("vehicleCode") vehicleCode: String): NetResponseBean<List<OilViceCard>>

    @GET("official/vehicle/{id}")
    suspend fun getVehicleDetails(@Path("id") id: String): NetResponseBean<VehicleDetailsBean>
}
