/*
 * Retrofit interface for orders: a suspend POST that sends a query map and returns an untyped
 * response, and a GET that loads one order's details by its numeric id.
 */
package app.network.api

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface OrderService {
	@POST("")
	suspend fun queryOrders(
		@QueryMap params: Map<String, @JvmSuppressWildcards Any>
	): NetResponseBean<Any>
	
	//订单详情
	@GET("dispatch/order/{id}")
	suspend fun getOrderDetails(
		@Path("id") id: Long
	): NetResponseBean<OrderDetailsBean>
}
