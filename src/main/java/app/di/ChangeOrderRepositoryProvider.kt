/*
 * Koin definition lambda that wraps the scope's DispatchOrderModifyApi in a new
 * ChangeOrderRepository.
 */
package app.di

import app.dispatch.api.DispatchOrderModifyApi
import app.usecar.order.ChangeOrderRepository

/**
 * Resolution fails in Koin if no DispatchOrderModifyApi is declared.
 */
val ChangeOrderRepositoryProvider: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ChangeOrderRepository> = { scope, _ ->
    ChangeOrderRepository(
        scope.get(DispatchOrderModifyApi::class, null, null)
    )
}
