package app.di2

/**
 * Returns the instance after start-up has run on it.
 */
inline fun startApplication(appDeclaration: ti.b.() -> Unit): ti.b {
  val koinApplication = ti.b.a()

  appDeclaration(koinApplication)

  // Runs only after appDeclaration, so everything it declared is already in place.
  koinApplication.g().f()

  return koinApplication
}
