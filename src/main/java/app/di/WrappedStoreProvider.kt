package app.di

import app.dispatch.api.DispatchOrderModifyApi
import app.usecar.order.ChangeOrderRepository

/**
 * Yields ChangeOrderRepository over DispatchOrderModifyApi; a new instance on every call.
 */
val WrappedStoreProvider: Function2<dj.a_2, aj.a_2, ChangeOrderRepository> = { scope, _ ->
    ChangeOrderRepository(
        scope.v(DispatchOrderModifyApi::class, null, null)
    )
}
