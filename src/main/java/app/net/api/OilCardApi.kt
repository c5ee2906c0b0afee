/*
 * Declares the suspend Retrofit calls for card details, creation and update, card number checks,
 * paged and listed cards, range views, distribution, status changes and recharge, selectable
 * vehicles and drivers, vehicle details, and oil order creation, update, details, paging and a
 * vehicle's last order. Each result arrives in NetResponseBean.
 */
package app.net.api

import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.CardholderBean
import com.zalterix.vehicle.model.bean.DriverItemBean
import com.zalterix.vehicle.model.bean.LastGasOilBean
import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.OilDetailsBean
import com.zalterix.vehicle.model.bean.OilMainCard
import com.zalterix.vehicle.model.bean.OilMainCardBean
import com.zalterix.vehicle.model.bean.OilOrder
import com.zalterix.vehicle.model.bean.OilViceCard
import com.zalterix.vehicle.model.bean.OilViceCardBean
import com.zalterix.vehicle.model.bean.VehicleDetailsBean
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Oil cards (master and vice cards, cardholders) and oil orders.
 */
@JvmSuppressWildcards
interface OilCardApi {
    @GET("official/oilCard/{id}")
    suspend fun getOilCardDetails(@Path("id") id: String): NetResponseBean<OilCardDetailsBean>

    /**
     * Adding and updating a card share one path, and only the HTTP method tells them apart. Both
     * bodies allow nullable map values.
     */
    @POST("official/oilCard")
    suspend fun addOilCard(@Body body: Map<String, Any?>): NetResponseBean<Any>

    @PUT("official/oilCard")
    suspend fun updateOilCard(@Body body: Map<String, Any?>): NetResponseBean<Any>

    /**
     * The answer is a list of master cards, not a boolean.
     */
    @GET("official/oilCard/verifyCardNo")
    suspend fun verifyCardNo(@Query("cardNo") cardNo: String): NetResponseBean<List<OilMainCard>>

    @POST("official/oilCard/master/page")
    suspend fun getMasterCardPage(@Body body: Map<String, String>): NetResponseBean<OilMainCardBean>

    @GET("official/oilCard/master/list")
    suspend fun getMasterCards(@Query("enterpriseCode") enterpriseCode: String): NetResponseBean<List<OilMainCard>>

    /**
     * subCardType fills the path segment, so one declaration serves the paged list of each
     * sub-card type.
     */
    @POST("official/oilCard/{subCardType}/page")
    suspend fun getViceCardPage(@Path("subCardType") subCardType: String, @Body body: Map<String, String>): NetResponseBean<OilViceCardBean>

    @GET("official/oilCard/vice/list")
    suspend fun getViceCards(@Query("masterCardId") masterCardId: String): NetResponseBean<List<OilViceCard>>

    @GET("official/oilCard/rangeView/{id}")
    suspend fun getOilCardRangeView(@Path("id") id: String): NetResponseBean<String>

    /**
     * The body nests lists of string-to-string maps under each key.
     */
    @POST("official/oilCard/distribute")
    suspend fun distributeOilCards(@Body body: Map<String, List<Map<String, String>>>): NetResponseBean<Any>

    @POST("official/oilCard/status")
    suspend fun startOrStopOilCard(@Body body: Map<String, String>): NetResponseBean<Any>

    @POST("official/oilCard/recharge")
    suspend fun rechargeOilCard(@Body body: Map<String, String>): NetResponseBean<Any>

    @GET("official/oilCard/cardholder/list")
    suspend fun getCardholders(@Query("enterpriseCode") enterpriseCode: String): NetResponseBean<List<CardholderBean>>

    @GET("official/oilCard/order/list")
    suspend fun getOrderOilCards(@Query("vehicleCode") vehicleCode: String): NetResponseBean<List<OilViceCard>>

    /**
     * getChoosableCarList and getChoosableCars post to the same path with the same body and result
     * types.
     */
    @POST("official/oilCard/choosableCar/list")
    suspend fun getChoosableCarList(@Body params: Map<String, Any?>): NetResponseBean<List<BindingCar>>

    @POST("official/oilCard/choosableCar/list")
    suspend fun getChoosableCars(@Body params: Map<String, Any?>): NetResponseBean<List<BindingCar>>

    @POST("official/oilCard/driver/page")
    suspend fun getDriverPage(@Body params: Map<String, Any?>): NetResponseBean<CommPagingBean<DriverItemBean>>

    /**
     * This call uses the same path as ConfigService.getVehicleDetails.
     */
    @GET("official/vehicle/{id}")
    suspend fun getVehicleDetails(@Path("id") id: String): NetResponseBean<VehicleDetailsBean>

    /**
     * Creating and updating an oil order share one path and are told apart by POST versus PUT.
     * Their bodies allow only non-null string values.
     */
    @POST("official/oilOrder")
    suspend fun createOilOrder(@Body body: Map<String, String>): NetResponseBean<Any>

    @PUT("official/oilOrder")
    suspend fun updateOilOrder(@Body body: Map<String, String>): NetResponseBean<Any>

    @GET("official/oilOrder/{orderId}")
    suspend fun getOilOrderDetails(@Path("orderId") orderId: String): NetResponseBean<OilDetailsBean>

    /**
     * Order pages come back as CommPagingBean, while the card pages above use OilMainCardBean and
     * OilViceCardBean.
     */
    @POST("official/oilOrder/page")
    suspend fun getOilOrderPage(@Body body: Map<String, String>): NetResponseBean<CommPagingBean<OilOrder>>

    /**
     * This returns the same LastGasOilBean as ConfigService.queryVehicleLastOrderMileage, but it
     * takes only the vehicle code.
     */
    @GET("official/oilOrder/last")
    suspend fun getLastOilOrder(@Query("vehicleCode") vehicleCode: String): NetResponseBean<LastGasOilBean>
}
