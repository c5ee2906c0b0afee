/*
 * Koin-shaped definition that ignores its scope and parameters and obtains a LeaseOrderApi from
 * VehicleHttpConfig.create, given the interface's class.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.dispatch.api.LeaseOrderApi
import app.net.api.VehicleHttpConfig
import org.koin.core.scope.Scope

object ResolveLeaseOrderApi : Function2<Scope, DefinitionParameters, LeaseOrderApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LeaseOrderApi {
        return VehicleHttpConfig.create(LeaseOrderApi::class.java)
    }
}
