package app.di2

class ScopeDsl(val scopeDefinition: dj.c) {
  inline fun <reified T : Any> factory(
      qualifier: bj.a_2? = null,
      override: Boolean = false,
      noinline definition: dj.a_2.(aj.a_2) -> T
  ): vi.a_2<T> {
    // T is reified, so the definition is keyed by the caller's type; createdAtStart is always
    // false here.
    val beanDefinition = vi.a_2(
        scopeDefinition, T::class, qualifier, definition, vi.f_2.Factory, emptyList(),
        vi.g_2(false, override)
    )
    // Registered with the scope before being returned.
    scopeDefinition.h(beanDefinition)
    return beanDefinition
  }

  inline fun <reified T : Any> single(
      qualifier: bj.a_2? = null,
      override: Boolean = false,
      noinline definition: dj.a_2.(aj.a_2) -> T
  ): vi.a_2<T> {
    val beanDefinition = vi.a_2(
        scopeDefinition, T::class, qualifier, definition, vi.f_2.Single, emptyList(),
        vi.g_2(false, override)
    )
    scopeDefinition.h(beanDefinition)
    return beanDefinition
  }

  @Deprecated(
      message = "Can't use Single in a scope. Use Scoped instead",
      level = DeprecationLevel.ERROR
  )
  fun <T> singleInScope(qualifier: bj.a_2? = null, override: Boolean = false, definition: dj.a_2.(aj.a_2) -> T): vi.a_2<T> {
    // Always throws. The ERROR deprecation level already rejects calls at compile time.
    error(
        "Scoped definition is deprecated and has been replaced with Single scope definitions"
    )
  }

}
