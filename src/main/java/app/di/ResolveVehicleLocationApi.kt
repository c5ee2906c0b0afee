/*
 * Koin-shaped definition that ignores its scope and parameters and builds a VehicleLocationApi by
 * passing that interface's class to VehicleHttpConfig.create.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.net.api.VehicleHttpConfig
import app.net.api.VehicleLocationApi
import org.koin.core.scope.Scope

object ResolveVehicleLocationApi : Function2<Scope, DefinitionParameters, VehicleLocationApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): VehicleLocationApi {
        return VehicleHttpConfig.create(VehicleLocationApi::class.java)
    }
}
