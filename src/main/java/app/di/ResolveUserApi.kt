/*
 * Koin-shaped definition that builds the UserApi from app.network.api2 through
 * VehicleHttpConfig.create, ignoring the scope and parameters it receives.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.network.api2.UserApi
import app.net.api.VehicleHttpConfig
import org.koin.core.scope.Scope

object ResolveUserApi: Function2<Scope, DefinitionParameters, UserApi> {

    override fun invoke(scope: Scope,
                        params: DefinitionParameters
    ): UserApi {
        return VehicleHttpConfig.create(UserApi::class.java)
    }
}
