/*
 * Koin definition that builds DriverRepository, resolving its only argument from the container.
 */
package app.di

import app.driver.DriverRepository
import org.koin.core.definition.Definition

val DriverRepositoryFactory: Definition<DriverRepository> = { DriverRepository(get()) }
