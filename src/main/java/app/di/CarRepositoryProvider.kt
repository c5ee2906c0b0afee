/*
 * Koin definition lambda that builds a new CarRepository on each invocation.
 */
package app.di

import app.net.api.VehicleApi
import com.zalterix.vehicle.model.repository.CarRepository

/**
 * The VehicleApi is resolved from the scope without a qualifier.
 */
val CarRepositoryProvider: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CarRepository> = { scope, _ ->
    CarRepository(scope.get(VehicleApi::class, null, null))
}
