/*
 * Koin-shaped definition that ignores its scope and parameters and returns an EnterpriseUnitApi
 * built by VehicleHttpConfig.create from that class.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.net.api.EnterpriseUnitApi
import app.net.api.VehicleHttpConfig
import org.koin.core.scope.Scope

object ResolveUnit : Function2<Scope, DefinitionParameters, EnterpriseUnitApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EnterpriseUnitApi {
        return VehicleHttpConfig.create(EnterpriseUnitApi::class.java)
    }
}
