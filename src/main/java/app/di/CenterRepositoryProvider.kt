/*
 * Koin definition lambda that builds a CenterRepository from the TenantApi found in the scope.
 */
package app.di

import app.net.api.TenantApi
import com.zalterix.vehicle.model.repository.CenterRepository

/**
 * Any passed DefinitionParameters are discarded.
 */
val CenterRepositoryProvider: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CenterRepository> = { scope, _ ->
    CenterRepository(
        scope.get(TenantApi::class, null, null)
    )
}
