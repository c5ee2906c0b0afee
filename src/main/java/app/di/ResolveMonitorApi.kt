package app.di

import app.params.a_2
import app.monitor.api.MonitorApi
import app.net.api.VehicleHttpConfig
import dj.Scope

/**
 * The (scope, params) signature fits a definition factory; both arguments are ignored here.
 */
object ResolveMonitorApi : Function2<Scope, a_2, MonitorApi> {
    override fun invoke(scope: Scope, params: a_2): MonitorApi {
        return VehicleHttpConfig.create(MonitorApi::class.java)
    }
}
