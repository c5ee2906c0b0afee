package app.di

import app.zentador.repository.RefuelingRepository
import app.net.service.RefuelingService

/**
 * Yields RefuelingRepository, not a token; built fresh from RefuelingService each call.
 */
val RefuelingRepositoryProvider: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RefuelingRepository> = { scope, _ ->
    RefuelingRepository(
        scope.get(RefuelingService::class, null, null)
    )
}
