/*
 * Koin definition lambda that builds an OrderOperationRepository from the OrderService resolved
 * from the scope.
 */
package app.di

import app.repository.OrderOperationRepository
import app.network.api.OrderService

/**
 * DefinitionParameters go unused.
 */
val OrderOperationRepositoryProvider: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OrderOperationRepository> = { scope, _ ->
    OrderOperationRepository(
        scope.get(OrderService::class, null, null),
    )
}
