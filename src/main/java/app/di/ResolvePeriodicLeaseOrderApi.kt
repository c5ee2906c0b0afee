package app.di

import app.params.a_2
import app.dispatch.api.PeriodicLeaseOrderApi
import app.net.api.VehicleHttpConfig
import dj.Scope

/**
 * Scope and params go unread; PeriodicLeaseOrderApi is built entirely by VehicleHttpConfig.create.
 */
object ResolvePeriodicLeaseOrderApi : Function2<Scope, a_2, PeriodicLeaseOrderApi> {
    override fun invoke(scope: Scope, params: a_2): PeriodicLeaseOrderApi {
        return VehicleHttpConfig.create(PeriodicLeaseOrderApi::class.java)
    }
}
