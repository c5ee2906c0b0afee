package app.di

import app.zentador.repository.RefuelingRepository
import refueling.RefuelingApi

/**
 * Yields RefuelingRepository, not a token; built fresh from RefuelingApi each call.
 */
val WrappedTokenProvider: Function2<dj.a_2, aj.a_2, RefuelingRepository> = { scope, _ ->
    RefuelingRepository(
        scope.v(RefuelingApi::class, null, null)
    )
}
