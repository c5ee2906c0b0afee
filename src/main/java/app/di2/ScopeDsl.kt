/*
 * Registers factory and single bean definitions into one Koin ScopeDefinition. Each builder
 * creates a BeanDefinition keyed by the scope's qualifier, the reified type and an optional
 * qualifier. It then saves the definition into the scope and returns it.
 */
package app.di2

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeDefinition

class ScopeDsl(val scopeDefinition: ScopeDefinition) {
  inline fun <reified T : Any> factory(
      qualifier: Qualifier? = null,
      override: Boolean = false,
      noinline definition: Scope.(DefinitionParameters) -> T
  ): BeanDefinition<T> {
    // The empty list means no secondary types. The first Options flag is false, so the bean is not
    // created at start; override comes from the caller.
    val beanDefinition = BeanDefinition(
        scopeDefinition.qualifier, T::class, qualifier, definition, Kind.Factory, emptyList(),
        Options(false, override)
    )
    // The definition is saved before it is returned, so it is already registered when the caller
    // receives it.
    scopeDefinition.save(beanDefinition)
    return beanDefinition
  }

  inline fun <reified T : Any> single(
      qualifier: Qualifier? = null,
      override: Boolean = false,
      noinline definition: Scope.(DefinitionParameters) -> T
  ): BeanDefinition<T> {
    // Differs from factory only in Kind.Single.
    val beanDefinition = BeanDefinition(
        scopeDefinition.qualifier, T::class, qualifier, definition, Kind.Single, emptyList(),
        Options(false, override)
    )
    scopeDefinition.save(beanDefinition)
    return beanDefinition
  }

  /**
   * ERROR level makes any call fail to compile; if it were reached anyway, error() throws
   * IllegalStateException.
   */
  @Deprecated(
      message = "Can't use Single in a scope. Use Scoped instead",
      level = DeprecationLevel.ERROR
  )
  fun <T> singleInScope(qualifier: Qualifier? = null, override: Boolean = false, definition: Scope.(DefinitionParameters) -> T): BeanDefinition<T> {
    error(
        "Scoped definition is deprecated and has been replaced with Single scope definitions"
    )
  }

}
