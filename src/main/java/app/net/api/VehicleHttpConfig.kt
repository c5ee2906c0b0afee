/*
 * A singleton client configuration. It adds a TokenInterceptor to the client builder it configures
 * and builds services against the default base URL. setBaseUrl replaces that URL, and Java sees it
 * as switchBaseUrl.
 */
package app.net.api

import data.network.TokenInterceptor

import okhttp3.OkHttpClient

object VehicleHttpConfig : BaseApiClient() {
    override fun configureClient(builder: OkHttpClient.Builder) {
        // 添加拦截器
        builder.addInterceptor(TokenInterceptor())
    }

    @get:JvmName("currentTenantService")
    val tenantService: TenantApi get() = getTenantService()

    fun <S> create(serviceClass: Class<S>): S = createServiceWithDefaultUrl(serviceClass)

    @JvmName("switchBaseUrl")
    fun setBaseUrl(url: String) {
        baseUrl = url
    }
}
