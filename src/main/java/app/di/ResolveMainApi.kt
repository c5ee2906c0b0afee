/*
 * Koin-shaped definition returning a MainApi from VehicleHttpConfig.create; the scope and
 * definition parameters it receives are not used.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.net.api.MainApi
import app.net.api.VehicleHttpConfig
import org.koin.core.scope.Scope

object ResolveMainApi : Function2<Scope, DefinitionParameters, MainApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MainApi {
        return VehicleHttpConfig.create(MainApi::class.java)
    }
}
