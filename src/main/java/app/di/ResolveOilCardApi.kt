package app.di

import app.params.a_2
import app.net.api.OilCardApi
import app.net.api.VehicleHttpConfig
import dj.Scope

/**
 * OilCardApi is built only by VehicleHttpConfig.create; neither argument affects the result.
 */
object ResolveOilCardApi : Function2<Scope, a_2, OilCardApi> {
    override fun invoke(scope: Scope, params: a_2): OilCardApi {
        return VehicleHttpConfig.create(OilCardApi::class.java)
    }
}
