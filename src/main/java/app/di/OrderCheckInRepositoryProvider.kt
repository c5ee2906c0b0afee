package app.di

import app.net.api.DispatchApi2
import com.zalterix.vehicle.model.repository.OrderCheckInRepository

/**
 * Builds OrderCheckInRepository from DispatchApi2, with both extra scope.v arguments null.
 */
val OrderCheckInRepositoryProvider: Function2<dj.a_2, aj.a_2, OrderCheckInRepository> = { scope, _ ->
    OrderCheckInRepository(
        scope.v(DispatchApi2::class, null, null)
    )
}
