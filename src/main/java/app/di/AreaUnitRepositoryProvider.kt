/*
 * Koin definition lambda that builds an AreaUnitRepository around the AgencyService resolved from
 * the calling scope.
 */
package app.di

import app.repository.AreaUnitRepository
import app.network.api.AgencyService

/**
 * The DefinitionParameters argument is ignored.
 */
val AreaUnitRepositoryProvider: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AreaUnitRepository> = { scope, _ ->
    AreaUnitRepository(
        scope.get(AgencyService::class, null, null)
    )
}
