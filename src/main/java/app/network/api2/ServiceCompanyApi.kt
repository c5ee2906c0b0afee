/*
 * Retrofit suspend endpoint that fetches the service-unit list, sending each params entry as a
 * query parameter; Retrofit rejects a null map value.
 */
package app.network.api2

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.comm.ServiceCompanyBean
import retrofit2.http.GET
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface ServiceCompanyApi {

    /**
     * 获取服务单位列表
     * @param params Map<String, Any>
     */
    @GET("agency/servicers/list")
    suspend fun getServiceCompanies(@QueryMap params: Map<String, Any?>): NetResponseBean<List<ServiceCompanyBean>>
}
