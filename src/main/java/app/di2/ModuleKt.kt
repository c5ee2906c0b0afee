package app.di2

fun module(createdAtStart: Boolean = false, override: Boolean = false, moduleDeclaration: zi.a_2.() -> Unit): zi.a_2 {
  val m = zi.a_2(createdAtStart, override)
  // The declaration block runs immediately, before the module is returned.
  moduleDeclaration(m)
  return m
}
