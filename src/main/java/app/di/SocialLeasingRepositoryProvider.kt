/*
 * Koin definition lambda that builds a SocialLeasingRepository around the SocialLeasingApi
 * resolved from the calling scope.
 */
package app.di

import com.zalterix.vehicle.model.order.SocialLeasingRepository
import app.lease.api.SocialLeasingApi

/**
 * The unqualified SocialLeasingApi binding is fetched, and parameters are ignored.
 */
val SocialLeasingRepositoryProvider: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SocialLeasingRepository> = { scope, _ ->
    SocialLeasingRepository(
        scope.get(SocialLeasingApi::class, null, null)
    )
}
