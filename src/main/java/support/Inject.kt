/*
 * Fills a mutable property from Koin by resolving T by class, with no qualifier and no parameters,
 * from the global context, a given scope, or a given Koin instance.
 */
package support

import kotlin.reflect.KMutableProperty0
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

inline fun <reified T : Any> KMutableProperty0<T>.injectGlobal() {
    set(GlobalContext.get().get(T::class, null, null))
}

inline fun <reified T : Any> KMutableProperty0<T>.injectScoped(scope: Scope) {
    set(scope.get(T::class, null, null))
}

inline fun <reified T : Any> KMutableProperty0<T>.injectWithKoin(koin: Koin) {
    set(koin.get(T::class, null, null))
}
