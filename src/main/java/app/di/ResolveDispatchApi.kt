/*
 * Koin-shaped definition that ignores its scope and parameters and builds a DispatchApi2 by
 * passing that interface's class to VehicleHttpConfig.create.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.net.api.DispatchApi2
import app.net.api.VehicleHttpConfig
import org.koin.core.scope.Scope

object ResolveDispatchApi  : Function2<Scope, DefinitionParameters, DispatchApi2> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DispatchApi2 {
        return VehicleHttpConfig.create(DispatchApi2::class.java)
    }
}
