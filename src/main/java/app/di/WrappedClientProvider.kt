package app.di

import app.repository.OrderOperationRepository
import app.network.api.OrderService

/**
 * Builds a fresh OrderOperationRepository per call around the OrderService from scope.v.
 */
val WrappedClientProvider: Function2<dj.a_2, aj.a_2, OrderOperationRepository> = { scope, _ ->
    OrderOperationRepository(
        scope.v(OrderService::class, null, null),
    )
}
