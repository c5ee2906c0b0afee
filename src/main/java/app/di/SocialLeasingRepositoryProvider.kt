package app.di

import com.zalterix.vehicle.model.order.SocialLeasingRepository
import app.lease.api.SocialLeasingApi

/**
 * New SocialLeasingRepository per call; only the scope argument is used.
 */
val SocialLeasingRepositoryProvider: Function2<dj.a_2, aj.a_2, SocialLeasingRepository> = { scope, _ ->
    SocialLeasingRepository(
        scope.v(SocialLeasingApi::class, null, null)
    )
}
