package support

import kotlin.reflect.KMutableProperty0

/**
 * Resolves T by its class once, when called, and assigns the result to the property; reified T
 * requires inline.
 */
inline fun <reified T> KMutableProperty0<T>.injectGlobal() {
    val globalScope = ui.d_2.b.a().N().n()
    set(globalScope.v(T::class, null, null))
}

inline fun <reified T> KMutableProperty0<T>.injectScoped(scope: dj.a_2) {
    set(scope.v(T::class, null, null))
}

inline fun <reified T> KMutableProperty0<T>.injectWithKoin(koin: ti.a_2) {
    val globalScope = koin.N().n()
    set(globalScope.v(T::class, null, null))
}
