/*
 * Koin-shaped definition returning an OilCardApi built by VehicleHttpConfig.create from the
 * interface's class; scope and parameters go unused.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.net.api.OilCardApi
import app.net.api.VehicleHttpConfig
import org.koin.core.scope.Scope

object ResolveOilCardApi : Function2<Scope, DefinitionParameters, OilCardApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OilCardApi {
        return VehicleHttpConfig.create(OilCardApi::class.java)
    }
}
