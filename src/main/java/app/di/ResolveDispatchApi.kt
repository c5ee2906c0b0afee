package app.di

import app.params.a_2
import app.net.api.DispatchApi2
import app.net.api.VehicleHttpConfig
import dj.Scope

/**
 * Scope and params go unused; DispatchApi2 is built purely by VehicleHttpConfig.create.
 */
object ResolveDispatchApi  : Function2<Scope, a_2, DispatchApi2> {
    override fun invoke(scope: Scope, params: a_2): DispatchApi2 {
        return VehicleHttpConfig.create(DispatchApi2::class.java)
    }
}
