package app.inject

import app.inject.c

inline fun <reified S: Any, reified P: Any> c.bind(
    noinline parameters: (() -> aj.a_2)? = null
): S {
    return a().N().n().b(P::class, S::class, parameters)
}

inline fun <reified T: Any> c.get(
    qualifier: bj.a_2? = null,
    noinline parameters: (() -> aj.a_2)? = null,
): T {
    return a().N().n().v(T::class, qualifier , parameters)
}

inline fun <reified T: Any> c.injectLazy(
    qualifier: bj.a_2? = null,
    noinline parameters: (() -> aj.a_2)? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { a().N().n().v(T::class, qualifier , parameters) }
