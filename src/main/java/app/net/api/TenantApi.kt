/*
 * Declares the tenant access list lookup and the app version check, used through
 * BaseApiClient.getTenantService.
 */
package app.net.api

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.ServerAreaBean
import com.zalterix.vehicle.model.bean.VersionBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface TenantApi {
    @GET("user/tenant/access/list")
    suspend fun getTenantAccessList(
        @Query("userName") userName: String, @Query(
            "openPageId"
        ) openPageId: String
    ): NetResponseBean<MutableList<ServerAreaBean>>

    /**
     * Retrofit adds this fixed security header to this request only. The other method in this
     * interface declares no header.
     */
    @GET("auth/app/version")
    @Headers("security: SECURITY_KEY_PLACEHOLDER" )
    suspend fun getAppVersion(): NetResponseBean<VersionBean>
}
