/*
 * Lets Android ComponentCallbacks receivers resolve Koin dependencies by reified type; inject
 * wraps get in a lazy, and get and bind both resolve through getKoin.
 */
package koin.ext

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

inline fun <reified T : Any> ComponentCallbacks.inject(qualifier: Qualifier? = null, noinline parameters: (() -> DefinitionParameters)? = null): Lazy<T> {
    // NONE mode skips locking, so the first access must come from a single thread.
    return lazy(LazyThreadSafetyMode.NONE) { get(qualifier, parameters) }
}

/**
 * A KoinComponent receiver uses its own Koin, and any other receiver falls back to the global
 * context instance.
 */
fun ComponentCallbacks.getKoin(): Koin = if (this is KoinComponent) getKoin() else KoinContextHandler.get()

inline fun <reified T : Any> ComponentCallbacks.get(qualifier: Qualifier? = null, noinline parameters: (() -> DefinitionParameters)? = null): T {
    return getKoin().get(T::class, qualifier, parameters)
}

inline fun <reified S : Any, reified P : Any> ComponentCallbacks.bind(noinline parameters: (() -> DefinitionParameters)? = null): S {
    return getKoin().bind<S>(P::class, S::class, parameters)
}
