package app.di

import app.net.api.VehicleApi
import com.zalterix.vehicle.model.repository.CarRepository

/**
 * New CarRepository per call around VehicleApi; the second argument goes unused.
 */
val CarRepositoryProvider: Function2<dj.a_2, aj.a_2, CarRepository> = { scope, _ ->
    CarRepository(scope.v(VehicleApi::class, null, null))
}
