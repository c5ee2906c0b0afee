package app.net.api

import data.network.TokenInterceptor

import eg.c0_2

object VehicleHttpConfig : BaseApiClient() {
    /**
     * This runs each time a client is built, and each time it passes a new TokenInterceptor.
     */
    override fun configureClient(builder: c0_2.a_2) {
        // 添加拦截器
        builder.c(TokenInterceptor())
    }
}
