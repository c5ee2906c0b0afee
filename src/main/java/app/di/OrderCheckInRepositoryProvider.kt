/*
 * Koin definition lambda that builds an OrderCheckInRepository around the scope's DispatchApi2.
 */
package app.di

import app.net.api.DispatchApi2
import com.zalterix.vehicle.model.repository.OrderCheckInRepository

/**
 * The unqualified DispatchApi2 binding is used, and parameters are ignored.
 */
val OrderCheckInRepositoryProvider: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OrderCheckInRepository> = { scope, _ ->
    OrderCheckInRepository(
        scope.get(DispatchApi2::class, null, null)
    )
}
