/*
 * Koin definition lambda that builds a ConfigRepository from the scope's ConfigService.
 */
package app.di

import app.config.ConfigRepository
import app.net.api.ConfigService

/**
 * No qualifier or parameters are passed to the lookup.
 */
val ConfigRepositoryProvider: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ConfigRepository> = { scope, _ ->
    ConfigRepository(
        scope.get(ConfigService::class, null, null)
    )
}
