/*
 * Reified shortcuts over a KoinComponent's container: each turns its type arguments into KClass
 * lookups, so callers write get<Foo>() instead of passing classes.
 */
package app.inject

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the definition for P and hands it back typed as S.
 */
inline fun <reified S: Any, reified P: Any> KoinComponent.bind(
    noinline parameters: (() -> DefinitionParameters)? = null
): S {
    return getKoin().bind(P::class, S::class, parameters)
}

inline fun <reified T: Any> KoinComponent.get(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null,
): T {
    return getKoin().get(T::class, qualifier , parameters)
}

/**
 * Resolution waits until the first read; NONE takes no lock, so concurrent first reads may each
 * resolve.
 */
inline fun <reified T: Any> KoinComponent.injectLazy(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get(T::class, qualifier , parameters) }
