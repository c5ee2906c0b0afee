package app.di

import app.params.a_2
import app.net.api.MainApi
import app.net.api.VehicleHttpConfig
import dj.Scope

/**
 * Both arguments are ignored; MainApi comes straight from VehicleHttpConfig.create.
 */
object ResolveMainApi : Function2<Scope, a_2, MainApi> {
    override fun invoke(scope: Scope, params: a_2): MainApi {
        return VehicleHttpConfig.create(MainApi::class.java)
    }
}
