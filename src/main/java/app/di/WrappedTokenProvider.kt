package app.di

import app.zentador.repository.RefuelingRepository
import refueling.RefuelingApi

/**
 * Yields RefuelingRepository, not a token; built fresh from RefuelingApi each call.
 */
val WrappedTokenProvider: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RefuelingRepository> = { scope, _ ->
    RefuelingRepository(
        scope.get(RefuelingApi::class, null, null)
    )
}
