/*
 * Initialises a Koin application, runs the caller's declaration block on it, then creates eager
 * instances before returning it.
 */
package app.di2

import org.koin.core.KoinApplication

inline fun startApplication(appDeclaration: KoinApplication.() -> Unit): KoinApplication {
  val koinApplication = KoinApplication.init()

  appDeclaration(koinApplication)

  koinApplication.createEagerInstances()

  return koinApplication
}
