package koin.java

import org.koin.core.Koin
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Static KoinComponent to use in Java modules
 */
object KoinJavaComponent {
    /*
    * Get the global Koin instance
    * @return Koin
    */
    @JvmStatic
    fun getKoin(): Koin = KoinContextHandler.get()

    /*
     * Get instance of S bound to primary type P, optionally with parameters
     * @return instance of S
     */
    @JvmOverloads
    @JvmStatic
    fun <P : Any, S : Any> bind(
        primary: Class<P>,
        secondary: Class<S>,
        parameters: (() -> DefinitionParameters)? = null,
    ): S = getKoin().bind<S>(primary.kotlin, secondary.kotlin, parameters)

    /*
     * Get dependency from Global Scope, optionally by qualifier and with parameters;
     * the lookup is repeated once if it yields null
     * @return instance of T
     */
    @JvmOverloads
    @JvmStatic
    fun <T : Any> get(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> DefinitionParameters)? = null,
    ): T {
        val kClazz = clazz.kotlin
        // Both lookups use the same class, qualifier and parameters. Each lookup fetches the
        // global Koin instance again.
        return getKoin().get(kClazz, qualifier, parameters) ?: getKoin().get(kClazz, qualifier, parameters)
    }

    /*
    * Inject a Java dependency lazily, optionally by qualifier and with parameters
    * @return Lazy<T>
    */
    @JvmOverloads
    @JvmStatic
    fun <T : Any> lazyInject(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> DefinitionParameters)? = null,
    ): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { get(clazz, qualifier, parameters) }
}
