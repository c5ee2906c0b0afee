package app.di

import app.params.a_2
import app.net.api.EnterpriseUnitApi
import app.net.api.VehicleHttpConfig
import dj.Scope

/**
 * Ignores scope and params; the client comes only from VehicleHttpConfig.create.
 */
object ResolveUnit : Function2<Scope, a_2, EnterpriseUnitApi> {
    override fun invoke(scope: Scope, params: a_2): EnterpriseUnitApi {
        return VehicleHttpConfig.create(EnterpriseUnitApi::class.java)
    }
}
