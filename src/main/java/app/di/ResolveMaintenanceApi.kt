/*
 * Koin-shaped definition that ignores its scope and parameters and builds a MaintenanceApi by
 * passing that interface's class to VehicleHttpConfig.create.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.net.api.MaintenanceApi
import app.net.api.VehicleHttpConfig
import org.koin.core.scope.Scope

object ResolveMaintenanceApi : Function2<Scope, DefinitionParameters, MaintenanceApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MaintenanceApi {
        return VehicleHttpConfig.create(MaintenanceApi::class.java)
    }
}
