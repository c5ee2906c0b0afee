package app.di

import app.net.api.TenantApi
import com.zalterix.vehicle.model.repository.CenterRepository

/**
 * Each call builds a new CenterRepository from the TenantApi scope.v returns; second argument
 * unused.
 */
val CenterRepositoryProvider: Function2<dj.a_2, aj.a_2, CenterRepository> = { scope, _ ->
    CenterRepository(
        scope.v(TenantApi::class, null, null)
    )
}
