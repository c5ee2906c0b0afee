/*
 * Koin-shaped definition that ignores its scope and parameters and obtains a PeriodicLeaseOrderApi
 * from VehicleHttpConfig.create, given that interface's class.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.lease.api.PeriodicLeaseOrderApi
import app.net.api.VehicleHttpConfig
import org.koin.core.scope.Scope

object ResolvePeriodicLeaseOrderApi : Function2<Scope, DefinitionParameters, PeriodicLeaseOrderApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PeriodicLeaseOrderApi {
        return VehicleHttpConfig.create(PeriodicLeaseOrderApi::class.java)
    }
}
