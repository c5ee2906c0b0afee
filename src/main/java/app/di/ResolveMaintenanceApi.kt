package app.di

import app.params.a_2
import app.net.api.MaintenanceApi
import app.net.api.VehicleHttpConfig
import dj.Scope

/**
 * The MaintenanceApi client comes only from VehicleHttpConfig.create; both arguments are ignored.
 */
object ResolveMaintenanceApi : Function2<Scope, a_2, MaintenanceApi> {
    override fun invoke(scope: Scope, params: a_2): MaintenanceApi {
        return VehicleHttpConfig.create(MaintenanceApi::class.java)
    }
}
