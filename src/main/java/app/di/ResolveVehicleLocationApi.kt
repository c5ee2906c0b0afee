package app.di

import app.params.a_2
import app.net.api.VehicleHttpConfig
import app.net.api.VehicleLocationApi
import dj.Scope

/**
 * VehicleLocationApi comes only from VehicleHttpConfig.create; scope and params play no part.
 */
object ResolveVehicleLocationApi : Function2<Scope, a_2, VehicleLocationApi> {
    override fun invoke(scope: Scope, params: a_2): VehicleLocationApi {
        return VehicleHttpConfig.create(VehicleLocationApi::class.java)
    }
}
