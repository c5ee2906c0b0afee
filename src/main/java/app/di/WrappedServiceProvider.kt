package app.di

import app.repository.AreaUnitRepository
import app.network.api.AgencyService

/**
 * Yields AreaUnitRepository, not a service; second argument is ignored, nothing cached.
 */
val WrappedServiceProvider: Function2<dj.a_2, aj.a_2, AreaUnitRepository> = { scope, _ ->
    AreaUnitRepository(
        scope.v(AgencyService::class, null, null)
    )
}
