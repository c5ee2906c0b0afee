package app.di

import app.params.a_2
import app.network.api2.UserApi
import app.net.api.VehicleHttpConfig
import dj.Scope

/**
 * Neither argument is read; the UserApi instance comes from VehicleHttpConfig.create alone.
 */
object ResolveUserApi: Function2<Scope, a_2, UserApi> {

    override fun invoke(scope: Scope,
                        params: a_2
    ): UserApi {
        return VehicleHttpConfig.create(UserApi::class.java)
    }
}
