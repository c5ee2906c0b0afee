package app.di

import app.params.a_2
import app.dispatch.api.LeaseOrderApi
import app.net.api.VehicleHttpConfig
import dj.Scope

/**
 * Takes the definition's (scope, params) shape but reads neither argument when building
 * LeaseOrderApi.
 */
object ResolveLeaseOrderApi : Function2<Scope, a_2, LeaseOrderApi> {
    override fun invoke(scope: Scope, params: a_2): LeaseOrderApi {
        return VehicleHttpConfig.create(LeaseOrderApi::class.java)
    }
}
