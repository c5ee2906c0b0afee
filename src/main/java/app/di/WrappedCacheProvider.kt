package app.di

import app.config.ConfigRepository
import configapi.ConfigApi

/**
 * Yields ConfigRepository, not a cache; second argument ignored, fresh instance each call.
 */
val WrappedCacheProvider: Function2<dj.a_2, aj.a_2, ConfigRepository> = { scope, _ ->
    ConfigRepository(
        scope.v(ConfigApi::class, null, null)
    )
}
