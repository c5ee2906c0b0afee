/*
 * Koin-shaped definition that builds an UnimpededApi by passing its class to
 * VehicleHttpConfig.create, without reading the scope or parameters.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.net.api.UnimpededApi
import app.net.api.VehicleHttpConfig
import org.koin.core.scope.Scope

object ResolveUnimpededApi : Function2<Scope, DefinitionParameters, UnimpededApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): UnimpededApi {
        return VehicleHttpConfig.create(UnimpededApi::class.java)
    }
}
