/*
 * Koin-shaped definition returning a VehicleApi2 from VehicleHttpConfig.create; the scope and
 * definition parameters play no part in it.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.net.api.VehicleApi2
import app.net.api.VehicleHttpConfig
import org.koin.core.scope.Scope

object ResolveVehicleApi : Function2<Scope, DefinitionParameters, VehicleApi2> {
    override fun invoke(scope: Scope, params: DefinitionParameters): VehicleApi2 {
        return VehicleHttpConfig.create(VehicleApi2::class.java)
    }
}
