package app.di

import app.repository.KeyCabinetRepository
import app.network.api.KeyCabinetService

/**
 * Yields KeyCabinetRepository over KeyCabinetService; second lambda argument ignored, no caching
 * here.
 */
val WrappedBridgeProvider: Function2<dj.a_2, aj.a_2, KeyCabinetRepository> = { scope, _ ->
    KeyCabinetRepository(
        scope.v(KeyCabinetService::class, null, null)
    )
}
