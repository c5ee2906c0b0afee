package app.di

import app.params.a_2
import app.dispatch.api.UnimpededApi
import app.net.api.VehicleHttpConfig
import dj.Scope

/**
 * Both parameters are unused; the client comes from VehicleHttpConfig.create alone.
 */
object ResolveUnimpededApi : Function2<Scope, a_2, UnimpededApi> {
    override fun invoke(scope: Scope, params: a_2): UnimpededApi {
        return VehicleHttpConfig.create(UnimpededApi::class.java)
    }
}
