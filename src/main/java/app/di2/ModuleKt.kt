/*
 * Builds a Koin Module from the two flags, then runs the declaration block on it.
 */
package app.di2

import org.koin.core.module.Module

fun module(createdAtStart: Boolean = false, override: Boolean = false, moduleDeclaration: Module.() -> Unit): Module {
  val m = Module(createdAtStart, override)
  moduleDeclaration(m)
  return m
}
