/*
 * Koin-shaped definition returning a MonitorApi from VehicleHttpConfig.create; neither the scope
 * nor the definition parameters affect the result.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.monitor.api.MonitorApi
import app.net.api.VehicleHttpConfig
import org.koin.core.scope.Scope

object ResolveMonitorApi : Function2<Scope, DefinitionParameters, MonitorApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MonitorApi {
        return VehicleHttpConfig.create(MonitorApi::class.java)
    }
}
