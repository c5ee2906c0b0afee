/*
 * Koin definition lambda that builds a KeyCabinetRepository around the KeyCabinetService resolved
 * from the scope.
 */
package app.di

import app.repository.KeyCabinetRepository
import app.network.api.KeyCabinetService

/**
 * DefinitionParameters are unused here.
 */
val KeyCabinetRepositoryProvider: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, KeyCabinetRepository> = { scope, _ ->
    KeyCabinetRepository(
        scope.get(KeyCabinetService::class, null, null)
    )
}
