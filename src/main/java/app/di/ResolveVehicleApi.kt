package app.di

import app.params.a_2
import app.net.api.VehicleApi2
import app.net.api.VehicleHttpConfig
import dj.Scope

/**
 * Scope and params are not consulted; VehicleHttpConfig.create alone supplies VehicleApi2.
 */
object ResolveVehicleApi : Function2<Scope, a_2, VehicleApi2> {
    override fun invoke(scope: Scope, params: a_2): VehicleApi2 {
        return VehicleHttpConfig.create(VehicleApi2::class.java)
    }
}
